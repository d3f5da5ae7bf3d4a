// Stand-in for the Rangers AppLog analytics SDK (com.bytedance.applog): keeps the user id it is
// given, sends nothing.
package com.bytedance.applog;

public class AppLog {
    private static String userUniqueID;

    /** null clears the user (sign-out). */
    public static synchronized void setUserUniqueID(String id) {
        userUniqueID = id;
    }
}
