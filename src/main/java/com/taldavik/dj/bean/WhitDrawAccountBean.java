/*
 * Gson maps a bound account's holder name, account number and image. Each is a String that stays
 * null when the server leaves its key out.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal account (user_bank/info) of one type, wechat or alipay.
 */
public class WhitDrawAccountBean {
    @SerializedName("real_name")
    private String realName;

    @SerializedName("card_no")
    private String cardNo;

    @SerializedName("image")
    private String image;

    public String getRealName() {
        return realName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getImage() {
        return image;
    }
}
