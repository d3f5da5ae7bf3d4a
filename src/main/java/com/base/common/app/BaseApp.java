/*
 * Application whose onCreate makes the running instance available to getApplication and keeps
 * AppManager's stack in step with activity creation and destruction. ColorUtils, DensityUtil,
 * SPUtils and SystemUtils reach the app's resources through getApplication.
 */
package com.base.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base of the app's Application. It keeps the running instance for static access and keeps
 * AppManager's activity stack current for every activity of the process.
 */
public class BaseApp extends Application {

    private static BaseApp application;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApp getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, before any activity can be created.
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Pushed on creation, not on resume. So getTopActivity gives the newest living
                // activity, which is not always the one in front.
                AppManager.getInstance().addActivity(activity);
            }

            // The remaining callbacks are empty. Only creation and destruction change the stack.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this, finished activities would stay on the stack and be finished again
                // by closeAllActivity.
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
