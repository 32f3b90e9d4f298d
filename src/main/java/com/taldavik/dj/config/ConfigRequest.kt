/*
 * Fetches the gp and sp config sections from the server and loads them into AppConfig, falling
 * back to the last cached config string when the fetch fails. requestConfigData builds a request
 * body from the real screen size and today's date, then hands MethodApi a ResponseCallback wrapped
 * in OnSuccessSuiYinSub. On a non-empty response, parseConfigData decodes it, caches the raw
 * string in ConfigCache and sets both entities. On an empty response, a fault or a parse error,
 * doConfigCache reparses the cached string and the listener gets onConfigFailed.
 */
package com.taldavik.dj.config

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.taldavik.dj.config.cache.ConfigCache
import com.taldavik.dj.config.listener.ConfigListener
import com.taldavik.dj.http.MethodApi
import com.taldavik.dj.http.OnSuccessSuiYinSub
import com.taldavik.dj.http.ResponseCallback
import com.taldavik.dj.utils.LogUtil
import com.taldavik.dj.utils.TsTimeUtils
import com.taldavik.dj.utils.WindowUtil
import java.util.HashMap
import kotlin.jvm.JvmStatic

object ConfigRequest {

    private val mGson = Gson()

    /**
     * 请求配置数据
     * @param context
     * @param headerMap
     * @param configListener
     */
    @JvmStatic
    fun requestConfigData(
        context: Context?,
        headerMap: Map<String, String>,
        configListener: ConfigListener?
    ) {
        // A null context sends no request and never calls the listener.
        if (context == null) {
            return
        }
        val responseCallback: ResponseCallback<String> = object : ResponseCallback<String> {
            override fun onSuccess(data: String?) {
                LogUtil.i(data.toString())
                // An empty body takes the same fallback as a fault: the cached config is reloaded,
                // then failure is reported with 444.
                if (data.isNullOrEmpty()) {
                    doConfigCache()
                    configListener?.onConfigFailed(444)
                } else {
                    LogUtil.w("全局和开关配置：$data")
                    // onConfigSuccess runs only when parseConfigData returned normally, meaning
                    // AppConfig now holds the new entities and the cache holds this response.
                    try {
                        parseConfigData(data)
                        configListener?.onConfigSuccess()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doConfigCache()
                        configListener?.onConfigFailed(444)
                    }
                }
            }

            override fun onFault(errorMsg: String) {
                LogUtil.i(errorMsg)
                doConfigCache()
                configListener?.onConfigFailed(444)
            }
        }
        // switcherName joins the two sizes as width x height; for example, 1080 and 2400 give
        // "1080x2400".
        val screenWidth: Int = WindowUtil.getRealWindowWidth(context)
        val screenHeight: Int = WindowUtil.getRealWindowHeight(context)
        //获取配置数据
        val configKeys = arrayOf("gp", "sp")
        val body: MutableMap<String, Any> = HashMap()
        body["switcherName"] = screenWidth.toString() + "x" + screenHeight
        body["screenWidth"] = screenWidth
        body["screenHeight"] = screenHeight
        body["imageDate"] = TsTimeUtils.getCurrentYYYYMMDD()
        body["configKeys"] = configKeys
        body["g"] = HashMap<String, Any>()
        MethodApi.requestConfigData(
            body,
            headerMap,
            OnSuccessSuiYinSub(responseCallback, context)
        )
    }


    /**
     * 解析配置数据
     */
    private fun parseConfigData(data: String) {
        if (TextUtils.isEmpty(data)) {
            LogUtil.e("解密配置失败 数据为空...")
            throw Exception("解密配置失败")
        }

        val configResponse: ConfigResponse? = try {
            mGson.fromJson(data, ConfigResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("解析配置失败 gson转换异常...")
            throw Exception("解析配置失败")
        }

        if (configResponse == null) {
            LogUtil.e("2解析配置失败...")
            throw Exception("解析配置失败")
        }

        // The raw response is cached only after it decoded, so an unreadable response never
        // replaces the stored one.
        ConfigCache.getInstance().putConfig(data)
        AppConfig.getInstance().setGlobalEntity(configResponse.gp)
        AppConfig.getInstance().setSwitchEntity(configResponse.sp)
    }

    /**
     * Errors are swallowed here; if the cache is empty or unreadable, AppConfig keeps whatever
     * entities it already had.
     */
    private fun doConfigCache() {
        val config = ConfigCache.getInstance().config

        try {
            parseConfigData(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
