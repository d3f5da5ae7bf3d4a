/*
 * Concrete binding for a ConstraintLayout-rooted fragment layout with 43 views mapped by id,
 * including a VerticalViewPager, a DanmakuView, ProgressBars, a toggle button and two
 * RoundConstraintLayout containers. The public constructor runs mapBindings once over the inflated
 * tree into a 44-slot array, and the private constructor casts every slot into the parent's
 * constructor, then tags the root with this binding. The layout has no variables or observed
 * fields, so later work is only setting and clearing a pending-bind flag.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class FragmentVerticalVideoBindingImpl extends FragmentVerticalVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings fills every slot from this layout alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 43 follow the order of these put calls, and slot 0 is the root; the private
        // constructor reads the array at these indexes.
        sViewsWithIds.put(R.id.verticalviewpager, 1);
        sViewsWithIds.put(R.id.vertical_danmaku, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.cash_red, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_answer_r_count, 6);
        sViewsWithIds.put(R.id.tv_answer_count, 7);
        sViewsWithIds.put(R.id.btn_tixian, 8);
        sViewsWithIds.put(R.id.tv_last_money, 9);
        sViewsWithIds.put(R.id.tb_danmu, 10);
        sViewsWithIds.put(R.id.iv_lucky_draw, 11);
        sViewsWithIds.put(R.id.iv_gu, 12);
        sViewsWithIds.put(R.id.luck_draw1_tips, 13);
        sViewsWithIds.put(R.id.pro_answer, 14);
        sViewsWithIds.put(R.id.tv_pro_answer, 15);
        sViewsWithIds.put(R.id.redeem, 16);
        sViewsWithIds.put(R.id.redeem_title, 17);
        sViewsWithIds.put(R.id.iv_guide2, 18);
        sViewsWithIds.put(R.id.pro_daily_tixian, 19);
        sViewsWithIds.put(R.id.tv_pro_daily_tixian, 20);
        sViewsWithIds.put(R.id.redeem_tips, 21);
        sViewsWithIds.put(R.id.rela, 22);
        sViewsWithIds.put(R.id.streak_cl, 23);
        sViewsWithIds.put(R.id.liandui, 24);
        sViewsWithIds.put(R.id.first, 25);
        sViewsWithIds.put(R.id.second, 26);
        sViewsWithIds.put(R.id.third, 27);
        sViewsWithIds.put(R.id.paird_interrupt, 28);
        sViewsWithIds.put(R.id.income_left, 29);
        sViewsWithIds.put(R.id.income_right, 30);
        sViewsWithIds.put(R.id.countdown_for_cl, 31);
        sViewsWithIds.put(R.id.countdown_for_cl_bg, 32);
        sViewsWithIds.put(R.id.countdown_for_cl_content, 33);
        sViewsWithIds.put(R.id.countdown_time, 34);
        sViewsWithIds.put(R.id.countdown_for_double_right, 35);
        sViewsWithIds.put(R.id.countdown_for_cl_tips, 36);
        sViewsWithIds.put(R.id.common_toast, 37);
        sViewsWithIds.put(R.id.common_toast_content, 38);
        sViewsWithIds.put(R.id.money_add, 39);
        sViewsWithIds.put(R.id.toast_redpacket_icon, 40);
        sViewsWithIds.put(R.id.toast_redpacket_title, 41);
        sViewsWithIds.put(R.id.redpacket_add_money, 42);
        // start_play takes the last slot, 43, which is why the array below has 44 entries.
        sViewsWithIds.put(R.id.start_play, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerticalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one root slot plus 43 ids; adding an id to sViewsWithIds needs the next slot, 44,
        // and a size of 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentVerticalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 43 casts follow the parent's parameter order, not slot order, and each slot from 1
        // to 43 is used once. The first argument is slot 8 (btn_tixian) as an ImageView, and the
        // last is slot 1 (verticalviewpager) as a VerticalViewPager. If the layout changes an
        // element's class, such as the AnimRedPacketViewGroup at slot 43 or the DanmakuView at
        // slot 2, its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.base.common.view.roundview.RoundConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.base.common.view.roundview.RoundConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.mivavik.ksjq.utils.AnimRedPacketViewGroup) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[2]
            , (com.mivavik.ksjq.view.VerticalViewPager) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept apart from the parent's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        // Once this binding is on the root, a later bind on the same root view finds this binding.
        setRootTag(root);
        // Leaves one bind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, because the layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; none of the 43 views is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
