package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A created order for a series or an episode (video_order/create): what the payment needs.
 */
public class NewOrderInfoBean {
    @SerializedName("order")
    private OrderDTO order;

    public OrderDTO getOrder() {
        return order;
    }

    /**
     * The payment request: order_info is the Alipay order string.
     */
    public static class OrderDTO {
        @SerializedName("order_info")
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
