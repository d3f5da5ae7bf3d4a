/*
 * Data class extending UserPropertyBean that holds a single java.util.Date field.
 */
package com.mivavik.ksjq.bean.TrackerBean

import java.util.Date

data class register_time(
    val register_time:Date,
):UserPropertyBean()
