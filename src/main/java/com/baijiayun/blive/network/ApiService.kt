/*
 * Retrofit interface with two POST endpoints; each sends a caller-built raw request body and
 * returns a call that yields a response model wrapping a JSON object.
 */
package com.baijiayun.blive.network

import com.baijiayun.blive.bean.ResponModel
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Call as ApiCall

interface ApiService {

    @POST("collection/blive/reports")
    fun getBLiveReportRes(@Body body: RequestBody): ApiCall<ResponModel<JsonObject>>


    @POST("vrm/api/auth/token/blive")
    fun getTokenBySign(@Body body: RequestBody): ApiCall<ResponModel<JsonObject>>
}
