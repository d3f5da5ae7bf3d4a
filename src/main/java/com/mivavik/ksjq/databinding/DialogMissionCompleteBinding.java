/*
 * Gives typed access to the nine id'd views of the dialog_mission_complete layout: six TextViews,
 * a close image, a ProgressBar and a background view. Static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or attach to an existing root through the base bind. The
 * overloads that omit a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogMissionCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogGiveUp;

  @NonNull
  public final TextView dialogMoney;

  @NonNull
  public final TextView dialogProgressTips;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final TextView dialogTopMoneyTip;

  @NonNull
  public final TextView dialogTopTip;

  /**
   * Its progress is not bound by this class; any updates must be made on the view directly.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final View taskDialogCompleteBg;

  /**
   * Six of the nine parameters are TextViews, so the positional order, which follows field names,
   * is the only thing keeping each text in its right view.
   */
  public DialogMissionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dialogClose, TextView dialogGiveUp, TextView dialogMoney, TextView dialogProgressTips, TextView dialogSubmit, TextView dialogTopMoneyTip, TextView dialogTopTip, ProgressBar pbProgress, View taskDialogCompleteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogGiveUp = dialogGiveUp;
    this.dialogMoney = dialogMoney;
    this.dialogProgressTips = dialogProgressTips;
    this.dialogSubmit = dialogSubmit;
    this.dialogTopMoneyTip = dialogTopMoneyTip;
    this.dialogTopTip = dialogTopTip;
    this.pbProgress = pbProgress;
    this.taskDialogCompleteBg = taskDialogCompleteBg;
  }

  /**
   * attachToRoot true adds the inflated view to root; a null root leaves it unattached.
   */
  @NonNull
  public static DialogMissionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMissionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMissionCompleteBinding>inflateInternal(inflater, R.layout.dialog_mission_complete, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root must be placed in a container by the caller.
   */
  @NonNull
  public static DialogMissionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMissionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMissionCompleteBinding>inflateInternal(inflater, R.layout.dialog_mission_complete, null, false, component);
  }

  /**
   * Wraps an existing dialog_mission_complete root instead of inflating.
   */
  public static DialogMissionCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissionCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMissionCompleteBinding)bind(component, view, R.layout.dialog_mission_complete);
  }
}
