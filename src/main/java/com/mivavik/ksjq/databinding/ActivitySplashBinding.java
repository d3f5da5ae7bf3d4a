/*
 * Declares the four views of activity_splash as final public fields and the inflate and bind entry
 * points for that layout. The overloads without a component fill in DataBindingUtil's default
 * component; inflation goes through inflateInternal with R.layout.activity_splash, and bind works
 * on a view already inflated from it.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

/**
 * Binding base for activity_splash: the permission dialog (PreMissionDialog) over its dimmed
 * background (bg), with its cancel and confirm buttons.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PreMissionDialog;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Parameter order PreMissionDialog, bg, cancelBtn, confirmBtn is the order an implementation
   * must pass the views in.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout PreMissionDialog, View bg, TextView cancelBtn, TextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PreMissionDialog = PreMissionDialog;
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller places the root view.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.activity_splash on the given view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
