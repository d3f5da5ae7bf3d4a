// Stand-in for MarqueeView (com.xj.marqueeview): a view that shows its adapter's items one after
// another.
package com.xj.marqueeview.base;

import android.view.View;

/** The view of one item, as a delegate fills it. */
public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        return convertView.findViewById(viewId);
    }
}
