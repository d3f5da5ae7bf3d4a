// Stand-in for the GroMore mediation test tool (com.bytedance.mtesttools): the stand-in SDK has no
// ad networks to test, so there is nothing to list and no network logo to load.
package com.bytedance.mtesttools.api;

import android.app.Activity;
import android.widget.ImageView;

public class TTMediationTestTool {

    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }

    /**
     * Empty body: unlike the real tool, nothing opens.
     */
    public static void launchTestTools(Activity activity, ImageCallBack imageCallBack) {
    }
}
