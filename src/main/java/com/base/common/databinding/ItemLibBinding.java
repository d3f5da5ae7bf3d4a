/*
 * Binding base type for the item_lib layout, with two data-binding variables: a BaseViewHolder
 * held in mClick and an untyped item held in mItem. Static bind and inflate overloads fill in
 * DataBindingUtil's default component when it is omitted and pass R.layout.item_lib to
 * ViewDataBinding. The getters read the fields directly. The setters are abstract, so a subclass
 * decides what storing a value does beyond assigning it.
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

public abstract class ItemLibBinding extends ViewDataBinding {

	@Bindable
	public BaseViewHolder mClick;

	/**
	 * Typed Object, so any item can be bound here; the cast happens in the subclass's setVariable.
	 */
	@Bindable
	public Object mItem;

	public ItemLibBinding(Object bindingComponent, View root, int changession) {
		super(bindingComponent, root, changession);
	}

	public static ItemLibBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemLibBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemLibBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemLibBinding)bind(component, view, R.layout.item_lib);
	}

	@Deprecated
	@NonNull
	public static ItemLibBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		return (ItemLibBinding)inflateInternal(inflater, R.layout.item_lib, parent, attachToRoot, component);
	}

	@NonNull
	public static ItemLibBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemLibBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ItemLibBinding)inflateInternal(inflater, R.layout.item_lib, null, false, component);
	}

	@Nullable
	public BaseViewHolder getClick() {
		return mClick;
	}

	@Nullable
	public Object getItem() {
		return mItem;
	}

	/**
	 * Implementations are reached from setVariable when the id equals BR.click.
	 */
	public abstract void setClick(@Nullable BaseViewHolder click);

	public abstract void setItem(@Nullable Object item);

}
