// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/** The settings of one banner ad request. */
public class GMAdSlotBanner {
    int bannerSize;
    int width;
    int height;
    boolean allowShowCloseBtn;
    boolean bidNotify;
    GMAdSlotGDTOption gdtOption;
    GMAdmobNativeAdOptions admobNativeAdOptions;
    boolean muted;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            slot.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption gdtOption) {
            slot.gdtOption = gdtOption;
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions admobNativeAdOptions) {
            slot.admobNativeAdOptions = admobNativeAdOptions;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
