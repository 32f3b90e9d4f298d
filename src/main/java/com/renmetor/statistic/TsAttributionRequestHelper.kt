/*
 * Sends an attribution report to a Retrofit API on a background coroutine and, for one particular
 * activation type, schedules a config request on the main thread after a delay. attribute puts its
 * arguments into a map, serializes it with the shared Gson into a request body and posts it. A
 * null response or an unsuccessful result is reported through
 * AttributionStatisticHelper.guiyinFail. Exceptions raised inside the launched block end in the
 * empty catch, so the caller gets no result or error.
 */
package com.renmetor.statistic

import android.os.Handler
import android.util.Log
import com.renmetor.statistic.api.TsAttributionApi
import com.renmetor.statistic.applog.AppLogListener
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l0.StringDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import w2.RetrofitHolder

/**
 * Callers use attribute through the companion without creating an instance.
 */
class TsAttributionRequestHelper {

    companion object {
        val mGson: Gson = Gson()
        /**
         * Computed once when the companion initializes and turned into a media type for every
         * request body.
         */
        private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Returns at once; the network work runs later on GlobalScope's default dispatcher.
         */
        fun attribute(
            activationType: String?,
            attributionTime: String?,
            installType: String?,
            listener: AppLogListener
        ) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        // Gson's default settings leave out null values, so a null activationType
                        // or installType is absent from the JSON.
                        val map: MutableMap<String, Any?> = HashMap()
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = activationType
                        // Sent as a JSON number, so "1500" becomes 1500L; a value that is not a
                        // whole number throws NumberFormatException before any request is sent.
                        attributionTime?.let {
                            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it.toLong()
                        }
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = installType

                        val body = RequestBody.create(parseType.toMediaTypeOrNull(), mGson.toJson(map))
                        // Throws if the holder returns no Retrofit, which lands in the catch
                        // below.
                        val retrofit: Retrofit = RetrofitHolder.instance.manager().retrofit()!!
                        val api: TsAttributionApi =
                            retrofit.create(TsAttributionApi::class.java)
                        val data = api.attribute(body)
                        if (data == null) {
                            AttributionStatisticHelper.guiyinFail(
                                activationType, 444,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // Throwing here stops the delayed config request from being scheduled.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // Unlike the null case, execution continues, so the delayed config request
                        // can still be scheduled.
                        if (!data.isSuccess) {
                            AttributionStatisticHelper.guiyinFail(
                                activationType,
                                data.code,
                                data.msg
                            )
                        }
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == activationType) {
                            StatisticCacheUtil.saveDelayTime(System.currentTimeMillis())
                            val diffTime = StatisticCacheUtil.getDiffTime()
                            Log.w(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        + diffTime
                            )
                            // Request the config again once the remaining delay has passed
                            withContext(Dispatchers.Main) {
                                // Handler() binds to the current thread's Looper, which exists
                                // here because withContext switched to the main thread.
                                Handler().postDelayed({
                                    if (listener != null) {
                                        Log.w(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                        // Runs on the main thread diffTime milliseconds after
                                        // posting.
                                        listener.requestConfig()
                                    }
                                }, diffTime)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
