/*
 * Connects a BaseViewHolder to the banner image so that a tap on it reaches the holder and then
 * ThinkingDataAutoTrackHelper. setClick and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, and when any bit is set it
 * puts the shared OnClickListenerImpl on the image, or clears the listener when no holder is set.
 */
package com.base.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;

public class ItemBannerImagesBindingImpl extends ItemBannerImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemBannerImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root GlideImageView, so mapBindings needs 1 slot and
        // no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBannerImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.common.view.widget.imageView.GlideImageView) bindings[0]
            );
        // The root image is both the only tag-found view and the root; its tag is cleared before
        // setRootTag links the root to this binding.
        this.givImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which forces a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so every binding is redone.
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
        // Only the click id is accepted; any other id returns false without side effects.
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
            // Flags of 0 become 0x1 here, which passes the 0x3 test on the next pass and
            // reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setClick made during this pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder leaves the listener null and removes the image's listener. Otherwise
            // the single cached listener object is reused.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.givImage.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        public OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // Null in means null out, so no empty listener is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The holder runs first; the tracker then records the tap on the same view.
            this.value.onClick(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
