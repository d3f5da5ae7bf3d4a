/*
 * Typed binding for the about-us layout that exposes six of its child views as final fields,
 * filled once by the constructor from the view hierarchy. The static inflate methods create the
 * layout and binding together, while bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Each field is set only in the constructor and never reassigned, so callers may keep the
   * references for the binding's lifetime.
   */
  @NonNull
  public final TextView aboutUsChannel;

  @NonNull
  public final TextView aboutUsCopy;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final TextView aboutUsName;

  @NonNull
  public final TextView aboutUsTips;

  @NonNull
  public final TextView aboutUsVersion;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsChannel, TextView aboutUsCopy, ImageView aboutUsIcon, TextView aboutUsName,
      TextView aboutUsTips, TextView aboutUsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsChannel = aboutUsChannel;
    this.aboutUsCopy = aboutUsCopy;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsName = aboutUsName;
    this.aboutUsTips = aboutUsTips;
    this.aboutUsVersion = aboutUsVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
