/*
 * Connects the dialog_relive_tips views to the DialogReliveTipsBinding fields. A static table
 * gives each view id a slot, mapBindings fills an array of views by slot, and the private
 * constructor casts each slot into its superclass field. A single dirty flag drives the rebind
 * cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variables or observable fields are bound,
 * so executeBindings writes nothing to the views.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class DialogReliveTipsBindingImpl extends DialogReliveTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; for example
        // relive_tips_count lands in slot 7 and becomes reliveTipsCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relive_tips_close, 1);
        sViewsWithIds.put(R.id.relive_tips_content, 2);
        sViewsWithIds.put(R.id.relive_tips_title_left, 3);
        sViewsWithIds.put(R.id.relive_tips_title_center, 4);
        sViewsWithIds.put(R.id.relive_tips_title_right, 5);
        sViewsWithIds.put(R.id.relive_tips_title2, 6);
        sViewsWithIds.put(R.id.relive_tips_count, 7);
        sViewsWithIds.put(R.id.relive_tips_count_unit, 8);
        sViewsWithIds.put(R.id.relive_tips_title3, 9);
        sViewsWithIds.put(R.id.relive_tips_confirm, 10);
        sViewsWithIds.put(R.id.feed_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReliveTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: root slot 0 plus id slots 1 to 11. Adding an id to the table also
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogReliveTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields. Casts follow the superclass parameter order, not
        // slot order, so feedContainer comes first from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 is the root; this cast throws ClassCastException if the layout root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only a single thing to rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
