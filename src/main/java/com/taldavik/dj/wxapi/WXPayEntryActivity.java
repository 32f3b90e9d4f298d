/*
 * Receives WeChat's callback intent and passes it to the shared API object. For a pay response it
 * shows a success, cancel or failure toast, and on success it posts the EventBus event chosen by
 * the stored "BuyType" value. Every path ends by finishing this activity, which sets no content
 * view.
 */
package com.taldavik.dj.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.event.VideoWechatPayEvent;
import com.taldavik.dj.event.VipWechatPayEvent;
import com.taldavik.dj.utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a pay request (utils.WX_Pay). Paid: the page that paid hears of it by the
 * "BuyType" it stored ("vip": OpenVipActivity, "video": the player).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent decodes the intent and calls back onReq or onResp on this activity.
        MyApp.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other response type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.show("支付成功");
                // An absent key reads as "", so an empty or unknown BuyType posts no event and the
                // toast is the only effect.
                String buyType = SPUtils.getInstance().getString("BuyType");
                if ("vip".equals(buyType)) {
                    EventBus.getDefault().post(new VipWechatPayEvent());
                } else if ("video".equals(buyType)) {
                    EventBus.getDefault().post(new VideoWechatPayEvent());
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show("支付取消");
            } else {
                ToastUtils.show("支付失败");
            }
        }
        // Runs for every response type, so this pass-through screen never stays open.
        finish();
    }
}
