/*
 * Flags repeated clicks using one shared timestamp for all callers. A call within 1000 ms of the
 * previous call counts as a double click.
 */
package com.mivavik.ksjq.utils;

/**
 * 判断是否重复点击工具类
 */
public class NoDoubleClickUtils {
	private static long lastClickTime;
	private static final int SPACE_TIME = 1000;

	public static void initLastClickTime(){
		// With the timestamp set to 0, the next `isDoubleClick` call returns false.
		lastClickTime = 0;
	}

	public static synchronized boolean isDoubleClick() {
		long currentTime = System.currentTimeMillis();
		boolean doubleClick;
		if (currentTime - lastClickTime > SPACE_TIME) {
			doubleClick = false;
		} else {
			doubleClick = true;
		}
		// The timestamp is updated even for a double click. Taps 500 ms apart therefore all keep
		// counting as double.
		lastClickTime = currentTime;
		return doubleClick;
	}
}
