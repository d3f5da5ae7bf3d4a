/*
 * A single-type marquee delegate: every item uses the item_image_text layout, and convert() fills
 * its text view from the item's user name and amount.
 */
package com.mivavik.ksjq.view;

import android.content.Context;
import android.widget.TextView;

import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.DanMuBean;
import com.xj.marqueeview.base.ItemViewDelegate;
import com.xj.marqueeview.base.ViewHolder;

/**
 * Marquee row of the daily withdraw dialog: an icon and the text "who withdrew how much".
 */
public class ImageTextItemViewDelegate implements ItemViewDelegate<DanMuBean> {
    private final Context context;

    public ImageTextItemViewDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_image_text;
    }

    @Override
    public boolean isForViewType(DanMuBean item, int position) {
        // This is the only view type, so it takes every item.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DanMuBean item, int position) {
        TextView content = holder.getView(R.id.tv_image_text_content);
        // The user name and amount are filled, in that order, into the marquee_text string.
        content.setText(context.getString(R.string.marquee_text, item.getUsername(), item.getAmount()));
    }
}
