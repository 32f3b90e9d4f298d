package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One agreement text (index/richtext): its title and its HTML content.
 */
public class AgreementBean {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
