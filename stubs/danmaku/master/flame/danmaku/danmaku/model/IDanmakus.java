// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/** A set of danmaku, as a parser yields them. */
public interface IDanmakus {
    Collection<BaseDanmaku> getCollection();
}
