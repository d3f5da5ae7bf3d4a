package com.mivavik.ksjq.bean;

import androidx.annotation.DrawableRes;

/**
 * 模块使用的多类型数据
 */
public class MultiTypeBean {

    /**
     * Defaults to text, so a bean whose type is never set reports the plain text kind.
     */
    public ItemViewType mItemViewType = ItemViewType.text;

    //b类型文本
    public String title;
    public String content;
    //b类型图片
    @DrawableRes
    public int resImageId;


    public enum ItemViewType {
        text,
        imageText,
        multiTextAndImage;
    }
}
