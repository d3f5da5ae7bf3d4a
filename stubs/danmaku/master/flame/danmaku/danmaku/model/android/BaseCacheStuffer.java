// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model.android;

/** Draws danmaku into their caches. */
public abstract class BaseCacheStuffer {

    public static abstract class Proxy {
    }
}
