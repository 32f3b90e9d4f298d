package com.taldavik.dj.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.taldavik.dj.MyApp;
import com.taldavik.dj.event.LoginWxBusEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a login or bind request (SendAuth): a granted auth code goes out as a
 * LoginWxBusEvent to LoginActivity or UserInfoActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new LoginWxBusEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
