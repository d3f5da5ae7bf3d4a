/*
 * Exposes the btOk button and the tvCancel and tvMess text views of the upgrade_dialog_fragment
 * layout. It supplies static factories to inflate that layout or to bind a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated versions, which hand this layout id to the library.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.roundview.RoundTextView;

public abstract class UpgradeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMess;

  /**
   * The concrete binding supplies these views from its mapped array at indices 2, 3 and 1,
   * matching the ids it registers.
   */
  public UpgradeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btOk, TextView tvCancel, TextView tvMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvCancel = tvCancel;
    this.tvMess = tvMess;
  }

  @NonNull
  public static UpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back unattached and the caller places it in a window or
    // view itself.
    return ViewDataBinding.<UpgradeDialogFragmentBinding>inflateInternal(inflater, R.layout.upgrade_dialog_fragment, null, false, component);
  }

  @NonNull
  public static UpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogFragmentBinding>inflateInternal(inflater, R.layout.upgrade_dialog_fragment, root, attachToRoot, component);
  }

  public static UpgradeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static UpgradeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // upgrade_dialog_fragment layout.
    return (UpgradeDialogFragmentBinding)bind(component, view, R.layout.upgrade_dialog_fragment);
  }
}
