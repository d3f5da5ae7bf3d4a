/*
 * Typed item-click callback that gets the adapter, holder, data binding, adapter position and
 * item, with the event kind given by the constants below.
 */
package com.base.common.view.adapter.connector;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.view.adapter.ada.BaseRVAdapter;

public interface OnItemTypeClickListener<T, D extends ViewDataBinding> {
   int onClickEvent = 0;
   int onLongClickEvent = 1;

   void onItemClick(View itemView, BaseRVAdapter adapter, BaseViewHolder holder,
                    D dataBinding, int adapterPosition, int eventType, T t);
}
