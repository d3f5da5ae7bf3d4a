/*
 * Holds the outcome of one HTTP call: status -1 for failure and 0 once a body was read, with
 * result holding that body or an error message.
 */
package com.example.HGRiskControlSystem.utils;

public class ResponeResult {
    public int status = -1;
    public String result;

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

    // 0表示成功， -1表示失败
    public ResponeResult(int status) {
        this.status = status;
    }
}
