/*
 * Completion callback: success reports an int status; failure reports nothing.
 */
package com.example.realnameauthentication.callback;

public interface AuthenticationCompleteCallBack {
    void AuthenticationSuccess(int status);
    void AuthenticationFail();

}
