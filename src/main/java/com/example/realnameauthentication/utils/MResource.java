/*
 * Looks up resources by name at runtime in the calling app's own package.
 */
package com.example.realnameauthentication.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 根据资源名称获取资源
 */
public class MResource {
    /**
     * @return Drawable 根据资源名称获取图片资源
     */
    public static Drawable getDrawableByName(Context context, String defType, String name) {
        String packname = context.getPackageName();// 获取包名
        int id = context.getResources().getIdentifier(name, defType, packname);// 获取ID
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
        // Resources.NotFoundException instead of returning null.
        return context.getResources().getDrawable(id);// 返回一个Drawable 对象
    }

    public static int getIdByName(Context context, String defType, String name) {
        String packname = context.getPackageName();// 获取包名
        // Returns 0 when no resource of that type and name exists.
        return context.getResources().getIdentifier(name, defType, packname);// 获取ID
    }

}
