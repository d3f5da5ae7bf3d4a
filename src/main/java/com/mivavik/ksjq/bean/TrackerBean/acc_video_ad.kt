/*
 * Holds one Int field, named like its class, extending UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_video_ad(val acc_video_ad:Int):UserPropertyBean()
