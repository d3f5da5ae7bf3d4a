/*
 * Declares the binding for the item_added_video layout. It exposes the root FrameLayout, two
 * GlideImageViews named givImage and listItemBtn, and the ImageView givImageDelete, together with
 * the BaseViewHolder click variable. Its static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.item_added_video, and subclasses supply setClick.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.widget.imageView.GlideImageView;

public abstract class ItemAddedVideoBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.base.common.view.adapter.connector.BaseViewHolder mClick;

  /**
   * The views come in already found in the inflated tree; the constructor only keeps references to
   * them. _localFieldCount sets how many observable fields the base class tracks.
   */
  public ItemAddedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , GlideImageView givImage
      , ImageView givImageDelete
      , FrameLayout itemView
      , GlideImageView listItemBtn
      ) {
        super(_bindingComponent, _root, _localFieldCount);
     this.givImage = givImage;
      this.givImageDelete = givImageDelete;
      this.itemView = itemView;
      this.listItemBtn = listItemBtn;
  }
  // views
  @NonNull
  public final GlideImageView givImage;
  @NonNull
  public final ImageView givImageDelete;
  @NonNull
  public final FrameLayout itemView;
  @NonNull
  public final GlideImageView listItemBtn;


  /**
   * Implementations must store the holder in mClick and flag it dirty. Assigning mClick directly
   * schedules no rebind, so listeners would stay stale.
   */
  public abstract void setClick(@Nullable com.base.common.view.adapter.connector.BaseViewHolder Click);
  @Nullable
  public com.base.common.view.adapter.connector.BaseViewHolder getClick() {
    // Returns the last stored holder, or null before any is set.
    return mClick;
  }
  @NonNull
  public static ItemAddedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAddedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflating with no parent and attachToRoot false returns a detached root whose layout params
    // are not resolved against a parent.
    return (ItemAddedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_added_video, null, false, bindingComponent);
  }
  @NonNull
  public static ItemAddedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAddedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the new view is also added to root.
    return (ItemAddedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_added_video, root, attachToRoot, bindingComponent);
  }
  public static ItemAddedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAddedVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_added_video.
    return (ItemAddedVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_added_video);
  }
}
