/*
 * Gives typed access to activity_withdraw_records: a back image and the RecyclerView that lists
 * the records. The non-deprecated inflate overloads use DataBindingUtil's default component and
 * forward to deprecated ones, which run inflateInternal with R.layout.activity_withdraw_records.
 * bind wraps an existing view for that same layout id. The fields are final and are set once in
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivavik.ksjq.R;

/**
 * Binding base for activity_withdraw_records: the back button and the records list.
 */
public abstract class ActivityWithdrawRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView withdrawRecordBack;

  @NonNull
  public final RecyclerView withdrawRecordRv;

  /**
   * Called by the concrete subclass with views it has already found. The count of 0 observed
   * fields comes from that subclass.
   */
  public ActivityWithdrawRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView withdrawRecordBack, RecyclerView withdrawRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawRecordBack = withdrawRecordBack;
    this.withdrawRecordRv = withdrawRecordRv;
  }

  @NonNull
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_withdraw_records into root when attachToRoot is true. Otherwise
    // root is used only for layout parameters.
    return ViewDataBinding.<ActivityWithdrawRecordsBinding>inflateInternal(inflater, R.layout.activity_withdraw_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordsBinding>inflateInternal(inflater, R.layout.activity_withdraw_records, null, false, component);
  }

  public static ActivityWithdrawRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (ActivityWithdrawRecordsBinding)bind(component, view, R.layout.activity_withdraw_records);
  }
}
