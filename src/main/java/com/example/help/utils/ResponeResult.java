package com.example.help.utils;

/**
 * @Description 异步网络请求的返回数据类
 */

public class ResponeResult {
    public String result;//得到的请求数据
    public int status;//状态，当前网络请求状态0：成功，-1：不成功

    /**
     * 初始化函数
     * @param status 设置状态
     */
    public  ResponeResult(int status)
    {
        this.status = status;
    }

    /**
     * 获取结果数据
     * @return 返回结果数据
     */
    public String getResult() {
        return result;
    }

    /**
     * 获取状态数据
     * @return 返回状态数据
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置结果数据
     * @param result
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * 设置状态数据
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
