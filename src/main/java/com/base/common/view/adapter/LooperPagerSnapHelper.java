/*
 * Keeps PagerSnapHelper's one-page snapping, but maps any target position at or past the item
 * count back to position 0.
 */
package com.base.common.view.adapter;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LooperPagerSnapHelper extends PagerSnapHelper {

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
    final int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    // With 5 items, a target of 5 becomes 0.
    if (targetPos >= layoutManager.getItemCount())
      return 0;
    return targetPos;
  }
}
