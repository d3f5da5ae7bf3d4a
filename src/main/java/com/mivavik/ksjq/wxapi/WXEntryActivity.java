/*
 * Builds a WeChat API object in onCreate and passes it every intent that arrives, both the first
 * one and later ones through onNewIntent. The API then calls onReq or onResp, and both end the
 * activity; onResp first passes the code of a successful SendAuth to WXUtil.login.
 */
package com.mivavik.ksjq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.HGRiskControlSystemCenter;
import com.example.wxutils.WXUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers the login request of HGRiskControlSystemCenter.vchatLogin here. An accepted
 * authorisation hands its code to WXUtil.login; every answer closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate, which runs before onNewIntent, so onNewIntent can use it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id that vchatLogin registered.
        api = WXAPIFactory.createWXAPI(this, HGRiskControlSystemCenter.wxAppId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return this answer rather than the first
        // one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp happens only for a successful auth response; other types and
        // error codes skip login.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WXUtil.login(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
