/*
 * Wraps the dialog_luck_draw_result layout with final references to its seven id'd views: two
 * title views, two tip TextViews, close and continue images, and a feedContainer FrameLayout. The
 * inflate overloads converge on ViewDataBinding.inflateInternal and the bind overloads on the base
 * bind, all with R.layout.dialog_luck_draw_result. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogLuckDrawResultBinding extends ViewDataBinding {
  /**
   * Two title views exist: this ImageView from dialog_luck_draw_result_title and the TextView
   * luckDrawResultTitle further down, whose ids differ only by the dialog prefix.
   */
  @NonNull
  public final ImageView dialogLuckDrawResultTitle;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView luckDrawResultClose;

  @NonNull
  public final ImageView luckDrawResultContinue;

  @NonNull
  public final TextView luckDrawResultTips1;

  @NonNull
  public final TextView luckDrawResultTips2;

  @NonNull
  public final TextView luckDrawResultTitle;

  /**
   * Takes seven views in field-name order; the implementation must match each position, since
   * several share a type and a swap would go unnoticed by the compiler.
   */
  public DialogLuckDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dialogLuckDrawResultTitle, FrameLayout feedContainer, ImageView luckDrawResultClose, ImageView luckDrawResultContinue, TextView luckDrawResultTips1, TextView luckDrawResultTips2, TextView luckDrawResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLuckDrawResultTitle = dialogLuckDrawResultTitle;
    this.feedContainer = feedContainer;
    this.luckDrawResultClose = luckDrawResultClose;
    this.luckDrawResultContinue = luckDrawResultContinue;
    this.luckDrawResultTips1 = luckDrawResultTips1;
    this.luckDrawResultTips2 = luckDrawResultTips2;
    this.luckDrawResultTitle = luckDrawResultTitle;
  }

  /**
   * With attachToRoot true the view is added to root; a null root leaves it unattached.
   */
  @NonNull
  public static DialogLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawResultBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawResultBinding>inflateInternal(inflater, R.layout.dialog_luck_draw_result, null, false, component);
  }

  /**
   * Expects a root inflated from dialog_luck_draw_result; nothing is inflated here.
   */
  public static DialogLuckDrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckDrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckDrawResultBinding)bind(component, view, R.layout.dialog_luck_draw_result);
  }
}
