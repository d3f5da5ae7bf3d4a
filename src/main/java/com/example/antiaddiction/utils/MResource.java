/*
 * Looks up resources in the host app's package by resource type name and entry name, such as
 * fileName "drawable" with an entry name.
 */
package com.example.antiaddiction.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 对资源文件的访问方式
 */
public class MResource {
    //通过名字获取drawable的使用方法
    public static Drawable getDrawableByName(Context context, String fileName, String name) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when nothing matches; getDrawable(0) then throws
        // Resources.NotFoundException, while getIdByName returns that 0 unchanged.
        int id = context.getResources().getIdentifier(name, fileName, packageName);

        return context.getResources().getDrawable(id);
    }

    //通过名字获取int的ID
    public static int getIdByName(Context context, String fileName, String name) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, fileName, packageName);


        return id;

    }
}
