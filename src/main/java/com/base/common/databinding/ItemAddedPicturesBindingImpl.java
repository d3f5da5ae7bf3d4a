/*
 * Connects a BaseViewHolder to a picture item so that taps on the image or its delete icon reach
 * the holder. setClick and invalidateAll record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock. When any bit is
 * set, it puts one shared OnClickListenerImpl on both images, or removes their listeners when no
 * holder is set. Each tap goes first to the holder's onClick and then to
 * ThinkingDataAutoTrackHelper.
 */
package com.base.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;

public class ItemAddedPicturesBindingImpl extends ItemAddedPicturesBinding  {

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

    public ItemAddedPicturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree into an array indexed by slot. There
        // are no included layouts and no id map, so every one of them is found through its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddedPicturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the GlideImageView, slot 2 as the delete ImageView and slot 0, the
        // root, as the FrameLayout. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.base.common.view.widget.imageView.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tags that mapBindings read are cleared from the views, and setRootTag then links the
        // root back to this binding.
        this.givImage.setTag(null);
        this.givImageDelete.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // After super returns, the field initializer has left mDirtyFlags all ones; invalidateAll
        // narrows it to 0x2, which still guarantees a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the flags instead of ORing into
                // them, because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only the click variable is known; any other id returns false and changes nothing. A
        // value that isn't a BaseViewHolder fails with ClassCastException at the cast.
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
            // Bit 0x1 marks the holder as changed. For example, flags of 0 become 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass reattaches both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setClick arriving while
            // views are updated sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null holder the listener stays null, and both images have their listeners
            // removed below. The listener object is created once and reused; only its holder is
            // swapped.
            if (click != null) {
                // read click::onClick
                androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.givImage.setOnClickListener(androidViewViewOnClickListener);
            this.givImageDelete.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        public OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller attaches no listener at all rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The holder handles the tap first; the tracker is told about the same view only after
            // the holder returns.
            this.value.onClick(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
