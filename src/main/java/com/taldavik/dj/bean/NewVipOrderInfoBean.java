package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP order made ready to pay (pay/prepay): what the payment needs.
 */
public class NewVipOrderInfoBean {
    @SerializedName("order")
    private VipOrderDTO order;

    public VipOrderDTO getOrder() {
        return order;
    }

    /**
     * The payment request: order_info is the Alipay order string.
     */
    public static class VipOrderDTO {
        @SerializedName("order_info")
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
