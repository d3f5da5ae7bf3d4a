/*
 * Plays short effects through one pool of at most five streams, set up as game sound effects.
 * load() returns the pool's sample id, and playSound() plays it at full volume and normal speed.
 */
package com.mivavik.ksjq.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Short sound effects through one SoundPool. load returns the pool's sample id, which playSound
 * takes.
 */
public class SoundManager {

    private final Context context;
    private final SoundPool soundPool;

    public SoundManager(Context context) {
        // Holds the application context, so the pool does not keep an Activity alive.
        this.context = context.getApplicationContext();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    public int load(int resId) {
        // SoundPool decodes the sample in the background, so playing right after load() can
        // produce no sound.
        return soundPool.load(context, resId, 1);
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public void playSound(int soundId) {
        // Plays with priority 1 and no loop.
        playSound(soundId, 1, 0);
    }

    public void playSound(int soundId, int priority, int loop) {
        // A loop of 0 plays once and -1 repeats until the stream is stopped.
        soundPool.play(soundId, 1f, 1f, priority, loop, 1f);
    }

    public void release() {
        // After release() the pool cannot load or play any more sounds.
        soundPool.release();
    }
}
