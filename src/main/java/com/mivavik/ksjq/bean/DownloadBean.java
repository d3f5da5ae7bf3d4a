package com.mivavik.ksjq.bean;

/**
 * One download thread's byte range and progress, held as public mutable fields.
 */
public class DownloadBean {
    public int index;//线程标记
    public int starPos;//开始的位置
    public int endPos;//结束的位置
    public int amount;//当前占比
}
