// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a player shows over its video; the player tells it each change of its play state. */
public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    /** Called with the player's new state (one of IjkVideoView's STATE_ values). */
    public void setPlayState(int playState) {
    }
}
