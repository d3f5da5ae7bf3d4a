/*
 * Looks up resource ids at runtime by type (className, such as layout or id) and name in the app's
 * own package. getIdentifier returns 0 for unknown names, and getDrawableByName passes that 0 to
 * getDrawable, which throws Resources.NotFoundException.
 */
package com.example.help.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MResource {
    public static int getIdByName(Context context, String className, String name) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, className, packageName);
        return id;
    }

    public static Drawable getDrawableByName(Context context, String className, String name) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, className, packageName);
        Drawable icon = context.getResources().getDrawable(id);
        return icon;
    }
}
