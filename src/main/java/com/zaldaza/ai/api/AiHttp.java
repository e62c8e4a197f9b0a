/*
 * Gives the app its calls to the AI endpoints through one lazily created instance, each returning
 * an RxObservable stream. The constructor builds the service for the base URL, init can rebuild it
 * for another path, and every public method calls whatever service is current. checkAuth2 turns
 * errors into a placeholder result, getHotQues2 unwraps a list response, and say2 builds the form
 * body and applies the shared schedulers.
 */
package com.zaldaza.ai.api;

import com.zaldaza.ai.model.AiData;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.ServiceFactory;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public class AiHttp {
    /**
     * Retrofit proxy behind every public call; init replaces it, so only calls made afterwards use
     * the new base path.
     */
    private Service service;

    /**
     * Holder idiom: InstanceHolder loads on the first call, so the JVM creates the single instance
     * then, under class-initialisation locking.
     */
    public static AiHttp getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AiHttp() {
        init(UrlUtils.BASE_URL);
    }

    public void init(String path) {
        service = ServiceFactory.create(Service.class, path);
    }

    private static class InstanceHolder {
        private final static AiHttp INSTANCE = new AiHttp();
    }

    /**
     * All three endpoints share the aiApi.html path and choose the action by the query string.
     */
    interface Service {
        /**
         * 检查授权
         */
        @GET("aiApi.html?checkAuth")
        RxObservable<BaseData<Map<String, Long>>> checkAuth(@HeaderMap Map<String, String> headers);
        /**
         * 获取热点问题
         */
        @FormUrlEncoded
        @POST("aiApi.html?getHotQues")
        RxObservable<BaseList<AiData>> getHotQues(@Field("product") String product);
        /**
         *获取机器人应答
         */
        @POST("aiApi.html?say")
        @FormUrlEncoded
        RxObservable<AiData> say(@FieldMap Map<String, Object> data);

    }

    /**
     * 检查授权，出错时返回 state 为 "1" 的结果
     */
    public RxObservable<BaseData<Map<String, Long>>> checkAuth2() {
        // On any error an empty BaseData with state "1" is emitted in place of onError, so
        // subscribers must check the state instead of handling failures.
        return service.checkAuth(App.me().getHeaders())
                .onErrorReturn(throwable -> {
                    BaseData<Map<String, Long>> baseData = new BaseData<>();
                    baseData.setState("1");
                    return baseData;
                });
    }

    /**
     * 获取热点问题
     */
    public RxObservable<List<AiData>> getHotQues2() {
        // The product field is fixed to "lss", and unwrapList turns the BaseList response into a
        // plain List.
        return service.getHotQues("lss").compose(RxTransformers.unwrapList());

    }

    /**
     *获取机器人应答
     */

    public RxObservable<AiData> say2(String type, String content) {
        // The form body holds the fixed product plus the caller's content and type.
        Map<String, Object> map = new ParamMap<>();
        map.put("product", "lss");
        map.put("content", content);
        map.put("type", type);
        return service.say(map).compose(RxTransformers.applySchedulers());

    }
}
