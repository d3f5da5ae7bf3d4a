// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** A loader for the given data format (only "bili"), else null; it hands the stream on as it is. */
    public static ILoader create(String tag) {
        // Only "bili" gives a loader here; the library also has one for "acfun".
        if (!TAG_BILI.equalsIgnoreCase(tag)) {
            return null;
        }
        return new ILoader() {
            private IDataSource<InputStream> dataSource;

            @Override
            public void load(InputStream stream) {
                dataSource = () -> stream;
            }

            @Override
            public IDataSource<?> getDataSource() {
                return dataSource;
            }
        };
    }
}
