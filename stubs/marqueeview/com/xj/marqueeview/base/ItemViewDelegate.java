// Stand-in for MarqueeView (com.xj.marqueeview): a view that shows its adapter's items one after
// another.
package com.xj.marqueeview.base;

/** Makes the view of the items it is for: inflates its layout and fills it. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
