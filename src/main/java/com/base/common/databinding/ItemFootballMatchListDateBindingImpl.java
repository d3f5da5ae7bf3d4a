/*
 * Concrete binding for the football date item layout; it holds only its LinearLayout root and no
 * variables. Construction maps the single bound view, clears that view's tag, tags the root and
 * marks the binding dirty, which requests a rebind. executeBindings then only clears the dirty
 * mask, since nothing is pushed into views. mDirtyFlags is read and written under the instance
 * lock, and hasPendingBindings reports whether that mask is nonzero.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFootballMatchListDateBindingImpl extends ItemFootballMatchListDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so pending bindings are reported until invalidateAll in the
     * constructor narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFootballMatchListDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot; index 0 is the root LinearLayout, and there are no
        // included layouts or id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFootballMatchListDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    /**
     * Returns true for every variableId; the passed value is not stored anywhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the same lock as invalidateAll keeps this reset ordered with that method's write
        // of 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
