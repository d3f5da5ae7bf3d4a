/*
 * Carries one request outcome from doInBackground to onPostExecute: status 0 means result is the
 * reply text, otherwise result holds the error message.
 */
package com.example.utils;

public class ResponeResult {
    public int status;//状态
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
