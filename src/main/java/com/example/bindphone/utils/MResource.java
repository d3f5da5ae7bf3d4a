/*
 * Resolves resource ids by name and type within the context's own package at runtime.
 * getIdentifier returns 0 when nothing matches, and getDrawableByName then passes 0 to
 * getDrawable, which throws Resources.NotFoundException.
 */
package com.example.bindphone.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MResource {

    /*通过资源名称获得图片*/
    public static Drawable getDrawableByName(Context ctx, String defType, String name) {
        String packageName = ctx.getPackageName();
        int resId = ctx.getResources().getIdentifier(name, defType, packageName);
        return ctx.getResources().getDrawable(resId);
    }

    /*通过资源名称获取布局、组件等的id*/
    public static int getIdByName(Context ctx,String defType,String name){
        String packageName =  ctx.getPackageName();
        return ctx.getResources().getIdentifier(name, defType, packageName);
    }
}
