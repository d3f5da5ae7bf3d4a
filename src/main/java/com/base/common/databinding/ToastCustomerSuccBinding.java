/*
 * Gives typed access to the image, the message text and the rounded root of the
 * toast_customer_succ layout. It creates bindings for that layout either by inflation or by
 * binding an existing view. Overloads without a component use DataBindingUtil's default component.
 * The deprecated ones accept the component explicitly and pass this layout id to the library's
 * inflate or bind.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.roundview.RoundLinearLayout;

public abstract class ToastCustomerSuccBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundLinearLayout toastCustomParent;

  @NonNull
  public final TextView tvToastContent;

  /**
   * The concrete binding passes the three views in the order icon, root container, message text,
   * taken from its mapped view array.
   */
  public ToastCustomerSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RoundLinearLayout toastCustomParent, TextView tvToastContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.toastCustomParent = toastCustomParent;
    this.tvToastContent = tvToastContent;
  }

  @NonNull
  public static ToastCustomerSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastCustomerSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root not attached to any parent, which the
    // caller then places itself.
    return ViewDataBinding.<ToastCustomerSuccBinding>inflateInternal(inflater, R.layout.toast_customer_succ, null, false, component);
  }

  @NonNull
  public static ToastCustomerSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastCustomerSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastCustomerSuccBinding>inflateInternal(inflater, R.layout.toast_customer_succ, root, attachToRoot, component);
  }

  public static ToastCustomerSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static ToastCustomerSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a toast_customer_succ layout; the cast narrows the
    // library's general result to this type.
    return (ToastCustomerSuccBinding)bind(component, view, R.layout.toast_customer_succ);
  }
}
