/*
 * Abstract binding for the dialog_redeem_success layout with three final view fields: an ImageView
 * and two TextViews. Instances come from inflate, which inflates R.layout.dialog_redeem_success
 * through ViewDataBinding.inflateInternal, or from bind on a view already inflated from that
 * layout. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads.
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

@SuppressWarnings("unchecked")
public abstract class DialogRedeemSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView luckDrawResultClose;

  @NonNull
  public final TextView newPersonRedeemContinue;

  @NonNull
  public final TextView newPersonRedeemMoney;

  /**
   * The concrete binding passes luckDrawResultClose from slot 1, newPersonRedeemContinue from slot
   * 3 and newPersonRedeemMoney from slot 2, so the parameter order is not the slot order.
   */
  public DialogRedeemSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView luckDrawResultClose, TextView newPersonRedeemContinue, TextView newPersonRedeemMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckDrawResultClose = luckDrawResultClose;
    this.newPersonRedeemContinue = newPersonRedeemContinue;
    this.newPersonRedeemMoney = newPersonRedeemMoney;
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<DialogRedeemSuccessBinding>inflateInternal(inflater, R.layout.dialog_redeem_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent, so the root has no parent layout params until it is added somewhere.
    return ViewDataBinding.<DialogRedeemSuccessBinding>inflateInternal(inflater, R.layout.dialog_redeem_success, null, false, component);
  }

  public static DialogRedeemSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_redeem_success, because the lookup uses
    // that layout id.
    return (DialogRedeemSuccessBinding)bind(component, view, R.layout.dialog_redeem_success);
  }
}
