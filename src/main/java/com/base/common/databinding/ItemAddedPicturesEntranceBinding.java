/*
 * Declares the binding for the item_added_pictures_entrance layout, an entrance item for pictures.
 * It exposes the root FrameLayout and a RoundTextView title, and it holds the BaseViewHolder click
 * variable. Its static inflate and bind factories all return a binding for that layout through
 * ViewDataBinding. Subclasses implement setClick to store the holder and schedule a rebind.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.roundview.RoundTextView;

/**
 * 图片入口
 */
public abstract class ItemAddedPicturesEntranceBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.base.common.view.adapter.connector.BaseViewHolder mClick;

  /**
   * Views arrive already resolved from the inflated layout, and the constructor only stores them.
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  public ItemAddedPicturesEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout itemView
      , RoundTextView tvTitle
      ) {
        super(_bindingComponent, _root, _localFieldCount);
     this.itemView = itemView;
      this.tvTitle = tvTitle;
  }
  // views
  @NonNull
  public final FrameLayout itemView;
  @NonNull
  public final RoundTextView tvTitle;


  /**
   * Implementations must assign mClick and mark it dirty. Writing mClick directly sets no dirty
   * bit, so the views keep their old listener until another rebind runs.
   */
  public abstract void setClick(@Nullable com.base.common.view.adapter.connector.BaseViewHolder Click);
  @Nullable
  public com.base.common.view.adapter.connector.BaseViewHolder getClick() {
    // Returns whatever was last stored, which is null until a holder is set.
    return mClick;
  }
  @NonNull
  public static ItemAddedPicturesEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAddedPicturesEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view, whose root layout params are
    // not resolved against any parent.
    return (ItemAddedPicturesEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_added_pictures_entrance, null, false, bindingComponent);
  }
  @NonNull
  public static ItemAddedPicturesEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form; the deprecated overload below lets a caller pass a specific
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAddedPicturesEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the inflated root is also added to that parent.
    return (ItemAddedPicturesEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_added_pictures_entrance, root, attachToRoot, bindingComponent);
  }
  public static ItemAddedPicturesEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAddedPicturesEntranceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_added_pictures_entrance.
    return (ItemAddedPicturesEntranceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_added_pictures_entrance);
  }
}
