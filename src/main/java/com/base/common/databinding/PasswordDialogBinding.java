/*
 * Binding base type for the password_dialog layout, exposing that layout's PasswordView as
 * viewPassword. The bind and inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call ViewDataBinding with
 * R.layout.password_dialog and cast the returned binding to this type.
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
import com.base.common.view.passwardview.PasswordView;

public abstract class PasswordDialogBinding extends ViewDataBinding {
	/**
	 * Set once by the constructor and never reassigned, so a reference read from it stays valid
	 * for the binding's life.
	 */
	@NonNull
	public final PasswordView viewPassword;

	public PasswordDialogBinding(Object bindingComponent, View root, int changession,
			PasswordView viewPassword) {
		super(bindingComponent, root, changession);
		this.viewPassword = viewPassword;
	}

	/**
	 * Wraps a hierarchy already inflated from password_dialog instead of inflating a new one.
	 */
	public static PasswordDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
		return (PasswordDialogBinding)bind(component, view, R.layout.password_dialog);
	}

	@Deprecated
	@NonNull
	public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the root is added to parent at once; with false, parent only
		// provides layout params.
		return (PasswordDialogBinding)inflateInternal(inflater, R.layout.password_dialog, parent, attachToRoot, component);
	}

	@NonNull
	public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (PasswordDialogBinding)inflateInternal(inflater, R.layout.password_dialog, null, false, component);
	}
}
