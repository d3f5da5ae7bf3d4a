package com.mivavik.ksjq.bean

import com.mivavik.ksjq.gromore.manager.AdInterstitialFullManager

/**
 * Only adId and index must be given; isSuccess starts false and the manager starts null.
 */
data class adInterstitialFullBean(
    var adId:String,
    var isSuccess:Boolean =false,
    var index:Int,
    var adInterstitialFullManager: AdInterstitialFullManager? =null
) {
    /** Whether the latest load shows the ad as soon as it is cached. */
    var showOnCached: Boolean = false
}
