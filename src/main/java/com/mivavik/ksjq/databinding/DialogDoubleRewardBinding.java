/*
 * Exposes the six id'd views of the dialog_double_reward layout as final typed fields, including a
 * countdown ConstraintLayout with its TextView and a money TextView. The static inflate and bind
 * factories each hand off to the data binding base class with this layout id. The overloads that
 * omit a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogDoubleRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationBg;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout countdownCl;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView doubleRewardDialogMoney;

  @NonNull
  public final ImageView doubleRewardDialogOpen;

  /**
   * The parameters arrive in field-name order, not layout order, so the subclass must pass each
   * view in the matching position; swapping two of the ImageViews would compile but bind the wrong
   * view.
   */
  public DialogDoubleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationBg, ImageView btnClose, ConstraintLayout countdownCl, TextView countdownTv, TextView doubleRewardDialogMoney, ImageView doubleRewardDialogOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBg = animationBg;
    this.btnClose = btnClose;
    this.countdownCl = countdownCl;
    this.countdownTv = countdownTv;
    this.doubleRewardDialogMoney = doubleRewardDialogMoney;
    this.doubleRewardDialogOpen = doubleRewardDialogOpen;
  }

  /**
   * A true attachToRoot adds the inflated view to root; with a null root nothing is attached and
   * no parent layout params are applied.
   */
  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_double_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_double_reward, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_double_reward rather than creating one.
   */
  public static DialogDoubleRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoubleRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDoubleRewardBinding)bind(component, view, R.layout.dialog_double_reward);
  }
}
