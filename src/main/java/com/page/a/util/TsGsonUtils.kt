/*
 * Static JSON helpers built on one shared configured Gson, plus an asset-file reader. toJson and
 * fromJson are the base that convert and fromJsonArray build on. jsonToArrayList uses new default
 * Gson objects instead. Parse errors here go to the caller. The asset reader returns null on an
 * IOException.
 */
package com.page.a.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type

class TsGsonUtils {

    companion object {
        /**
         * Complex map keys are written as key-value arrays, output is indented, and Date fields
         * use this pattern.
         */
        private val sGson: Gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

        @JvmStatic
        fun toJson(obj: Any?): String {
            return sGson.toJson(obj)
        }

        @JvmStatic
        fun <T> convert(source: Any?, clz: Class<T>?): T {
            // Copies between types by writing the source to JSON and reading it back as clz.
            // Fields are matched by their JSON names.
            return fromJson(toJson(source), clz)
        }

        @JvmStatic
        fun <T> fromJson(element: JsonElement?, clazz: Class<T>?): T = sGson.fromJson(element, clazz)


        @JvmStatic
        fun <T> fromJson(json: String?, type: Type?): T = sGson.fromJson(json, type)

        @JvmStatic
        fun <T> fromJsonArray(jsonStr: String?, clazz: Class<T>?): List<T> {
            val list = ArrayList<T>()
            // Throws when the text is not a JSON array, and element conversion errors are not
            // caught either.
            val array: JsonArray = JsonParser().parse(jsonStr).asJsonArray
            for (elem in array) {
                list.add(fromJson(elem, clazz))
            }
            return list
        }
        @JvmStatic
        fun <T> jsonToArrayList(json: String?, clazz: Class<T>?): ArrayList<T> {
            val type: Type = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
            // A default Gson is used here, so sGson's date format and map-key settings don't
            // apply.
            val jsonObjectsList = Gson().fromJson<ArrayList<JsonObject>>(json, type)
            val modelObjectsList = ArrayList<T>()
            // For null or empty json, Gson returns null, which is treated as an empty list.
            for (jsonObject in jsonObjectsList.orEmpty()) {
                val modelObject = Gson().fromJson(jsonObject, clazz)
                modelObjectsList.add(modelObject)
            }
            return modelObjectsList
        }

        @JvmStatic
        fun readJSONFromAsset(context: Context, fileName: String?): String? {
            var json: String? = null
            try {
                // fileName must be non-null, and only IOException is caught below.
                val inputStream = context.assets.open(fileName!!)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, charset("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
                // Returns null, where AssetUtils returns an empty string.
                return null
            }
            return json
        }
    }
}
