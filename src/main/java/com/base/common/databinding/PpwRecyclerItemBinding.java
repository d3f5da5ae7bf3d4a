/*
 * Binding base type for the ppw_recycler_item layout. It exposes four views (a CheckedTextView,
 * the RoundFrameLayout groupItem, the TextView imageName and a plain View vLine) and two bindable
 * variables: a BaseViewHolder click target and an ADInfo item. The views arrive through the
 * constructor and are fixed in final fields. The variables live in public fields that the getters
 * read, and a subclass implements the abstract setters that write them. The bind and inflate
 * overloads fill in the default component and delegate to ViewDataBinding with
 * R.layout.ppw_recycler_item.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.model.bean.ADInfo;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.roundview.RoundFrameLayout;

public abstract class PpwRecyclerItemBinding extends ViewDataBinding {
	@NonNull
	public final CheckedTextView ctvCheckedTextView;
	@NonNull
	public final RoundFrameLayout groupItem;
	@NonNull
	public final TextView imageName;
	@NonNull
	public final View vLine;

	/**
	 * Writing mClick directly bypasses setClick, so whatever the subclass does when the value is
	 * set will not run.
	 */
	@Bindable
	public BaseViewHolder mClick;

	/**
	 * Typed ADInfo, unlike the Object item in ItemLibBinding, so setItem accepts only that model
	 * type at compile time.
	 */
	@Bindable
	public ADInfo mItem;

	/**
	 * vLine is typed as a plain View, so only View methods are available on it without a cast.
	 */
	public PpwRecyclerItemBinding(Object bindingComponent, View root, int changession,
			CheckedTextView ctvCheckedTextView, RoundFrameLayout groupItem, TextView imageName,
			View vLine) {
		super(bindingComponent, root, changession);
		this.ctvCheckedTextView = ctvCheckedTextView;
		this.groupItem = groupItem;
		this.imageName = imageName;
		this.vLine = vLine;
	}

	public static PpwRecyclerItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PpwRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PpwRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding returned for ppw_recycler_item to this abstract type.
		return (PpwRecyclerItemBinding)bind(component, view, R.layout.ppw_recycler_item);
	}

	@Deprecated
	@NonNull
	public static PpwRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		return (PpwRecyclerItemBinding)inflateInternal(inflater, R.layout.ppw_recycler_item, parent, attachToRoot, component);
	}

	@NonNull
	public static PpwRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PpwRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (PpwRecyclerItemBinding)inflateInternal(inflater, R.layout.ppw_recycler_item, null, false, component);
	}

	@Nullable
	public BaseViewHolder getClick() {
		return mClick;
	}

	@Nullable
	public ADInfo getItem() {
		return mItem;
	}

	public abstract void setClick(@Nullable BaseViewHolder click);

	/**
	 * The subclass decides whether setting the item marks bindings dirty; getItem only returns the
	 * stored field.
	 */
	public abstract void setItem(@Nullable ADInfo item);

}
