/*
 * Looks up resources by name and type in the calling app's own package through
 * Resources.getIdentifier.
 */
package com.example.notification.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 资源加载类
 */
public class MResource {

	public static Drawable  getDrawableByName(Context context,String type, String name) {
		@SuppressWarnings("static-access")
		String packageName = context.getPackageName();
		int id =context.getResources().getIdentifier(name, type, packageName);
		// An unknown name gives id 0, for which getDrawable throws Resources.NotFoundException.
		return context.getResources().getDrawable(id);
	}

	public static int getIdByName(Context context,String type, String name) {
		@SuppressWarnings("static-access")
		String packageName = context.getPackageName();
		// Returns 0 when no resource matches.
		return context.getResources().getIdentifier(name, type, packageName);
	}
}
