package com.mivavik.ksjq.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An overlay that plays the reward animation: a handful of red packets spring up in its middle
 * and fly into the point given to start() (a window position, e.g. of the money icon), where
 * they vanish.
 */
public class AnimRedPacketViewGroup extends FrameLayout {
    private static final int PACKET_COUNT = 6;
    private static final long FLY_DURATION = 800;
    private static final long STAGGER = 80;

    public AnimRedPacketViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public AnimRedPacketViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flies the red packets from the middle of this view to the window position (x, y). */
    public void start(int x, int y) {
        int[] own = new int[2];
        // The target is given in window coordinates. Subtracting this view's own window position
        // turns it into a translation inside this view.
        getLocationInWindow(own);
        float density = getResources().getDisplayMetrics().density;
        int packetWidth = (int) (24 * density);
        int packetHeight = (int) (30 * density);
        // Centres the packet: a width of 1080 px with 72 px packets (density 3) gives (1080 - 72)
        // / 2 = 504.
        float startX = (getWidth() - packetWidth) / 2f;
        float startY = (getHeight() - packetHeight) / 2f;
        // Translation places the packet's top-left corner, so that corner, not the packet's
        // centre, lands on (x, y).
        float endX = x - own[0];
        float endY = y - own[1];
        for (int i = 0; i < PACKET_COUNT; i++) {
            final View packet = new View(getContext());
            packet.setBackground(packetDrawable(density));
            addView(packet, new LayoutParams(packetWidth, packetHeight));
            // Spreads the packets a little around the middle.
            float offset = (i - (PACKET_COUNT - 1) / 2f) * packetWidth * 0.6f;
            packet.setTranslationX(startX + offset);
            packet.setTranslationY(startY);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(packet, "translationX", startX + offset, endX),
                    ObjectAnimator.ofFloat(packet, "translationY", startY, endY),
                    ObjectAnimator.ofFloat(packet, "scaleX", 1f, 0.4f),
                    ObjectAnimator.ofFloat(packet, "scaleY", 1f, 0.4f),
                    ObjectAnimator.ofFloat(packet, "alpha", 1f, 0.3f));
            set.setDuration(FLY_DURATION);
            // Each packet starts 80 ms after the one before. The last starts at 400 ms, so the
            // whole burst ends at 1200 ms.
            set.setStartDelay(i * STAGGER);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each packet removes itself when its flight ends, so repeated start() calls
                    // do not pile up views.
                    removeView(packet);
                }
            });
            set.start();
        }
    }

    private static GradientDrawable packetDrawable(float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#E53935"));
        drawable.setCornerRadius(3 * density);
        // The stroke is at least 1 px even below density 1.
        drawable.setStroke((int) Math.max(1, density), Color.parseColor("#FFD54F"));
        return drawable;
    }
}
