/*
 * Holds typed references to the views of the game_task_item layout (title, price, progress bar,
 * tip and receive texts, and images) plus one bindable variable, click, of type BaseViewHolder.
 * The inflate and bind factories follow the same pattern as the other layout bindings, fixed to
 * R.layout.game_task_item.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.adapter.connector.BaseViewHolder;
import com.mivavik.ksjq.R;

public abstract class GameTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cashRed;

  @NonNull
  public final TextView gameTaskReceive;

  @NonNull
  public final ImageView hands;

  @NonNull
  public final TextView maxTag;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView progressTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BaseViewHolder mClick;

  public GameTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cashRed, TextView gameTaskReceive, ImageView hands, TextView maxTag,
      ProgressBar pbProgress, TextView progressTips, TextView tvPrice, TextView tvPriceUnit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRed = cashRed;
    this.gameTaskReceive = gameTaskReceive;
    this.hands = hands;
    this.maxTag = maxTag;
    this.pbProgress = pbProgress;
    this.progressTips = progressTips;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so every concrete binding must supply the setter.
   */
  public abstract void setClick(@Nullable BaseViewHolder click);

  @Nullable
  public BaseViewHolder getClick() {
    // Returns the field directly, which can be null before setClick has run.
    return mClick;
  }

  @NonNull
  public static GameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the row view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the one-argument form.
    return ViewDataBinding.<GameTaskItemBinding>inflateInternal(inflater, R.layout.game_task_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameTaskItemBinding>inflateInternal(inflater, R.layout.game_task_item, root, attachToRoot, component);
  }

  public static GameTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to create, and the cast narrows the base class result to
    // this type.
    return (GameTaskItemBinding)bind(component, view, R.layout.game_task_item);
  }
}
