/*
 * Checks that two dialogs look the same after their host activity is recreated. Both are shown on
 * a bare AppCompatActivity, then the controller recreates it. The dialogs the fragment manager
 * restores are found by their tags, and their texts and close icon are compared with the
 * constructor values.
 */
package com.mivavik.ksjq.ui.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mivavik.ksjq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Dialogs the fragment manager rebuilds when their screen is made again (rotation, a restored process). */
@RunWith(RobolectricTestRunner.class)
public class DialogRecreationTest {

    @Test
    public void theDeviceAndReliveDialogsComeBackAsTheyWere() {
        // A bare host, so nothing but the two dialogs is in its fragment manager.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The test expects the arguments true and 1 to give the emulator message and a visible
        // close icon after recreation.
        new DeviceErrorDialogFragment(true, 1).show(screen.get().getSupportFragmentManager(), "device");
        // 12 is expected to come back as the label "+12%".
        new ReliveTipsDialog(12).show(screen.get().getSupportFragmentManager(), "relive");
        // Lets both show transactions commit, so the dialogs are in the saved state when recreate
        // runs.
        shadowOf(getMainLooper()).idle();

        // The fragment manager, not this test, creates the dialogs again, so the assertions below
        // check that the constructor values survived.
        screen.recreate();
        shadowOf(getMainLooper()).idle();
        FragmentManager dialogs = screen.get().getSupportFragmentManager();
        View device = dialogs.findFragmentByTag("device").requireView();
        assertEquals("请不要使用模拟器或多开器运行本软件", ((TextView) device.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, device.findViewById(R.id.iv_close).getVisibility());
        View relive = dialogs.findFragmentByTag("relive").requireView();
        assertEquals("+12%", ((TextView) relive.findViewById(R.id.relive_tips_count)).getText().toString());
    }
}
