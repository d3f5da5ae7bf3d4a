/*
 * Holds the outcome of one HttpUtils request: status is -1 until a response body is read, then 0,
 * and result carries the body or the exception message.
 */
package com.example.notification.utils;

/**
 * 网络请求结果类
 */
public class ResponeResult {
	/**
	 * 网络请求的结果
	 */
	public String result;
	/**
	 * 请求的状态码
	 */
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
