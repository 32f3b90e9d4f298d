package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's balance (user/userData), in yuan as text such as "1.50".
 */
public class UserMoneyBean {
    @SerializedName("money")
    private String money;

    public String getMoney() {
        return money;
    }
}
