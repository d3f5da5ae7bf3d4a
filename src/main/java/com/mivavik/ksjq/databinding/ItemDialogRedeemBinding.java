/*
 * Declares the views of the redeem dialog item and a bindable click holder, and gives the ways to
 * inflate or bind that layout. Every overload ends in inflateInternal or bind with
 * R.layout.item_dialog_redeem. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setClick so that the holder
 * reaches the views.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.adapter.connector.BaseViewHolder;
import com.mivavik.ksjq.R;

public abstract class ItemDialogRedeemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once, from the views the subclass mapped.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout progressContent;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final TextView progressCurrent;

  @NonNull
  public final TextView redeemReceive;

  @NonNull
  public final TextView redeemTips;

  @NonNull
  public final TextView redeemTitle;

  @Bindable
  public BaseViewHolder mClick;

  public ItemDialogRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, LinearLayout progressContent, TextView progressCount,
      TextView progressCurrent, TextView redeemReceive, TextView redeemTips, TextView redeemTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.progressContent = progressContent;
    this.progressCount = progressCount;
    this.progressCurrent = progressCurrent;
    this.redeemReceive = redeemReceive;
    this.redeemTips = redeemTips;
    this.redeemTitle = redeemTitle;
  }

  /**
   * An implementation stores the holder, marks it dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable BaseViewHolder click);

  @Nullable
  public BaseViewHolder getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent, so the result is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and binds.
    return ViewDataBinding.<ItemDialogRedeemBinding>inflateInternal(inflater, R.layout.item_dialog_redeem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemDialogRedeemBinding>inflateInternal(inflater, R.layout.item_dialog_redeem, null, false, component);
  }

  public static ItemDialogRedeemBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_dialog_redeem layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type here.
    return (ItemDialogRedeemBinding)bind(component, view, R.layout.item_dialog_redeem);
  }
}
