/*
 * Abstract binding for the dialog_new_user_hb layout that exposes its one view with an id,
 * btnStart, as a final field. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogNewUserHbBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  /**
   * The concrete binding calls this with the view it looked up; its _localFieldCount is 0 because
   * the layout observes no fields.
   */
  public DialogNewUserHbBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  @NonNull
  public static DialogNewUserHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<DialogNewUserHbBinding>inflateInternal(inflater, R.layout.dialog_new_user_hb, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root gets no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogNewUserHbBinding>inflateInternal(inflater, R.layout.dialog_new_user_hb, null, false, component);
  }

  public static DialogNewUserHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserHbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_new_user_hb layout, since the lookup is
    // by that layout id.
    return (DialogNewUserHbBinding)bind(component, view, R.layout.dialog_new_user_hb);
  }
}
