/*
 * Declares callbacks for dragging a RecyclerView item: start and end report the holder's position,
 * while moving reports source and target positions.
 */
package com.base.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);

}
