/*
 * Plays short sound effects by type, using one shared player that is created on the first
 * `getInstance` call. Each type constant is a slot in the `sounds` array and also a position in
 * the load order in `initSounds`. Loading is asynchronous: a load-complete listener fills the
 * static `allSound` map from type to player sample ID. `play` looks a type up in that map, so a
 * type that has not finished loading is skipped without sound.
 */
package com.mivavik.ksjq.utils;

import android.content.Context;

import com.mivavik.ksjq.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc:   游戏 音效 管理器
 *
 */
public class GameSoundMgr {

    /**
     * It has no initializer, so it takes the default value 0, which matches `sounds[0]` and the
     * first load.
     */
    public static int ANSWER_ERROR;
    public static int ANSWER_RELIVE = 1;
    public static int ANSWER_RIGHT = 2;
    public static int ANSWER_VIDEO = 3;
    public static int BEEP = 4;
    public static int GET_REWARD = 5;
    public static int GUIDE_DIALOG = 6;
    public static int LOTTERY_SUCCESS = 7;
    public static int LOTTERYING = 8;

    public static int MQ_NEW_MESSAGE = 9;
    public static int MQ_SEND_MESSAGE = 10;
    public static int RECEIVE_TASK = 11;
    public static int WITH_DRAW_SUCCESS = 12;
    public static int WITH_DRAW_TIPS = 13;
    public static int WITH_DRAW_TIPS2 = 14;

    /**
     * Maps load position to type constant. Each value here equals its index, so a sample ID n
     * resolves to type n - 1.
     */
    private static int[] sounds = {
            0,
            1,
            2,
            3,
            4, 5,
            6,
            7, 8, 9, 10,
            11, 12,
            13, 14
    };
    private static GameSoundMgr instance;
    private SoundManager soundMgr;
    /**
     * This map is static and filled from the load listener, so its contents are shared by every
     * caller and grow as samples finish loading.
     */
    private static Map<Integer, Integer> allSound = new HashMap<>();

    private GameSoundMgr(Context context) {
        soundMgr = new SoundManager(context);
        initSounds();
    }

    /**
     * The context is used only when the instance is first created. Later calls return the same
     * instance and ignore their argument.
     */
    public static GameSoundMgr getInstance(Context context) {
        if (instance == null) {
            instance = new GameSoundMgr(context);
        }
        return instance;
    }

    private void initSounds() {
        // SoundPool sample IDs start at 1 and follow load order here, so sampleId - 1 indexes
        // sounds to get the type constant. Adding a sound means loading it in the same position as
        // its constant and entry in sounds. Set before the loads, so no early sample is missed.
        soundMgr.getSoundPool().setOnLoadCompleteListener((soundPool, sampleId, status) -> allSound.put(sounds[sampleId - 1], sampleId));
        soundMgr.load(R.raw.answer_error);
        soundMgr.load(R.raw.answer_relive);
        soundMgr.load(R.raw.answer_right);
        soundMgr.load(R.raw.answer_video);
        soundMgr.load(R.raw.beep);
        soundMgr.load(R.raw.get_reward);
        soundMgr.load(R.raw.guide_dialog);
        soundMgr.load(R.raw.lottery_success);
        soundMgr.load(R.raw.lotterying);

        soundMgr.load(R.raw.mq_new_message);
        soundMgr.load(R.raw.mq_send_message);
        soundMgr.load(R.raw.receive_task);
        soundMgr.load(R.raw.with_draw_success);
        soundMgr.load(R.raw.with_draw_tip);
        soundMgr.load(R.raw.with_draw_tip_2);

    }

    /**
     * Releases the player, but `instance` and `allSound` are left set, so `getInstance` keeps
     * returning this instance afterwards.
     */
    public void close() {
        if (soundMgr != null) {
            soundMgr.release();
        }
    }

    public void play(Integer type) {
        try {
            // Returns quietly while nothing has loaded yet, or when `type` is null. Any exception
            // from the lookup or from playing is printed and swallowed.
            if (!allSound.isEmpty() && type != null) {
                Integer soundPoolId = allSound.get(type);
                if (soundPoolId != null) {
                    if (null != soundMgr) {
                        soundMgr.playSound(soundPoolId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(Integer type, int leftVolume) {
        if (this.allSound == null || type == null) {
            return;
        }
        // A type whose sample has not finished loading has no entry yet, so this returns without
        // playing.
        Integer soundPoolId = allSound.get(type);
        if (soundPoolId == null) {
            return;
        }
        soundMgr.playSound(soundPoolId, 1, 0);
    }
}
