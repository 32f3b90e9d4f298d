package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded picture (index/upload): fullurl is its full address.
 */
public class UploadPicBean {
    @SerializedName("fullurl")
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }
}
