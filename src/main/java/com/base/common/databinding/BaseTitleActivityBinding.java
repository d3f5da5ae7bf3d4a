/*
 * Typed holder for the base_title_activity layout, giving access to the content container, the
 * bottom layout, a bottom view, the root relative layout and the included toolbar. The toolbar is
 * not a plain view but its own BaseTitleToolbarBinding, so its views are reached through
 * inToolbar. Creation goes through inflateInternal or bind with this one layout resource.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

public abstract class BaseTitleActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final BaseTitleToolbarBinding inToolbar;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View vBottomLine;

  /**
   * inToolbar is a nested binding created for the included toolbar layout, not a view; callers
   * reach toolbar views through it.
   */
  public BaseTitleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flContainer, BaseTitleToolbarBinding inToolbar, RelativeLayout itemView,
      LinearLayout llBottom, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.inToolbar = inToolbar;
    this.itemView = itemView;
    this.llBottom = llBottom;
    this.vBottomLine = vBottomLine;
  }

  /**
   * Short form that supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleActivityBinding>inflateInternal(inflater, R.layout.base_title_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view itself.
   */
  @Deprecated
  @NonNull
  public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseTitleActivityBinding>inflateInternal(inflater, R.layout.base_title_activity, null, false, component);
  }

  public static BaseTitleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from base_title_activity for the cast to hold.
   */
  @Deprecated
  public static BaseTitleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTitleActivityBinding)bind(component, view, R.layout.base_title_activity);
  }
}
