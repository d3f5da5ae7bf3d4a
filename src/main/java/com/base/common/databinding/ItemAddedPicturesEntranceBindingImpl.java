/*
 * Connects a BaseViewHolder to the picture entrance item so that a tap on its inner
 * RoundConstraintLayout reaches the holder and then ThinkingDataAutoTrackHelper. setClick and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the lock. If any bit is set, it puts the shared
 * OnClickListenerImpl on that layout, or removes the listener when no holder is set. The root
 * frame and the title never get a listener here.
 */
package com.base.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;
import com.base.common.R;

public class ItemAddedPicturesEntranceBindingImpl extends ItemAddedPicturesEntranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title carries no binding tag, so it is found by its id and placed in slot 2. The
        // root and the inner layout take slots 0 and 1 from their tags.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final com.base.common.view.roundview.RoundConstraintLayout mboundView1;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemAddedPicturesEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root FrameLayout, the inner RoundConstraintLayout and the
        // RoundTextView title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddedPicturesEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.base.common.view.roundview.RoundTextView) bindings[2]
            );
        this.itemView.setTag(null);
        // The inner layout isn't exposed by the public binding, so this class keeps it in its own
        // field to receive the click listener.
        this.mboundView1 = (com.base.common.view.roundview.RoundConstraintLayout) bindings[1];
        // Only views found by tag have their tags cleared; the id-found title is left untouched.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; invalidateAll sets it to
        // 0x2, which forces the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and, on its own, passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than click returns false, and the caller then knows the variable isn't part
        // of this layout.
        if (BR.click == variableId) {
            setClick((com.base.common.view.adapter.connector.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.base.common.view.adapter.connector.BaseViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // For example, flags of 0 become 0x1 here. 0x1 & 0x3 is nonzero, so the next pass
            // reattaches the listener for the new holder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared atomically, so a setClick racing with this pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder leaves the listener null, which removes any listener from the inner
            // layout below. Otherwise the one cached OnClickListenerImpl is reused with the new
            // holder.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        public OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // Null in gives null out, so a missing holder results in no listener rather than an
            // empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The holder reacts to the tap before the tracker sees the same view.
            this.value.onClick(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
