/*
 * Collects app-wide identifiers, preference keys, event names and display text as constants, plus
 * one helper that classifies the install source from a stored preference. getActivationTypeY reads
 * that preference through SPUtils on each call, so its result follows whatever was last saved
 * under click_company.
 */
package com.taldavik.dj.constant;

import android.text.TextUtils;

import com.taldavik.dj.utils.SPUtils;

/**
 * 配置敏感信息
 */
public class Constant {

    //渠道名称
    public static final String CHANNEL_NAME = "dyf_test";
    //appId
    public static final String APP_ID = "YOUR_APP_ID";

    //客户端统计id
    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    //客户端统计签名
    public static final String HEADER_SIGN = "YOUR_HEADER_SIGN";

    //广告位id
    public static final String GG_ID = "YOUR_AD_POSITION_ID";
    public static final String YIN_LI_ID = "YOUR_YIN_LI_ID";

    /**
     * getActivationTypeY returns its own literal rather than this constant, so editing this value
     * does not change that method's result.
     */
    public static final String activationTypeY = "organic";

    /**
     * 获取关于渠道激活类型
     * 1、organic	自然量
     * 2、promotion	推广量
     */
    public static String getActivationTypeY() {
        // A missing preference reads as the empty-string default.
        String click_company = SPUtils.getInstance().getString("click_company", "");

        // The match is exact and case-sensitive: empty or "natural" gives organic, and any other
        // value, such as "Natural" or "ad", gives promotion.
        if (TextUtils.isEmpty(click_company) || TextUtils.equals(click_company, "natural")) {
            return "organic";
        } else {
            return "promotion";
        }
    }

    /******************** 本地埋点广告统计 ********************/
    public static final String ad_start_cold = "dyf_start_cold";
    /**
     * The six ad event names below are all distinct strings, so each can act as its own key.
     */
    public static final String ad_start_cold_2 = "dyf_start_cold_2";
    public static final String ad_start_hot = "dyf_start_hot";
    public static final String ad_start_hot_2 = "dyf_start_hot_2";
    public static final String ad_video = "dyf_video";
    public static final String ad_all_page_show = "dyf_all_page_show";
    /************************************************************/

    /********************统计参数**********************/

    //是否上报过统计
    public static final String IS_REPORT = "report";

    //是否同意隐私政策
    public static final String IS_AGREE_PRIVACY = "agree_privacy";
    //隐私政策提示内容
    public static final String PRIVACY_CONTENT = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。<br/>　　你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";
    //启动次数
    public static final String LAUNCH_COUNT_KEY = "LaunchCount";

    /********************支付相关**********************/

    public static final int SDK_PAY_FLAG = 1;

    //阿里
    public static final String  ALIPAY_ID = "YOUR_ALIPAY_APP_ID";

    //微信
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_SERCRET_ID = "YOUR_WECHAT_SECRET";

    public static final String adPosition = "";
}
