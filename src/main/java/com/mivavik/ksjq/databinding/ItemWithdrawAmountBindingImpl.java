/*
 * Connects the withdraw amount item layout to a click handler held in a BaseViewHolder. The views
 * are mapped into an array, with slot 0 serving both as the root and as item, and passed to the
 * superclass. setClick sets bit 0x1. executeBindings clears the flags under the lock and puts a
 * reused OnClickListenerImpl, or null, on withdrawBg. Unlike the other item bindings, no separate
 * root field is kept.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class ItemWithdrawAmountBindingImpl extends ItemWithdrawAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs fill slots 2 to 6. Slot 1 is found by its layout tag and becomes withdrawBg.
        sViewsWithIds.put(R.id.withdraw_money, 2);
        sViewsWithIds.put(R.id.withdraw_money_unit, 3);
        sViewsWithIds.put(R.id.withdraw_tag, 4);
        sViewsWithIds.put(R.id.withdraw_tag_desc, 5);
        sViewsWithIds.put(R.id.hands, 6);
    }
    // variables
    private com.mivavik.ksjq.databinding.ItemWithdrawAmountBindingImpl.OnClickListenerImpl mClickListener;

    public ItemWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the tagged view and five IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and doubles as item, so no private root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root and the tagged view once they have been mapped.
        this.item.setTag(null);
        this.withdrawBg.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 on its own forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and others return false. A value that is not a BaseViewHolder
        // fails the cast.
        if (2 == variableId) {
            setClick((com.base.common.view.adapter.connector.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.base.common.view.adapter.connector.BaseViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // The lock is shared with executeBindings, so this bit is not lost while a pass clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them happen together, so a later setClick starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        com.mivavik.ksjq.databinding.ItemWithdrawAmountBindingImpl.OnClickListenerImpl ClickOnClickAndroidViewViewOnClickListener = null;

        // For example, flags of 0x1 after setClick: 0x1 & 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // the listener instance is created once and reused
                    if (mClickListener == null) {
                        mClickListener = new com.mivavik.ksjq.databinding.ItemWithdrawAmountBindingImpl.OnClickListenerImpl();
                    }
                    // One listener object is reused and only its holder is replaced.
                    ClickOnClickAndroidViewViewOnClickListener = mClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value removes any listener set earlier.
            this.withdrawBg.setOnClickListener(ClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that clicks go to; it is replaced on each setValue.
         */
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        @Override
        public void onClick(View arg0) {
            // Forwards to the holder, then calls the auto-track helper with the same view.
            value.onClick(arg0);
            cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }

        public com.mivavik.ksjq.databinding.ItemWithdrawAmountBindingImpl.OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // A null holder gives a null result, so no listener is attached.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
