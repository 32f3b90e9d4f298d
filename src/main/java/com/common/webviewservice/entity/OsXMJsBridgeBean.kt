package com.common.webviewservice.entity

/**
 * xm请求参数 属性
 */
class OsXMJsBridgeBean {

    /**
     * Every lateinit field below throws if it is read before it is set. logType starts at 0, which
     * is none of its listed codes.
     */
    var osType: String = "1" //1安卓 2IOS

    lateinit var versionName: String

    lateinit var requestId: String

    lateinit var adType: String

    lateinit var pid: String

    lateinit var imei: String

    lateinit var oaid: String

    lateinit var mac: String

    lateinit var userAgent: String//用户代理

    lateinit var ua: String // 此参数js请求细分特征

    var prizeTitle: String? = null//JS广告专用标题

    lateinit var networkType: String // 1-wifi 2-移动流量

    var logType: Int = 0 //1 展示 2点击日志 3发送成功 4发送失败

    var type: String? = null //oppo类型 1是开屏 2插屏
}
