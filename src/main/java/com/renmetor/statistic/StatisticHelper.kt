/*
 * Turns each app event into one or two calls on Statistic, building the payload in one of two
 * shapes. Show and click events get a fresh EventBean. Its eventCode comes from
 * StringDecoder.decode, and it may carry element or click content; it is passed to
 * Statistic.onShow or Statistic.onClick. Custom events get a HashMap from decoded keys to the
 * caller's values, passed with a decoded event name to Statistic.onCustom. The object keeps no
 * state between calls, so its methods can run in any order and from any caller.
 */
package com.renmetor.statistic

import com.renmetor.statistic.base.Statistic
import com.renmetor.statistic.bean.EventBean

import java.util.HashMap

import l0.StringDecoder

object StatisticHelper {
    /*********** 登录 */
    fun signInSuccess(userId: String?, isNewUser: Boolean, loginType: String?) {
        // Values are typed Any? because userId and loginType may be null, and the Boolean
        // isNewUser is boxed into the same map, so receivers see String and Boolean values mixed
        // in one map.
        val map: MutableMap<String, Any?> = HashMap()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = loginType
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isNewUser
        // The custom event goes out first with the whole map, then onLoginEvent gets userId alone,
        // so each sign-in reported here produces two separate calls in that order.
        val statistic = Statistic.Companion
        statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
        statistic.onLoginEvent(userId)
    }

    fun signInDialogShow() {
        // A new EventBean per call means fields such as clickContent, set by other methods, never
        // carry over into this show event.
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Statistic.onShow(bean)
    }

    fun signInDialogClick(clickContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The caller's text is stored unchanged; an empty string is sent as it is.
        bean.clickContent = clickContent
        Statistic.onClick(bean)
    }
    /*********** 底部tab */
    fun taskTabShow(elementContent: String) {
        // Follows the same pattern as the other show events: one decoded eventCode plus
        // elementContent, with no other bean field set.
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    fun taskTabClick(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }
    /*************** 任务 */

    fun taskSuccess(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    fun taskDoubleSuccess(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    fun continueTask() {
        // The map is left empty, so this custom event carries only its decoded name and no
        // properties.
        val map: MutableMap<String, Any> = HashMap()
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun taskVideoSuccess(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    fun taskVideoSuccessDouble(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    fun taskVideoEWaiShow(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }
    /*******************************提现*/
    fun tixianSuccess(element_content: String) {
        // Values here are typed Any, not Any?, and the String parameter is non-null, so each
        // custom map built from here on holds no null values.
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianFail(fail_reason: String) {
        val map: MutableMap<String, Any> = HashMap()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = fail_reason
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianPopupClick(element_content: String) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianPopupShow(show_from: String) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = show_from
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    /*******************************提现绑定*/
    fun tixianBangdingSuccess() {
        // Like continueTask, this sends an empty map, so only the event name is recorded.
        val map: MutableMap<String, Any> = HashMap()
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianBangdingFail(element_content: String) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianBangdingPopupClick(element_content: String) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianBangdingPopupShow() {
        val map: MutableMap<String, Any> = HashMap()
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    /**
     * 授权
     */
    fun jurisdictionPopupShow(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }

    /**
     * Both contents go into one bean before onClick, so the click event carries elementContent and
     * clickContent together in a single call.
     */
    fun jurisdictionPopupClick(elementContent: String,clickContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        bean.clickContent = clickContent

        Statistic.onClick(bean)
    }
    /*******************************日历任务*/
    fun setRiliResult(form: String, result: String) {
        // Two caller values, form then result, go into one map, so a single onCustom call reports
        // both.
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = form
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = result
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }
    fun signInDay(elementContent: String) {
        val bean = EventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.elementContent = elementContent
        Statistic.onShow(bean)
    }
    fun tixianSchedulePopupShow(element_content: String) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    fun tixianSchedulePopupClick(element_content: String, click_content: String) {
        val map = HashMap<String, Any>()
        // Unlike jurisdictionPopupClick, this click goes through onCustom with a map rather than
        // through onClick with an EventBean.
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = element_content
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = click_content
        Statistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }
}
