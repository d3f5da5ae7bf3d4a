package com.mivavik.ksjq.bean;

/**
 * One withdraw shown in the bullet comments and the marquee: who withdrew and how much
 * (/short_video/buller_chats).
 */
public class DanMuBean {

    private String username;

    private String amount;

    public String getUsername() {
        return username;
    }

    /**
     * The amount is text, not a number, so no arithmetic is done here.
     */
    public String getAmount() {
        return amount;
    }
}
