/*
 * Only locates the views of the date picker layout; there are no variables and no expressions to
 * apply. The constructor maps the LinearLayout root and the three pickers into a bindings array by
 * index, hands the pickers to the base class, and then marks the binding dirty. executeBindings
 * only clears the dirty bit, so a pending bind leaves the views unchanged.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.date.view.DayPicker;
import com.base.common.view.date.view.MonthPicker;
import com.base.common.view.date.view.YearPicker;

public class DatePickerLayoutBindingImpl extends DatePickerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The year, month and day picker ids take indexes 1, 2 and 3; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yearPicker_layout_date, 1);
        sViewsWithIds.put(R.id.monthPicker_layout_date, 2);
        sViewsWithIds.put(R.id.dayPicker_layout_date, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll overwrites this with 0x1, the only bit this binding sets.
     */
    private long mDirtyFlags = -1L;
    public DatePickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatePickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 2 and 1 are passed in that order because the base constructor expects day,
        // month, year.
        super(bindingComponent, root, 0
            , (DayPicker) bindings[3]
            , (MonthPicker) bindings[2]
            , (YearPicker) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once the views have been mapped.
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
        // Reports true from construction until the first executeBindings, since invalidateAll is
        // the only method here that sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for every id and stores nothing; this binding has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable fields are registered, so there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags is the whole pass; the value read is not used afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
