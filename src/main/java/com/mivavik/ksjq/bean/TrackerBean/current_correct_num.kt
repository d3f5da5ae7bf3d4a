/*
 * Wraps one Int counter as a UserPropertyBean; its field has the same name as the class.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class current_correct_num(
    val current_correct_num:Int//当前答对数用户属性：用于记录当前答对数
):UserPropertyBean()
