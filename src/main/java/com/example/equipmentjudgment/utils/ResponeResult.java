/*
 * Carries one request's outcome from sendGet or sendPost to onPostExecute: status 0 means a body
 * was read, and result holds that body or an error message.
 */
package com.example.equipmentjudgment.utils;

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
