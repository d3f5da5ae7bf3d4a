// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.slot;

/** The settings of one splash ad request. */
public class GMAdSlotSplash {
    int width;
    int height;
    boolean splashPreLoad;
    boolean muted;
    float volume;
    int timeOut;
    int splashButtonType;
    int downloadType;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            slot.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            slot.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
