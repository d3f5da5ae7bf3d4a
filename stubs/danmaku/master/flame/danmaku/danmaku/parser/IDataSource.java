// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.parser;

/** The raw danmaku data a loader read, for a parser. */
public interface IDataSource<T> {
    T data();
}
