/*
 * Typed binding for a layout whose only exposed view is one ImageView button, diyPushBtn, set by
 * the constructor. The inflate methods build R.layout.activity_diy_push and return this binding,
 * and bind wraps a view already inflated from that layout. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated ones.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public abstract class ActivityDiyPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView diyPushBtn;

  public ActivityDiyPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView diyPushBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyPushBtn = diyPushBtn;
  }

  @NonNull
  public static ActivityDiyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyPushBinding>inflateInternal(inflater, R.layout.activity_diy_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityDiyPushBinding>inflateInternal(inflater, R.layout.activity_diy_push, null, false, component);
  }

  public static ActivityDiyPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_diy_push, because
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (ActivityDiyPushBinding)bind(component, view, R.layout.activity_diy_push);
  }
}
