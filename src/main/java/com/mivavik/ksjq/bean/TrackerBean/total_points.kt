/*
 * Holds one Double total_points value as a UserPropertyBean data class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class total_points(val total_points:Double):UserPropertyBean()
