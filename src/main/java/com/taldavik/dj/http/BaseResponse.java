package com.taldavik.dj.http;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to one call: code 1 is success, msg the message, data the payload.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
