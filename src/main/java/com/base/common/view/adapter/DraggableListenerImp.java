/*
 * Declares setters that register drag and swipe callbacks; both parameters are marked nullable.
 */
package com.base.common.view.adapter;

import androidx.annotation.Nullable;

public interface DraggableListenerImp {
    void setOnItemDragListener(@Nullable OnItemDragListener onItemDragListener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener onItemSwipeListener);
}
