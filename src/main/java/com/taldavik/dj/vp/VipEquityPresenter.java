/*
 * Presenter for the VIP screen: it lists benefits, creates an order and requests payment for an
 * order, and passes each result to the view. Each callback writes the result or error to Log.i
 * under Const.TAG with a prefix naming the method, then again through LogUtil.i on success, before
 * notifying the view. pullPayVip reads the stored device JSON so it can add device fields. No
 * state is kept between calls beyond the view and the context.
 */
package com.taldavik.dj.vp;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.taldavik.dj.Const;
import com.taldavik.dj.bean.DeviceInfoBean;
import com.taldavik.dj.bean.NewVipOrderInfoBean;
import com.taldavik.dj.bean.VipEquityBean;
import com.taldavik.dj.bean.VipOrderBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class VipEquityPresenter implements VipEquityContract.Presenter {
    /**
     * Set once in the constructor; every callback calls it without a null check.
     */
    VipEquityContract.View iView;
    Context context;

    public VipEquityPresenter(Context context, VipEquityContract.View iView) {
        this.iView = iView;
        this.context = context;
    }


    @Override
    public void vipEquityList() {
        ResponseCallback<VipEquityBean> callBack = new ResponseCallback<VipEquityBean>() {
            @Override
            public void onSuccess(VipEquityBean vipEquityBean) {
                // The method-name prefix lets logcat output be filtered per request; toString on a
                // null bean would throw before the view is notified.
                Log.i(Const.TAG, "vipEquityList-onSuccess--" + vipEquityBean.toString());
                LogUtil.i(vipEquityBean.toString());
                iView.vipEquitySuccess(vipEquityBean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.i(Const.TAG, "vipEquityList-onFault--" + errorMsg);
                iView.vipEquityFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        // The map is sent empty because the benefit list takes no parameters.
        MethodApi.vipEquity(map, new OnSuccessAndFaultSub(callBack, context));

    }

    @Override
    public void buyVip(String vipId, String totalFee) {
        ResponseCallback<VipOrderBean> callBack = new ResponseCallback<VipOrderBean>() {
            @Override
            public void onSuccess(VipOrderBean vipOrderBean) {
                Log.i(Const.TAG, "buyVip-onSuccess--" + vipOrderBean.toString());
                LogUtil.i(vipOrderBean.toString());
                iView.buyVipSuccess(vipOrderBean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.i(Const.TAG, "buyVip-onFault--" + errorMsg);
                iView.buyVipFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        // vipId and totalFee are sent exactly as given, with no formatting or checks here.
        map.put("vip_id", vipId);
        map.put("total_fee", totalFee);
        // The result is a VipOrderBean, which reaches the view through buyVipSuccess.
        MethodApi.recharge(map, new OnSuccessAndFaultSub(callBack, context));

    }

    @Override
    public void pullPayVip(String orderSn, String payment) {
        String deviceString = SPUtils.getInstance().getString("device_info");
        // The stored JSON is parsed on every call, so the bean may be null when nothing usable is
        // stored.
        DeviceInfoBean deviceInfoBean = new Gson().fromJson(deviceString, DeviceInfoBean.class);
        DeviceInfoBean.DeviceInfoDTO deviceInfo = null;
        if (deviceInfoBean != null) {
            deviceInfo = deviceInfoBean.getDeviceInfo();
        }
        ResponseCallback<NewVipOrderInfoBean> callBack = new ResponseCallback<NewVipOrderInfoBean>() {
            @Override
            public void onSuccess(NewVipOrderInfoBean vipPullPayBean) {
                Log.i(Const.TAG, "pullPayVip-onSuccess--" + vipPullPayBean.toString());
                LogUtil.i(vipPullPayBean.toString());
                iView.vipPullPaySuccess(vipPullPayBean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.i(Const.TAG, "pullPayVip-onFault--" + errorMsg);
                iView.vipPullPayFailed(errorMsg);

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderSn);
        // platform is fixed to "App", the same as buyPlayLet in TheatreListPresenter.
        map.put("platform", "App");
        map.put("payment", payment);
        // The four device fields are added only when the nested device info exists.
        if (deviceInfo != null) {
            map.put("$app_version", deviceInfo.getAppVersion());
            map.put("$brand", deviceInfo.getBrand());
            map.put("$device_id", deviceInfo.getOaid());
            map.put("$os_version", deviceInfo.getOsVersion());
        }
        // Unlike TheatreListPresenter.buyPlayLet, $client_id is checked on its own, so it is still
        // sent when the bean exists but getDeviceInfo returned null.
        if (deviceInfoBean != null) {
            map.put("$client_id", deviceInfoBean.getClientId());
        }
        MethodApi.vipPay(map, new OnSuccessAndFaultSub(callBack, context));
    }
}
