/*
 * Fills the fields of FragmentWithdrawBinding by walking the inflated view tree once and storing
 * each view in an array slot taken from a static id-to-index table. The layout has no bound
 * variables or observable fields, so the change-tracking hooks have nothing to do: a dirty flag is
 * set by invalidateAll and cleared by executeBindings, and nothing else is touched.
 */
package com.mivavik.ksjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    /**
     * Null because fragment_withdraw pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.withdraw_record
        // maps to 2, so bindings[2] is cast to a TextView and passed as the withdrawRecord
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Precautions_ll, 33);
        sViewsWithIds.put(R.id.Precautions_title, 34);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.llButton, 17);
        sViewsWithIds.put(R.id.mark, 26);
        sViewsWithIds.put(R.id.precautions_desc, 35);
        sViewsWithIds.put(R.id.progress_content, 29);
        sViewsWithIds.put(R.id.red_pack, 9);
        sViewsWithIds.put(R.id.second_choose, 20);
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.to_answer_ll, 13);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.user_id_text, 5);
        sViewsWithIds.put(R.id.user_level, 8);
        sViewsWithIds.put(R.id.user_level_text, 7);
        sViewsWithIds.put(R.id.user_money, 11);
        sViewsWithIds.put(R.id.user_money_text, 10);
        sViewsWithIds.put(R.id.user_money_unit, 12);
        sViewsWithIds.put(R.id.withdraw_amount, 19);
        sViewsWithIds.put(R.id.withdraw_desc, 16);
        sViewsWithIds.put(R.id.withdraw_hands, 23);
        sViewsWithIds.put(R.id.withdraw_limit1, 30);
        sViewsWithIds.put(R.id.withdraw_limit2, 31);
        sViewsWithIds.put(R.id.withdraw_limit3, 32);
        sViewsWithIds.put(R.id.withdraw_ll, 18);
        sViewsWithIds.put(R.id.withdraw_now, 22);
        sViewsWithIds.put(R.id.withdraw_progress, 15);
        sViewsWithIds.put(R.id.withdraw_record, 2);
        sViewsWithIds.put(R.id.withdraw_rv, 21);
        sViewsWithIds.put(R.id.withdraw_tips, 24);
        sViewsWithIds.put(R.id.withdraw_tips_progress, 27);
        sViewsWithIds.put(R.id.withdraw_tips_progress_text, 28);
        sViewsWithIds.put(R.id.withdraw_tips_title, 25);
        sViewsWithIds.put(R.id.withdraw_title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 36 slots: indices 1 to 35 come from the id table and slot 0 holds the root,
        // which the table does not list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so the base class registers no observable listeners;
        // each cast must match the type its constructor parameter declares.
        super(bindingComponent, root, 0
            , (com.base.common.view.roundview.RoundLinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (com.mivavik.ksjq.view.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.base.common.view.roundview.RoundLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.base.common.view.roundview.RoundConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.base.common.view.roundview.RoundConstraintLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view; it is kept here although no public field exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view after the bindings have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // finds this instance.
        setRootTag(root);
        // Called last, once every view is assigned, so the first rebind it schedules finds all
        // fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, which is enough to show
                // that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-written flag; true until the scheduled rebind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a change to act on, so it returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no views have expressions to
            // evaluate; after this hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
