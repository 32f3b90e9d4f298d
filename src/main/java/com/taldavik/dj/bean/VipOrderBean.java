/*
 * Maps one JSON object to a Java bean through Gson, with snake_case keys such as order_sn,
 * total_fee and status_text bound to camelCase fields by @SerializedName. Raw values and their
 * display text arrive as separate keys, for example status alongside status_text, and the class
 * does not derive one from the other. Gson fills the fields by reflection, so the accessors matter
 * only to app code, and any key absent from the JSON leaves its field null.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

public class VipOrderBean {

    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("site_id")
    private Integer siteId;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("vip_id")
    private String vipId;
    @SerializedName("ext")
    private String ext;
    @SerializedName("status")
    private Integer status;
    /**
     * Double wrapper that takes the amount as a JSON number; Gson reads a whole value such as 30
     * as 30.0.
     */
    @SerializedName("total_fee")
    private Double totalFee;
    /**
     * createtime and updatetime are Integer, so Gson rejects values outside int range, above
     * 2147483647, with JsonSyntaxException instead of truncating them.
     */
    @SerializedName("createtime")
    private Integer createtime;
    @SerializedName("updatetime")
    private Integer updatetime;
    @SerializedName("id")
    private String id;
    @SerializedName("times")
    private Integer times;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("pay_type_text")
    private String payTypeText;
    @SerializedName("paytime_text")
    private String paytimeText;
    @SerializedName("platform_text")
    private String platformText;
    /**
     * Object-typed keys take whatever JSON shape arrives: strings become String, numbers become
     * Double, objects become a LinkedTreeMap, and null stays null.
     */
    @SerializedName("remark")
    private Object remark;
    @SerializedName("platform")
    private Object platform;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Unboxes the Double field to a primitive, so it throws NullPointerException if total_fee was
     * missing or null. The setter boxes its primitive argument, so it cannot store null.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public Integer getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Integer updatetime) {
        this.updatetime = updatetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getPaytimeText() {
        return paytimeText;
    }

    public void setPaytimeText(String paytimeText) {
        this.paytimeText = paytimeText;
    }

    public String getPlatformText() {
        return platformText;
    }

    public void setPlatformText(String platformText) {
        this.platformText = platformText;
    }
}
