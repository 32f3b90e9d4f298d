/*
 * Contract for the VIP screen. Listing is required: vipEquityList, vipEquitySuccess and
 * vipEquityFailed are abstract. Buying and payment use empty default methods, so a view or
 * presenter may leave them out.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.NewVipOrderInfoBean;
import com.taldavik.dj.bean.VipEquityBean;
import com.taldavik.dj.bean.VipOrderBean;

public interface VipEquityContract {//获取vip权益列表

    interface View {
        void vipEquityFailed(String errorMsg);

        void vipEquitySuccess(VipEquityBean vipEquityBean);

        default void buyVipSuccess(VipOrderBean vipOrderBean) {
        }

        default void buyVipFailed(String errorMsg) {
        }

        default void vipPullPayFailed(String errorMsg) {
        }

        default void vipPullPaySuccess(NewVipOrderInfoBean vipPullPayBean) {
        }
    }


    interface Presenter {
        void vipEquityList();

        /**
         * Both values are strings and are sent unchanged as vip_id and total_fee.
         */
        default void buyVip(String vipId, String totalFee) {
        }

        /**
         * The implementation names the first parameter orderSn and sends it under "order_sn".
         */
        default void pullPayVip(String order_sn, String payment) {
        }
    }
}
