/*
 * Declares the app's HTTP API as a Retrofit service interface: Retrofit generates the
 * implementation, and each abstract method becomes one request whose verb, path and encoding come
 * from its annotations. Most calls are form-encoded POSTs to a relative page such as
 * studentApi.html or socialApi.html, with the server action named in the query string and the
 * arguments in the form body. Others are plain GETs, multipart uploads, or requests whose full
 * address the caller passes with @Url. All methods return RxObservable, which Retrofit can only
 * produce when the Retrofit instance creating this service has a call adapter factory for that
 * type. The interface itself holds no state; relative paths resolve against that instance's base
 * URL.
 */
package com.zaldaza.cloudclass.util;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.CodeSortVO;
import com.zaldaza.cloudclass.model.FinanceList;
import com.zaldaza.cloudclass.model.MainTitle;
import com.zaldaza.cloudclass.model.vo.IconVO;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.ActivityList;
import com.zaldaza.cloudclass.model.AllResInfo;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.model.BadgeNum;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.model.BaseInfo;
import com.zaldaza.cloudclass.model.BaseTheme;
import com.zaldaza.cloudclass.model.BookComment;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.CodeVO;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.Estimate;
import com.zaldaza.cloudclass.model.ExamReceive;
import com.zaldaza.cloudclass.model.GoodVO;
import com.zaldaza.cloudclass.model.HomeData;
import com.zaldaza.cloudclass.model.HomeTaskVo;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.ListResData;
import com.zaldaza.cloudclass.model.LiveChat;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.MediaInfo;
import com.zaldaza.cloudclass.model.MiniProgramVO;
import com.zaldaza.cloudclass.model.ModuleInfo;
import com.zaldaza.cloudclass.model.ModuleVO;
import com.zaldaza.cloudclass.model.NoteInfo;
import com.zaldaza.cloudclass.model.OpenClassVO;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.OssVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.QqNumber;
import com.zaldaza.cloudclass.model.RankVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ResCollectItem;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.model.ShareResource;
import com.zaldaza.cloudclass.model.ShareResourceDeatil;
import com.zaldaza.cloudclass.model.SignMsg;
import com.zaldaza.cloudclass.model.StuVO;
import com.zaldaza.cloudclass.model.SubjectVO;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.model.ThemeInfo;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.TopItem;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.WXPayVO;
import com.zaldaza.cloudclass.model.WorkInfo;
import com.zaldaza.cloudclass.model.cost_acc.CostAuth;
import com.zaldaza.cloudclass.model.job.JobResult;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络请求
 */
public interface RxService {

