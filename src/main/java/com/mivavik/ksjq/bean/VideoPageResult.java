/*
 * Holds one page's video_lists array, read as VideoInfo items.
 */
package com.mivavik.ksjq.bean;

import java.util.List;

/**
 * One page of /short_video/infos.
 */
public class VideoPageResult {

    private List<VideoInfo> video_lists;

    public List<VideoInfo> getVideo_lists() {
        return video_lists;
    }
}
