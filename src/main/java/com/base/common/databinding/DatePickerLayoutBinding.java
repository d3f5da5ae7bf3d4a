/*
 * Gives typed access to the year, month and day pickers of the date_picker_layout layout and
 * declares no bindable variables. The public bind and inflate overloads that take no component use
 * DataBindingUtil's default component. They call the deprecated overloads, which do the work
 * against R.layout.date_picker_layout and cast the result. DatePickerLayoutBindingImpl supplies
 * the three pickers to the constructor.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.date.view.DayPicker;
import com.base.common.view.date.view.MonthPicker;
import com.base.common.view.date.view.YearPicker;

public abstract class DatePickerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final DayPicker dayPickerLayoutDate;

    @NonNull
    public final MonthPicker monthPickerLayoutDate;

    @NonNull
    public final YearPicker yearPickerLayoutDate;

    /**
     * Parameters arrive in day, month, year order; DatePickerLayoutBindingImpl reorders its
     * bindings array to match.
     */
    public DatePickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DayPicker dayPickerLayoutDate, MonthPicker monthPickerLayoutDate, YearPicker yearPickerLayoutDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayPickerLayoutDate = dayPickerLayoutDate;
        this.monthPickerLayoutDate = monthPickerLayoutDate;
        this.yearPickerLayoutDate = yearPickerLayoutDate;
    }

    public static DatePickerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerLayoutBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Shared end point of both bind overloads; a result that is not a DatePickerLayoutBinding
        // makes the cast throw ClassCastException.
        return (DatePickerLayoutBinding) bind(dataBindingComponent, view, R.layout.date_picker_layout);
    }

    @Deprecated
    @NonNull
    public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Reached from the three-argument inflate; when attachToRoot is true the new layout is
        // added to root.
        return (DatePickerLayoutBinding) inflateInternal(inflater, R.layout.date_picker_layout, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with a null parent and without attaching, so placing the returned root is left
        // to the caller.
        return (DatePickerLayoutBinding) inflateInternal(inflater, R.layout.date_picker_layout, null, false, dataBindingComponent);
    }
}
