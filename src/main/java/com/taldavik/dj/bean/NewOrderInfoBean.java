/*
 * Gson fills the order field from the JSON. OrderDTO carries two payment forms in one object:
 * orderInfo for Alipay, and appid through sign for WeChat pay. Every field is a String, so a key
 * the server leaves out reads back as null from its getter. Which set is filled depends on the pay
 * channel the request asked for.
 */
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
     * The payment request: order_info is the Alipay order string, the rest the WeChat pay request.
     */
    public static class OrderDTO {
        @SerializedName("order_info")
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }

        @SerializedName("appid")
        private String appid;

        @SerializedName("partnerid")
        private String partnerid;

        @SerializedName("prepayid")
        private String prepayid;

        /**
         * The JSON key is package, a reserved word in Java, so the field takes another name and
         * SerializedName binds the key to it.
         */
        @SerializedName("package")
        private String packageX;

        @SerializedName("noncestr")
        private String noncestr;

        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
