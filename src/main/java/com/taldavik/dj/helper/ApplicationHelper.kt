/*
 * Starts the app's third-party SDKs in one call: analytics, the GravityEngine tracker, the Rich ad
 * SDK and the WeChat API. initSdk needs MyApp.context to be set. It stores the GravityEngine
 * instance before it initialises Rich, because the Rich event listener forwards every ad event to
 * that instance. On an impression, the listener also builds an ad-show report from the raw event
 * map, mapping the source and style fields to the tracker's union and type codes through the two
 * lookup functions.
 */
package com.taldavik.dj.helper

import android.app.Application
import android.util.Log
import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import com.google.gson.Gson
import com.rich.adcore.config.RcAdConfig
import com.rich.adcore.utils.event.RcEventListener
import com.rich.admixed.RichAdSdk
import com.taldavik.dj.MyApp
import com.taldavik.dj.http.HttpMethods
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

object ApplicationHelper {
    /**
     * A shared Gson, built on first use; the ad event listener uses it to turn each event's extra
     * map into JSON for the tracker.
     */
    val mGson by lazy { Gson() }

    fun initSdk() {
        UMConfigure.init(
            MyApp.context,
            "YOUR_UMENG_APP_KEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        val geConfig = GEConfig.getInstance(MyApp.context, "YOUR_GE_ACCESS_TOKEN")
        // This is stored on MyApp before initRich below runs, since the Rich listener reads this
        // field on every event.
        MyApp.gravityEngineSDKInstance = GravityEngineSDK.setupAndStart(geConfig)
        val build = RcAdConfig.Build()
            .setHost(HttpMethods.BASE_RICH_URL)
            .setAppId("YOUR_RICH_APP_ID")
        build.mIsFormal = true
        initRich(build.build())

        // 微信注册
        registerToWX()
    }

    private fun initRich(it: RcAdConfig) {
        RichAdSdk.init(MyApp.context as Application, it)
        RichAdSdk.setEventListener(object : RcEventListener {
            override fun onEvent(eventCode: String?, extra: MutableMap<Any, Any>?) {
                try {
                    // Every event is first tracked under its own code, with the extra map
                    // serialised to JSON; a null map serialises to the text null, which the
                    // JSONObject constructor rejects with an exception caught below.
                    MyApp.gravityEngineSDKInstance.track(eventCode,JSONObject(mGson.toJson(extra)))
                    when(eventCode){
                        "RICH_IMPRESSION" -> {
                            val adUnion = getGeAdUninon(extra?.get("source").toString())
                            val adType = getGeAdType(extra?.get("style").toString())
                            val positionId = extra?.get("adpos_id").toString()
                            val placementId = extra?.get("placement_id").toString()
                            // ecpm is divided by 100, so "1500" gives 15.0; a missing value reads
                            // as "null", fails toFloat and lands in the catch below, so no show
                            // event is sent.
                            val price = extra?.get("ecpm").toString().toFloat() / 100
                            MyApp.gravityEngineSDKInstance.trackAdShowEvent(
                                "self", // 平台名称
                                positionId, // 广告位ID
                                placementId, // 广告创意ID
                                adType, // 广告类型
                                adUnion, // 广告联盟
                                price // 广告收益
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while parsing or tracking is logged and dropped, so the
                    // exception does not propagate out of onEvent.
                    e.printStackTrace()
                    Log.e("ApplicationHelper", "onEvent: error")
                }
            }

        })
    }

    /**
     * Maps the Rich source name to the tracker's union code; an unknown or missing source (read as
     * "null") falls to "other".
     */
    private fun getGeAdUninon(adUnion:String): String {
        return when(adUnion) {
            "youlianghui" -> {
                "gdt"
            }
            "baiqingteng" -> {
                "baidu"
            }
            "chuanshanjia" -> {
                "csj"
            }
            "kuaishou" -> {
                "ks"
            }
            else -> {
                "other"
            }
        }
    }

    /**
     * Maps the style code, given as text, to an ad type name; any code not listed, including
     * "null", is reported as "native".
     */
    private fun getGeAdType(adType:String): String {
        return when(adType) {
            "0" -> {
                "splash"
            }
            "2" -> {
                "interstitial"
            }
            "4" -> {
                "reward"
            }
            "8" -> {
                "drawvideo"
            }
            else -> {
                "native"
            }
        }
    }

    private fun registerToWX(){
        // Creates the handle with signature checking off (the false flag), stores it on MyApp and
        // registers the same app id with it.
        MyApp.iwxapi = WXAPIFactory.createWXAPI(MyApp.context, "YOUR_WECHAT_APP_ID", false)
        MyApp.iwxapi.registerApp("YOUR_WECHAT_APP_ID")
    }
}
