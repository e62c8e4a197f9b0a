/*
 * Holds one lazily built Retrofit for the process, backed by an OkHttp client with 7-second
 * timeouts, a pool of 8 idle connections kept for 15 seconds, and a JSON converter. getInstance
 * creates the singleton through the private constructor, which reads the static baseUrl and both
 * interceptor lists at that moment and stores the result in the static retrofit field. Changes to
 * baseUrl or the lists therefore apply only after reset followed by the next getInstance. create
 * turns a service interface into an implementation through that stored Retrofit.
 */
package com.zy.lss.basehabit.http;

import android.util.Log;
import com.zy.lss.basehabit.http.interceptor.logging.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.ApiConstants;
import unnamed.ApiInterceptor;
import unnamed.CacheInterceptor;
import unnamed.HeaderInterceptor;
import unnamed.JsonConverterFactory;
import unnamed.LoggingInterceptor;

public class RetrofitClient {
    /**
     * Read only when a client is constructed; a new value needs reset and getInstance to take
     * effect.
     */
    public static String baseUrl = ApiConstants.BASE_URL;
    /**
     * Static and overwritten by each construction.
     */
    private static Retrofit retrofit;
    private RetrofitClient() {
        // Null params reach ApiInterceptor, since no caller passes any.
        this(baseUrl,null);
    }

    /**
     * Added after either the defaults or customAheadInterceptors, on every construction.
     */
    public static List<Interceptor> interceptors = new ArrayList<>();
    /**
     * When it is non-empty, these replace the header, api, cache and logging interceptors
     * entirely.
     */
    public static List<Interceptor> customAheadInterceptors = new ArrayList<>();
    /**
     * volatile is needed for the double-checked locking, so other threads never see a partly
     * constructed instance.
     */
    private static volatile RetrofitClient instance = null;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // Re-checked under the lock because another thread may have created the instance
                // since the first check.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }


    /**
     * Drops the client, so the next getInstance() builds one on the current baseUrl (host switch).
     */
    public static synchronized void reset() {
        // The static synchronized method already holds the RetrofitClient.class lock, so this
        // block takes the same lock again.
        synchronized (RetrofitClient.class) {
            instance = null;
        }
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            // Fails fast with a clear message before Retrofit gets a null interface.
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * 构造OkHttpClient
     */
    private RetrofitClient(String baseUrl, Map<String, String> params) {
        //这里拦截器按照代码⻚按照顺序拦截，所以要注意添加顺序，否则会影响数据返回
        //初始化okhttp，http协议的封装库，还可以添加多种拦截器进行包括数据返回解析，拦截等操作，
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写入超时
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//读取超时
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        // Example: if customAheadInterceptors holds one interceptor, only that one and then the
        // entries of interceptors are added.
        if (customAheadInterceptors != null && customAheadInterceptors.isEmpty() == false) {
            for (int i = 0; i < customAheadInterceptors.size(); ++i) {
                httpClientBuilder.addInterceptor(customAheadInterceptors.get(i));
            }
        } else {
            httpClientBuilder.addInterceptor(new HeaderInterceptor(0));
            httpClientBuilder.addInterceptor(new ApiInterceptor(params));
            httpClientBuilder.addInterceptor(new CacheInterceptor());
            httpClientBuilder.addInterceptor(new LoggingInterceptor.Builder()
                    .loggable(ApiConstants.IS_DEBUG)
                    .setLevel(Level.BASIC)
                    .log(Log.INFO)
                    .request("Request")
                    .response("Response")
                    .build());
        }

        if (interceptors != null) {
            //添加自定义拦截器
            for (int i = 0; i < interceptors.size(); i++) {
                httpClientBuilder.addInterceptor(interceptors.get(i));
            }
        }
        OkHttpClient httpClient = httpClientBuilder.build();

        // Overwrites the static retrofit, which every existing instance's create also uses.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .baseUrl(baseUrl)//baseUrl 需要以 / 结尾
                .build();
    }

    /**
     * A compile-time constant, so the constructor can use it even though it is declared below.
     */
    private static final int DEFAULT_TIMEOUT = 7;

}
