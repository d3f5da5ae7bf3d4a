/*
 * Holds one Int field, named like its class, extending UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_plaque_ad(val acc_plaque_ad:Int):UserPropertyBean()
