/*
 * Uses the parent's WebView screen, but takes the address from the view model's URL data instead
 * of an intent extra. The type extra picks between the two addresses.
 */
package com.mivavik.ksjq.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the user agreement (type "1") or the privacy policy (type "2"), at the addresses the
 * backend gives (short_video_options).
 */
public class WebPrivacyActivity extends CommonWebActivity {

    private static final String TYPE = "type";

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WebPrivacyActivity.class);
        intent.putExtra(TYPE, type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Does not call super.initData(), so the parent never reads its URL extra here. The page
        // loads only when the URL data arrives.
        viewModel.setOwner(this);
        // Any type other than "1", including a missing one, loads the privacy address.
        viewModel.getUrlsBean().observe(this, urls -> loadUrl("1".equals(getIntent().getStringExtra(TYPE)) ? urls.getAgreement() : urls.getPrivacy()));
        viewModel.getUrls();
    }
}
