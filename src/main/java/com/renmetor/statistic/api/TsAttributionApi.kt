/*
 * Declares a Retrofit suspend POST that sends a nullable raw request body and returns a string
 * wrapped in BaseResponse.
 */
package com.renmetor.statistic.api

import com.taldavik.dj.http.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TsAttributionApi {
    @POST("/weatapi/user-attribution")
    @Headers("Domain-Name: weather")
    suspend fun attribute(@Body requestBody: RequestBody?): BaseResponse<String>
}
