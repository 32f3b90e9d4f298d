/*
 * Order record with private fields and accessors, plus helpers that read the raw payType code.
 * getPayType folds code 10 into 1 and 11 into 2, checkPayTypeIsH5 treats 7, 8 and 9 as H5
 * payments, and getPayTypeString turns codes into a display label. Some fields, such as
 * commodityInfoId and couponNo, have getters but no setters. OrderFlag pairs each status code
 * string with a text label.
 */
package com.service.user.bean;

public class OrderBean {

    private String address;
    private String bussType;
    private String commodityCoverUrl;
    private String commodityInfoId;
    private String commodityName;
    private String commodityPriceId;
    private String couponNo;
    private String giftName;
    private String mobile;
    private String orderFlag;
    private String orderNo;
    private String orderType;
    private float payPrice;
    private String payTime;
    private int payType;
    private float redPacket;

    /**
     * Reads the raw field, not getPayType, so codes 10 and 11 do not count as H5.
     */
    public boolean checkPayTypeIsH5() {
        return payType == 7 || payType == 8 || payType == 9;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBussType() {
        return bussType;
    }

    public void setBussType(String bussType) {
        this.bussType = bussType;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public void setCommodityCoverUrl(String commodityCoverUrl) {
        this.commodityCoverUrl = commodityCoverUrl;
    }

    public String getCommodityInfoId() {
        return commodityInfoId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityPriceId() {
        return commodityPriceId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * A stored 10 returns 1 and 11 returns 2; any other code, such as 7, is returned unchanged.
     */
    public int getPayType() {
        if (payType == 10) {
            return 1;
        }
        if(payType==11){
            return 2;
        }
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public float getRedPacket() {
        return redPacket;
    }

    public String getPayTypeString() {
        // Uses the raw code: 1, 7, 9 and 10 give the first label, 2, 8 and 11 the second, and
        // anything else, including 0, falls to the last.
        if (payType==1||payType==7||payType==9||payType==10){
            return "微信";
        }
        if (payType==2||payType==8||payType==11){
            return "支付宝";
        }
        return "其他";
    }

    /**
     * s1 holds a code from "0" to "5" and s2 its text label. Both are public and mutable.
     */
    public enum OrderFlag {
        FLAG0("0", "待支付"),
        FLAG1("1", "订单取消"),
        FLAG2("2", "订单成功"),
        FLAG3("3", "订单失败"),
        FLAG4("4", "已退款"),
        FLAG5("5", "充值中");


        public String s1;
        public String s2;

        OrderFlag(String s1, String s2) {
            this.s1 = s1;
            this.s2 = s2;
        }
    }

}
