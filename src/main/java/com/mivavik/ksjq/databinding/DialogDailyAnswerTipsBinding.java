/*
 * Gives typed access to the five views of dialog_daily_answer_tips: a background view, a close
 * image, and three texts for the central content, a continue action and a countdown. Inflate
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads, which call inflateInternal with R.layout.dialog_daily_answer_tips. bind wraps a view
 * already inflated from that layout.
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

/**
 * Base binding of dialog_daily_answer_tips. The five final fields are set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class DialogDailyAnswerTipsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on the background.
   */
  @NonNull
  public final View dailyAnswerTipsBg;

  @NonNull
  public final ImageView dailyAnswerTipsClose;

  @NonNull
  public final TextView dailyAnswerTipsContentCenter;

  @NonNull
  public final TextView dailyAnswerTipsContinue;

  @NonNull
  public final TextView dailyAnswerTipsCountDown;

  /**
   * Parameter order is background, close, content, continue, countdown. The subclass must pass its
   * slots in this order, which differs from its slot numbering for the last two.
   */
  public DialogDailyAnswerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, View dailyAnswerTipsBg, ImageView dailyAnswerTipsClose, TextView dailyAnswerTipsContentCenter, TextView dailyAnswerTipsContinue, TextView dailyAnswerTipsCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyAnswerTipsBg = dailyAnswerTipsBg;
    this.dailyAnswerTipsClose = dailyAnswerTipsClose;
    this.dailyAnswerTipsContentCenter = dailyAnswerTipsContentCenter;
    this.dailyAnswerTipsContinue = dailyAnswerTipsContinue;
    this.dailyAnswerTipsCountDown = dailyAnswerTipsCountDown;
  }

  @NonNull
  public static DialogDailyAnswerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyAnswerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyAnswerTipsBinding>inflateInternal(inflater, R.layout.dialog_daily_answer_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyAnswerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyAnswerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<DialogDailyAnswerTipsBinding>inflateInternal(inflater, R.layout.dialog_daily_answer_tips, null, false, component);
  }

  public static DialogDailyAnswerTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyAnswerTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for view and this layout id to this type.
    return (DialogDailyAnswerTipsBinding)bind(component, view, R.layout.dialog_daily_answer_tips);
  }
}
