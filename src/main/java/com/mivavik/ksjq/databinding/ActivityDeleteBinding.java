/*
 * Typed binding for the account deletion layout, giving direct access to its back button, title
 * bar, three check boxes with their caption texts, the confirm and continue controls, and a
 * rounded container. ActivityDeleteBindingImpl supplies the view instances to the constructor. The
 * static inflate and bind methods resolve R.layout.activity_delete through ViewDataBinding and
 * return this type, with the shorter overloads filling in DataBindingUtil's default component.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.view.roundview.RoundConstraintLayout;
import com.mivavik.ksjq.R;

public abstract class ActivityDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountDeleteBack;

  @NonNull
  public final TextView accountDeleteTips;

  @NonNull
  public final ConstraintLayout accountDeleteTitle;

  /**
   * Each check box has a separate caption field (cb1Tips, cb2Tips, cb3Tips); the binding holds no
   * checked state itself, so callers read isChecked on the views directly.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final TextView cb1Tips;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final TextView cb2Tips;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final TextView cb3Tips;

  @NonNull
  public final TextView confirmDeleteAccount;

  @NonNull
  public final LinearLayout continueUse;

  /**
   * The field type must match the view class used in the layout, since the Impl constructor casts
   * the mapped view to it.
   */
  @NonNull
  public final RoundConstraintLayout setting;

  /**
   * Parameter order here must match the argument order in ActivityDeleteBindingImpl, which passes
   * views pulled from fixed array slots; swapping two parameters of the same type, such as cb1Tips
   * and cb2Tips, would compile but bind the wrong views.
   */
  public ActivityDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountDeleteBack, TextView accountDeleteTips, ConstraintLayout accountDeleteTitle,
      CheckBox cb1, TextView cb1Tips, CheckBox cb2, TextView cb2Tips, CheckBox cb3,
      TextView cb3Tips, TextView confirmDeleteAccount, LinearLayout continueUse,
      RoundConstraintLayout setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDeleteBack = accountDeleteBack;
    this.accountDeleteTips = accountDeleteTips;
    this.accountDeleteTitle = accountDeleteTitle;
    this.cb1 = cb1;
    this.cb1Tips = cb1Tips;
    this.cb2 = cb2;
    this.cb2Tips = cb2Tips;
    this.cb3 = cb3;
    this.cb3Tips = cb3Tips;
    this.confirmDeleteAccount = confirmDeleteAccount;
    this.continueUse = continueUse;
    this.setting = setting;
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteBinding>inflateInternal(inflater, R.layout.activity_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteBinding>inflateInternal(inflater, R.layout.activity_delete, null, false, component);
  }

  public static ActivityDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteBinding)bind(component, view, R.layout.activity_delete);
  }
}
