/*
 * Data-binding class for the item_withdraw_records layout, holding its split-line image and five
 * text views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_withdraw_records, and the shorter overloads fill in DataBindingUtil's default
 * component. The bind overloads wrap a view that was already inflated from the same layout.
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

public abstract class ItemWithdrawRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final TextView withdrawRecordAmount;

  @NonNull
  public final TextView withdrawRecordStatus;

  @NonNull
  public final TextView withdrawRecordTime;

  @NonNull
  public final TextView withdrawRecordTips;

  @NonNull
  public final TextView withdrawRecordTitle;

  /**
   * Takes views already located in the inflated layout and stores them. The component, root and
   * local-field count go to ViewDataBinding, which sizes its observable-field tracking by that
   * count.
   */
  public ItemWithdrawRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splitLine, TextView withdrawRecordAmount, TextView withdrawRecordStatus,
      TextView withdrawRecordTime, TextView withdrawRecordTips, TextView withdrawRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLine = splitLine;
    this.withdrawRecordAmount = withdrawRecordAmount;
    this.withdrawRecordStatus = withdrawRecordStatus;
    this.withdrawRecordTime = withdrawRecordTime;
    this.withdrawRecordTips = withdrawRecordTips;
    this.withdrawRecordTitle = withdrawRecordTitle;
  }

  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root. When attachToRoot is false, root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<ItemWithdrawRecordsBinding>inflateInternal(inflater, R.layout.item_withdraw_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<ItemWithdrawRecordsBinding>inflateInternal(inflater, R.layout.item_withdraw_records, null, false, component);
  }

  public static ItemWithdrawRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_withdraw_records, because the
    // generic bind is keyed on that layout id.
    return (ItemWithdrawRecordsBinding)bind(component, view, R.layout.item_withdraw_records);
  }
}
