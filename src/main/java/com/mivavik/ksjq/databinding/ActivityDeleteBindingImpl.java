/*
 * Concrete binding for the deletion layout. mapBindings walks the inflated tree and places each
 * view with a listed id into a 13-slot array, with slot 0 as the root, and the constructor casts
 * those slots into the parent's fields. It declares no variables and observes no fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears the flag.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.roundview.RoundConstraintLayout;
import com.mivavik.ksjq.R;

public class ActivityDeleteBindingImpl extends ActivityDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array index each view lands in; for example, R.id.cb1
        // maps to 5, so bindings[5] is cast to CheckBox and becomes cb1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_delete_title, 1);
        sViewsWithIds.put(R.id.account_delete_back, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.account_delete_tips, 4);
        sViewsWithIds.put(R.id.cb1, 5);
        sViewsWithIds.put(R.id.cb1_tips, 6);
        sViewsWithIds.put(R.id.cb2, 7);
        sViewsWithIds.put(R.id.cb2_tips, 8);
        sViewsWithIds.put(R.id.cb3, 9);
        sViewsWithIds.put(R.id.cb3_tips, 10);
        sViewsWithIds.put(R.id.continue_use, 11);
        sViewsWithIds.put(R.id.confirm_delete_account, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the highest slot, 12, which leaves room for the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (CheckBox) bindings[5]
            , (TextView) bindings[6]
            , (CheckBox) bindings[7]
            , (TextView) bindings[8]
            , (CheckBox) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (RoundConstraintLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then tagging it with this binding through setRootTag lets
        // the same view be found later as already bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 marks a pending bind; requestRebind then schedules executeBindings,
                // which resets it to 0.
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
        // Returns true for any variable id without storing anything.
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
            // Nothing is written to views because there are no bound expressions. Clearing the
            // flags is the whole bind; they start with every bit set until the constructor narrows
            // them to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
