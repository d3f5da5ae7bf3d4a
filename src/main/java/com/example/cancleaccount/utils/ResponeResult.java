/*
 * Holds one request outcome: status starts as the constructor's value, -1 in HttpUtils, and result
 * carries either the response body or an error message.
 */
package com.example.cancleaccount.utils;

/**
 * 描述：HttpUrlConnection结果返回类
 */

public class ResponeResult {
    public int status;
    public String result;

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
