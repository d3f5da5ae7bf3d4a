// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
