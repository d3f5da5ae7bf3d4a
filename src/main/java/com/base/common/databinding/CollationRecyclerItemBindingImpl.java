/*
 * Wires the click holder to the click listener of the item's root view. The constructor locates
 * the views once through mapBindings, which uses sViewsWithIds to place each child at a fixed
 * index in the bindings array. setClick and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock and applies
 * them. A single OnClickListenerImpl is created lazily and pointed at each new holder, and each
 * click is forwarded to that holder before it is reported to the auto-track helper.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;
import com.base.common.R;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.roundview.RoundFrameLayout;

public class CollationRecyclerItemBindingImpl extends CollationRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Index 0 is left for the root view; these ids fill indexes 1 to 3, which the private
     * constructor reads back by position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_name, 1);
        sViewsWithIds.put(R.id.ctvCheckedTextView, 2);
        sViewsWithIds.put(R.id.vLine, 3);
    }

    /**
     * Created on the first bind with a non-null holder and kept afterwards, so later binds only
     * swap its target.
     */
    private OnClickListenerImpl mClickListener;

    /**
     * Bit 0x1 means the click holder changed and 0x2 is the invalidate-all bit, per the mapping
     * note below; the constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public CollationRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root RoundFrameLayout and becomes groupItem; a local field count of 0
     * means no observable fields are tracked.
     */
    private CollationRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[2]
            , (RoundFrameLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        this.groupItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches or clears the click listener even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BaseViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the view update is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setClick that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickListener = null;
        BaseViewHolder click = mClick;

        // 0x3 covers both bits: after setClick(holder) the flags are 0x1 and after construction
        // they are 0x2, and in both cases the listener is recomputed; a null holder leaves
        // clickOnClickListener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // reuse the listener instance, only rebinding its target
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickListener = mClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null holder this passes null and removes the listener, while mClickListener
            // keeps its last target but stays unattached.
            this.groupItem.setOnClickListener(clickOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        /**
         * Returning null for a null value lets the caller attach no listener rather than one with
         * an empty target.
         */
        public OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The holder handles the click first, and then the view is reported with an empty
            // string argument; this binding attaches the listener only after setValue returned it,
            // so value is non-null here.
            this.value.onClick(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
