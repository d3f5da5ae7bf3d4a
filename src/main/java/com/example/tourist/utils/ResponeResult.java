/*
 * Holds one request outcome: a status code (0 after a reply was read, -1 on failure in HttpUtils)
 * and the body or error text.
 */
package com.example.tourist.utils;

public class ResponeResult {

    public String result;
    public int status;
    public ResponeResult( int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
