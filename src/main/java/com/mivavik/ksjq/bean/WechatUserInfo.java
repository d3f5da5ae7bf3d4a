/*
 * Read-only holder of a logged-in gateway user: fields keep the reply's snake_case key names and
 * there are only getters, so values arrive solely through a reader that fills fields by name.
 */
package com.mivavik.ksjq.bean;

/**
 * The gateway user of a visitor or WeChat login (user_management/login/*).
 */
public class WechatUserInfo {

    private int id;

    private String access_token;

    private String openid;

    private String nickname;

    private String headimgurl;

    private String version;

    /**
     * created_at and updated_at stay as received text; nothing here parses them.
     */
    private String created_at;

    private String updated_at;

    public int getId() {
        return id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getVersion() {
        return version;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
