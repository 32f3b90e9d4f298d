package com.taldavik.dj.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to a list call: code 1 is success, msg the message, rows one page of items.
 */
public class BaseListResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("rows")
    private List<T> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRows() {
        return rows;
    }
}
