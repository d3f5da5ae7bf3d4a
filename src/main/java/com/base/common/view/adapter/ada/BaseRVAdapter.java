package com.base.common.view.adapter.ada;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.adapter.connector.OnItemClickInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. setDataList keeps the given list itself, so changes made
 * to it by the caller are what the adapter shows on the next refresh.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Starts empty so the adapter can be attached before data arrives.
     */
    private List<T> dataList = new ArrayList<>();
    private OnItemClickInterface onItemClickInterface;

    public void setDataList(List<T> dataList) {
        // Must not be null: getItemCount reads its size.
        this.dataList = dataList;
        // A full refresh, so every visible holder is bound again, without item animations.
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setOnItemClickInterface(OnItemClickInterface onItemClickInterface) {
        this.onItemClickInterface = onItemClickInterface;
    }

    public OnItemClickInterface getOnItemClickInterface() {
        return onItemClickInterface;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
