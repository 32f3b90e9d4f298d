/*
 * Gson target for a configuration reply: the JSON keys gp and sp fill the two entities, which stay
 * null when absent.
 */
package com.taldavik.dj.config;

import com.google.gson.annotations.SerializedName;
import com.taldavik.dj.config.bean.GlobalEntity;
import com.taldavik.dj.config.bean.SwitchEntity;

public class ConfigResponse {
    @SerializedName("gp")
    public GlobalEntity gp;       //开关配置
    @SerializedName("sp")
    public SwitchEntity sp;       //广告配置
}
