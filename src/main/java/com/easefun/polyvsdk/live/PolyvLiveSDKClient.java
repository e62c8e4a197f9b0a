/*
 * Resolves a live channel into an ordered list of VideoRate stream entries. A single shared
 * instance loads the native library and builds a Retrofit service over PolyvLiveService.
 * getLiveInfo first requests the encrypted channel JSON and unwraps its body through the native
 * getChannelData call, switching to the plain request on any error. The JSON is then mapped to
 * VideoRate objects keyed by getRateTypeCode and emitted in TYPE_ORDER order.
 */
package com.easefun.polyvsdk.live;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zaldaza.android.model.VideoRate;
import com.zaldaza.cloudclass.RetrofitFactory;
import com.zaldaza.cloudclass.RxObservable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolyvLiveSDKClient {
    private static PolyvLiveSDKClient instance = null;

    private PolyvLiveSDKClient() {
        // Must run before any getChannelData call, since that native method is bound from this
        // library.
        System.loadLibrary("polyvModule");
        // Every request carries the fixed User-Agent header added by this interceptor;
        // PolyvLiveService paths are resolved against this base URL.
        liveService = RetrofitFactory.build(false,
                "https://player.polyv.net/",
                chain -> chain.proceed(chain.request().newBuilder()
                         .header("User-Agent", "PolyvMediaService/android-2.4.0-20180617;")
                         .build())).create(PolyvLiveService.class);
    }

    /**
     * Synchronized so concurrent first calls cannot build two clients.
     */
    public static synchronized PolyvLiveSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvLiveSDKClient();
        }
        return instance;
    }

    private PolyvLiveService liveService;

    @SuppressLint("UseSparseArrays")
    public RxObservable<List<VideoRate>> getLiveInfo(String userId, String channelId) {
        final PolyvLiveSDKClient client = this;
        // An empty or null user or channel id yields an empty stream, and no request is made.
        return (TextUtils.isEmpty(userId) || TextUtils.isEmpty(channelId)) ? RxObservable.empty() :
               liveService.getLiveInfoEncrypted(userId, channelId)
                          .map(object -> {
                              // The encrypted response carries its payload as a string under body;
                              // a missing or empty body makes this step return null.
                              String result = object.getString("body");
                              if (TextUtils.isEmpty(result)) {
                                  return null;
                              } else {
                                  // The native call turns the body into JSON text, which is parsed
                                  // into the object used by the next step.
                                  String channelData2 = client.getChannelData2String(result);
                                  return JSON.parseObject(channelData2);
                              }
                          })
                          .onErrorResumeNext(liveService.getLiveInfo(userId, channelId))
                          .map(object -> {
                              // runMap keeps one VideoRate per code, so a later entry with the
                              // same code replaces an earlier one; an unrecognised label shares
                              // code 1.
                              List<VideoRate> runRate = new ArrayList<>();
                              Map<Integer, VideoRate> runMap = new HashMap<>();
                              // 这个视频支持码率切换
                              if ("Y".equals(object.getString("multirateEnabled"))) {
                                  JSONObject multirateModel = object.getJSONObject("multirateModel");
                                  if (multirateModel != null) {
                                      JSONArray definitions = multirateModel.getJSONArray("definitions");
                                      for (int i = 0; i < definitions.size(); i++) {
                                          JSONObject definition = definitions.getJSONObject(i);
                                          String type = definition.getString("definition");
                                          VideoRate videoRate = new VideoRate();
                                          videoRate.setType(type);
                                          videoRate.setUrl(definition.getString("url"));
                                          runMap.put(getRateTypeCode(type), videoRate);
                                      }
                                  }
                              } else { // 这个视频不支持码率切换
                                  StringBuilder url = new StringBuilder();
                                  // The base address is ngbUrl, else bakUrl when protection is on,
                                  // else url; for example, base B and stream s give Bs.flv.
                                  if ("Y".equals(object.getString("isNgbEnabled"))) {
                                      url.append(object.getString("ngbUrl"));
                                  } else if ("Y".equals(object.getString("isUrlProtected"))) {
                                      url.append(object.getString("bakUrl"));
                                  } else {
                                      url.append(object.getString("url"));
                                  }
                                  url.append(object.getString("stream"));
                                  url.append(".flv");
                                  // Protected streams get wsSecret and wsTime query parameters
                                  // taken from streamSign and currentTimeSecs.
                                  if ("Y".equals(object.getString("isUrlProtected"))) {
                                      url.append("?wsSecret=")
                                         .append(object.getString("streamSign"))
                                         .append("&wsTime=")
                                         .append(object.getInteger("currentTimeSecs"));
                                  }
                                  // Single-stream channels are always labelled 超清, so they land
                                  // under code 3.
                                  String type = "超清";
                                  VideoRate videoRate = new VideoRate();
                                  videoRate.setType(type);
                                  videoRate.setUrl(url.toString());
                                  runMap.put(getRateTypeCode(type), videoRate);
                              }

                              // Codes are emitted in the order 2, 1, 3, and absent codes are
                              // skipped: labels 流畅, 高清, 超清 give the list 高清, 流畅, 超清.
                              for (Integer code : TYPE_ORDER) {
                                  VideoRate rate = runMap.get(code);
                                  if (rate != null) {
                                      runRate.add(rate);
                                  }
                              }
                              return runRate;
                          });
    }

    private static final Integer[] TYPE_ORDER = {2, 1, 3};

    /**
     * 返回码率对应的代码
     */
    private static Integer getRateTypeCode(String type) {
        if ("流畅".equals(type)) {
            return 1;
        } else if ("高清".equals(type)) {
            return 2;
        } else if ("超清".equals(type)) {
            return 3;
        }
        // Any other label, including null, falls back to code 1.
        return 1;
    }

    /**
     * 获取频道信息
     */
    private String getChannelData2String(String body) {
        // The bytes are decoded with the platform default charset.
        return new String(getChannelData(body));// 调用JNI方法
    }

    /**
     * @param body 获取到的参数
     * @return 频道信息
     */
    private native byte[] getChannelData(String body);

}
