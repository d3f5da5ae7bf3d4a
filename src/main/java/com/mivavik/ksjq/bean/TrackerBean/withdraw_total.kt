/*
 * Holds one Int withdraw_total value as a UserPropertyBean data class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class withdraw_total(val withdraw_total:Int):UserPropertyBean()
