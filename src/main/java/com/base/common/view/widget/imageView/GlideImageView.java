package com.base.common.view.widget.imageView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView of the item layouts whose pictures are loaded with Glide (see ImageLoaderUtils).
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, so it is needed to declare the view in XML.
     */
    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
