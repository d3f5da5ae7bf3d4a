package com.base.common.view.adapter.ada;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.BR;
import com.base.common.view.adapter.connector.BaseViewHolder;

/**
 * Adapter whose items all use one data-bound layout. Each item's binding gets its holder as the
 * click variable, and those bindings run before onBindViewHolder(D, int, BaseViewHolder, T), so a
 * listener a subclass sets there is not replaced by the binding's own.
 */
public abstract class SingleRecyclerAdapter<T, D extends ViewDataBinding> extends BaseRVAdapter<T> {

    public abstract int getLayoutId();

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent; RecyclerView adds the item view itself.
        D binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BaseViewHolder(binding, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        D binding = (D) holder.getBinding();
        // With the holder as the click variable, the layout's click handlers call
        // BaseViewHolder.onClick.
        binding.setVariable(BR.click, holder);
        // Runs the bindings now instead of on the next frame, so they finish before the subclass
        // hook below.
        binding.executePendingBindings();
        onBindViewHolder(binding, position, holder, getDataList().get(position));
    }

    /**
     * Fills the item's views from bean.
     */
    public void onBindViewHolder(D binding, int position, BaseViewHolder viewHolder, T bean) {
    }
}
