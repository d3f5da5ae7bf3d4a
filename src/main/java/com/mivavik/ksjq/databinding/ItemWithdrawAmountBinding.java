/*
 * Declares the views of the withdraw amount item and a bindable click holder, with the ways to
 * inflate or bind that layout. Every overload ends in inflateInternal or bind with
 * R.layout.item_withdraw_amount. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setClick to move the holder onto
 * its views.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.adapter.connector.BaseViewHolder;
import com.mivavik.ksjq.R;

public abstract class ItemWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hands;

  /**
   * ItemWithdrawAmountBindingImpl passes the layout root in as this field.
   */
  @NonNull
  public final ConstraintLayout item;

  /**
   * The view that the subclass gives the click listener.
   */
  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawMoneyUnit;

  @NonNull
  public final LinearLayout withdrawTag;

  @NonNull
  public final TextView withdrawTagDesc;

  @Bindable
  public BaseViewHolder mClick;

  public ItemWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hands, ConstraintLayout item, RelativeLayout withdrawBg, TextView withdrawMoney,
      TextView withdrawMoneyUnit, LinearLayout withdrawTag, TextView withdrawTagDesc) {
    // The superclass uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hands = hands;
    this.item = item;
    this.withdrawBg = withdrawBg;
    this.withdrawMoney = withdrawMoney;
    this.withdrawMoneyUnit = withdrawMoneyUnit;
    this.withdrawTag = withdrawTag;
    this.withdrawTagDesc = withdrawTagDesc;
  }

  /**
   * An implementation stores the holder and schedules a rebind.
   */
  public abstract void setClick(@Nullable BaseViewHolder click);

  @Nullable
  public BaseViewHolder getClick() {
    return mClick;
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds the layout named by this id.
    return ViewDataBinding.<ItemWithdrawAmountBinding>inflateInternal(inflater, R.layout.item_withdraw_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false.
    return ViewDataBinding.<ItemWithdrawAmountBinding>inflateInternal(inflater, R.layout.item_withdraw_amount, null, false, component);
  }

  public static ItemWithdrawAmountBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_withdraw_amount layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this type.
    return (ItemWithdrawAmountBinding)bind(component, view, R.layout.item_withdraw_amount);
  }
}
