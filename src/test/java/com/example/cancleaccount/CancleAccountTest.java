/*
 * Opens the account-cancel screen for a fresh visitor, clicks confirm and asks the backend whether
 * the account was deleted. With the visitor's own token the account is deleted and the screen
 * closes. With a wrong token the fail callback comes and the account stays.
 */
package com.example.cancleaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.cancleaccount.callback.CancleAccountCompleteCallBack;
import com.example.cancleaccount.view.CancleAccountView;
import com.mivavik.ksjq.R;

import org.json.JSONObject;
import org.junit.Test;

public class CancleAccountTest extends ServerTest {

    @Test
    public void confirmingDeletesTheAccount() throws Exception {
        JSONObject user = visitor("oaid-5");
        // The id and the token come from the same visitor login.
        HGRiskControlSystemCenter.getInstance().cancleAccount(host, false, false, user.getString("id"),
                user.getString("access_token"), record(CancleAccountCompleteCallBack.class));
        CancleAccountView view = next(host, CancleAccountView.class);

        view.findViewById(R.id.cancle_account_confirm).performClick();
        awaitCall("CancleAccountSuccess");
        // The backend itself, not only the callback, must show the account as gone.
        assertTrue(server.isDeleted(user.getInt("id")));
        assertTrue(view.isFinishing());
    }

    @Test
    public void aWrongTokenKeepsTheAccount() throws Exception {
        JSONObject user = visitor("oaid-6");
        // A token the backend never issued.
        HGRiskControlSystemCenter.getInstance().cancleAccount(host, false, false, user.getString("id"), "wrong",
                record(CancleAccountCompleteCallBack.class));
        next(host, CancleAccountView.class).findViewById(R.id.cancle_account_confirm).performClick();
        awaitCall("CancleAccountFail");
        // The failed call must leave the account in place.
        assertFalse(server.isDeleted(user.getInt("id")));
    }
}
