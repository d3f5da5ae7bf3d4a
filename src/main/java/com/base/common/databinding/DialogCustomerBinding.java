/*
 * Gives typed access to the views of the dialog_customer layout: a title and a message TextView
 * plus cancel and OK RoundTextViews. It declares no bindable variables. The bind and inflate
 * overloads without a component use DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads bind or inflate R.layout.dialog_customer and cast the
 * result to this type.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.view.roundview.RoundTextView;

public abstract class DialogCustomerBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btCancel;

    @NonNull
    public final RoundTextView btOk;

    @NonNull
    public final TextView tvMess;

    @NonNull
    public final TextView tvTitle;

    /**
     * Keeps the four views a concrete subclass located, each annotated non-null; _localFieldCount
     * is handed to ViewDataBinding as given.
     */
    public DialogCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btCancel, RoundTextView btOk, TextView tvMess, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.tvMess = tvMess;
        this.tvTitle = tvTitle;
    }

    public static DialogCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomerBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Shared end of both bind overloads; the cast throws ClassCastException if the base bind
        // call returns a binding for another layout type.
        return (DialogCustomerBinding) bind(dataBindingComponent, view, R.layout.dialog_customer);
    }

    @Deprecated
    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated dialog layout is added to root; with false, root
        // only supplies layout parameters.
        return (DialogCustomerBinding) inflateInternal(inflater, R.layout.dialog_customer, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return (DialogCustomerBinding) inflateInternal(inflater, R.layout.dialog_customer, null, false, dataBindingComponent);
    }
}
