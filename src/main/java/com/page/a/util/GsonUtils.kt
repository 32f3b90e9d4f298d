/*
 * Wraps a Gson object for turning objects into JSON and back, from the shared instance. Each
 * method creates mGson on its first use. fromJsonObject returns null when parsing fails.
 */
package com.page.a.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser

class GsonUtils {

    object InstanceHelper {
        var gson: GsonUtils = GsonUtils()
    }

    companion object {
        val instance: GsonUtils get() = InstanceHelper.gson
    }

    /**
     * Created on first use by any method, then reused for later calls.
     */
    private var mGson: Gson? = null

    fun toJson(bean: Any?): String {
        if (mGson == null) {
            mGson = Gson()
        }
        return mGson!!.toJson(bean)
    }

    fun <T> fromJsonObject(jsonStr: String?, clazz: Class<T>?): T? {
        if (mGson == null) {
            mGson = Gson()
        }
        var t: T? = null
        try {
            t = mGson!!.fromJson(jsonStr, clazz)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return t
    }

    fun <T> fromJsonArray(jsonStr: String?, clazz: Class<T>?): List<T> {
        if (mGson == null) {
            mGson = Gson()
        }
        val list = ArrayList<T>()
        // This parse sits outside the try, so malformed text or a non-array top level throws to
        // the caller.
        val array: JsonArray = JsonParser().parse(jsonStr).asJsonArray
        try {
            for (elem in array) {
                list.add(mGson!!.fromJson(elem, clazz))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
