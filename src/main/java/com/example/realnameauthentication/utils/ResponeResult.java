/*
 * Holds one HTTP outcome: status -1 with an exception message as result, or 0 with the body read.
 */
package com.example.realnameauthentication.utils;

public class ResponeResult {
	public int status;
	public String result;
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
