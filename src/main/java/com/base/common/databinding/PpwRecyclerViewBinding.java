/*
 * Holds typed references to the RecyclerView and the rounded container of the ppw_recycler_view
 * layout. It offers static factories that build a binding either by inflating that layout or by
 * wrapping a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated variant that takes one
 * explicitly.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.R;
import com.base.common.view.roundview.RoundLinearLayout;

public abstract class PpwRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rllPPWView;

  /**
   * The local field count is passed through unchanged from the concrete binding that calls this
   * constructor.
   */
  public PpwRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundLinearLayout rllPPWView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rllPPWView = rllPPWView;
  }

  @NonNull
  public static PpwRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpwRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PpwRecyclerViewBinding>inflateInternal(inflater, R.layout.ppw_recycler_view, null, false, component);
  }

  @NonNull
  public static PpwRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpwRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PpwRecyclerViewBinding>inflateInternal(inflater, R.layout.ppw_recycler_view, root, attachToRoot, component);
  }

  public static PpwRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static PpwRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a ppw_recycler_view layout. The layout id
    // tells the library which binding to build for it.
    return (PpwRecyclerViewBinding)bind(component, view, R.layout.ppw_recycler_view);
  }
}
