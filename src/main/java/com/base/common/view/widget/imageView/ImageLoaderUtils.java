package com.base.common.view.widget.imageView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderUtils {

    /**
     * Loads the picture at url (a link, file or resource that Glide accepts) into imageView; a null
     * url clears it.
     */
    public static void loadImage(ImageView imageView, Object url) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView).load(url).into(imageView);
    }
}
