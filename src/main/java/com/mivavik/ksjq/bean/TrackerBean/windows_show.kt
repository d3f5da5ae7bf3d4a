package com.mivavik.ksjq.bean.TrackerBean

//弹窗展示
data class windows_show(val windows_name : String): TDTrackerEventBean()
