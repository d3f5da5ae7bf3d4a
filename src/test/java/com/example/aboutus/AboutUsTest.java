/*
 * Opens the about-us screen through the facade for a product the backend knows and for one it does
 * not. For the known product it checks that the privacy link opens the backend's agreement page
 * through a view intent.
 */
package com.example.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.aboutus.callback.AboutUsCompleteCallBack;
import com.example.aboutus.view.AboutUsView;
import com.mivavik.ksjq.R;

import org.junit.Test;

public class AboutUsTest extends ServerTest {

    @Test
    public void aboutUsOpensWithTheAgreementLinks() {
        // The backend knows product "10004", so the success callback comes and the screen is
        // queued on the host.
        HGRiskControlSystemCenter.getInstance().aboutUs(host, false, false, "10004", record(AboutUsCompleteCallBack.class));
        awaitCall("AboutUsSuccess");
        AboutUsView view = next(host, AboutUsView.class);

        view.findViewById(R.id.about_us_privacy_policy).performClick();
        // The click starts a view intent from the screen, which the test reads back from its
        // shadow.
        Intent browser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "pages/privacy_agreement.html", browser.getDataString());
    }

    @Test
    public void anUnknownProductFails() {
        // The backend does not know product "1", so aboutUs fails.
        HGRiskControlSystemCenter.getInstance().aboutUs(host, false, false, "1", record(AboutUsCompleteCallBack.class));
        awaitCall("AboutUsFail");
    }
}
