// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

/** Turns the data of a loader into danmaku. */
public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    private final IDisplayer displayer = new AndroidDisplayer();
    private IDanmakus danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public IDisplayer getDisplayer() {
        return displayer;
    }

    /** The danmaku of the loaded data, parsed once. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract IDanmakus parse();
}
