package com.mivavik.ksjq.bean;

/**
 * The user agreement, privacy policy and help page addresses (/short_video/init/short_video_options).
 */
public class UrlsBean {

    /**
     * Nothing in this class sets these fields, so they are read-only here. Each is null when the
     * reply lacks it.
     */
    private String agreement;

    private String privacy;

    private String help;

    public String getAgreement() {
        return agreement;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getHelp() {
        return help;
    }
}
