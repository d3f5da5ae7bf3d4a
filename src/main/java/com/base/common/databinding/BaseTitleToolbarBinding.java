/*
 * Typed holder for the base_title_toolbar layout, exposing its constraint layout, title text, left
 * text, right text, two image views and the rounded root layout as final fields. It is used on its
 * own or nested inside BaseTitleActivityBinding as that layout's included toolbar. Every factory
 * method passes the same layout resource to inflateInternal or bind, and the implementation class
 * supplies the views already resolved.
 */
package com.base.common.databinding;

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

import com.base.common.R;
import com.base.common.view.roundview.RoundLinearLayout;
import com.base.common.view.roundview.RoundTextView;

public abstract class BaseTitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivImageLeftClose;

  @NonNull
  public final ImageView ivTextRight;

  @NonNull
  public final RoundLinearLayout rllToolbarItemView;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final RoundTextView tvTextRight;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Stores the views resolved by the implementation's mapBindings; the rounded root arrives as
   * rllToolbarItemView and the rest are its descendants found by id.
   */
  public BaseTitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ImageView ivImageLeftClose, ImageView ivTextRight,
      RoundLinearLayout rllToolbarItemView, TextView tvTextLeft, RoundTextView tvTextRight,
      TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivImageLeftClose = ivImageLeftClose;
    this.ivTextRight = ivTextRight;
    this.rllToolbarItemView = rllToolbarItemView;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Uses the default component from DataBindingUtil; pass attachToRoot false when the caller adds
   * the toolbar to its parent itself.
   */
  @NonNull
  public static BaseTitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the parentless overload, each with
   * R.layout.base_title_toolbar, so the returned type always matches this layout.
   */
  @Deprecated
  @NonNull
  public static BaseTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleToolbarBinding>inflateInternal(inflater, R.layout.base_title_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no layout params until it is attached.
   */
  @Deprecated
  @NonNull
  public static BaseTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseTitleToolbarBinding>inflateInternal(inflater, R.layout.base_title_toolbar, null, false, component);
  }

  public static BaseTitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from base_title_toolbar.
   */
  @Deprecated
  public static BaseTitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTitleToolbarBinding)bind(component, view, R.layout.base_title_toolbar);
  }
}
