package com.mivavik.ksjq.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The controller of the video pages: it covers the video with the page's cover picture (thumb)
 * until the video plays.
 */
public class DouYinController extends BaseVideoController {
    private final ImageView thumb;

    public DouYinController(@NonNull Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // It fills the whole controller, so while visible it covers anything drawn under it.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** A selected video shows itself; one not selected (yet) shows its cover. */
    public void setSelect(boolean isSelect) {
        thumb.setVisibility(isSelect ? GONE : VISIBLE);
    }

    @Override
    public void setPlayState(int playState) {
        // Only idle and error bring the cover back and only playing removes it; every other state
        // keeps whatever is showing.
        super.setPlayState(playState);
        switch (playState) {
            case IjkVideoView.STATE_IDLE:
            case IjkVideoView.STATE_ERROR:
                setSelect(false);
                break;
            case IjkVideoView.STATE_PLAYING:
                setSelect(true);
                break;
            default:
                break;
        }
    }
}
