// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.listener;

public interface VideoListener {
    void onStart();

    void onInfo(int what, int extra);

    void onComplete();

    void onError();

    void onPrepared();
}
