/*
 * Looks up resources by name and type inside the calling app's own package. getIdentifier returns
 * 0 when nothing matches, which makes getDrawableByName's getDrawable call throw
 * Resources.NotFoundException.
 */
package com.example.HGRiskControlSystem.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MResource {

    //根据android的文件名获取对应文件夹的文件
    public static int getIdByName(Context context, String className, String name) {
        String packageName = context.getPackageName();
        int id = 0;
        id = context.getResources().getIdentifier(name, className, packageName);
        return id;
    }

    //根据android的文件名获取对应文件夹的文件的drawable图片
    public static Drawable getDrawableByName(Context context, String className, String name) {
        String packageName = context.getPackageName();
        int id = 0;
        id = context.getResources().getIdentifier(name, className, packageName);
        return context.getResources().getDrawable(id);
    }
}
