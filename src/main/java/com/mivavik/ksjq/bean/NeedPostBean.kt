/*
 * Holds a tag, integer status, untyped nullable payload and success flag.
 */
package com.mivavik.ksjq.bean

data class NeedPostBean(
    var postTag: String,
    var status: Int,
    var needPostBean: Any?,
    var isSucess: Boolean
)
