/*
 * Gives typed access to the dialog_contract layout: a tips text plus a left and a right text.
 * Inflate overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated overloads, which run inflateInternal with R.layout.dialog_contract. bind resolves the
 * binding of a view already inflated from that layout.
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

/**
 * Base binding of dialog_contract with three TextView fields, each set once by the concrete
 * subclass.
 */
@SuppressWarnings("unchecked")
public abstract class DialogContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContractTips2;

  @NonNull
  public final TextView leftExit;

  @NonNull
  public final TextView rightAgree;

  /**
   * Views arrive in this order: tips text, left text, right text.
   */
  public DialogContractBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogContractTips2, TextView leftExit, TextView rightAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContractTips2 = dialogContractTips2;
    this.leftExit = leftExit;
    this.rightAgree = rightAgree;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContractBinding>inflateInternal(inflater, R.layout.dialog_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<DialogContractBinding>inflateInternal(inflater, R.layout.dialog_contract, null, false, component);
  }

  public static DialogContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view and R.layout.dialog_contract to this type.
    return (DialogContractBinding)bind(component, view, R.layout.dialog_contract);
  }
}
