/*
 * Holds typed references to the eleven views of the dialog_relive_tips layout. It creates them
 * either by inflating that layout or by wrapping a view already built from it. Each inflate and
 * bind overload without a component argument forwards to its overload with DataBindingUtil's
 * default component, which then calls into ViewDataBinding keyed by R.layout.dialog_relive_tips.
 * The view fields are assigned once in the constructor and never change, so callers can read them
 * as soon as inflate or bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogReliveTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView reliveTipsClose;

  @NonNull
  public final ImageView reliveTipsConfirm;

  @NonNull
  public final ConstraintLayout reliveTipsContent;

  @NonNull
  public final TextView reliveTipsCount;

  @NonNull
  public final TextView reliveTipsCountUnit;

  @NonNull
  public final TextView reliveTipsTitle2;

  @NonNull
  public final TextView reliveTipsTitle3;

  @NonNull
  public final ImageView reliveTipsTitleCenter;

  @NonNull
  public final ImageView reliveTipsTitleLeft;

  @NonNull
  public final ImageView reliveTipsTitleRight;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two ImageView or
   * TextView arguments still compiles but leaves a field pointing at the wrong view.
   */
  public DialogReliveTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainer, ImageView reliveTipsClose, ImageView reliveTipsConfirm,
      ConstraintLayout reliveTipsContent, TextView reliveTipsCount, TextView reliveTipsCountUnit,
      TextView reliveTipsTitle2, TextView reliveTipsTitle3, ImageView reliveTipsTitleCenter,
      ImageView reliveTipsTitleLeft, ImageView reliveTipsTitleRight) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.reliveTipsClose = reliveTipsClose;
    this.reliveTipsConfirm = reliveTipsConfirm;
    this.reliveTipsContent = reliveTipsContent;
    this.reliveTipsCount = reliveTipsCount;
    this.reliveTipsCountUnit = reliveTipsCountUnit;
    this.reliveTipsTitle2 = reliveTipsTitle2;
    this.reliveTipsTitle3 = reliveTipsTitle3;
    this.reliveTipsTitleCenter = reliveTipsTitleCenter;
    this.reliveTipsTitleLeft = reliveTipsTitleLeft;
    this.reliveTipsTitleRight = reliveTipsTitleRight;
  }

  @NonNull
  public static DialogReliveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReliveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the view tree without parent layout params and
    // adds it to no view group.
    return ViewDataBinding.<DialogReliveTipsBinding>inflateInternal(inflater, R.layout.dialog_relive_tips, null, false, component);
  }

  @NonNull
  public static DialogReliveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReliveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent's layout params are applied, and with attachToRoot true the
    // tree is also added to root.
    return ViewDataBinding.<DialogReliveTipsBinding>inflateInternal(inflater, R.layout.dialog_relive_tips, root, attachToRoot, component);
  }

  public static DialogReliveTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReliveTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from dialog_relive_tips, since
    // ViewDataBinding.bind is keyed by that layout id.
    return (DialogReliveTipsBinding)bind(component, view, R.layout.dialog_relive_tips);
  }
}
