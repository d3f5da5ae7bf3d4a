/*
 * Carries one video's duration, URL, size and definition as read-only strings.
 */
package com.mivavik.ksjq.bean.data;

public class VideoUrlData {

    /**
     * All four values are kept as raw strings; nothing here parses or checks them.
     */
    private String video_duration;
    private String video_url;
    private String video_size;
    private String video_definition;

    public String getVideo_duration() {
        return video_duration;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_size() {
        return video_size;
    }

    public String getVideo_definition() {
        return video_definition;
    }
}
