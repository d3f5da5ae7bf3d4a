// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

/**
 * Keeps the danmaku added to it and draws each from its time on its play time: scrolling ones
 * cross the view from right to left on one of the lines, top ones stay centred at the top. The
 * play time runs from start() and stands still while paused.
 */
public class DanmakuView extends View implements IDanmakuView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Set<BaseDanmaku> shownDanmakus = new HashSet<>();
    private final Map<BaseDanmaku, StaticLayout> layouts = new HashMap<>();
    /** The order in which each danmaku was added; it picks the line a scrolling one runs on. */
    private final Map<BaseDanmaku, Integer> addOrder = new HashMap<>();
    private int addedCount;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private BaseDanmakuParser parser;
    private DanmakuContext danmakuContext;
    private boolean drawingCacheEnabled;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    /** The uptime at which the play time was 0 (moved on by each pause). */
    private long startUptime;
    private long pausedUptime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser and settings; the parser's danmaku are added and prepared() follows on the main looper. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.parser = parser;
        this.danmakuContext = context;
        // Parsing and the prepared() call run on the main looper here, whereas the library
        // prepares on its own drawing thread.
        handler.post(() -> {
            IDanmakus parsed = parser.getDanmakus();
            if (parsed != null) {
                for (BaseDanmaku danmaku : parsed.getCollection()) {
                    addDanmaku(danmaku);
                }
            }
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * This only records the flag, which nothing in this stub reads, so unlike the library no
     * drawing cache is built.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCacheEnabled = enable;
    }

    public void start() {
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedUptime = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            startUptime += SystemClock.uptimeMillis() - pausedUptime;
            invalidate();
        }
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void release() {
        started = false;
        paused = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
        danmakus.clear();
        shownDanmakus.clear();
        layouts.clear();
        addOrder.clear();
        invalidate();
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    /** May be called from any thread (the app adds from a timer): the danmaku joins on the main thread. */
    public void addDanmaku(BaseDanmaku danmaku) {
        handler.post(() -> {
            danmaku.setTimer(timer);
            danmakus.add(danmaku);
            addOrder.put(danmaku, addedCount++);
            invalidate();
        });
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku danmaku, boolean remeasure) {
        if (remeasure) {
            layouts.remove(danmaku);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        if (!paused) {
            timer.currMillisecond = SystemClock.uptimeMillis() - startUptime;
            if (callback != null) {
                callback.updateTimer(timer);
            }
        }
        boolean hadDanmakus = !danmakus.isEmpty();
        for (Iterator<BaseDanmaku> it = danmakus.iterator(); it.hasNext(); ) {
            BaseDanmaku danmaku = it.next();
            if (danmaku.isTimeOut()) {
                it.remove();
                shownDanmakus.remove(danmaku);
                layouts.remove(danmaku);
                addOrder.remove(danmaku);
                continue;
            }
            long elapsed = timer.currMillisecond - danmaku.getActualTime();
            if (elapsed < 0 || !shown) {
                continue;
            }
            StaticLayout layout = layoutOf(danmaku);
            float width = layout.getWidth();
            float x;
            float y;
            if (danmaku.getType() == BaseDanmaku.TYPE_FIX_TOP) {
                x = (getWidth() - width) / 2;
                y = danmaku.padding;
            } else {
                float lineHeight = layout.getHeight() + 2 * danmaku.padding;
                int lines = Math.max(1, (int) (getHeight() / lineHeight));
                x = getWidth() - (getWidth() + width) * elapsed / danmaku.getDuration();
                y = (addOrder.get(danmaku) % lines) * lineHeight + danmaku.padding;
            }
            canvas.save();
            canvas.translate(x, y);
            layout.draw(canvas);
            canvas.restore();
            if (shownDanmakus.add(danmaku) && callback != null) {
                callback.danmakuShown(danmaku);
            }
        }
        if (hadDanmakus && danmakus.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
        if (!paused && !danmakus.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private StaticLayout layoutOf(BaseDanmaku danmaku) {
        StaticLayout layout = layouts.get(danmaku);
        if (layout == null) {
            paint.setColor(danmaku.textColor);
            paint.setTextSize(danmaku.textSize);
            CharSequence text = danmaku.text != null ? danmaku.text : "";
            int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(paint), Math.max(1, width)).build();
            layouts.put(danmaku, layout);
        }
        return layout;
    }
}
