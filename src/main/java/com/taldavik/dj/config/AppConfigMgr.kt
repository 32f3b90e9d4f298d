/*
 * Exposes the agmr value from the global config, filling the shared AppConfig singleton from the
 * cached config string on first use. getAgmr reads through getGlobalEntity. When AppConfig holds
 * no entity, getGlobalEntity calls parseConfigData, which decodes ConfigCache's string with Gson
 * and stores its gp and sp sections in AppConfig. If that throws or still leaves nothing, a fresh
 * GlobalEntity is returned instead, so callers never receive null.
 */
package com.taldavik.dj.config

import android.text.TextUtils
import com.google.gson.Gson
import com.taldavik.dj.config.bean.GlobalEntity
import com.taldavik.dj.config.bean.SwitchEntity
import com.taldavik.dj.config.cache.ConfigCache
import kotlin.jvm.JvmStatic

object AppConfigMgr {

    /**
     * Java code can call this as a static method; it returns 0 when no config could be loaded,
     * because GlobalEntity defaults agmr to 0f.
     */
    @JvmStatic
    fun getAgmr(): Float {
        return getGlobalEntity().agmr
    }

    private fun getGlobalEntity(): GlobalEntity {
        var globalEntity = AppConfig.getInstance().globalEntity

        // Parsing happens only on a miss; once AppConfig holds an entity, later calls skip Gson
        // entirely.
        if (globalEntity == null) {
            try {
                parseConfigData()
                globalEntity = AppConfig.getInstance().globalEntity
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Covers both a thrown parse error and a decoded response whose gp section was absent.
            if (globalEntity == null) {
                globalEntity = GlobalEntity()
            }
        }
        return globalEntity
    }

    private fun getSwitchEntity(): SwitchEntity {
        var switchEntity = AppConfig.getInstance().switchEntity

        if (switchEntity == null) {
            try {
                parseConfigData()
                switchEntity = AppConfig.getInstance().switchEntity
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (switchEntity == null) {
                switchEntity = SwitchEntity()
            }
        }
        return switchEntity
    }

    /**
     * Throws when the cached string is empty, is not valid JSON for ConfigResponse, or decodes to
     * null; AppConfig is updated only after all three checks pass.
     */
    private fun parseConfigData() {
        val gson = Gson()
        val config = ConfigCache.getInstance().config

        if (TextUtils.isEmpty(config)) {
            throw Exception("解密配置失败")
        }

        val configResponse: ConfigResponse?
        try {
            configResponse = gson.fromJson(config, ConfigResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("解析配置失败")
        }

        // Gson can return null without throwing, for example on the JSON literal null.
        if (configResponse == null) {
            throw Exception("解析配置失败")
        }

        ConfigCache.getInstance().putConfig(config)

        AppConfig.getInstance().globalEntity = configResponse.gp
        AppConfig.getInstance().switchEntity = configResponse.sp
    }
}
