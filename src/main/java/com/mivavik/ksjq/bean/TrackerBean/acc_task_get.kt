/*
 * Wraps one Int value as a data class extending UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_task_get(val acc_task_get:Int):UserPropertyBean()
