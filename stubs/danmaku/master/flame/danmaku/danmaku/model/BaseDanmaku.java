// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model;

import android.graphics.Color;

/** One danmaku: its text and style, and when (on its view's play time) it appears. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    /** How long a danmaku stays on screen, in milliseconds. */
    private static final long DURATION = 3800;

    public Object tag;
    public int padding;
    public byte priority;
    public boolean isLive;
    public CharSequence text;
    public int textColor = Color.WHITE;
    public float textSize;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return DURATION;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getActualTime() {
        return time;
    }

    /** Set by the view the danmaku is added to. */
    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public boolean isTimeOut() {
        return timer != null && timer.currMillisecond - time > DURATION;
    }
}
