/*
 * Holds one String wechat_id value as a UserPropertyBean data class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class wechat_id(val wechat_id:String):UserPropertyBean()
