package com.base.common.model.bean;

/**
 * Result states; LOADING marks a request still in progress.
 */
public enum Status {
    //成功
    SUCCESS,

    //自定义编码错误
    APP_ERROR,
    //错误
    ERROR,

    //加载
    LOADING,
}
