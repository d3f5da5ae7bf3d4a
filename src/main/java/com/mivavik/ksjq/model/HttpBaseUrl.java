/*
 * Holds the success status code and the base URLs. BASE_URL is volatile, so a new value is seen on
 * every thread.
 */
package com.mivavik.ksjq.model;

public class HttpBaseUrl {
    public static final int STATUS_SUCCESS = 0;
    public static  volatile String BASE_URL = "http://203.0.113.10:8090/";
    public static final String BASE_TEXT_URL = "http://text-api.example/";

}
