/*
 * Holds one String userID value as a UserPropertyBean data class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class userID(val userID: String):UserPropertyBean()
