package com.mivavik.ksjq.http;

/**
 * The backend's reply envelope without data: {"status":200,"msg":"..."}.
 */
public class BaseApiResponse {

    /**
     * Only msg is held here; no field of this class holds the status.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
