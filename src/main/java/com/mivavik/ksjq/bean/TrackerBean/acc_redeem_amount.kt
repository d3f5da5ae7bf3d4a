/*
 * Holds one Double amount, unlike its Int siblings, extending UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_redeem_amount(val acc_redeem_amount:Double):UserPropertyBean()
