package com.example.notification.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 资源加载类
 */
public class MResource {

	public static Drawable  getDrawableByName(Context context,String type, String packageName) {
		@SuppressWarnings("static-access")
		String id = context.getPackageName();
		// Looks up a resource by name within the app's own package; an unknown name gives id 0,
		// which getDrawable rejects.
		int i =context.getResources().getIdentifier(packageName, type, id);
		return context.getResources().getDrawable(i);
	}

	public static int getIdByName(Context context,String type, String packageName) {
		@SuppressWarnings("static-access")
		String id = context.getPackageName();
		// Returns 0 when no resource of that name and type exists, so callers must check before
		// using the id.
		return context.getResources().getIdentifier(packageName, type, id);
	}
}
