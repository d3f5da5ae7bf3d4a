/*
 * Typed holder for the base_fragment_recycler layout, exposing its recycler view, the top and
 * bottom linear layouts and two plain views as final fields. It is obtained either by inflating
 * that layout or by binding a view already inflated from it. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the fields always come
 * from that layout.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.R;

public abstract class BaseFragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * The views arrive already looked up by the binding implementation; the constructor only stores
   * them, so each field points at the same view for the binding's whole life.
   */
  public BaseFragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llTop, RecyclerView rvRecyclerView, View vBottomLine,
      View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvRecyclerView = rvRecyclerView;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot true the
   * inflated layout is also added to root.
   */
  @NonNull
  public static BaseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentRecyclerBinding>inflateInternal(inflater, R.layout.base_fragment_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout params from the XML are not
   * applied until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static BaseFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentRecyclerBinding>inflateInternal(inflater, R.layout.base_fragment_recycler, null, false, component);
  }

  public static BaseFragmentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from base_fragment_recycler, because the result is cast to
   * this type.
   */
  @Deprecated
  public static BaseFragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseFragmentRecyclerBinding)bind(component, view, R.layout.base_fragment_recycler);
  }
}
