/*
 * Carries one request's outcome from the background thread to onPostExecute: status stays -1 until
 * a reply body is read, then becomes 0, and result holds the body or the exception message.
 */
package com.example.antiaddiction.utils;

/**
 * 网络回调结果
 */
public class ResponeResult {
    public int status;//对应网络请求的状态。0为网络连接正常，-1为网络错误
    public String result;//网络连接返回的信息

    public ResponeResult(int status){
        this.status=status;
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
