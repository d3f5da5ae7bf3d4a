package com.base.common.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the living activities, newest on top. BaseApp pushes each activity when it is created
 * and removes it when it is destroyed.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null when none is.
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every activity on the stack, which leaves the app.
     */
    public void closeAllActivity() {
        // finish() does not destroy the activity at once, so removeActivity runs later and the
        // loop never changes the stack while walking it.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Cleared now so getTopActivity gives null at once; the later destroy callbacks then
        // remove nothing.
        activityStack.clear();
    }
}
