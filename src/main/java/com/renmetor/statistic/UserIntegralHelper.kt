/*
 * Decides whether an event of a given type earns a user integral, using the configured rule list
 * and the records saved in preferences. An event type already present in a saved record just
 * triggers AppLogUtil.recordEvent and returns. Otherwise each configured code whose fc equals the
 * event type is checked against its parameter list using the event's data map, and a new record
 * carrying the rule's ev and ec is built when it passes. Matched records are appended to the saved
 * list, written back as JSON under the same decoded key and followed by recordEvent. Callers reach
 * the shared object through the companion's instance.
 */
package com.renmetor.statistic

import android.text.TextUtils

import config.ConfigStore

import com.renmetor.common.config.bean.RecordUserIntegralEntity
import com.renmetor.statistic.applog.AppLogUtil

import codec.StringDecoder

import util.JsonParser
import util.PreferenceStore

import logging.Logger

class UserIntegralHelper {

    /**
     * The object is created once, when InstanceHelper is first touched; because the field is a
     * var, any reassignment changes what the companion getter hands out.
     */
    object InstanceHelper {
        var instance = UserIntegralHelper()
    }

    /**
     * eventType is compared with each code's fc, and data supplies the parameter values, looked up
     * by each parameter's pc.
     */
    fun userIntegralNews(eventType: String, data: Map<String, Any>) {
        val list = ConfigStore.getInstance().getUserIntegralList()
        var dIList = ArrayList<RecordUserIntegralEntity>()
        // With no configured rules nothing is read or saved and recordEvent is not called.
        if (null == list || list.size == 0) {
            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }
        // The saved JSON is read with the same decoded key that is written at the end, so new
        // records extend this list rather than replacing it.
        val json: String? = PreferenceStore.Companion.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (null != json && json.isNotEmpty()) {
            dIList = JsonParser.Json.parseList(
                json,
                RecordUserIntegralEntity::class.java
            ) as ArrayList<RecordUserIntegralEntity>
        }

        // Saved records are checked first: a type that was recorded before reaches recordEvent
        // without any rule or parameter check, and the saved list is left unchanged.
        for (recordUserIntegralEntity in dIList) {
            for (integralCodeEntity in recordUserIntegralEntity.codeList) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + integralCodeEntity.fc
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventType
                )
                if (integralCodeEntity.fc == eventType) {
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + integralCodeEntity.fc
                    )
                    AppLogUtil.recordEvent()
                    return
                }
            }
        }
        var isOk = false
        for (userIntegralEntity in list) {
            for (integralCodeEntity in userIntegralEntity.ecl) {
                // A fresh record is made for each code; it only enters the list if one of the
                // branches below sets its eventCode.
                val rEntity = RecordUserIntegralEntity()
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + integralCodeEntity.fc
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventType
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (integralCodeEntity.fc == eventType)
                )
                if (integralCodeEntity.fc == eventType) {
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + integralCodeEntity.epl
                    )
                    if (integralCodeEntity.epl != null&&!integralCodeEntity.epl.isEmpty()) {
                        var isRecord2 = true
                        // Every parameter must pass, since isRecord2 is ANDed with each result,
                        // and a pc that is absent from data leaves isRecordEntry false. Example:
                        // parameters pc "a" with pv 1 and pc "b" with pv 2 against data {a=1} give
                        // true, then false, so no record is built.
                        for (parameterListEntity in integralCodeEntity.epl) {
                            Logger.log(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            var isRecordEntry = false
                            // Map keys are unique, so at most one key matches pc and sets
                            // isRecordEntry.
                            for (key in data.keys) {
                                Logger.log(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parameterListEntity.pc
                                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
                                )
                                if (key == parameterListEntity.pc ) {
                                    Logger.log(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parameterListEntity.pv
                                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data[key]
                                    )
                                    // 目前仅支持相等判断
                                    isRecordEntry = data[key]==parameterListEntity.pv
                                }
                            }
                            isRecord2 = isRecord2 && isRecordEntry
                        }
                        if (isRecord2) {
                            Logger.log(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userIntegralEntity.ec
                            )
                            rEntity.integral = userIntegralEntity.ev
                            rEntity.eventCode = userIntegralEntity.ec
                            rEntity.codeList.add(integralCodeEntity)
                        }
                    } else {
                        // With no parameter list, the fc match alone is enough to build the
                        // record.
                        Logger.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userIntegralEntity.ec
                        )
                        rEntity.codeList.add(integralCodeEntity)
                        rEntity.integral = userIntegralEntity.ev
                        rEntity.eventCode = userIntegralEntity.ec
                    }
                    // isOk is set on any fc match, even when the parameter check failed and no
                    // record was built.
                    isOk = true
                }else{
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + integralCodeEntity.fc
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventType
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (integralCodeEntity.fc == eventType)
                    )
                }
                // TextUtils.isEmpty treats null as empty, so records that no branch filled are
                // skipped.
                if (!TextUtils.isEmpty(rEntity.eventCode))
                    dIList.add(rEntity)
            }
        }

        // The list also holds previously saved records, so it can be non-empty without any new
        // record; isOk then decides whether it is rewritten and recordEvent is called.
        if (dIList.size > 0 && isOk) {
            val json = JsonParser.Json.toJson(dIList)
            PreferenceStore.Companion.getInstance()
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
            AppLogUtil.recordEvent()
        }
    }

    /**
     * Shared access point that returns whatever InstanceHelper.instance currently holds.
     */
    companion object {
        val instance: UserIntegralHelper
            get() = InstanceHelper.instance
    }
}
