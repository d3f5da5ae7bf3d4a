/*
 * Holds one last_ad string as a UserPropertyBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class last_ad(val last_ad: String) : UserPropertyBean()
