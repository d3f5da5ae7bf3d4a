package com.mivavik.ksjq.bean;

/**
 * One entry of VideoListData's list.
 */
public class VideoListItem {
}
