package com.example.aboutus.utils;

/**
 * 请求信息
 */

public class ResponeResult {
    /**
     *状态码
     */
    public int status;
    /**
     * 结果
     */
    public String result;

    /**
     * 构造方法
     * @param status 状态码
     */
    public ResponeResult(int status) {
        // HttpUtils creates this with -1 and sets 0 once a response body has been read.
        super();
        this.status = status;
    }

    /**
     * 获取结果
     * @return 结果
     */
    public String getResult() {
        return result;
    }

    /**
     * 获取状态码
     * @return 状态码
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置结果
     * @param result 结果
     */
    public void setResult(String result) {
        // Holds the response body on success or the exception message on failure.
        this.result = result;
    }

    /**
     * 设置状态码
     * @param status 状态码
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
