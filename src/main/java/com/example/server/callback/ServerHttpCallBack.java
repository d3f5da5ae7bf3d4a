package com.example.server.callback;

import com.example.callback.HttpCallBack;

/**
 * Result of one key-behaviour report; the same onSuccess/onFailure pair as HttpCallBack, whose
 * HttpUtils sends the report.
 */
public interface ServerHttpCallBack extends HttpCallBack {
}
