/*
 * Gson model of user rights: two skin strings and a RightDTO read from the JSON key "vipUse" into
 * the field vip. RightDTO holds a type, a status flag and an expiry stored as a long.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

public class OsRightsBean {

    @SerializedName("allSkin")
    public String allSkin;
    @SerializedName("currentSkin")
    public String currentSkin;
    @SerializedName("vipUse")
    public RightDTO vip;

    public static class RightDTO {
        /**
         * Has no annotation, so Gson uses the field name as its key.
         */
        public String rightType;
        @SerializedName("status")
        public boolean status;
        @SerializedName("expireDate")
        public long expireDate;
    }
}
