package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.util.RxObservableCallAdapterFactory;
import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit on any host (the app's or another service's): JSON answers read by fastjson,
 * calls as the app's observable, each request passed through the given interceptor. With
 * withSession the signed-in user's session goes along as headers, as on the app's own services.
 */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    public static Retrofit build(boolean withSession, String baseUrl, Interceptor interceptor) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor);
        if (withSession) {
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", ME.getToken() == null ? "" : ME.getToken())
                    .header("stuId", ME.getStuId() == null ? "" : ME.getStuId())
                    .build()));
        }
        return new Retrofit.Builder()
                .client(client.build())
                .baseUrl(baseUrl)
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(new RxObservableCallAdapterFactory())
                .build();
    }

    private static final class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try {
                    return JSON.parseObject(body.string(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
