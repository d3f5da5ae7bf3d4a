/*
 * Reports the result of initialization, with a data string on success.
 */
package com.example.callback;

public interface InitCallBack {
    /**初始化成功*/
    public void onInitSuccess(String data);
    /**初始化失败*/
    public void onInitFail();
}