    @Multipart
    @POST
    RxObservable<JobResult> uploadPhoto(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * The action name rides in the query string of the relative path, while examId travels in the
     * form body. A null examId is dropped from the body rather than sent as an empty value, so the
     * server then receives no examId field at all.
     */
    @POST("reciprocal.html?getHistoryExam")
    @FormUrlEncoded
    RxObservable<BaseUrl> getHistoryExam(@Field("examId") String examId);

    /**
     * GET with no arguments, so the request is the same for every call: only the path with its
     * query name is sent.
     */
    @GET("studentApi.html?getAllOpenCourses")
    RxObservable<BaseData<List<ClassesType>>> getAllOpenCourses();


    /**
     * Posts the loadBaseInfo action to reciprocal.html, while loadBaseInfo below posts the same
     * action to studentApi.html. Both decode into BaseList<BaseInfo>, so the page in the path is
     * the only difference. Every map entry becomes a form field, and a null key or value makes
     * Retrofit throw while building the request.
     */
    @POST("reciprocal.html?loadBaseInfo")
    @FormUrlEncoded
    RxObservable<BaseList<BaseInfo>> iconInfo(@FieldMap Map<String, String> options);


    /**
     * The reply is decoded straight into ScheduleVO rather than into a BaseData or BaseList
     * wrapper, so the converter maps the top-level JSON object onto ScheduleVO.
     */
    @POST("reciprocal.html?receiveQrcodeSign")
    @FormUrlEncoded
    RxObservable<ScheduleVO> receiveQrcodeSign(@FieldMap Map<String, String> options);

    /**
     * Retrofit hands the full generic type BaseData<List<ScheduleVO>> to the response converter,
     * so the list elements are built as ScheduleVO objects rather than untyped maps.
     */
    @POST("studentApi.html?getHistoryScheduleList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ScheduleVO>>> getHistoryScheduleList(@FieldMap Map<String, String> options);

    /**
     * Has the same caller-chosen-address multipart shape as uploadPhoto, but the reply is decoded
     * as BaseData<Object>. The payload therefore comes back untyped, and the caller must inspect
     * its structure itself.
     */
    @POST
    @Multipart
    RxObservable<BaseData<Object>> uploadWebViewPhoto(@Url String url,@Part List<MultipartBody.Part> parts);

    @POST("studentApi.html?getWorkExamList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ExamInfo>>> getWorkExamList(@FieldMap Map<String, String> options);

    @POST("studentApi.html?workInfoList")
    @FormUrlEncoded
    RxObservable<BaseData<List<WorkInfo>>> workInfoList(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getClockDetails")
    @FormUrlEncoded
    RxObservable<BaseData<List<ScheduleVO>>> getClockDetails(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getClassScheduleByListPage")
    @FormUrlEncoded
    RxObservable<BaseData<List<ScheduleVO>>> getClassScheduleByListPage(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getClassesByPlanclassesId")
    @FormUrlEncoded
    RxObservable<BaseData<List<CourseInfoVO>>> getClassesByPlanclassesId(@FieldMap Map<String, String> options);

    /**
     * Goes to socialApi.html rather than studentApi.html, and the reply is decoded into a bare
     * ThemeVO.
     */
    @POST("socialApi.html?isThemeZan")
    @FormUrlEncoded
    RxObservable<ThemeVO> isThemeZan(@FieldMap Map<String, String> options);


    /**
     * Decodes into MainClassesList, the same type getStuPlanClasses returns. This variant takes
     * form arguments, while getStuPlanClasses is a GET with none.
     */
    @POST("studentApi.html?getPlanClassesWithLearning")
    @FormUrlEncoded
    RxObservable<MainClassesList> getPlanClassesWithLearning(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getSignUpList")
    @FormUrlEncoded
    RxObservable<HomeTaskVo> getSignUpList(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getResBySchedule")
    @FormUrlEncoded
    RxObservable<ListResData> getResBySchedule(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getExamBySchedule")
    @FormUrlEncoded
    RxObservable<BaseList<ExamInfo>> getExamBySchedule(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getStuEstimate")
    @FormUrlEncoded
    RxObservable<Estimate> getStuEstimate(@FieldMap Map<String, String> options);

    @POST("studentApi.html?receiveExam")
    @FormUrlEncoded
    RxObservable<ExamReceive> receiveExam(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getExamRank")
    @FormUrlEncoded
    RxObservable<ExamReceive> getExamRank(@FieldMap Map<String, String> options);


    @POST("studentApi.html?receiveCaseQue")
    @FormUrlEncoded
    RxObservable<BaseVO> receiveCaseQue(@FieldMap Map<String, String> options);

    /**
     * The Java name and the server action differ: the request goes to the checkLogin action. The
     * reply decodes into UserVO, as checkMobileLogin, register, findPassword and the join calls
     * also do.
     */
    @POST("studentApi.html?checkLogin")
    @FormUrlEncoded
    RxObservable<UserVO> login(@FieldMap Map<String, String> options);

    /**
     * Parameterless GET whose reply is decoded into BaseUrl.
     */
    @GET("studentApi.html?getFaceGallery")
    RxObservable<BaseUrl> getFaceGallery();

    /**
     * Sends a single form field named url. A null argument omits the field entirely rather than
     * sending an empty value.
     */
    @POST("studentApi.html?changeFaceUrl")
    @FormUrlEncoded
    RxObservable<BaseVO> changeFaceUrl(@Field("url") String url);

    @POST("studentApi.html?prepare")
    @FormUrlEncoded
    RxObservable<BaseData<List<ClassInfo>>> prepare(@FieldMap Map<String, String> options);

    @POST("studentApi.html?previewList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ClassInfo>>> previewList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getDailyCardDtl")
    RxObservable<InvitingCardVO> getDailyCardDtl(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getShareMess")
    RxObservable<BaseData<DistributionVO>> getShareMess(@FieldMap Map<String, String> options);

    /**
     * unWxBindInfo and getWxBindInfo post to different actions but share the
     * BaseData<DistributionVO> reply type, so one parsing path on the caller side can serve both.
     */
    @FormUrlEncoded
    @POST("studentApi.html?unWxBindInfo")
    RxObservable<BaseData<DistributionVO>> unWxBindInfo(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getWxBindInfo")
    RxObservable<BaseData<DistributionVO>> getWxBindInfo(@FieldMap Map<String, String> options);


    @FormUrlEncoded
    @POST("studentApi.html?getShareCourse")
    RxObservable<BaseData<List<DistributionVO>>> getShareCourse(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getShareInfo")
    RxObservable<BaseData<ShareInfo>> getShareInfo(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getShareTemplate")
    RxObservable<BaseData<List<InvitingCardVO>>> getShareTemplate(@FieldMap Map<String, String> options);

    /**
     * Takes one string sent as the userId form field. The whole reply is decoded into BaseUrl.
     */
    @FormUrlEncoded
    @POST("studentApi.html?userQrcode")
    RxObservable<BaseUrl> userQrcode(@Field("userId") String userId);

    /**
     * Unlike most calls, which take a free-form map, this one sends exactly one field, shareId.
     * That keeps the request body fixed to that single key.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getShareSaleDetail")
    RxObservable<BaseData<DistributionVO>> getShareSaleDetail(@Field("shareId") String shareId);

    @FormUrlEncoded
    @POST("studentApi.html?getMyCommission")
    RxObservable<BaseData<DistributionVO>> getMyCommission(@FieldMap Map<String, String> options);


    @FormUrlEncoded
    @POST("studentApi.html?getMyShareCourse")
    RxObservable<BaseData<List<DistributionVO>>> getMyShareCourse(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getMyCommissionList")
    RxObservable<BaseData<List<DistributionVO>>> getMyCommissionList(@FieldMap Map<String, String> options);

    /**
     * Multipart upload to a fixed action path, so callers only build the parts. changeFace below
     * has the same shape but names a different action.
     */
    @Multipart
    @POST("studentApi.html?uploadFace")
    RxObservable<BaseUrl> uploadFace(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("studentApi.html?changeFace")
    RxObservable<BaseUrl> changeFace(@Part List<MultipartBody.Part> parts);


    @FormUrlEncoded
    @POST("studentApi.html?withdrawalsMoney")
    RxObservable<BaseData<DistributionVO>> withdrawalsMoney(@FieldMap Map<String, String> options);

    /**
     * getColumnAndCourseList and getCourseList post to the same action with the same map type. The
     * only difference is the model the JSON is decoded into, BaseList<Column> here and
     * BaseList<SalesVO> below, so pick the method by the shape the caller needs.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getColumnAndCourseList")
    RxObservable<BaseList<Column>> getColumnAndCourseList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getColumnAndCourseList")
    RxObservable<BaseList<SalesVO>> getCourseList(@FieldMap Map<String, String> options);

    /**
     * The single id argument becomes the id form field, and the reply is decoded into a bare
     * GoodVO.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getCourseInfo")
    RxObservable<GoodVO> getCourseInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("studentApi.html?queryClassMembers")
    RxObservable<BaseList<StuVO>> queryClassMembers(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getClassesMessageList")
    RxObservable<BaseList<ClassMsg>> getClassesMessageList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getClassesRank")
    RxObservable<BaseList<RankVO>> getClassesRank(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getCollectCount")
    @FormUrlEncoded
    RxObservable<ResCollectItem> getCollectCount(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getCollectList")
    @FormUrlEncoded
    RxObservable<BaseData<List<CollectErrorClassVO>>> getCollectList(@FieldMap Map<String, String> options);

    /**
     * The form key is stuId even though the Java parameter is named userId. The annotation value,
     * not the parameter name, decides what the server receives.
     */
    @POST("studentApi.html?getQQTemporarySession")
    @FormUrlEncoded
    RxObservable<BaseData<QqNumber>> getQQTemporarySession(@Field("stuId") String userId);

    /**
     * The form key planclassesId must match the server's spelling exactly. Renaming the Java
     * parameter is harmless, but editing the annotation string changes the request.
     */
    @POST("studentApi.html?getCurPlanclassesClasses")
    @FormUrlEncoded
    RxObservable<BaseData<PlanClassVO>> getCurPlanclassesClasses(@Field("planclassesId") String planclassesId);

    /**
     * myNotes, myLove, myLoveInfo, saveNote and deleteNote all post to socialApi.html. Each passes
     * the caller's map through unchanged as form fields.
     */
    @POST("socialApi.html?myNotes")
    @FormUrlEncoded
    RxObservable<BaseData<List<NoteInfo>>> myNotes(@FieldMap Map<String, String> options);

    @POST("socialApi.html?myLove")
    @FormUrlEncoded
    RxObservable<BaseData<List<ReferenceVO>>> myLove(@FieldMap Map<String, String> options);

    @POST("socialApi.html?myLoveInfo")
    @FormUrlEncoded
    RxObservable<BaseData<ResCollectItem>> myLoveInfo(@FieldMap Map<String, String> options);

    @POST("socialApi.html?saveNote")
    @FormUrlEncoded
    RxObservable<BaseVO> saveNote(@FieldMap Map<String, String> options);

    @POST("socialApi.html?deleteNote")
    @FormUrlEncoded
    RxObservable<BaseVO> deleteNote(@FieldMap Map<String, String> options);

    @POST("studentApi.html?recentSchedule")
    @FormUrlEncoded
    RxObservable<BaseData<List<ScheduleVO>>> recentSchedule(@FieldMap Map<String, String> options);

    /**
     * Decodes into a bare WXPayVO, while topayShareOrder wraps the same type in BaseData. Callers
     * of the two must unwrap their replies differently.
     */
    @FormUrlEncoded
    @POST("studentApi.html?topayWechat")
    RxObservable<WXPayVO> topayWechat(@FieldMap Map<String, String> options);

    /**
     * Sends one form field named body whose value is the caller's string as is. Any JSON the
     * caller puts there is URL-encoded as a single form value rather than sent as a JSON request
     * body.
     */
    @FormUrlEncoded
    @POST("studentApi.html?savePlanOrder")
    RxObservable<BaseVO> savePlanOrder(@Field("body") String body);

    @FormUrlEncoded
    @POST("studentApi.html?recordIsRead")
    RxObservable<BaseVO> recordIsRead(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?todaySchedule")
    RxObservable<BaseData<List<ScheduleVO>>> todaySchedule(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?signScheduleList")
    RxObservable<BaseData<List<ScheduleVO>>> signScheduleList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?signInSchedule")
    RxObservable<BaseVO> signInSchedule(@FieldMap Map<String, String> options);

    /**
     * The reply is BaseData wrapping a BaseUrl, so the URL payload sits one level deeper than in
     * the calls that return BaseUrl directly.
     */
    @FormUrlEncoded
    @POST("studentApi.html?financialToolsInfo")
    RxObservable<BaseData<BaseUrl>> financialToolsInfo(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkMiniProgram")
    RxObservable<MiniProgramVO> checkMiniProgram(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?switchSchedule")
    RxObservable<BaseVO> switchSchedule(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getLiveWatchInfoList")
    @FormUrlEncoded
    RxObservable<BaseList<LearningData>> getLiveWatchInfoList(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getRecentWatch")
    @FormUrlEncoded
    RxObservable<BaseList<LearningData>> getRecentWatch(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getResLib")
    @FormUrlEncoded
    RxObservable<BaseData<List<MediaInfo>>> getResLib(@FieldMap Map<String, String> options);

    /**
     * The Java name differs from the server action, which is addLiveWatchInfo. The map values are
     * Objects, and Retrofit's default string conversion calls toString on each, so an Integer 30
     * is sent as "30". A null value still throws.
     */
    @POST("studentApi.html?addLiveWatchInfo")
    @FormUrlEncoded
    RxObservable<BaseVO> saveLiveWatchInfo(@FieldMap Map<String, Object> options);

    /**
     * Goes to a different action from saveLiveWatchInfo and takes plain String values.
     */
    @POST("studentApi.html?saveLastWatchTime")
    @FormUrlEncoded
    RxObservable<BaseVO> saveLastWatchTime(@FieldMap Map<String, String> options);

    /**
     * getOfflinePlanClasses, getCommonTrial and getOrgTrial are parameterless GETs. getCommonTrial
     * and getOrgTrial share the BaseData<List<AuditionClassVO>> reply type.
     */
    @GET("studentApi.html?getOfflinePlanClasses")
    RxObservable<BaseData<List<PlanClassVO>>> getOfflinePlanClasses();

    @GET("studentApi.html?getCommonTrial")
    RxObservable<BaseData<List<AuditionClassVO>>> getCommonTrial();

    /**
     * Decodes a single ClassVO, while getPlanClasses below returns BaseList<ClassVO> from a
     * different action.
     */
    @POST("studentApi.html?getPlanclassesClasses")
    @FormUrlEncoded
    RxObservable<ClassVO> getPlanclassesClasses(@FieldMap Map<String, String> options);

    /**
     * The Java name getPlanClasses does not match the action it calls, getNewPlanClasses.
     */
    @POST("studentApi.html?getNewPlanClasses")
    @FormUrlEncoded
    RxObservable<BaseList<ClassVO>> getPlanClasses(@FieldMap Map<String, String> options);

    @GET("studentApi.html?getOrgTrial")
    RxObservable<BaseData<List<AuditionClassVO>>> getOrgTrial();

    /**
     * Sends only courseType. getHomeTopics sends the same key to socialApi.html.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getOpenClassesColumnList")
    RxObservable<OpenClassVO> getOpenClassesColumnList(@Field("courseType") String courseType);

    @GET("studentApi.html?getStuPlanClasses")
    RxObservable<MainClassesList> getStuPlanClasses();

    @GET("studentApi.html?getBanners")
    RxObservable<BaseList<Banner>> getBanners();

    @GET("studentApi.html?getPopularClasses")
    RxObservable<BaseList<PopClasses>> getPopularClasses();

    @FormUrlEncoded
    @POST("studentApi.html?report")
    RxObservable<BaseVO> report(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?advice")
    RxObservable<BaseVO> advice(@FieldMap Map<String, String> options);

    /**
     * The Java name is commentTeacher, but the action sent is comment.
     */
    @FormUrlEncoded
    @POST("studentApi.html?comment")
    RxObservable<BaseVO> commentTeacher(@FieldMap Map<String, String> options);


    /**
     * authServiceJob and authServerCostAcc are the calls on thirdPartApi.html. They hit different
     * actions but both decode into CostAuth.
     */
    @FormUrlEncoded
    @POST("thirdPartApi.html?authServerJob")
    RxObservable<CostAuth> authServiceJob(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("thirdPartApi.html?authServerCostAcc")
    RxObservable<CostAuth> authServerCostAcc(@FieldMap Map<String, String> options);

    /**
     * Returns BaseData<WXPayVO>, unlike topayWechat's bare WXPayVO.
     */
    @FormUrlEncoded
    @POST("studentApi.html?topayShareOrder")
    RxObservable<BaseData<WXPayVO>> topayShareOrder(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?shareSaleSuccess")
    RxObservable<BaseData<DistributionVO>> shareSaleSuccess(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getOpenClasses")
    RxObservable<BaseList<LiveVo>> getOpenClasses(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getVideoByKnowledge")
    RxObservable<BaseData<List<LiveVo>>> getVideoByKnowledge(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getAudioClassesList")
    RxObservable<BaseData<List<ActivityItem>>> getAudioClassesList(@FieldMap Map<String, String> options);

    /**
     * everyDayExciting decodes into ActivityList, while everyDayAllExciting and getHistoryTasks
     * decode into BaseData<List<ActivityItem>>.
     */
    @FormUrlEncoded
    @POST("studentApi.html?everyDayExciting")
    RxObservable<ActivityList> everyDayExciting(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?everyDayAllExciting")
    RxObservable<BaseData<List<ActivityItem>>> everyDayAllExciting(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getHistoryTasks")
    RxObservable<BaseData<List<ActivityItem>>> getHistoryTasks(@FieldMap Map<String, String> options);

    /**
     * Decodes into a bare LiveVo, as getInfoNum, getWatchNum, getActivityInfo and
     * getActivityStatus do.
     */
    @FormUrlEncoded
    @POST("studentApi.html?checkActivity")
    RxObservable<LiveVo> checkActivity(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getExamSubjectsUrl")
    RxObservable<BaseUrl> getExamSubjectsUrl(@FieldMap Map<String, String> options);


    @FormUrlEncoded
    @POST("studentApi.html?updateDailyTraining")
    RxObservable<BaseVO> updateDailyTraining(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("socialApi.html?cancelZan")
    RxObservable<BaseVO> cancelZan(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?registerCheck")
    RxObservable<BaseVO> registerCheck(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?sendMobileCode")
    RxObservable<BaseVO> sendMobileCode(@FieldMap Map<String, String> options);


    @POST
    @FormUrlEncoded
    RxObservable<BaseUrl> getRecommendUrl(@Url String url, @FieldMap Map<String, String> options);

    @POST("studentApi.html?getPolicy")
    @FormUrlEncoded
    RxObservable<OssVO> getPolicy(@Field("url") String url);

    /**
     * uploadThemePhoto and uploadThemeAudio post multipart parts to socialApi.html.
     * uploadTopicPhoto and uploadTopicAudio do the same against studentApi.html.
     */
    @Multipart
    @POST("socialApi.html?uploadThemePhoto")
    RxObservable<BaseUrl> uploadThemePhoto(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("socialApi.html?uploadThemeAudio")
    RxObservable<BaseUrl> uploadThemeAudio(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("socialApi.html?addResZan")
    RxObservable<BaseVO> addResZan(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("socialApi.html?cancelResZan")
    RxObservable<BaseVO> cancelResZan(@FieldMap Map<String, String> options);

    /**
     * Although the parameter is named options, it is a single string sent as the telphone form
     * field.
     */
    @FormUrlEncoded
    @POST("studentApi.html?sendSmsCode")
    RxObservable<BaseVO> sendSmsCode(@Field("telphone") String options);

    /**
     * Both arguments go into one form body, in parameter order: telphone first, then code. A null
     * code omits that field.
     */
    @FormUrlEncoded
    @POST("studentApi.html?checkSmsCode")
    RxObservable<BaseVO> checkSmsCode(@Field("telphone") String telphone, @Field("code") String code);

    /**
     * Decodes into OrgInfoVO, the same type getOssOrgInfo reads from a caller-supplied address.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getLicenseCodeInformation")
    RxObservable<OrgInfoVO> getLicenseCodeInformation(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkMobileLogin")
    RxObservable<UserVO> checkMobileLogin(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getLssHelp")
    RxObservable<BaseData<CustomerServiceVO>> getLssHelp(@FieldMap Map<String, String> options);

    @Deprecated
    @FormUrlEncoded
    @POST("studentApi.html?checkSignUpStatus")
    RxObservable<SignMsg> checkSignUpStatus(@FieldMap Map<String, String> options);

    /**
     * Decodes into CodeVO, while checkTeacherFunPlanclassesCode posts to a different action and
     * decodes into BaseList<SubjectVO>.
     */
    @FormUrlEncoded
    @POST("studentApi.html?checkPlanclassesCode")
    RxObservable<CodeVO> checkPlanclassesCode(@FieldMap Map<String, String> options);

    /**
     * Sends planclassesId and classesId as two separate form fields and decodes the reply into
     * ClassVO.
     */
    @FormUrlEncoded
    @POST("studentApi.html?checkTrialClasses")
    RxObservable<ClassVO> checkTrialClasses(@Field("planclassesId") String planclassesId, @Field("classesId") String classesId);

    /**
     * getAllResourceByKnow and getAllResourceBySchedule hit different actions but share the
     * AllResInfo reply type.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getAllResourceByKnow")
    RxObservable<AllResInfo> getAllResourceByKnow(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getAllResourceBySchedule")
    RxObservable<AllResInfo> getAllResourceBySchedule(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkCourseTimes")
    RxObservable<BaseVO> checkCourseTimes(@FieldMap Map<String, String> options);

    /**
     * Adding returns the stored item as BaseData<CollectErrorClassVO>, while removeCollectQue only
     * returns BaseVO.
     */
    @FormUrlEncoded
    @POST("studentApi.html?addCollectQues")
    RxObservable<BaseData<CollectErrorClassVO>> addCollectQues(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getCollectQues")
    RxObservable<BaseData<List<CollectErrorClassVO>>> getCollectQues(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getExamCollectQues")
    RxObservable<BaseData<List<CollectErrorClassVO>>> getExamCollectQues(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?removeCollectQue")
    RxObservable<BaseVO> removeCollectQue(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getCollectFilterOptions")
    RxObservable<BaseData<List<CollectErrorClassVO>>> getCollectFilterOptions(@FieldMap Map<String, String> options);

    /**
     * isTopicZaned and getTopicCommentZan post to studentApi.html and decode into TopicVO from the
     * android model package.
     */
    @FormUrlEncoded
    @POST("studentApi.html?isTopicZaned")
    RxObservable<TopicVO> isTopicZaned(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getTopicCommentZan")
    RxObservable<TopicVO> getTopicCommentZan(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?addTopicZan")
    RxObservable<BaseVO> addTopicZan(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?cancelTopicZan")
    RxObservable<BaseVO> cancelTopicZan(@FieldMap Map<String, String> options);

    @Multipart
    @POST("studentApi.html?uploadTopicPhoto")
    RxObservable<BaseUrl> uploadTopicPhoto(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("studentApi.html?uploadTopicAudio")
    RxObservable<BaseUrl> uploadTopicAudio(@Part List<MultipartBody.Part> parts);

    /**
     * Takes the resource id as the resId form field. addAudioComment uses the same key.
     */
    @FormUrlEncoded
    @POST("studentApi.html?addHearNum")
    RxObservable<BaseVO> addHearNum(@Field("resId") String resId);

    @FormUrlEncoded
    @POST("studentApi.html?addVideoWatchNum")
    RxObservable<BaseVO> addVideoWatchNum(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?addVideoInfoNum")
    RxObservable<BaseVO> addVideoInfoNum(@FieldMap Map<String, String> options);

    /**
     * getDailyTraining and getDailyTrainingStuNum decode into a single DailyExamInfo, while
     * findDailyTraining returns a BaseList of them.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getDailyTraining")
    RxObservable<DailyExamInfo> getDailyTraining(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getDailyTrainingStuNum")
    RxObservable<DailyExamInfo> getDailyTrainingStuNum(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?findDailyTraining")
    RxObservable<BaseList<DailyExamInfo>> findDailyTraining(@FieldMap Map<String, String> options);

    /**
     * delayPlanclassesCode and joinPlanclasses reply with UserVO rather than BaseVO, so the caller
     * receives user data back.
     */
    @FormUrlEncoded
    @POST("studentApi.html?delayPlanclassesCode")
    RxObservable<UserVO> delayPlanclassesCode(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?joinPlanclasses")
    RxObservable<UserVO> joinPlanclasses(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?registerVerificationCode")
    RxObservable<BaseVO> registerVerificationCode(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getVerificationCode")
    RxObservable<BaseVO> getVerificationCode(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkVerificationCode")
    RxObservable<BaseVO> checkVerificationCode(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?findPassword")
    RxObservable<UserVO> findPassword(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?modifyPassword")
    RxObservable<BaseVO> modifyPassword(@FieldMap Map<String, String> options);

    /**
     * The list argument is a single string sent as the list form field. The caller must serialise
     * the collection into that string before calling.
     */
    @FormUrlEncoded
    @POST("studentApi.html?saveInterestCourse")
    RxObservable<BaseVO> saveInterestCourse(@Field("list") String list);

    /**
     * Parameterless GET returning the same BaseData<List<ClassesType>> shape as getAllOpenCourses.
     */
    @GET("studentApi.html?getMyInterestCourse")
    RxObservable<BaseData<List<ClassesType>>> getMyInterestCourse();

    @FormUrlEncoded
    @POST("studentApi.html?getInterviewByPlanclasses")
    RxObservable<BaseData<List<Interview>>> getInterviewByPlanclasses(@FieldMap Map<String, String> options);

    @GET("studentApi.html?interviewDetail")
    RxObservable<BaseData<InterviewDetail>> getInterviewDetail(@Query("planclassesId") String planclassesId,
                                                               @Query("classesId") String classesId,
                                                               @Query("interviewId") String interviewId);

    /**
     * The path contains a directory segment, so it resolves to studentApi/interview.html under the
     * base URL's path. That is a different page from studentApi.html.
     */
    @Multipart
    @POST("studentApi/interview.html?addFile")
    RxObservable<BaseData<Map<String, String>>> addInterviewFile(@Part List<MultipartBody.Part> parts);

    /**
     * getAudioByClasses and getAudio below send the identical GET. getAudio decodes the reply into
     * EBookInfo instead of BaseList<EBook>.
     */
    @GET("studentApi.html?getEbooksByClasses")
    RxObservable<BaseList<EBook>> getEbooksByClasses(@Query("classesId") String classesId);

    @GET("studentApi.html?getAudioByClasses")
    RxObservable<BaseList<EBook>> getAudioByClasses(@Query("classesId") String classesId);

    @GET("studentApi.html?getAudioByClasses")
    RxObservable<EBookInfo> getAudio(@Query("classesId") String classesId);

    /**
     * Differs from getInterviewDetail in page and query key: the third value is sent as
     * schInterviewId even though the Java parameter is named interviewId.
     */
    @GET("studentApi/interview.html?detail")
    RxObservable<BaseData<InterviewDetail>> interviewDetail(@Query("planclassesId") String planclassesId,
                                                            @Query("classesId") String classesId,
                                                            @Query("schInterviewId") String interviewId);

    /**
     * GET with two query values appended after replyCommentList. A null replyId leaves only
     * interviewId in the URL.
     */
    @GET("studentApi/interview.html?replyCommentList")
    RxObservable<BaseData<List<InterviewComment>>> interviewReplyCommentList(@Query("interviewId") String interviewId,
                                                                             @Query("replyId") String replyId);

    /**
     * Object map values are converted with toString before encoding, as in saveLiveWatchInfo.
     */
    @FormUrlEncoded
    @POST("studentApi/interview.html?replyList")
    RxObservable<BaseData<List<InterviewComment>>> interviewReplyList(@FieldMap Map<String, Object> options);

    /**
     * Like savePlanOrder, this sends the caller's whole string as one form field named body.
     */
    @FormUrlEncoded
    @POST("studentApi/interview.html?reply")
    RxObservable<BaseData<Map<String, String>>> replyInterview(@Field("body") String options);

    /**
     * The third form key is spelled teacheComment, while the Java parameter is teacherComment. The
     * annotation string is what the server sees.
     */
    @FormUrlEncoded
    @POST("studentApi/interview.html?putScore")
    RxObservable<BaseData<Map<String, String>>> putInterviewScore(@Field("replyId") String replyId,
                                                                  @Field("score") String score,
                                                                  @Field("teacheComment") String teacherComment);

    /**
     * Fields are encoded in parameter order, watchAuth then replyId. Either is omitted if passed
     * as null.
     */
    @FormUrlEncoded
    @POST("studentApi/interview.html?changeWatchAuth")
    RxObservable<BaseData<Map<String, String>>> changeWatchAuth(@Field("watchAuth") String watchAuth,
                                                                @Field("replyId") String replyId);

    @FormUrlEncoded
    @POST("studentApi/interview.html?addVideo")
    RxObservable<BaseData<Map<String, String>>> addInterviewVideo(@Field("interviewId") String interviewId,
                                                                  @Field("plVid") String plVid);

    @FormUrlEncoded
    @POST("studentApi/interview.html?delete")
    RxObservable<BaseVO> deleteInterview(@FieldMap Map<String, String> options);

    /**
     * Uses the studentApi/share.html page. The form key is resourceId, and the reply type
     * ShareResourceDeatil keeps its spelling as declared.
     */
    @FormUrlEncoded
    @POST("studentApi/share.html?resourceDetail")
    RxObservable<BaseData<ShareResourceDeatil>> shareResourceDetail(@Field("resourceId") String resourceId);

    /**
     * Parameterless GET to the same share page, returning the list form of the share models.
     */
    @GET("studentApi/share.html?myResourceList")
    RxObservable<BaseData<List<ShareResource>>> myShareResourceList();

    @FormUrlEncoded
    @POST("http://ai.example/aiApi.html?addLog")
    RxObservable<UserVO> addLog(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?addChatMessage")
    RxObservable<BaseVO> addChatMessage(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?saveChatText")
    RxObservable<BaseVO> saveChatText(@FieldMap Map<String, String> options);

    /**
     * The long time value is turned into its decimal string, so 42 is sent as time=42 alongside
     * scheduleId.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getChatMessage")
    RxObservable<BaseData<LiveChat>> getChatMessage(@Field("scheduleId") String scheduleId, @Field("time") long time);

    @FormUrlEncoded
    @POST("studentApi.html?getInfoNum")
    RxObservable<LiveVo> getInfoNum(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getWatchNum")
    RxObservable<LiveVo> getWatchNum(@FieldMap Map<String, String> options);

    /**
     * Decodes into the android model Video, not a cloudclass type.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getVodByVideoId")
    RxObservable<Video> getVodByVideoId(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkVideoDownload")
    RxObservable<BaseUrl> checkVideoDownload(@FieldMap Map<String, String> options);

    @POST("studentApi.html?crashLog")
    @FormUrlEncoded
    RxObservable<BaseVO> crashLog(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkAuth")
    RxObservable<BaseData<Map<String, Long>>> checkAuth(@HeaderMap Map<String, String>map,@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?register")
    RxObservable<UserVO> register(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?joinTeacherFunPlanclasses")
    RxObservable<UserVO> joinTeacherFunPlanclasses(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?checkTeacherFunPlanclassesCode")
    RxObservable<BaseList<SubjectVO>> checkTeacherFunPlanclassesCode(@FieldMap Map<String, String> options);

    /**
     * Same action and reply type as iconInfo, but sent to studentApi.html instead of
     * reciprocal.html.
     */
    @FormUrlEncoded
    @POST("studentApi.html?loadBaseInfo")
    RxObservable<BaseList<BaseInfo>> loadBaseInfo(@FieldMap Map<String, String> options);

    /**
     * Decodes into BaseList<ChapterVo>, a type from the android model package.
     */
    @FormUrlEncoded
    @POST("studentApi.html?queryChapterKnowTree")
    RxObservable<BaseList<ChapterVo>> queryChapterKnowTree(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getVideoKnowledge")
    RxObservable<BaseData<List<KnowledgePoint>>> getVideoKnowledge(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?addTopicComment")
    RxObservable<TopicCommentVO> addTopicComment(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?deleteTopicComment")
    RxObservable<BaseVO> deleteTopicComment(@FieldMap Map<String, String> options);

    /**
     * Takes Object values like interviewReplyList. Numeric arguments can be put in the map without
     * converting them first.
     */
    @FormUrlEncoded
    @POST("studentApi.html?findAudioComment")
    RxObservable<BaseList<BookComment>> findAudioComment(@FieldMap Map<String, Object> options);

    /**
     * deleteAudioComment sends only commentId, and addAudioComment sends resId and content as two
     * fields.
     */
    @FormUrlEncoded
    @POST("studentApi.html?deleteAudioComment")
    RxObservable<BaseVO> deleteAudioComment(@Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("studentApi.html?addAudioComment")
    RxObservable<BaseVO> addAudioComment(@Field("resId") String resId, @Field("content") String content);

    /**
     * The Java name is findTopicComments, but the action is findComment on studentApi.html.
     * socialApi.html has its own findComment below, which decodes into ThemeCommentVO instead.
     */
    @FormUrlEncoded
    @POST("studentApi.html?findComment")
    RxObservable<BaseList<TopicCommentVO>> findTopicComments(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getLiveList")
    @FormUrlEncoded
    RxObservable<BaseData<List<LiveVo>>> getLiveList(@FieldMap Map<String, String> options);

    /**
     * Both this and getLiveList post to studentApi.html but decode into different element types,
     * ScheduleVO here and LiveVo there.
     */
    @POST("studentApi.html?getLivePreviewList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ScheduleVO>>> getLivePreviewList(@FieldMap Map<String, String> options);

    /**
     * Decodes into BaseList<ClassInfo>, whereas previewList returns BaseData<List<ClassInfo>> from
     * a different action.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getPreviewList")
    RxObservable<BaseList<ClassInfo>> getPreviewList(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getActivitysByDateRange")
    @FormUrlEncoded
    RxObservable<BaseList<LiveVo>> getActivitysByDateRange(@FieldMap Map<String, String> options);

    @Deprecated
    @POST("studentApi.html?findCourseTimes")
    @FormUrlEncoded
    RxObservable<ClassVO> findCourseTimes(@FieldMap Map<String, String> options);

    @POST("socialApi.html?getModuleInfo")
    @FormUrlEncoded
    RxObservable<ModuleInfo> getModuleInfo(@FieldMap Map<String, String> options);

    /**
     * findThemesByNewest, findResTopics, findUserThemes, findThemesByHot and findTopThemes all
     * decode into BaseList<ThemeVO>. Only the action name changes.
     */
    @POST("socialApi.html?findThemesByNewest")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeVO>> findThemesByNewest(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findResTopics")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeVO>> findResTopics(@FieldMap Map<String, String> options);


    @POST("socialApi.html?findResInfo")
    @FormUrlEncoded
    RxObservable<ThemeVO> findResInfo(@FieldMap Map<String, String> options);

    /**
     * Decodes into BaseTheme, while findResInfo and addTheme return a bare ThemeVO.
     */
    @POST("socialApi.html?findThemeById")
    @FormUrlEncoded
    RxObservable<BaseTheme> findThemeById(@FieldMap Map<String, String> options);


    @POST("socialApi.html?addTheme")
    @FormUrlEncoded
    RxObservable<ThemeVO> addTheme(@FieldMap Map<String, String> options);

    @POST("socialApi.html?zan")
    @FormUrlEncoded
    RxObservable<BaseVO> zan(@FieldMap Map<String, String> options);

    /**
     * findComment, findMyComments and findReplyMyComments share the BaseList<ThemeCommentVO> reply
     * type.
     */
    @POST("socialApi.html?findComment")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeCommentVO>> findComment(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findMyComments")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeCommentVO>> findMyComments(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findReplyMyComments")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeCommentVO>> findReplyMyComments(@FieldMap Map<String, String> options);

    /**
     * A socialApi.html call whose reply decodes into BaseList<ClassVO> rather than a theme type.
     */
    @POST("socialApi.html?findThemeAdByModuleId")
    @FormUrlEncoded
    RxObservable<BaseList<ClassVO>> findThemeAdByModuleId(@FieldMap Map<String, String> options);


    @POST("socialApi.html?deleteTheme")
    @FormUrlEncoded
    RxObservable<BaseVO> deleteTheme(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findUserThemes")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeVO>> findUserThemes(@FieldMap Map<String, String> options);

    @POST("socialApi.html?addWatchNum")
    @FormUrlEncoded
    RxObservable<BaseVO> addWatchNum(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findThemesByHot")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeVO>> findThemesByHot(@FieldMap Map<String, String> options);

    @POST("socialApi.html?findTopThemes")
    @FormUrlEncoded
    RxObservable<BaseList<ThemeVO>> findTopThemes(@FieldMap Map<String, String> options);

    /**
     * Sends only tarId and decodes into ThemeInfo.
     */
    @POST("socialApi.html?countThemeInfo")
    @FormUrlEncoded
    RxObservable<ThemeInfo> countThemeInfo(@Field("tarId") String tarId);


    @FormUrlEncoded
    @POST("socialApi.html?getHomeTopics")
    RxObservable<BaseList<ThemeVO>> getHomeTopics(@Field("courseType") String courseType);

    @POST("socialApi.html?getSocialBanners")
    @FormUrlEncoded
    RxObservable<BaseList<Banner>> getSocialBanners(@FieldMap Map<String, String> options);

    /**
     * Decodes into BaseExUrl, unlike getAllModules and getMyModules, which return module lists.
     */
    @FormUrlEncoded
    @POST("socialApi.html?getFavoriteModules")
    RxObservable<BaseExUrl> getFavoriteModules(@FieldMap Map<String, String> options);
    
    /**
     * Uses the fully qualified Module type, the same one getMyModules returns.
     */
    @POST("socialApi.html?getAllModules")
    @FormUrlEncoded
    RxObservable<BaseList<com.zaldaza.cloudclass.model.Module>> getAllModules(@FieldMap Map<String, String> options);

    @POST("socialApi.html?addFavoriteModule")
    @FormUrlEncoded
    RxObservable<BaseVO> addFavoriteModule(@FieldMap Map<String, String> options);

    @POST("socialApi.html?cancelFavoriteModule")
    @FormUrlEncoded
    RxObservable<BaseVO> cancelFavoriteModule(@FieldMap Map<String, String> options);

    /**
     * Posts the stuId field to studentApi.html and decodes into BaseList<ModuleVO>.
     */
    @POST("studentApi.html?getThemeInfoByStuId")
    @FormUrlEncoded
    RxObservable<BaseList<ModuleVO>> getThemeInfoByStuId(@Field("stuId") String stuId);

    @POST("socialApi.html?addComment")
    @FormUrlEncoded
    RxObservable<ThemeCommentVO> addComment(@FieldMap Map<String, String> options);

    /**
     * Returning ResponseBody makes Retrofit skip the response converter and hand over the raw
     * body. The caller owns that body and must read or close it so the underlying connection is
     * released.
     */
    @GET
    RxObservable<ResponseBody> getResponseBody(@Url String url);

    /**
     * Declared exactly like getResponseBody, so both produce the same request for the same url.
     * Only the method name differs.
     */
    @GET
    RxObservable<ResponseBody> downloadFile(@Url String url);

    @POST("studentApi.html?getAppInfo")
    @FormUrlEncoded
    RxObservable<AppInfo> getAppInfo(@FieldMap Map<String, String> options);

    @POST("socialApi.html?deleteComment")
    @FormUrlEncoded
    RxObservable<BaseVO> deleteComment(@FieldMap Map<String, String> options);

    /**
     * Parameterless GET that decodes the whole reply into HomeData.
     */
    @GET("studentApi.html?getHomeData")
    RxObservable<HomeData> getHomeData();

    /**
     * The body is decoded into a fastjson JSONObject, which gives untyped key access instead of a
     * model class. getOssHistoryExam has the same shape.
     */
    @GET
    RxObservable<JSONObject> getOssJson(@Url String url);

    @GET
    RxObservable<ResData> getOssResData(@Url String url);

    /**
     * Reads OrgInfoVO from a caller-chosen address. getLicenseCodeInformation gets the same type
     * by posting form fields.
     */
    @GET
    RxObservable<OrgInfoVO> getOssOrgInfo(@Url String url);

    @GET
    RxObservable<JSONObject> getOssHistoryExam(@Url String url);

    /**
     * Returns a single LiveVo inside BaseData, not a list.
     */
    @POST("studentApi.html?myRecentWatch")
    @FormUrlEncoded
    RxObservable<BaseData<LiveVo>> myRecentWatch(@FieldMap Map<String, String> options);

    /**
     * The Java name is getClassInfo, but the action is getClassesInfo. The reply is a bare
     * ClassVO.
     */
    @POST("studentApi.html?getClassesInfo")
    @FormUrlEncoded
    RxObservable<ClassVO> getClassInfo(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getDirectClassesInfo")
    @FormUrlEncoded
    RxObservable<BaseList<LiveVo>> getDirectClassesInfo(@FieldMap Map<String, String> options);

    @POST("studentApi.html?getActivityInfo")
    @FormUrlEncoded
    RxObservable<LiveVo> getActivityInfo(@FieldMap Map<String, String> options);

    @Deprecated
    @POST("studentApi.html?getActivityStatus")
    @FormUrlEncoded
    RxObservable<LiveVo> getActivityStatus(@FieldMap Map<String, String> options);

    /**
     * Parameterless GET returning BaseData<List<TopItem>>.
     */
    @GET("studentApi.html?topItem")
    RxObservable<BaseData<List<TopItem>>> topItem();

    /**
     * modifyPass and modifyPassword post to different actions with the same map-in, BaseVO-out
     * shape.
     */
    @FormUrlEncoded
    @POST("studentApi.html?modifyPass")
    RxObservable<BaseVO> modifyPass(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?modifyUserInfo")
    RxObservable<BaseVO> modifyUserInfo(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("studentApi.html?getBadge")
    RxObservable<BadgeNum> getBadge(@FieldMap Map<String, String> map);


    // Actions the screens call beyond the ones above, in the same form.

    @FormUrlEncoded
    @POST("studentApi.html?getPhotoList")
    RxObservable<BaseData<List<BaseUrl>>> getPhotoList(@FieldMap Map<String, String> options);

    @GET
    RxObservable<IconVO> getIconInfo(@Url String url);

    @GET
    RxObservable<MainTitle> getMainTitle(@Url String url);

    /**
     * Decodes the reply into FinanceList directly, with no BaseData wrapper.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getFinanceList")
    RxObservable<FinanceList> getFinanceList(@FieldMap Map<String, String> options);

    /**
     * Decodes into the same BaseData<List<ScheduleVO>> shape as recentSchedule and todaySchedule.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getSchedules")
    RxObservable<BaseData<List<ScheduleVO>>> getSchedules(@FieldMap Map<String, String> options);

    @GET
    RxObservable<BaseData<List<CodeSortVO>>> getCodeSort(@Url String url);

    /**
     * Decodes into pages of the DocPage type from the android resource model package.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getDocPages")
    RxObservable<BaseData<List<DocPage>>> getDocPages(@FieldMap Map<String, String> options);

    /**
     * Returns the same module list type as getAllModules but posts to the getMyModules action.
     */
    @FormUrlEncoded
    @POST("socialApi.html?getMyModules")
    RxObservable<BaseList<com.zaldaza.cloudclass.model.Module>> getMyModules(@FieldMap Map<String, String> options);

    /**
     * Posts to the same getExamRank action as getExamRank above but decodes into
     * BaseData<BehaveVO> instead of ExamReceive.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getExamRank")
    RxObservable<BaseData<BehaveVO>> getBehaveRank(@FieldMap Map<String, String> options);

    /**
     * Posts to the same receiveExam action as receiveExam above, with BaseData<BehaveVO> as the
     * reply type.
     */
    @FormUrlEncoded
    @POST("studentApi.html?receiveExam")
    RxObservable<BaseData<BehaveVO>> getBehaveReceive(@FieldMap Map<String, String> options);

    /**
     * Posts to the same getLiveList action as getLiveList above but decodes the elements as
     * LearningData instead of LiveVo.
     */
    @FormUrlEncoded
    @POST("studentApi.html?getLiveList")
    RxObservable<BaseData<List<LearningData>>> getLiveRecords(@FieldMap Map<String, String> options);
}
