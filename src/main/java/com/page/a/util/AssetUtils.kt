/*
 * Keeps one shared AssetUtils reachable through instance and reads a whole asset file into a UTF-8
 * string, returning an empty string on any failure.
 */
package com.page.a.util

import android.content.Context
import java.nio.charset.StandardCharsets

class AssetUtils {

    object InstanceHelper {
        var asset: AssetUtils = AssetUtils()
    }

    companion object {
        val instance: AssetUtils get() = InstanceHelper.asset
    }

    fun loadJSONFromAsset(context: Context, fileName: String?): String? {
        val json: String
        try {
            val inputStream = context.assets.open(fileName!!)
            // The buffer is sized from available(), and one read call fills it.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            return ""
        }
        return json
    }
}
