/*
 * Gives typed access to the date_picker_time_df layout: a combined hour-and-minute picker with
 * cancel and confirm buttons. It declares no bindable variables, so the binding only locates
 * views. Each overload without a component argument uses DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload binds or inflates R.layout.date_picker_time_df
 * and casts the result.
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
import com.base.common.view.date.view.HourAndMinutePicker;

public abstract class DatePickerTimeDfBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDialogDateCancel;

    @NonNull
    public final Button btnDialogDateDecide;

    @NonNull
    public final HourAndMinutePicker hamPicker;

    /**
     * Stores the views a concrete subclass has located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public DatePickerTimeDfBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDialogDateCancel, Button btnDialogDateDecide, HourAndMinutePicker hamPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogDateCancel = btnDialogDateCancel;
        this.btnDialogDateDecide = btnDialogDateDecide;
        this.hamPicker = hamPicker;
    }

    public static DatePickerTimeDfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatePickerTimeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerTimeDfBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Both bind forms end here; a binding of any other type returned by the base call makes
        // the cast throw ClassCastException.
        return (DatePickerTimeDfBinding) bind(dataBindingComponent, view, R.layout.date_picker_time_df);
    }

    @Deprecated
    @NonNull
    public static DatePickerTimeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // If attachToRoot is false the inflated root is not added to root, which then only
        // resolves its layout parameters.
        return (DatePickerTimeDfBinding) inflateInternal(inflater, R.layout.date_picker_time_df, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DatePickerTimeDfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerTimeDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Null parent and no attaching: the returned root stands alone until the caller adds it to
        // a hierarchy.
        return (DatePickerTimeDfBinding) inflateInternal(inflater, R.layout.date_picker_time_df, null, false, dataBindingComponent);
    }
}
