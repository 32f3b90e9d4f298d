/*
 * Declares a Retrofit suspend POST that sends a form-encoded body and returns a string wrapped in
 * BaseResponse.
 */
package com.renmetor.statistic.api

import com.taldavik.dj.http.BaseResponse
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceApi {
    @POST("/weatapi/pos/udi")
    @Headers("Domain-Name: weather")
    suspend fun ins(@Body requestBody: FormBody): BaseResponse<String>
}
