// Stand-in for MarqueeView (com.xj.marqueeview): a view that shows its adapter's items one after
// another.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.MultiItemTypeAdapter;

/** Shows the adapter's items one at a time, each sliding up after the other every few seconds. */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    private MultiItemTypeAdapter<?> adapter;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public MultiItemTypeAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(MultiItemTypeAdapter<?> adapter) {
        this.adapter = adapter;
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.getItemView(this, i));
        }
        if (adapter.getItemCount() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }
}
