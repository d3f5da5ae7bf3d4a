/*
 * Keeps the login session as a token, a user id and an expire time in the SPUtils store, and
 * announces login and logout on LiveEventBus channels. Whether the user counts as logged in
 * depends only on the stored token being non-empty.
 */
package com.base.common.app;

import com.base.common.utils.SPUtils;
import com.base.common.utils.UIUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginUtils {

    public static void loginIn() {
        LiveEventBus.get("LOGIN").post(1);
    }

    /**
     * Clears the same keys as loginOutSilently, then posts -1 on "login_out" so observers can
     * react; the user-id key keeps its leading space to match saveToken and getUserId.
     */
    public static void loginOut() {
        SPUtils.remove("User");
        SPUtils.remove(" gateway_userid");
        removeToken();
        SPUtils.remove("expire_time");
        LiveEventBus.get("login_out").post(-1);
    }

    public static void loginOutSilently() {
        SPUtils.remove("User");
        SPUtils.remove(" gateway_userid");
        removeToken();
        SPUtils.remove("expire_time");
    }

    public static String getToken() {
        return SPUtils.getString("gateway_token", "");
    }

    /**
     * Returns -1 when no id has been saved.
     */
    public static int getUserId() {
        return SPUtils.getInt(" gateway_userid", -1);
    }


    public static void saveToken(String token, int userId) {
        SPUtils.putString("gateway_token", token);
        SPUtils.putInt(" gateway_userid", userId);
    }

    public static void removeToken() {
        SPUtils.remove("gateway_token");
    }

    public static boolean isLogin() {
        return UIUtils.isNotEmpty(getToken());
    }

    public static long getExpireTime() {
        return SPUtils.getLong("expire_time", -1L);
    }
}
