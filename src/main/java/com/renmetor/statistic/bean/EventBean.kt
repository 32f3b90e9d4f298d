/*
 * Collects the fields of one analytics event and flattens the non-empty ones into a key/value map.
 * Callers get an instance from build(), then set values with the chained setX methods or the
 * public JVM fields, then call getEvents(). The map keys come from StringDecoder and are worked
 * out again on every getEvents() call.
 */
package com.renmetor.statistic.bean

import android.text.TextUtils
import l0.StringDecoder

class EventBean {
    /**
     * This map is created once per instance and is never cleared. Entries added by an earlier
     * getEvents() call stay in it even if the matching field is later set to null or empty.
     */
    private val parameters: HashMap<String, Any?> = HashMap(5)
    /**
     * getEvents() never writes eventName or eventCode into the map; they can only be read through
     * their getters.
     */
    var eventName: String? = null
        private set
    var eventCode: String? = null
        private set
    var pageId: String? = null
        private set
    var pageTitle: String? = null
        private set
    var elementPosition: String? = null
        private set
    var elementContent: String? = null
        private set
    var clickContent: String? = null
        private set
    var pageName: String? = null
        private set
    var sourceFrom: String? = null
        private set
    var source_from_page: String? = null
        private set

    /**
     * These four are plain public fields with no chained setter, and getEvents() never copies
     * elementType into the map.
     */
    @JvmField
    var goodName: String? = null

    @JvmField
    var elementType: String? = null

    @JvmField
    var is0Yuan: String? = null
    @JvmField
    var isPrayPay: String? = null


    /**
     * Each setter assigns one field and returns this so calls can chain, e.g.
     * build().setPageId(a).setPageTitle(b).
     */
    fun setEventName(eventName: String?): EventBean {
        this.eventName = eventName
        return this
    }

    fun setEventCode(eventCode: String?): EventBean {
        this.eventCode = eventCode
        return this
    }

    fun setPageId(pageId: String?): EventBean {
        this.pageId = pageId
        return this
    }

    fun setPageTitle(pageTitle: String?): EventBean {
        this.pageTitle = pageTitle
        return this
    }

    fun setElementPosition(elementPosition: String?): EventBean {
        this.elementPosition = elementPosition
        return this
    }

    fun setElementContent(elementContent: String?): EventBean {
        this.elementContent = elementContent
        return this
    }

    fun setClickContent(clickContent: String?): EventBean {
        this.clickContent = clickContent
        return this
    }

    fun setPageName(pageName: String?): EventBean {
        this.pageName = pageName
        return this
    }

    fun setSourceFrom(sourceFrom: String?): EventBean {
        this.sourceFrom = sourceFrom
        return this
    }

    fun setSourceFromPage(source_from_page: String?): EventBean {
        this.source_from_page = source_from_page
        return this
    }

    /**
     * A field is copied only when TextUtils.isEmpty is false. So null and "" are skipped, but a
     * value of " " is kept because its length is one. The method returns the instance's own map,
     * not a copy. Changes a caller makes to it persist, and a second call adds to the same
     * entries.
     */
    fun getEvents() : HashMap<String, Any?> {
        if(!TextUtils.isEmpty(pageId)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = pageId
        }
        if(!TextUtils.isEmpty(pageTitle)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = pageTitle
        }
        if(!TextUtils.isEmpty(elementPosition)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = elementPosition
        }
        if(!TextUtils.isEmpty(elementContent)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = elementContent
        }
        if(!TextUtils.isEmpty(clickContent)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = clickContent
        }

        if(!TextUtils.isEmpty(source_from_page)){
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = source_from_page
        }

        if (!TextUtils.isEmpty(goodName))
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = goodName

        if (!TextUtils.isEmpty(pageName))
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = pageName

        if (!TextUtils.isEmpty(sourceFrom))
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = sourceFrom

        if (!TextUtils.isEmpty(is0Yuan))
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = is0Yuan

        if (!TextUtils.isEmpty(isPrayPay))
            parameters[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = isPrayPay
        return parameters
    }



    companion object {
        @JvmStatic
        fun build(): EventBean {
            return EventBean()
        }
    }
}
