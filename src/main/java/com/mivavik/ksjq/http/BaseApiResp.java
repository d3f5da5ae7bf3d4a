package com.mivavik.ksjq.http;

/**
 * The backend's reply envelope with its data: {"status":200,"msg":"...","data":...}.
 */
public class BaseApiResp<T> extends BaseApiResponse {

    private T data;

    /**
     * The reply's data field, typed by T.
     */
    public T getData() {
        return data;
    }
}
