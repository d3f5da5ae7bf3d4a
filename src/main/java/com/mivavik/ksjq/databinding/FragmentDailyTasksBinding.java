/*
 * Holds final references to the twelve views of the fragment_daily_tasks layout, including a
 * RecyclerView, a RoundConstraintLayout and an AnimRedPacketViewGroup. It creates them by
 * inflating that layout or by binding a view already built from it. The inflate and bind overloads
 * that take no component forward to their component overload using DataBindingUtil's default,
 * which then passes R.layout.fragment_daily_tasks to ViewDataBinding. The fields are set once in
 * the constructor and stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.roundview.RoundConstraintLayout;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.utils.AnimRedPacketViewGroup;

@SuppressWarnings("unchecked")
public abstract class FragmentDailyTasksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTixian;

  @NonNull
  public final ImageView cashRed;

  @NonNull
  public final RecyclerView gameTaskRv;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * The field type must match the class used for this view in the layout, because the subclass
   * casts the mapped view to it.
   */
  @NonNull
  public final RoundConstraintLayout moneyAdd;

  @NonNull
  public final TextView redpacketAddMoney;

  /**
   * As with moneyAdd, the subclass casts to AnimRedPacketViewGroup, so the layout element must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AnimRedPacketViewGroup startPlay;

  @NonNull
  public final ImageView toastRedpacketIcon;

  @NonNull
  public final TextView toastRedpacketTitle;

  @NonNull
  public final TextView tvLastMoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * The parameter order is the contract with subclasses: several neighbours share a type, so a
   * swapped ImageView or TextView argument compiles but binds the wrong view.
   */
  public FragmentDailyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTixian, ImageView cashRed, RecyclerView gameTaskRv, ImageView imageTitle,
      ConstraintLayout llTitle, RoundConstraintLayout moneyAdd, TextView redpacketAddMoney,
      AnimRedPacketViewGroup startPlay, ImageView toastRedpacketIcon, TextView toastRedpacketTitle,
      TextView tvLastMoney, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTixian = btnTixian;
    this.cashRed = cashRed;
    this.gameTaskRv = gameTaskRv;
    this.imageTitle = imageTitle;
    this.llTitle = llTitle;
    this.moneyAdd = moneyAdd;
    this.redpacketAddMoney = redpacketAddMoney;
    this.startPlay = startPlay;
    this.toastRedpacketIcon = toastRedpacketIcon;
    this.toastRedpacketTitle = toastRedpacketTitle;
    this.tvLastMoney = tvLastMoney;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree built without parent layout
    // params.
    return ViewDataBinding.<FragmentDailyTasksBinding>inflateInternal(inflater, R.layout.fragment_daily_tasks, null, false, component);
  }

  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentDailyTasksBinding>inflateInternal(inflater, R.layout.fragment_daily_tasks, root, attachToRoot, component);
  }

  public static FragmentDailyTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_daily_tasks.
    return (FragmentDailyTasksBinding)bind(component, view, R.layout.fragment_daily_tasks);
  }
}
