// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    boolean enableCache;

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder enableCache() {
            config.enableCache = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
