/*
 * Declares the binding for the item_banner_images layout, a banner of pictures whose root is a
 * single GlideImageView. It holds the BaseViewHolder click variable, and its static inflate and
 * bind overloads all resolve to ViewDataBinding with R.layout.item_banner_images. Subclasses
 * implement setClick.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.widget.imageView.GlideImageView;

/**
 * 图片Banner
 */
public abstract class ItemBannerImagesBinding extends ViewDataBinding {
  // variables
  @Bindable
  public BaseViewHolder mClick;

  /**
   * The only view is the root image, passed in already found; the constructor stores it.
   */
  public ItemBannerImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , GlideImageView givImage
      ) {
        super(_bindingComponent, _root, _localFieldCount);
     this.givImage = givImage;
  }
  // views
  @NonNull
  public final GlideImageView givImage;


  /**
   * Implementations must set mClick and mark it dirty, because writing mClick directly schedules
   * no rebind.
   */
  public abstract void setClick(@Nullable BaseViewHolder Click);
  @Nullable
  public BaseViewHolder getClick() {
    // Null until a holder is set.
    return mClick;
  }
  @NonNull
  public static ItemBannerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBannerImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached, and its layout params
    // are not resolved against a parent.
    return (ItemBannerImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_images, null, false, bindingComponent);
  }
  @NonNull
  public static ItemBannerImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBannerImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true also adds the image to that parent.
    return (ItemBannerImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_images, root, attachToRoot, bindingComponent);
  }
  public static ItemBannerImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBannerImagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_banner_images.
    return (ItemBannerImagesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_banner_images);
  }
}
