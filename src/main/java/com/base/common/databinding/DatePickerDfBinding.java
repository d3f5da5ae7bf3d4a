/*
 * Gives typed access to the views of the date_picker_df layout: cancel and confirm buttons plus
 * date, hour and minute pickers. It declares no bindable variables, so it only locates views. The
 * static bind and inflate overloads without a component argument look up DataBindingUtil's default
 * component. They delegate to the deprecated overloads, which bind or inflate
 * R.layout.date_picker_df and cast the result to this type.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.date.view.DatePicker;
import com.base.common.view.date.view.HourPicker;
import com.base.common.view.date.view.MinutePicker;

public abstract class DatePickerDfBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDialogDateCancel;

    @NonNull
    public final Button btnDialogDateDecide;

    @NonNull
    public final DatePicker dayPickerDialog;

    @NonNull
    public final HourPicker hourPickerDialog;

    @NonNull
    public final MinutePicker minutePickDialog;

    /**
     * Takes the views a concrete subclass has already found and keeps them in final fields;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public DatePickerDfBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDialogDateCancel, Button btnDialogDateDecide, DatePicker dayPickerDialog, HourPicker hourPickerDialog, MinutePicker minutePickDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogDateCancel = btnDialogDateCancel;
        this.btnDialogDateDecide = btnDialogDateDecide;
        this.dayPickerDialog = dayPickerDialog;
        this.hourPickerDialog = hourPickerDialog;
        this.minutePickDialog = minutePickDialog;
    }

    public static DatePickerDfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatePickerDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerDfBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast expects the base bind call to return a binding for this layout; any other
        // result throws ClassCastException.
        return (DatePickerDfBinding) bind(dataBindingComponent, view, R.layout.date_picker_df);
    }

    @Deprecated
    @NonNull
    public static DatePickerDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When attachToRoot is false, root is used only to resolve layout parameters for the
        // inflated root and the view is not added to it.
        return (DatePickerDfBinding) inflateInternal(inflater, R.layout.date_picker_df, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DatePickerDfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent is given, so the root view's layout parameters are not resolved against a
        // container and the caller must add the view itself.
        return (DatePickerDfBinding) inflateInternal(inflater, R.layout.date_picker_df, null, false, dataBindingComponent);
    }
}
