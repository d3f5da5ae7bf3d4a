package com.base.common.view.adapter.connector;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.adapter.ada.BaseRVAdapter;

/**
 * Holder of one item's binding. The item layouts bind it as their click variable, so a click on a
 * bound view reaches onClick, which hands it to the adapter's OnItemClickInterface.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private final BaseRVAdapter<?> adapter;

    public BaseViewHolder(ViewDataBinding binding, BaseRVAdapter<?> adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void onClick(View v) {
        OnItemClickInterface onItemClickInterface = adapter.getOnItemClickInterface();
        // NO_POSITION while the item is being removed or the data is changing; such clicks are
        // dropped.
        int position = getBindingAdapterPosition();
        if (onItemClickInterface != null && position != RecyclerView.NO_POSITION) {
            // The binding adapter position indexes the data list. The layout position is where the
            // item is drawn, and the two can differ until the next layout.
            onItemClickInterface.onItemClick(v, OnItemClickInterface.onClickEvent, position,
                    getLayoutPosition(), adapter.getDataList().get(position));
        }
    }
}
