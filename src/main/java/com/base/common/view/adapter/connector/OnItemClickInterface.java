/*
 * Item click callback, where eventType is one of the two constants below.
 */
package com.base.common.view.adapter.connector;

import android.view.View;

@SuppressWarnings("unused")
public interface OnItemClickInterface {
   /**
    * Interface fields are implicitly public static final.
    */
   int onClickEvent = 0;
   int onLongClickEvent = 1;

   boolean onItemClick(View itemView, int eventType, int adapterPosition, int layoutPosition,
            Object item);
}
