/*
 * Holds one first_ad string as a UserPropertyBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class first_ad(val first_ad: String) : UserPropertyBean()
