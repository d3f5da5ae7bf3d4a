package com.mivavik.ksjq.bean.TrackerBean

/**
 * Holds one phone_number string as a UserPropertyBean subtype, compared by value.
 */
data class phone_number(val phone_number: String): UserPropertyBean()
