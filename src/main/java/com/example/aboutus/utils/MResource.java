package com.example.aboutus.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 资源类
 */
public class MResource
{
    /**
     * 由资源名和资源类型获取相应资源的id
     * @param context 上下文
     * @param className 资源类型
     * @param resourceName 资源名称
     * @return 资源id
     */
    public static int getIdByName(Context context, String className, String resourceName)
    {
        // Looks resources up by name at run time in the host app's package, so the code needs no
        // compile-time R class.
        String packageName = context.getPackageName();
        // Returns 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(resourceName, className, packageName);
    }

    /**
     * 由资源名和资源类型获取相应资源的Drawable对象
     * @param context 上下文
     * @param className 资源类型
     * @param resourceName 资源名
     * @return 资源的Drawable对象
     */
    public static Drawable getDrawableByName(Context context, String className, String resourceName) {
        String packageName = context.getPackageName();
        int id  = context.getResources().getIdentifier(resourceName, className, packageName);
        // An id of 0 from an unknown name makes getDrawable throw Resources.NotFoundException.
        return context.getResources().getDrawable(id);
    }

}
