package com.mivavik.ksjq.bean.TrackerBean

//视频按钮点击
data class video_button_click(val video_button:String):TDTrackerEventBean()
