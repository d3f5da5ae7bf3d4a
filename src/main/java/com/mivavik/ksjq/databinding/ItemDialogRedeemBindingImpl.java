/*
 * Connects the redeem dialog item layout to a click handler held in a BaseViewHolder. Construction
 * maps the views into an array, passes them to the superclass, tags the root and schedules a pass.
 * setClick marks bit 0x1, and executeBindings clears the flags under the lock and puts a reused
 * OnClickListenerImpl, or null, on redeemReceive. The superclass constructor takes the views in a
 * fixed order, so the casts must keep that order.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class ItemDialogRedeemBindingImpl extends ItemDialogRedeemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 2 to 7. Slot 0 is the root and slot 1, found by its layout tag, becomes
        // redeemReceive.
        sViewsWithIds.put(R.id.redeem_title, 2);
        sViewsWithIds.put(R.id.redeem_tips, 3);
        sViewsWithIds.put(R.id.progress_content, 4);
        sViewsWithIds.put(R.id.progress_current, 5);
        sViewsWithIds.put(R.id.progress_count, 6);
        sViewsWithIds.put(R.id.pbProgress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.mivavik.ksjq.databinding.ItemDialogRedeemBindingImpl.OnClickListenerImpl mClickListener;

    public ItemDialogRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the tagged view and the six IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 no observable field is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Removes the tag that mapBindings used to locate this view.
        this.redeemReceive.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x2 already forces the listener to be rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the variable that setClick notifies. Other ids return false, and a value of the
        // wrong type fails the cast.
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
            // Takes the lock so the bit is not lost if executeBindings clears the flags at the
            // same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Asks for a pass; executeBindings then reads the bit set above.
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
            // Snapshot and clear in one locked step. Later changes set the flags again and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        com.mivavik.ksjq.databinding.ItemDialogRedeemBindingImpl.OnClickListenerImpl ClickOnClickAndroidViewViewOnClickListener = null;

        // Both bits are checked together. For example, flags of 0x2 after construction or 0x1
        // after setClick both make 0x3 & flags nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // the listener instance is created once and reused
                    if (mClickListener == null) {
                        mClickListener = new com.mivavik.ksjq.databinding.ItemDialogRedeemBindingImpl.OnClickListenerImpl();
                    }
                    // The same listener instance is kept and only its holder changes.
                    ClickOnClickAndroidViewViewOnClickListener = mClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here clears any earlier one on redeemReceive.
            this.redeemReceive.setOnClickListener(ClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that receives clicks; each setValue replaces it.
         */
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        @Override
        public void onClick(View arg0) {
            // The holder handles the click before the auto-track helper is called.
            value.onClick(arg0);
            cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }

        public com.mivavik.ksjq.databinding.ItemDialogRedeemBindingImpl.OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // Returns null when the holder is null, so no listener is set.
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
