/*
 * Looks up resources of the host app's package by type and name at runtime, returning either the
 * numeric id or the drawable itself.
 */
package com.example.equipmentjudgment.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 *
 * 应用资源管理
 *
 */

public class MResource {

    public static Drawable getDrawableByName(Context context, String dirname, String drawablename){
        String packageName = context.getPackageName();  //获取程序包名
        Resources resources = context.getResources();  //获取应用资源
        int indentify = resources.getIdentifier(drawablename, dirname, packageName);  //identify the source
        // An unknown name yields id 0, and getDrawable then throws Resources.NotFoundException.
        Drawable drawable = context.getResources().getDrawable(indentify);  //获取对应的drawable
        return drawable;
    }

    /**
     * dirname is the resource type, e.g. "id" or "layout"; the result is 0 when no resource of
     * that type and name exists.
     */
    public static int getIdByName(Context context, String dirname, String drawablename){
        String packageName = context.getPackageName();  //获取程序包名
        Resources resources = context.getResources();  //获取应用资源
        int indentify = resources.getIdentifier(drawablename, dirname, packageName);  //identify the source
        return indentify;
    }

}
