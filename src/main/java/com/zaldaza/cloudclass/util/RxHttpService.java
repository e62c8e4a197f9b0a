/*
 * Declares Retrofit endpoints that return RxJava 1 observables. The form posts go to
 * studentApi.html or reciprocal.html, the query part naming the action, with each call's
 * parameters sent as form fields. The GETs fetch stored data files from a full address. Retrofit
 * resolves the relative paths against the base URL of the instance that builds this service.
 */
package com.zaldaza.cloudclass.util;

import com.zaldaza.cloudclass.model.BaseVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.GetResData;
import com.zaldaza.cloudclass.model.GetUrlData;
import com.zaldaza.cloudclass.model.HomeTaskVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The actions {@link RxHttp} calls, answered as RxJava 1 observables ({@link RxService} answers the
 * app's RxJava 2 type). The reciprocal.html actions are those BSToolkit posts for the same data.
 */
public interface RxHttpService {

    @POST("studentApi.html?checkLogin")
    @FormUrlEncoded
    Observable<UserVO> login(@FieldMap Map<String, String> options);

    /**
     * The part after "?" belongs to the relative path, so these actions share one page and differ
     * only by it.
     */
    @POST("reciprocal.html?getMyTaskCenter")
    @FormUrlEncoded
    Observable<HomeTaskVo> getTask(@FieldMap Map<String, String> options);

    @POST("reciprocal.html?queryUnfinishWork")
    @FormUrlEncoded
    Observable<GetUrlData> getUnfinishWork(@FieldMap Map<String, String> options);

    @POST("reciprocal.html?getExam")
    @FormUrlEncoded
    Observable<GetUrlData> getClassExam(@FieldMap Map<String, String> options);

    @POST("reciprocal.html?getHomeWork")
    @FormUrlEncoded
    Observable<GetUrlData> getHomeWork(@FieldMap Map<String, String> options);

    @POST("reciprocal.html?getResource")
    @FormUrlEncoded
    Observable<GetUrlData> getResource(@FieldMap Map<String, String> options);

    @POST("reciprocal.html?getClasses")
    @FormUrlEncoded
    Observable<GetUrlData> getClasses(@FieldMap Map<String, String> options);

    @POST("studentApi.html?crashLog")
    @FormUrlEncoded
    Observable<BaseVO> crashLog(@FieldMap Map<String, String> options);

    @POST("studentApi.html?modifyPass")
    @FormUrlEncoded
    Observable<BaseVO> modifyPass(@FieldMap Map<String, String> options);

    @GET
    Observable<ExamData> getOssExamData(@Url String url);

    @GET
    Observable<GetResData> getOssResData(@Url String url);

    @GET
    Observable<OrgInfoVO> getOssOrgInfo(@Url String url);

    @GET
    Observable<ClassVO> getOssClassesInfo(@Url String url);
}
