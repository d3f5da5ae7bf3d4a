package com.base.common.netBeanPackage;

import com.base.common.model.bean.Status;
import com.base.common.model.http.err.ApiException;

/**
 * Outcome of one request as a LiveData value: SUCCESS with the response in data, or ERROR with
 * the failure in error.
 */
public class LiveDataWrapper<T> {

    public final Status status;
    public final T data;
    public final ApiException error;

    /**
     * Private so only the factories build it: ERROR always has null data, and SUCCESS always has
     * null error. The data of SUCCESS may itself be null.
     */
    private LiveDataWrapper(Status status, T data, ApiException error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> LiveDataWrapper<T> success(T data) {
        return new LiveDataWrapper<>(Status.SUCCESS, data, null);
    }

    public static <T> LiveDataWrapper<T> error(ApiException error) {
        return new LiveDataWrapper<>(Status.ERROR, null, error);
    }
}
