/*
 * Holds one request's outcome: HttpUtils starts status at -1 and sets it to 0 once a body is read,
 * and result holds either that body or an exception message.
 */
package com.example.tokenlogin.utils;

public class ResponeResult {
    public String result;
    public int status;

    public ResponeResult(int status) {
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
