// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.player;

/** Knows the player that started last. */
public class VideoViewManager {
    private static VideoViewManager instance;
    private IjkVideoView currentVideoPlayer;

    public static synchronized VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        currentVideoPlayer = player;
    }

    public IjkVideoView getCurrentVideoPlayer() {
        return currentVideoPlayer;
    }

    /** The player has no full-screen mode to leave, so it never takes the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public void releaseVideoPlayer() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.release();
            currentVideoPlayer = null;
        }
    }
}
