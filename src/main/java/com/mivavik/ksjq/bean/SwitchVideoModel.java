package com.mivavik.ksjq.bean;

/**
 * One row of the video type dialog: the list shows its name.
 */
public class SwitchVideoModel {

    private String url;

    private String name;

    /**
     * The constructor takes name first and then url, the reverse of the field order.
     */
    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Adapters that call toString show the name, while the url stays hidden.
        return name;
    }
}
