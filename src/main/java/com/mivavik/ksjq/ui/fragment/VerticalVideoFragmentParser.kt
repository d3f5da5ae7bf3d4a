/*
 * Supplies a danmaku parser whose parse returns a new, empty Danmakus collection each call.
 */
package com.mivavik.ksjq.ui.fragment

import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class VerticalVideoFragmentParser : BaseDanmakuParser() {
    override fun parse(): Danmakus {
        return Danmakus()
    }
}
