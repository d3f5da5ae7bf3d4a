/*
 * Holds a list of video items and a backdata string, both read-only.
 */
package com.mivavik.ksjq.bean.data;

import com.mivavik.ksjq.bean.VideoListItem;

import java.util.List;

public class VideoListData {

    private String backdata;
    private List<VideoListItem> list;

    public String getBackdata() {
        return backdata;
    }

    public List<VideoListItem> getList() {
        // Returns the field itself rather than a copy, so callers share one list.
        return list;
    }
}
