/*
 * Looks up resources by type and name in the context's own package through
 * Resources.getIdentifier, so layouts, ids and drawables are found at run time.
 */
package com.example.cancleaccount.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 描述:静态资源管理类
 */

public class MResource {
    public MResource() {
    }

    //根据名字获取图片资源，context，资源类型，名字
    public static Drawable getDrawableByName(Context context,String resourceType,String resourceName) {
        String pkgName = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(resourceName, resourceType, pkgName);
        return context.getResources().getDrawable(resId);
    }

    //根据名字获取资源id
    public static int getIdByName(Context context,String resourceType,String resourceName) {
        String pkgName = context.getPackageName();
        return context.getResources().getIdentifier(resourceName, resourceType, pkgName);
    }
}
