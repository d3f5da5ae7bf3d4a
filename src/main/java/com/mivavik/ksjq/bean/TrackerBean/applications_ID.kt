/*
 * Wraps one identifier string as a UserPropertyBean; its only field has the same name as the
 * class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class applications_ID(
    val applications_ID:String//ID
):UserPropertyBean()
