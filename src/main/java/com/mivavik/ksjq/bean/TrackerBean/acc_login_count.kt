/*
 * Wraps one Int counter as a data class extending UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_login_count(val acc_login_count:Int):UserPropertyBean()
