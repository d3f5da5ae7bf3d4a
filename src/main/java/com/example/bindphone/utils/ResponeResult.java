/*
 * Outcome of one request. Status is -1 until a body has been read and 0 after that. Result holds
 * either the body or the exception message.
 */
package com.example.bindphone.utils;

public class ResponeResult {
    public int status;
    public String result;

    public ResponeResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
