// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model;

/** The play time of a danmaku view, in milliseconds. */
public class DanmakuTimer {
    public long currMillisecond;
}
