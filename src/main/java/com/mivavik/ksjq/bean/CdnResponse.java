/*
 * Read-only pair of a base_url string and an int status_code; status_code reads 0 if it is never
 * filled.
 */
package com.mivavik.ksjq.bean;

public class CdnResponse {
    private String base_url;

    private int status_code;

    public String getBase_url() {
        return base_url;
    }

    public int getStatus_code() {
        return status_code;
    }
}
