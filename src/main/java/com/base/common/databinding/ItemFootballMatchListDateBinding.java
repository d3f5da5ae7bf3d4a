/*
 * Binding base type for the item_football_match_list_date layout; it exposes no views or variables
 * of its own. Its static bind and inflate entry points pass the layout resource id to
 * ViewDataBinding and cast the returned binding to this type. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Every path therefore ends in either bind(component, view, layoutId) or
 * inflateInternal.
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

public abstract class ItemFootballMatchListDateBinding extends ViewDataBinding {

	/**
	 * The third argument is forwarded unchanged to ViewDataBinding's constructor; the Impl
	 * subclass passes 0 here.
	 */
	public ItemFootballMatchListDateBinding(Object bindingComponent, View root,
			int changession) {
		super(bindingComponent, root, changession);
	}

	public static ItemFootballMatchListDateBinding bind(@NonNull View view) {
		// Uses the default component, so any binding made through this overload shares whatever
		// component DataBindingUtil currently holds globally.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemFootballMatchListDateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		// attachToRoot only has effect with a non-null parent; when it is false, the parent still
		// supplies the root's layout params.
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemFootballMatchListDateBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ItemFootballMatchListDateBinding)bind(component, view, R.layout.item_football_match_list_date);
	}

	@Deprecated
	@NonNull
	public static ItemFootballMatchListDateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		return (ItemFootballMatchListDateBinding)inflateInternal(inflater, R.layout.item_football_match_list_date, parent, attachToRoot, component);
	}

	@NonNull
	public static ItemFootballMatchListDateBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the root gets no layout params until the
		// caller adds it to a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemFootballMatchListDateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ItemFootballMatchListDateBinding)inflateInternal(inflater, R.layout.item_football_match_list_date, null, false, component);
	}
}
