// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    /** Redraws the danmaku; with remeasure its text is laid out again. */
    void invalidateDanmaku(BaseDanmaku danmaku, boolean remeasure);
}
