/*
 * Gives typed access to the hour and minute pickers of the date_picker_time layout and declares no
 * bindable variables. The bind and inflate overloads that take no component get DataBindingUtil's
 * default component. They forward it to the deprecated overloads, which bind or inflate
 * R.layout.date_picker_time and cast the result to this type.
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
import com.base.common.view.date.view.HourPicker;
import com.base.common.view.date.view.MinutePicker;

public abstract class DatePickerTimeBinding extends ViewDataBinding {

    @NonNull
    public final HourPicker hourPickerLayoutTime;

    @NonNull
    public final MinutePicker minutePickerLayoutTime;

    /**
     * Keeps the two pickers found by a concrete subclass; both fields are annotated non-null.
     */
    public DatePickerTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, HourPicker hourPickerLayoutTime, MinutePicker minutePickerLayoutTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourPickerLayoutTime = hourPickerLayoutTime;
        this.minutePickerLayoutTime = minutePickerLayoutTime;
    }

    public static DatePickerTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatePickerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerTimeBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Both bind overloads finish here; the cast throws ClassCastException if the base bind
        // call returns a binding of another type.
        return (DatePickerTimeBinding) bind(dataBindingComponent, view, R.layout.date_picker_time);
    }

    @Deprecated
    @NonNull
    public static DatePickerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters for the new root view.
        return (DatePickerTimeBinding) inflateInternal(inflater, R.layout.date_picker_time, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DatePickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent without attaching, so the caller must place the returned root view
        // in a hierarchy.
        return (DatePickerTimeBinding) inflateInternal(inflater, R.layout.date_picker_time, null, false, dataBindingComponent);
    }
}
