/*
 * Exposes the activity_splashad layout as a binding with one view, the container frame, and the
 * static ways to obtain it. Overloads without a component pass DataBindingUtil's default component
 * to their deprecated twins, which inflate R.layout.activity_splashad through inflateInternal.
 * bind wraps a view that is already inflated.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

/**
 * Base binding for activity_splashad that exposes the container frame.
 */
public abstract class ActivitySplashadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as nothing observable is watched.
   */
  public ActivitySplashadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
  }

  @NonNull
  public static ActivitySplashadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashadBinding>inflateInternal(inflater, R.layout.activity_splashad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so it gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySplashadBinding>inflateInternal(inflater, R.layout.activity_splashad, null, false, component);
  }

  public static ActivitySplashadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the activity_splashad layout id and narrows the
    // ViewDataBinding result to this type.
    return (ActivitySplashadBinding)bind(component, view, R.layout.activity_splashad);
  }
}
