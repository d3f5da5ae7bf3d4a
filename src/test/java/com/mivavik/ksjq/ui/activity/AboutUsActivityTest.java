/*
 * Checks that the about-us screen shows the channel and version labels with their full Chinese
 * prefixes.
 */
package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the app's own about-us screen, a declared screen started directly. */
public class AboutUsActivityTest extends AppWalk {

    @Test
    public void showsTheChannelAndTheVersion() {
        // Built directly rather than through mainScreen, so no visitor login happens before the
        // labels are read.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前渠道：yyb", ((TextView) about.findViewById(R.id.about_us_channel)).getText().toString());
        assertEquals("当前版本：1.0.0", ((TextView) about.findViewById(R.id.about_us_version)).getText().toString());
    }
}
