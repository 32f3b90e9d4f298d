package com.taldavik.dj.utils;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.NewVipOrderInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay of an order the server made ready: the pay request goes to the WeChat app, whose
 * answer comes back to wxapi.WXPayEntryActivity. Without WeChat installed nothing is sent.
 */
public class WX_Pay {
    private final IWXAPI api;

    public WX_Pay(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }

    /** A series or an episode (video_order/create). */
    public void pay(NewOrderInfoBean.OrderDTO order) {
        send(order.getAppid(), order.getPartnerid(), order.getPrepayid(), order.getPackageX(),
                order.getNoncestr(), order.getTimestamp(), order.getSign());
    }

    /** A VIP package (pay/prepay). */
    public void vipPay(NewVipOrderInfoBean.VipOrderDTO order) {
        send(order.getAppid(), order.getPartnerid(), order.getPrepayid(), order.getPackageX(),
                order.getNoncestr(), order.getTimestamp(), order.getSign());
    }

    private void send(String appId, String partnerId, String prepayId, String packageValue,
                      String nonceStr, String timeStamp, String sign) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
