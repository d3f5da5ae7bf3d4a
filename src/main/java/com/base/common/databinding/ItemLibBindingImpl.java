/*
 * Concrete binding for item_lib; its only mapped view is the FrameLayout root. It stores the item
 * and click variables without writing them into any view. setVariable routes values by BR id to
 * the typed setters, which only assign the fields, so a change sets no dirty bit and requests no
 * rebind. Construction and invalidateAll set the mask to 0x4 and request a rebind, and
 * executeBindings resets it to 0.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.BR;
import com.base.common.view.adapter.connector.BaseViewHolder;

public class ItemLibBindingImpl extends ItemLibBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLibBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLibBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit this class ever sets; the variable setters leave the mask
            // alone.
            mDirtyFlags = 0x4L;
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
    public void setClick(@Nullable BaseViewHolder click) {
        // Assigns without touching mDirtyFlags or calling requestRebind, so after bindings have
        // run, hasPendingBindings stays false even when the click target changes.
        this.mClick = click;
    }

    @Override
    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    /**
     * Example: setVariable(BR.item, x) stores x and returns true. An id that is neither BR.item
     * nor BR.click returns false and stores nothing. A value for BR.click that is not a
     * BaseViewHolder throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else if (BR.click == variableId) {
            setClick((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
