/*
 * Checks that account deletion is refused until all three notices are ticked. It then checks that
 * deletion closes the screen and marks the logged-in visitor deleted on the backend.
 */
package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.constant.ConstantKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job: the app's own account-deletion screen, a declared screen started directly with the visitor logged in. */
public class AccountDeleteActivityTest extends AppWalk {

    @Test
    public void deletesOnlyWithAllThreeNoticesChecked() {
        // Called only for its side effect: a logged-in visitor whose uid the server can later
        // report as deleted.
        mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        AccountDeleteActivity delete = Robolectric.buildActivity(AccountDeleteActivity.class).setup().get();
        delete.findViewById(R.id.cb1_tips).performClick();
        delete.findViewById(R.id.cb2_tips).performClick();
        // With only two of the three boxes ticked, confirming only raises a toast and the screen
        // stays open.
        delete.findViewById(R.id.confirm_delete_account).performClick();
        assertEquals("请勾选全部的注意事项", ShadowToast.getTextOfLatestToast());
        assertFalse(delete.isFinishing());

        delete.findViewById(R.id.cb3_tips).performClick();
        delete.findViewById(R.id.confirm_delete_account).performClick();
        // The deletion request completes off the main thread, so the test waits for the screen to
        // finish before asking the server.
        run(delete::isFinishing);
        assertTrue(delete.isFinishing());
        assertTrue(server.isDeleted(uid));
    }
}
