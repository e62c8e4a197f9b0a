/*
 * Builds one Retrofit client over OkHttp and exposes the app's server calls as RxJava Observables.
 * Each call packs its arguments into a string map for the RxHttpService interface.
 * RequestInterceptor rejects requests when offline, appends token and stuId to url-encoded POST
 * forms, and turns 502, 404 or empty-body responses into errors. getTask, getUrlData, getClasses
 * and modifyPass then pass through HttpResultFunc, which fails on a BaseVO state of "0" or "-9";
 * "-9" also posts a forced-logout dialog to the main thread. The getOss* calls take a full URL and
 * skip that state check.
 */
package com.zaldaza.cloudclass.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.leancloud.ConvManager;
import com.zaldaza.cloudclass.model.BaseVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.GetResData;
import com.zaldaza.cloudclass.model.GetUrlData;
import com.zaldaza.cloudclass.model.HomeTaskVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.login.login.LoginView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxHttp {
    private static final String TAG = "RxHttp";
    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so Api.HTTP_PREFIX must keep
     * that trailing slash.
     */
    public static final String baseUrl = Api.HTTP_PREFIX;
    /**
     * In seconds, and used only for the connect timeout, so read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 5;
    private Retrofit retrofit;
    private RxHttpService service;

    /**
     * Bound to the main looper so handleRepeatLogin can build its dialog even though
     * HttpResultFunc runs on an io thread.
     */
    private Handler mainHandle = new Handler(Looper.getMainLooper());

    public RxHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Added as an application interceptor, so it sees each call once and can throw before
        // anything reaches the network.
        builder.addInterceptor(new RequestInterceptor());
        retrofit = new Retrofit.Builder().client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        service = retrofit.create(RxHttpService.class);
    }

    /**
     * Lazy holder: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization runs it only once even when threads race.
     */
    private static class SingletonHolder {
        private static final RxHttp INSTANCE = new RxHttp();
    }

    public static RxHttp getInstance() {
        return RxHttp.SingletonHolder.INSTANCE;
    }


    /**
     * The result skips HttpResultFunc, so a "0" or "-9" state reaches the subscriber as an
     * ordinary UserVO, and the caller must check the state itself.
     */
    public Observable<UserVO> login(String telphone, String pass, String licenseCode) {
        Map<String, String> params = new HashMap<>();
        params.put("stuNo", telphone);
        params.put("pass", pass);
        params.put("licenseCode", licenseCode);
        // Device codename and model joined by a colon; for example, DEVICE "foo" and MODEL "Bar 5"
        // give "foo:Bar 5".
        params.put("osModel", Build.DEVICE + ":" + Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        return service.login(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Observable<HomeTaskVo> getTask() {
        Map<String, String> params = new HashMap<>();
        // subscribeOn runs the blocking HTTP call on the io pool and unsubscribeOn keeps
        // cancellation there too; callers still pick their own observeOn thread.
        return service.getTask(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpResultFunc<HomeTaskVo>());
    }


    /**
     * Chooses the endpoint by type: 0 is unfinished work with page "1" and limit "-1" and ignores
     * scheduleId; 1 is class exam, 2 is homework, and any other value is resources. For example,
     * type 5 with scheduleId "s" sends {scheduleId: s} to getResource.
     */
    public Observable<GetUrlData> getUrlData(int type, String scheduleId) {
        Map<String, String> params = new HashMap<>();
        if (type == 0) {
            params.put("page", "1");
            params.put("limit", "-1");
            return service.getUnfinishWork(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .flatMap(new HttpResultFunc<GetUrlData>());
        } else if (type == 1) {
            params.put("scheduleId", scheduleId);
            return service.getClassExam(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .flatMap(new HttpResultFunc<GetUrlData>());
        } else if (type == 2) {
            params.put("scheduleId", scheduleId);
            return service.getHomeWork(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .flatMap(new HttpResultFunc<GetUrlData>());
        } else {
            params.put("scheduleId", scheduleId);
            return service.getResource(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .flatMap(new HttpResultFunc<GetUrlData>());
        }
    }


    public Observable<GetUrlData> getClasses() {
        Map<String, String> params = new HashMap<>();
        return service.getClasses(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpResultFunc<GetUrlData>());
    }


    /**
     * Returns the service Observable as it is, with no scheduler and no state check. The request
     * runs on the subscribing thread, and a "0" state is not an error.
     */
    public Observable<BaseVO> crashLog(String content) {
        Map<String, String> params = new HashMap<>();
        // "Android" is joined straight onto the device name with no separator, so this value
        // differs from the osModel sent by login.
        params.put("osModel", "Android" + Build.DEVICE + ":" + Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("appVersion", Toolkit.getVersion());
        params.put("content", content);
        return service.crashLog(params);
    }


    public Observable<BaseVO> modifyPass(String newPass) {
        Map<String, String> params = new HashMap<>();
        params.put("pass", newPass);
        return service.modifyPass(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpResultFunc<BaseVO>());
    }


    public Observable<ExamData> getOssExamData(String authorizeUrl) {
        return service.getOssExamData(authorizeUrl).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Observable<GetResData> getOssResData(String authorizeUrl) {
        // Any failure is logged and replaced by an empty GetResData, so subscribers get a value
        // instead of onError. The other getOss* calls pass their errors through.
        return service.getOssResData(authorizeUrl).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).onErrorReturn(new Func1<Throwable, GetResData>() {
            @Override
            public GetResData call(Throwable throwable) {
                Toolkit.debug(TAG, "getOssResData: " + throwable.getMessage());
                return new GetResData();
            }
        });
    }

    public Observable<OrgInfoVO> getOssOrgInfo(String authorizeUrl) {
        return service.getOssOrgInfo(authorizeUrl).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Observable<ClassVO> getOssClassesInfo(String authorizeUrl) {
        return service.getOssClassesInfo(authorizeUrl).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Casts every response to BaseVO, so T must be a BaseVO subtype. State "0" throws with the
     * server's message, and "-9" first schedules the logout dialog and then throws the same way.
     * Inside flatMap, either throw becomes onError. A null state makes the String switch throw
     * NullPointerException, and any other state re-emits the value unchanged.
     */
    private class HttpResultFunc<T> implements Func1<T, Observable<T>> {
        @Override
        public Observable<T> call(T t) {
            BaseVO vo = (BaseVO) t;
            switch (vo.getState()) {
                case "0":
                    throw new RuntimeException(vo.getMess());
                case "-9":
                    handleRepeatLogin();
                    throw new RuntimeException(vo.getMess());
            }
            return Observable.just(t);
        }
    }

    /**
     * Built on the main thread and not cancellable. Its button closes the IM channel, clears
     * stored login info, broadcasts "finishAll", then opens the login screen. Each "-9" response
     * posts another dialog.
     */
    private void handleRepeatLogin() {
        mainHandle.post(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(ME.curActivity())
                        .title("下线通知")
                        .content("您的账号已在其他手机登录。")
                        .cancelable(false)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                materialDialog.dismiss();
                                ConvManager.getInstance().closeIMChannel();
                                PreferenceUtils.getInstance().clearLoginInfo();
                                Notification.getInstance().post("finishAll", null);
                                // ME.curActivity() is read again at click time, after "finishAll"
                                // has been posted, rather than reusing the activity that showed
                                // the dialog.
                                LoginView.start(ME.curActivity(), null);
                            }
                        }).
                        show();
            }
        });
    }

    /**
     * Maps any error to a BaseVO with state "0" and a retry message. The unchecked cast defers any
     * type mismatch to wherever the caller uses the value as T.
     */
    private class OnErrorFunc<T> implements Func1<Throwable, T> {

        @Override
        public T call(Throwable throwable) {
            Toolkit.debug(TAG, "OnErrorFunc error: " + throwable.getMessage());
            BaseVO vo = new BaseVO();
            vo.setState("0");
            vo.setMess("网络异常，请重试。");
            return (T) vo;
        }
    }

    public class RequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // This runs before the request is built; the RuntimeException reaches the Rx
            // subscriber as onError with this message.
            if (!Toolkit.isNetworkAvailable()) {
                throw new RuntimeException("当前网络不可用，请检查网络设置。");
            }

            Request oldRequest = chain.request();
            Request.Builder requestBuilder = oldRequest.newBuilder();
            Headers.Builder headBuilder = oldRequest.headers().newBuilder();
            requestBuilder.headers(headBuilder.build());

            Request newRequest;
            if (oldRequest.method().equals("POST")) {
                // Only url-encoded POST bodies get credentials, and other POST bodies such as
                // multipart pass through as they are. A POST with no body or no content type
                // throws NullPointerException here.
                if (oldRequest.body().contentType().subtype().equals("x-www-form-urlencoded")) {
                    FormBody oldFormBody = (FormBody) oldRequest.body();
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    if (oldFormBody.size() != 0) {
                        for (int i = 0; i < oldFormBody.size(); i++) {
                            // Copies the existing fields in their encoded form so they are not
                            // encoded twice; token and stuId go after them, so fields a=1 become
                            // a=1&token=…&stuId=….
                            formBodyBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                        }
                    }
                    formBodyBuilder.add("token", ME.getToken());
                    formBodyBuilder.add("stuId", ME.getStuId());
                    newRequest = requestBuilder.method(oldRequest.method(), formBodyBuilder.build()).build();
                } else {
                    newRequest = oldRequest;
                }
            } else {
                // Non-POST requests are rebuilt with the same URL and headers, so no credentials
                // are added to the query.
                HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                        .newBuilder();
                newRequest = requestBuilder.url(authorizedUrlBuilder.build()).build();
            }
            Response response = chain.proceed(newRequest);
            if (response.code() == 502 || response.code() == 404 || Toolkit.isEmpty(response.body())) {
                // The body is closed before throwing so its connection is released, since no
                // caller will ever read this response.
                if (response.body() != null) response.body().close();
                throw new RuntimeException("网络异常。");
            }
            return response;
        }
    }



}
