/*
 * Carries one request's outcome from the background thread to onPostExecute: status 0 with the
 * response body, or -1 with an error message.
 */
package com.example.wxwithdrawal.utils;

public class ResponeResult {
    public String result; //请求结果
    public int status;    //请求成功返回0否则为-1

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
