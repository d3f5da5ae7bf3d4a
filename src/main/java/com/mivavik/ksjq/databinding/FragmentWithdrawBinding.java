/*
 * Holds typed references to the views of the fragment_withdraw layout: user detail text views, a
 * CircleImageView, two progress bars, a RecyclerView and several rounded linear and constraint
 * layouts. As in the other layout bindings, the inflate overloads create the view tree and bind
 * it, bind wraps an existing tree, and the forms without a component supply the default one before
 * delegating. FragmentWithdrawBindingImpl extends this class and supplies the views to the
 * constructor.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.roundview.RoundConstraintLayout;
import com.base.common.view.roundview.RoundLinearLayout;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.view.CircleImageView;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  /**
   * The first two fields start with a capital letter, unlike the others, so any code that reads
   * them has to use that exact case.
   */
  @NonNull
  public final RoundLinearLayout PrecautionsLl;

  @NonNull
  public final TextView PrecautionsTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView llButton;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView precautionsDesc;

  @NonNull
  public final TextView progressContent;

  @NonNull
  public final ImageView redPack;

  @NonNull
  public final RelativeLayout secondChoose;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RoundLinearLayout toAnswerLl;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final TextView userMoney;

  @NonNull
  public final TextView userMoneyText;

  @NonNull
  public final TextView userMoneyUnit;

  @NonNull
  public final TextView withdrawAmount;

  @NonNull
  public final TextView withdrawDesc;

  @NonNull
  public final ImageView withdrawHands;

  @NonNull
  public final TextView withdrawLimit1;

  @NonNull
  public final TextView withdrawLimit2;

  @NonNull
  public final TextView withdrawLimit3;

  @NonNull
  public final RoundConstraintLayout withdrawLl;

  @NonNull
  public final ImageView withdrawNow;

  @NonNull
  public final ProgressBar withdrawProgress;

  @NonNull
  public final TextView withdrawRecord;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list, and a RecyclerView
   * shows no rows until both are set.
   */
  @NonNull
  public final RecyclerView withdrawRv;

  @NonNull
  public final RoundConstraintLayout withdrawTips;

  @NonNull
  public final ProgressBar withdrawTipsProgress;

  @NonNull
  public final LinearLayout withdrawTipsProgressText;

  @NonNull
  public final TextView withdrawTipsTitle;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Views arrive positionally; FragmentWithdrawBindingImpl passes them in this same order, casting
   * each slot of its bindings array, so adding or moving a parameter means changing that call too.
   */
  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout PrecautionsLl, TextView PrecautionsTitle, ImageView back,
      CircleImageView headImg, TextView llButton, ImageView mark, TextView precautionsDesc,
      TextView progressContent, ImageView redPack, RelativeLayout secondChoose, ImageView setting,
      RoundLinearLayout toAnswerLl, TextView userId, TextView userIdText, TextView userLevel,
      TextView userLevelText, TextView userMoney, TextView userMoneyText, TextView userMoneyUnit,
      TextView withdrawAmount, TextView withdrawDesc, ImageView withdrawHands,
      TextView withdrawLimit1, TextView withdrawLimit2, TextView withdrawLimit3,
      RoundConstraintLayout withdrawLl, ImageView withdrawNow, ProgressBar withdrawProgress,
      TextView withdrawRecord, RecyclerView withdrawRv, RoundConstraintLayout withdrawTips,
      ProgressBar withdrawTipsProgress, LinearLayout withdrawTipsProgressText,
      TextView withdrawTipsTitle, TextView withdrawTitle) {
    // Runs before any field is assigned; the concrete subclass passes 0 here because it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.PrecautionsLl = PrecautionsLl;
    this.PrecautionsTitle = PrecautionsTitle;
    this.back = back;
    this.headImg = headImg;
    this.llButton = llButton;
    this.mark = mark;
    this.precautionsDesc = precautionsDesc;
    this.progressContent = progressContent;
    this.redPack = redPack;
    this.secondChoose = secondChoose;
    this.setting = setting;
    this.toAnswerLl = toAnswerLl;
    this.userId = userId;
    this.userIdText = userIdText;
    this.userLevel = userLevel;
    this.userLevelText = userLevelText;
    this.userMoney = userMoney;
    this.userMoneyText = userMoneyText;
    this.userMoneyUnit = userMoneyUnit;
    this.withdrawAmount = withdrawAmount;
    this.withdrawDesc = withdrawDesc;
    this.withdrawHands = withdrawHands;
    this.withdrawLimit1 = withdrawLimit1;
    this.withdrawLimit2 = withdrawLimit2;
    this.withdrawLimit3 = withdrawLimit3;
    this.withdrawLl = withdrawLl;
    this.withdrawNow = withdrawNow;
    this.withdrawProgress = withdrawProgress;
    this.withdrawRecord = withdrawRecord;
    this.withdrawRv = withdrawRv;
    this.withdrawTips = withdrawTips;
    this.withdrawTipsProgress = withdrawTipsProgress;
    this.withdrawTipsProgressText = withdrawTipsProgressText;
    this.withdrawTipsTitle = withdrawTipsTitle;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root right away, and with false root only
   * shapes its layout parameters.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result has no parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one above, both fixed to
    // R.layout.fragment_withdraw.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_withdraw, adding only the default component.
   */
  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type; the layout id selects which
    // binding to create.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
