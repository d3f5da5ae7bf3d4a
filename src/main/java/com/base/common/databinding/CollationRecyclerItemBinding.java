/*
 * Gives typed access to the views of the collation_recycler_item layout and holds one bindable
 * variable, the BaseViewHolder click target. Callers get an instance through the static bind or
 * inflate methods. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads do the actual bind or inflate
 * against R.layout.collation_recycler_item and cast the result. Setting the click target goes
 * through the abstract setClick, so the concrete subclass decides how the holder reaches the
 * views.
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
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.roundview.RoundFrameLayout;

public abstract class CollationRecyclerItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClick, which also schedules a rebind; assigning this public
     * field directly runs no code and schedules nothing.
     */
    @Bindable
    public BaseViewHolder mClick;

    @NonNull
    public final CheckedTextView ctvCheckedTextView;

    @NonNull
    public final RoundFrameLayout groupItem;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final View vLine;

    /**
     * Stores views that are already located; the subclass takes them from its mapped bindings
     * array, so each must be the matching view from this layout.
     */
    public CollationRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView ctvCheckedTextView, RoundFrameLayout groupItem, TextView imageName, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCheckedTextView = ctvCheckedTextView;
        this.groupItem = groupItem;
        this.imageName = imageName;
        this.vLine = vLine;
    }

    public static CollationRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseViewHolder getClick() {
        return mClick;
    }

    @Deprecated
    public static CollationRecyclerItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (CollationRecyclerItemBinding) bind(dataBindingComponent, view, R.layout.collation_recycler_item);
    }

    @Deprecated
    @NonNull
    public static CollationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters for the new root view.
        return (CollationRecyclerItemBinding) inflateInternal(inflater, R.layout.collation_recycler_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static CollationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return (CollationRecyclerItemBinding) inflateInternal(inflater, R.layout.collation_recycler_item, null, false, dataBindingComponent);
    }

    /**
     * In CollationRecyclerItemBindingImpl this stores the holder, sets the click dirty bit,
     * notifies the property change and requests a rebind.
     */
    public abstract void setClick(@Nullable BaseViewHolder click);
}
