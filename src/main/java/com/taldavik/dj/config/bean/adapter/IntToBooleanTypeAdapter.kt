/*
 * Gson adapter that writes a boolean as 1 or 0 and reads it back from an integer. JSON null reads
 * as false, and so does any integer other than 1.
 */
package com.taldavik.dj.config.bean.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntToBooleanTypeAdapter private constructor() : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == true) {
            out.value(1L)
        } else {
            out.value(0L)
        }
    }

    override fun read(`in`: JsonReader): Boolean {
        return if (`in`.peek() == JsonToken.NULL) {
            false
        } else {
            // A JSON boolean here makes nextInt throw, which fails the whole config parse.
            `in`.nextInt() == 1
        }
    }
}
