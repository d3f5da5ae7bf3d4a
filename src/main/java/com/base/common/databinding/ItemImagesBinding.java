/*
 * Binding base type for the item_images layout, exposing that layout's GlideImageView as givImage.
 * When no component is given, its bind and inflate overloads fetch the default component from
 * DataBindingUtil. They then delegate to ViewDataBinding with R.layout.item_images and cast the
 * result back to this type. The constructor receives the image view already located in the
 * inflated hierarchy and stores it.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.widget.imageView.GlideImageView;

public abstract class ItemImagesBinding extends ViewDataBinding {
	/**
	 * Final and assigned once in the constructor, so callers can load images into it right after
	 * bind or inflate returns.
	 */
	@NonNull
	public final GlideImageView givImage;

	public ItemImagesBinding(Object bindingComponent, View root, int changession,
			GlideImageView givImage) {
		super(bindingComponent, root, changession);
		this.givImage = givImage;
	}

	public static ItemImagesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemImagesBinding)bind(component, view, R.layout.item_images);
	}

	@Deprecated
	@NonNull
	public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		return (ItemImagesBinding)inflateInternal(inflater, R.layout.item_images, parent, attachToRoot, component);
	}

	@NonNull
	public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates detached from any parent, so the caller must add the root to a container
		// itself.
		return (ItemImagesBinding)inflateInternal(inflater, R.layout.item_images, null, false, component);
	}
}
