/*
 * Gives typed access to device_error_dialog_fragment: the dialog's message text and its close
 * image. The inflate overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads, which call inflateInternal with
 * R.layout.device_error_dialog_fragment. bind resolves the binding of a view already inflated from
 * that layout.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

/**
 * Binding base for device_error_dialog_fragment: the message and the close button.
 */
public abstract class DeviceErrorDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Receives the two views found by the concrete subclass and keeps them in final fields.
   * _localFieldCount goes to the base class unchanged.
   */
  public DeviceErrorDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DeviceErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceErrorDialogFragmentBinding>inflateInternal(inflater, R.layout.device_error_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<DeviceErrorDialogFragmentBinding>inflateInternal(inflater, R.layout.device_error_dialog_fragment, null, false, component);
  }

  public static DeviceErrorDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceErrorDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding resolved for this view and layout id to this type.
    return (DeviceErrorDialogFragmentBinding)bind(component, view, R.layout.device_error_dialog_fragment);
  }
}
