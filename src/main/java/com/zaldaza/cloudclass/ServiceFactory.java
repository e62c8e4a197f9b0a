/*
 * Creates a Retrofit implementation of a service interface for the given base URL. Each call
 * builds a new OkHttp client with a 15-second connect timeout and session headers.
 */
package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.util.RxObservableCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service of the app on a base path: JSON answers, the app's observable, and
 * the signed-in user's session as headers.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service, String baseUrl) {
        // The interceptor runs on every request and reads ME at that moment, so a token or student
        // id set after create still goes out. A null value is sent as an empty header rather than
        // left out.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", ME.getToken() == null ? "" : ME.getToken())
                        .header("stuId", ME.getStuId() == null ? "" : ME.getStuId())
                        .build()))
                .build();
        // Gson decodes the bodies, and the app's call adapter factory supplies the observable
        // return types of the service methods.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxObservableCallAdapterFactory())
                .build()
                .create(service);
    }
}
