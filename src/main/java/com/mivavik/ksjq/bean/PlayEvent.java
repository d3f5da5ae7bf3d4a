/*
 * Wraps a single url string, set at construction and exposed both as a public field and through
 * getUrl.
 */
package com.mivavik.ksjq.bean;

public class PlayEvent {
    public String url;

    public PlayEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
