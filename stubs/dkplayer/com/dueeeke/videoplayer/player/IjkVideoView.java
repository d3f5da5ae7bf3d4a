// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.VideoListener;

import java.io.IOException;

/**
 * Plays the video at its url with a MediaPlayer on a TextureView, the controller on top. start()
 * prepares the video and plays it once prepared; the listener hears prepared, start (each time
 * playback starts), info, complete and error.
 */
public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private PlayerConfig playerConfig;
    private BaseVideoController videoController;
    private VideoListener videoListener;
    private int screenScale;
    private int state = STATE_IDLE;
    /** Whether playback should run once the video is prepared. */
    private boolean playWanted;

    public IjkVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The config is only stored and nothing here reads it, so enableCache has no effect in this
     * stub, unlike DKVideoPlayer, where the config's cache option makes the video play through a
     * cache.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(state);
        }
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** A new url drops the video played so far. */
    public void setUrl(String url) {
        if (mediaPlayer != null && !TextUtils.equals(url, this.url)) {
            releasePlayer();
            setState(STATE_IDLE);
        }
        this.url = url;
    }

    /**
     * The scale is only stored. The TextureView always fills the view at match-parent, unlike
     * DKVideoPlayer, which sizes its render view by this scale.
     */
    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public void start() {
        VideoViewManager.instance().setCurrentVideoPlayer(this);
        playWanted = true;
        if (mediaPlayer == null || state == STATE_ERROR) {
            openVideo();
        } else if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETED) {
            play();
        }
    }

    public void pause() {
        playWanted = false;
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        playWanted = true;
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            play();
        }
    }

    public void release() {
        playWanted = false;
        releasePlayer();
        setState(STATE_IDLE);
        VideoViewManager manager = VideoViewManager.instance();
        if (manager.getCurrentVideoPlayer() == this) {
            manager.setCurrentVideoPlayer(null);
        }
    }

    private void openVideo() {
        releasePlayer();
        if (url == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (videoListener != null) {
                videoListener.onPrepared();
            }
            if (playWanted) {
                play();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            playWanted = false;
            setState(STATE_PLAYBACK_COMPLETED);
            if (videoListener != null) {
                videoListener.onComplete();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (videoListener != null) {
                videoListener.onInfo(what, extra);
            }
            return true;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayError();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            onPlayError();
        }
    }

    private void play() {
        mediaPlayer.start();
        setState(STATE_PLAYING);
        if (videoListener != null) {
            videoListener.onStart();
        }
    }

    private void onPlayError() {
        playWanted = false;
        setState(STATE_ERROR);
        if (videoListener != null) {
            videoListener.onError();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        this.state = state;
        if (videoController != null) {
            videoController.setPlayState(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
