/*
 * Connects a BaseViewHolder to the video item so that taps on the delete icon and on listItemBtn
 * reach the holder and then ThinkingDataAutoTrackHelper. setClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock and,
 * if any bit is set, attaches one shared OnClickListenerImpl to both views, or removes their
 * listeners when the holder is null. givImage itself never gets a listener.
 */
package com.base.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;
import com.base.common.R;

public class ItemAddedVideoBindingImpl extends ItemAddedVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // givImage carries no binding tag and is found by id into slot 3. Slots 0 to 2 (root,
        // listItemBtn, givImageDelete) come from tags.
        sViewsWithIds.put(R.id.givImage, 3);
    }
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemAddedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: three found by tag and one by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes givImage, slot 2 givImageDelete,
        // slot 0 itemView and slot 1 listItemBtn.
        super(bindingComponent, root, 0
            , (com.base.common.view.widget.imageView.GlideImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.base.common.view.widget.imageView.GlideImageView) bindings[1]
            );
        // givImage is skipped because it was found by id and had no binding tag to clear.
        this.givImageDelete.setTag(null);
        this.itemView.setTag(null);
        this.listItemBtn.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds the all-ones initializer; invalidateAll replaces it with
        // 0x2 so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and alone satisfies the 0x3 mask in executeBindings.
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
        // Only the click id is handled. Other ids return false, and a value of the wrong type
        // fails at the cast.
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
            // Flags of 0 become 0x1 here, and 0x1 & 0x3 is nonzero, so the next pass rebinds both
            // listeners with this holder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset inside one lock, so a concurrent setClick keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder keeps the listener null, and both views lose their listeners below.
            // Otherwise the cached listener object is reused with the new holder.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the same listener, so the holder tells them apart by the view it
            // receives.
            this.givImageDelete.setOnClickListener(androidViewViewOnClickListener);
            this.listItemBtn.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        public OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so no listener is attached in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The holder handles the tap before the tracker records it.
            this.value.onClick(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
