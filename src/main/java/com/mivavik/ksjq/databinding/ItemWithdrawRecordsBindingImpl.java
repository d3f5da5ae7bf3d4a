/*
 * Fills the parent's six view fields for one withdraw-record row whose root is a
 * RoundConstraintLayout from com.base.common.view.roundview. mapBindings puts the root in slot 0
 * and the title, time, amount, status, split_line and tips ids in slots 1 to 6. The private
 * constructor casts these slots into the parent's parameter order and stores this binding on the
 * root. After that, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears, with no view changes in between.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

/**
 * Binding of item_withdraw_records with no variables: it only looks the row's views up once.
 */
public class ItemWithdrawRecordsBindingImpl extends ItemWithdrawRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every slot comes from this row layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indexes for the private constructor: withdraw_record_title is
        // slot 1 and withdraw_record_tips is slot 6.
        sViewsWithIds.put(R.id.withdraw_record_title, 1);
        sViewsWithIds.put(R.id.withdraw_record_time, 2);
        sViewsWithIds.put(R.id.withdraw_record_amount, 3);
        sViewsWithIds.put(R.id.withdraw_record_status, 4);
        sViewsWithIds.put(R.id.split_line, 5);
        sViewsWithIds.put(R.id.withdraw_record_tips, 6);
    }
    // views
    @NonNull
    private final com.base.common.view.roundview.RoundConstraintLayout mboundView0;

    public ItemWithdrawRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is one root slot plus six ids; a new id needs slot 7 and a size of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order puts split_line first (slot 5, an ImageView), then amount (3),
        // status (4), time (2), tips (6) and title (1). Reordering either side without the other
        // hands the parent the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root comes from slot 0 and is cast to the RoundConstraintLayout class the row layout
        // uses.
        this.mboundView0 = (com.base.common.view.roundview.RoundConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same row view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one bind pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0 and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules the bind pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the row declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag resets; the row's views are filled by whoever holds the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
