/*
 * Binding base type for the password_keyboard_view layout, giving typed access to six views: a
 * close ImageView, the main LinearLayout, two TextViews, the PasswordKeyboardView and the
 * GridPasswordView. The constructor receives each view and stores it in a final field, so a
 * binding's view references never change. Static bind and inflate overloads supply the default
 * component when it is omitted. They then delegate to ViewDataBinding with
 * R.layout.password_keyboard_view and cast the result to this type.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.passwardview.PasswordKeyboardView;
import com.base.common.view.passwardview.grid.GridPasswordView;

public abstract class PasswordKeyboardViewBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imgClose;
	@NonNull
	public final LinearLayout llMainPassword;
	@NonNull
	public final TextView tvForgetPwd;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final PasswordKeyboardView viewKeyboard;
	/**
	 * A GridPasswordView, a different type from the PasswordView held under the same field name in
	 * PasswordDialogBinding.
	 */
	@NonNull
	public final GridPasswordView viewPassword;

	/**
	 * The views are positional after the forwarded int. Swapping two same-typed arguments, such as
	 * tvForgetPwd and tvTitle, would still compile but wire each field to the wrong TextView.
	 */
	public PasswordKeyboardViewBinding(Object bindingComponent, View root, int changession,
			ImageView imgClose, LinearLayout llMainPassword, TextView tvForgetPwd, TextView tvTitle,
			PasswordKeyboardView viewKeyboard, GridPasswordView viewPassword) {
		super(bindingComponent, root, changession);
		this.imgClose = imgClose;
		this.llMainPassword = llMainPassword;
		this.tvForgetPwd = tvForgetPwd;
		this.tvTitle = tvTitle;
		this.viewKeyboard = viewKeyboard;
		this.viewPassword = viewPassword;
	}

	public static PasswordKeyboardViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PasswordKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PasswordKeyboardViewBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The view passed in must belong to a hierarchy inflated from password_keyboard_view,
		// because that layout id is what this call binds against.
		return (PasswordKeyboardViewBinding)bind(component, view, R.layout.password_keyboard_view);
	}

	@Deprecated
	@NonNull
	public static PasswordKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
		return (PasswordKeyboardViewBinding)inflateInternal(inflater, R.layout.password_keyboard_view, parent, attachToRoot, component);
	}

	@NonNull
	public static PasswordKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PasswordKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false, so the returned root has no layout params until it is
		// added to a container.
		return (PasswordKeyboardViewBinding)inflateInternal(inflater, R.layout.password_keyboard_view, null, false, component);
	}
}
