package com.common.webviewservice.entity

/**
 * 类描述：配置Js输出广告位配置
 */
class OsJsAdConfig {
    /**
     * lateinit: reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var key: String
    lateinit var value: String
}
