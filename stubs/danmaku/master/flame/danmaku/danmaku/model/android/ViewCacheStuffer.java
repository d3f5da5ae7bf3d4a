// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Draws each danmaku through a view holder of the app. */
public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> extends BaseCacheStuffer {

    public static abstract class ViewHolder {
        protected final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract VH onCreateViewHolder(int viewType);

    public abstract void onBindViewHolder(int viewType, VH viewHolder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint);

    /** Called before a danmaku is drawn; nothing to do by default. */
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    /** Called when a danmaku is dropped; nothing to do by default. */
    public void releaseResource(BaseDanmaku danmaku) {
    }
}
