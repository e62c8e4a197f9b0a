/*
 * Declares the two relative channel JSON requests used by PolyvLiveSDKClient: getLiveInfo for the
 * plain form, and getLiveInfoEncrypted for the form whose body needs native decoding.
 */
package com.easefun.polyvsdk.live;

import com.zaldaza.cloudclass.RxObservable;
import com.alibaba.fastjson.JSONObject;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PolyvLiveService {

    /**
     * 不加密
     */
    @GET("service/v1/channel__{userId}_{channelId}.json")
    RxObservable<JSONObject> getLiveInfo(@Path("userId") String userId, @Path("channelId") String channelId);

    /**
     * 加密
     */
    @GET("liveservice/v1/encrypted_{userId}_{channelId}.json")
    RxObservable<JSONObject> getLiveInfoEncrypted(@Path("userId") String userId, @Path("channelId") String channelId);


}
