/*
 * Gives typed access to the two id'd views of the dialog_daily_redeem_rule layout. Instances are
 * made either by inflating that layout or by binding a root that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogDailyRedeemRuleBinding extends ViewDataBinding {
  @NonNull
  public final View blackBg;

  @NonNull
  public final ImageView closeIcon;

  public DialogDailyRedeemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, View blackBg, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBg = blackBg;
    this.closeIcon = closeIcon;
  }

  /**
   * With attachToRoot true the inflated root is added to root; a null root attaches nothing and
   * supplies no parent layout params.
   */
  @NonNull
  public static DialogDailyRedeemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyRedeemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyRedeemRuleBinding>inflateInternal(inflater, R.layout.dialog_daily_redeem_rule, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogDailyRedeemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyRedeemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyRedeemRuleBinding>inflateInternal(inflater, R.layout.dialog_daily_redeem_rule, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_daily_redeem_rule; the downcast below depends on
   * that.
   */
  public static DialogDailyRedeemRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyRedeemRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyRedeemRuleBinding)bind(component, view, R.layout.dialog_daily_redeem_rule);
  }
}
