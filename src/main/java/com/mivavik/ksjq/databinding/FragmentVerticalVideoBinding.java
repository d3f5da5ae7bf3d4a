/*
 * Holds typed references to the views of the fragment_vertical_video layout, among them a
 * VerticalViewPager, a DanmakuView, a toggle button, two progress bars and many image and text
 * views, so callers reach them without looking views up by id. The static inflate overloads build
 * the layout and bind it in one step, and bind attaches to a view tree that already exists. The
 * short forms fill in the default binding component and hand off to the long forms. Each view
 * field is set once in the constructor and never reassigned.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.roundview.RoundConstraintLayout;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.utils.AnimRedPacketViewGroup;
import com.mivavik.ksjq.view.VerticalViewPager;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract, so callers get instances only through the static factories below, which ask the data
 * binding library for the concrete binding registered for this layout.
 */
public abstract class FragmentVerticalVideoBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null, so the view it points to cannot be
   * replaced after construction.
   */
  @NonNull
  public final ImageView btnTixian;

  @NonNull
  public final ImageView cashRed;

  @NonNull
  public final RoundConstraintLayout commonToast;

  @NonNull
  public final TextView commonToastContent;

  @NonNull
  public final ConstraintLayout countdownForCl;

  @NonNull
  public final ImageView countdownForClBg;

  @NonNull
  public final ImageView countdownForClContent;

  @NonNull
  public final TextView countdownForClTips;

  @NonNull
  public final TextView countdownForDoubleRight;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final ImageView first;

  @NonNull
  public final TextView incomeLeft;

  @NonNull
  public final TextView incomeRight;

  @NonNull
  public final ImageView ivGu;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final RelativeLayout ivLuckyDraw;

  @NonNull
  public final ImageView liandui;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView luckDraw1Tips;

  @NonNull
  public final RoundConstraintLayout moneyAdd;

  @NonNull
  public final ImageView pairdInterrupt;

  @NonNull
  public final ProgressBar proAnswer;

  @NonNull
  public final ProgressBar proDailyTixian;

  @NonNull
  public final RelativeLayout redeem;

  @NonNull
  public final TextView redeemTips;

  @NonNull
  public final RelativeLayout redeemTitle;

  @NonNull
  public final TextView redpacketAddMoney;

  @NonNull
  public final ConstraintLayout rela;

  @NonNull
  public final ImageView second;

  @NonNull
  public final AnimRedPacketViewGroup startPlay;

  @NonNull
  public final ConstraintLayout streakCl;

  @NonNull
  public final AppCompatToggleButton tbDanmu;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView toastRedpacketIcon;

  @NonNull
  public final TextView toastRedpacketTitle;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerRCount;

  @NonNull
  public final TextView tvLastMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProAnswer;

  @NonNull
  public final TextView tvProDailyTixian;

  /**
   * Typed as the danmaku library's DanmakuView, so its own view API is reachable straight from the
   * binding.
   */
  @NonNull
  public final DanmakuView verticalDanmaku;

  @NonNull
  public final VerticalViewPager verticalviewpager;

  /**
   * Arguments are positional and many share a type (over a dozen TextViews and ImageViews), so
   * passing them in another order still compiles but wires the wrong view to a field; keep the
   * order in step with the field list.
   */
  public FragmentVerticalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTixian, ImageView cashRed, RoundConstraintLayout commonToast,
      TextView commonToastContent, ConstraintLayout countdownForCl, ImageView countdownForClBg,
      ImageView countdownForClContent, TextView countdownForClTips,
      TextView countdownForDoubleRight, TextView countdownTime, ImageView first,
      TextView incomeLeft, TextView incomeRight, ImageView ivGu, ImageView ivGuide2,
      RelativeLayout ivLuckyDraw, ImageView liandui, ConstraintLayout llTitle,
      TextView luckDraw1Tips, RoundConstraintLayout moneyAdd, ImageView pairdInterrupt,
      ProgressBar proAnswer, ProgressBar proDailyTixian, RelativeLayout redeem,
      TextView redeemTips, RelativeLayout redeemTitle, TextView redpacketAddMoney,
      ConstraintLayout rela, ImageView second, AnimRedPacketViewGroup startPlay,
      ConstraintLayout streakCl, AppCompatToggleButton tbDanmu, ImageView third,
      ImageView toastRedpacketIcon, TextView toastRedpacketTitle, TextView tvAnswerCount,
      TextView tvAnswerRCount, TextView tvLastMoney, TextView tvMoney, TextView tvProAnswer,
      TextView tvProDailyTixian, DanmakuView verticalDanmaku,
      VerticalViewPager verticalviewpager) {
    // Has to run first: _root becomes the binding's root view, and _localFieldCount sets how many
    // observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTixian = btnTixian;
    this.cashRed = cashRed;
    this.commonToast = commonToast;
    this.commonToastContent = commonToastContent;
    this.countdownForCl = countdownForCl;
    this.countdownForClBg = countdownForClBg;
    this.countdownForClContent = countdownForClContent;
    this.countdownForClTips = countdownForClTips;
    this.countdownForDoubleRight = countdownForDoubleRight;
    this.countdownTime = countdownTime;
    this.first = first;
    this.incomeLeft = incomeLeft;
    this.incomeRight = incomeRight;
    this.ivGu = ivGu;
    this.ivGuide2 = ivGuide2;
    this.ivLuckyDraw = ivLuckyDraw;
    this.liandui = liandui;
    this.llTitle = llTitle;
    this.luckDraw1Tips = luckDraw1Tips;
    this.moneyAdd = moneyAdd;
    this.pairdInterrupt = pairdInterrupt;
    this.proAnswer = proAnswer;
    this.proDailyTixian = proDailyTixian;
    this.redeem = redeem;
    this.redeemTips = redeemTips;
    this.redeemTitle = redeemTitle;
    this.redpacketAddMoney = redpacketAddMoney;
    this.rela = rela;
    this.second = second;
    this.startPlay = startPlay;
    this.streakCl = streakCl;
    this.tbDanmu = tbDanmu;
    this.third = third;
    this.toastRedpacketIcon = toastRedpacketIcon;
    this.toastRedpacketTitle = toastRedpacketTitle;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerRCount = tvAnswerRCount;
    this.tvLastMoney = tvLastMoney;
    this.tvMoney = tvMoney;
    this.tvProAnswer = tvProAnswer;
    this.tvProDailyTixian = tvProDailyTixian;
    this.verticalDanmaku = verticalDanmaku;
    this.verticalviewpager = verticalviewpager;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root, with
   * false root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view has no container layout parameters until it is
   * added to a parent.
   */
  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, which is what the one-argument form gets after
    // it adds the default component.
    return ViewDataBinding.<FragmentVerticalVideoBinding>inflateInternal(inflater, R.layout.fragment_vertical_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in this call or the one above, and both pass
    // R.layout.fragment_vertical_video, so the inflated tree is always the layout whose views the
    // fields describe.
    return ViewDataBinding.<FragmentVerticalVideoBinding>inflateInternal(inflater, R.layout.fragment_vertical_video, root, attachToRoot, component);
  }

  /**
   * Intended for a view already inflated from fragment_vertical_video; only the default component
   * is added before the hand-off.
   */
  public static FragmentVerticalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerticalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id tells it
    // which binding type to build for the view.
    return (FragmentVerticalVideoBinding)bind(component, view, R.layout.fragment_vertical_video);
  }
}
