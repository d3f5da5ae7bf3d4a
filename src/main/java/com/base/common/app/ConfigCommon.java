package com.base.common.app;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Supplies the base URL, app type and a request Observable keyed by apiCode; isOnly is varargs, so
 * callers may omit it entirely.
 */
public interface ConfigCommon {

    /**
     * 获取baseUrl
     *
     * @return baseUrl
     */
    String getBaseUrl();

    /**
     * 获取appType
     *
     * @return appType
     */
    int getAppType();

    /**
     * @param context  context
     * @param apiCode  apiCode
     * @param showType showType
     * @param isOnly   isOnly
     * @return Observable<String>
     */
    Observable<String> observable(FragmentActivity context, int apiCode, int showType, boolean... isOnly);
}
