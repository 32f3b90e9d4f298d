package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The series a short id stands for (video/getVidByshortId).
 */
public class VidByShortBean {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
