/*
 * Wraps a single Retrofit RxService, and each public method turns its arguments into the form of
 * one backend action. A shared OkHttp client adds the session (token and stuId) to every call. The
 * reply then goes through one of the private helpers. io only moves the work onto worker threads
 * and delivers results on the main thread. ok and action also run RxTransformers.check. data and
 * list unwrap BaseData, and baseList unwraps BaseList, turning a missing list into an empty one.
 * Methods that nobody waits on go through fire, and many public methods are other names for a
 * neighbouring method.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zaldaza.android.book.model.EBook;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.cloudclass.ExamCacheManager;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ExamReceive;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.Optional;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.ActivityList;
import com.zaldaza.cloudclass.model.AllResInfo;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.model.BadgeNum;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.model.BaseInfo;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.CodeSortVO;
import com.zaldaza.cloudclass.model.CodeVO;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.model.Estimate;
import com.zaldaza.cloudclass.model.FinanceList;
import com.zaldaza.cloudclass.model.GoodVO;
import com.zaldaza.cloudclass.model.HomeData;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.MainTitle;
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
import com.zaldaza.cloudclass.model.RankVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ResCollectItem;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.model.ShareResource;
import com.zaldaza.cloudclass.model.ShareResourceDeatil;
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
import com.zaldaza.cloudclass.model.vo.IconVO;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The requests of the older part, on the backend at the base URL setting. Each method builds the
 * form of one action of {@link RxService} and, where the screens want it, checks the reply's
 * state and unwraps its data.
 */
public class ApiClient {

    /**
     * Created lazily by getInstance. Every static getter below returns this same instance, so the
     * app shares one OkHttp client and one service.
     */
    private static ApiClient instance;

    /**
     * Built once in the constructor, and Retrofit fixes the base URL at that moment. UrlUtils is
     * read only when the first instance is built.
     */
    private final RxService service;
    private UserVO user;

    private ApiClient() {
        // Connecting times out after 15 seconds; read and write keep OkHttp's default timeouts.
        // addSession is added as an application interceptor, so it sees each call before it is
        // sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::addSession)
                .build();
        service = new Retrofit.Builder()
                .client(client)
                .baseUrl(UrlUtils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxObservableCallAdapterFactory())
                .build()
                .create(RxService.class);
    }

    /**
     * synchronized so that two threads asking for the first instance at once cannot build two
     * clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** The service itself, for callers that check the reply themselves. */
    public static RxService getApiService() {
        return getInstance().service;
    }

    /**
     * getApi through getUploadApi are other names for getInstance. They all return the same
     * singleton, so there is no separate client per area.
     */
    public static ApiClient getApi() {
        return getInstance();
    }

    public static ApiClient getService() {
        return getInstance();
    }

    public static ApiClient getAppApiService() {
        return getInstance();
    }

    public static ApiClient homeApi() {
        return getInstance();
    }

    public static ApiClient mainApi() {
        return getInstance();
    }

    public static ApiClient getCourseApi() {
        return getInstance();
    }

    public static ApiClient getAccountApi() {
        return getInstance();
    }

    public static ApiClient getThemeApi() {
        return getInstance();
    }

    public static ApiClient getBadgeService() {
        return getInstance();
    }

    public static ApiClient getVideoService() {
        return getInstance();
    }

    public static ApiClient getUploadApi() {
        return getInstance();
    }

    /**
     * Every request carries the session: a form post gets token and stuId after its own fields,
     * other requests get them as headers.
     */
    private static Response addSession(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A missing token or stuId is sent as an empty value rather than left out, so both names
        // reach the server on every request.
        String token = ME.getToken() == null ? "" : ME.getToken();
        String stuId = ME.getStuId() == null ? "" : ME.getStuId();
        // Only a form body can take extra fields. Multipart, JSON and bodyless requests get the
        // session as headers instead.
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            // A FormBody cannot be changed, so a new one is built. Names and values are copied in
            // their encoded form with addEncoded, which keeps them from being encoded a second
            // time.
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            // The session fields go after the caller's fields. If the caller already sent a field
            // named token or stuId, that field stays and a second one is added.
            builder.add("token", token).add("stuId", stuId);
            // The request's own method is kept, so the rebuilt body goes out with the same method
            // as before.
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else {
            // header() replaces any token or stuId header already on the request instead of adding
            // a second one.
            request = request.newBuilder().header("token", token).header("stuId", stuId).build();
        }
        return chain.proceed(request);
    }

    /** The signed-in user whose session the requests carry. */
    public void setUser(UserVO user) {
        this.user = user;
    }

    // region reply handling

    /** Work on the io threads, results on the main thread. */
    private static <T> RxObservable<T> io(RxObservable<T> observable) {
        return observable.compose(RxTransformers.ioToMain());
    }

    /** A reply that must be successful. */
    private static <T extends BaseVO> RxObservable<T> ok(RxObservable<T> observable) {
        return io(observable.map(RxTransformers::check));
    }

    /** The data of a successful reply. */
    private static <T> RxObservable<T> data(RxObservable<BaseData<T>> observable) {
        // getData is read only after check has let the reply through, so a failed reply never gets
        // as far as unwrapping.
        return io(observable.map(d -> RxTransformers.check(d).getData()));
    }

    /** The list of a successful reply (never null). */
    private static <T> RxObservable<List<T>> list(RxObservable<BaseData<List<T>>> observable) {
        return io(observable.map(d -> {
            List<T> items = RxTransformers.check(d).getData();
            return items == null ? new ArrayList<T>() : items;
        }));
    }

    /**
     * Works like list, but for replies that carry their rows in BaseList.getList() instead of in
     * BaseData. A missing list becomes an empty one.
     */
    private static <T> RxObservable<List<T>> baseList(RxObservable<BaseList<T>> observable) {
        return io(observable.map(d -> {
            List<T> items = RxTransformers.check(d).getList();
            return items == null ? new ArrayList<T>() : items;
        }));
    }

    /** Sends a request nobody waits for; a failure is dropped. */
    private static void fire(RxObservable<?> observable) {
        // The subscription takes no error callback, so the caller gets no result and has no way to
        // cancel the request.
        observable.compose(RxTransformers.applySilentSchedulers()).subscribe();
    }

    /** Form fields from name/value pairs; null values are left out. */
    private static Map<String, String> form(Object... pairs) {
        // LinkedHashMap keeps the fields in the order of the arguments.
        Map<String, String> map = new LinkedHashMap<>();
        // Pairs are read two at a time, and a trailing name without a value is dropped. Example:
        // form("page", 1, "limit", null, "x") gives {page=1}; limit is skipped for its null value
        // and "x" has no partner.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                // Numbers go through String.valueOf. Example: page 2 becomes "2", and a double
                // longitude keeps its decimal form, such as "116.4".
                map.put(String.valueOf(pairs[i]), String.valueOf(pairs[i + 1]));
            }
        }
        return map;
    }

    /** File parts of an upload, all under one field name. */
    private static List<MultipartBody.Part> files(String name, List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Each part is named after the file and sent with a generic binary type. OkHttp reads
            // the file when the request is written, so a bad path shows up as a failed request
            // rather than here.
            parts.add(MultipartBody.Part.createFormData(name, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        return parts;
    }

    /**
     * Works like ok, typed for replies that carry nothing but their state.
     */
    private static RxObservable<BaseVO> action(RxObservable<BaseVO> observable) {
        return ok(observable);
    }

    // endregion

    // region account

    /** Whether the stored user's token is still accepted (state "1"). */
    public RxObservable<BaseData<Map<String, Long>>> checkToken(UserVO user) {
        // The reply goes back unchecked and without io, so the caller chooses the threads and
        // reads the state itself. The stored user's token is sent in the form, and the interceptor
        // adds the current session as well.
        return service.checkAuth(form("token", user.getToken(), "stuId", user.getStuId()),
                form("token", user.getToken(), "stuId", user.getStuId()));
    }

    public RxObservable<UserVO> loginByAccount(String account, String password, String licenseCode) {
        // osModel joins Build.DEVICE and Build.MODEL with a colon. A null licenseCode is left out
        // of the form, as any null value is.
        return ok(service.login(form("stuNo", account, "pass", password, "licenseCode", licenseCode,
                "osModel", Build.DEVICE + ":" + Build.MODEL, "osVersion", Build.VERSION.RELEASE)));
    }

    public RxObservable<UserVO> loginByMobile(String mobile, String code, String licenseCode) {
        // This posts the same device fields as loginByAccount, with the phone number and code in
        // place of account and password.
        return ok(service.checkMobileLogin(form("telphone", mobile, "code", code, "licenseCode", licenseCode,
                "osModel", Build.DEVICE + ":" + Build.MODEL, "osVersion", Build.VERSION.RELEASE)));
    }

    public RxObservable<BaseVO> sendMobileCode(String mobile) {
        return action(service.sendMobileCode(form("telphone", mobile)));
    }

    public RxObservable<BaseVO> sendSmsCode(String telphone) {
        // sendSmsCode and checkSmsCode return the service reply as it comes, with neither io nor
        // check. The caller picks the threads and reads the state.
        return service.sendSmsCode(telphone);
    }

    public RxObservable<BaseVO> checkSmsCode(String telphone, String code) {
        return service.checkSmsCode(telphone, code);
    }

    public RxObservable<BaseVO> requestSmsCode(String phone, String licenseCode) {
        // requestSmsCode and submitRegisterInfo are the registration-side code actions. Unlike
        // sendSmsCode, they go through action, so a failed state fails the stream.
        return action(service.registerVerificationCode(form("telphone", phone, "licenseCode", licenseCode)));
    }

    public RxObservable<BaseVO> submitRegisterInfo(String phone, String code, String licenseCode) {
        return action(service.checkVerificationCode(form("telphone", phone, "code", code, "licenseCode", licenseCode)));
    }

    public RxObservable<UserVO> findPassword(String phone, String code, String password) {
        return ok(service.findPassword(form("telphone", phone, "code", code, "pass", password)));
    }

    public RxObservable<OrgInfoVO> queryOrgInfo(String licenseCode) {
        return ok(service.getLicenseCodeInformation(form("licenseCode", licenseCode)));
    }

    public RxObservable<UserVO> register(String realName, String account, String password, String sex, String stuId,
                                         String wxId, String licenseCode, String inviterInfoUrl, String photo) {
        // Every register field is optional in the form. A null value, such as a missing
        // inviterInfoUrl or photo, is simply not posted.
        return ok(service.register(form("stuName", realName, "telphone", account, "pass", password, "sex", sex,
                "stuId", stuId, "wxId", wxId, "licenseCode", licenseCode, "inviterInfoUrl", inviterInfoUrl, "photo", photo)));
    }

    public RxObservable<List<BaseUrl>> getPhotoList() {
        return list(service.getPhotoList(form()));
    }

    public RxObservable<List<BaseUrl>> getPhotoUrlList() {
        return getPhotoList();
    }

    /** The avatar chosen while registering. */
    public void setPhotoUrl(String url) {
        // Fire-and-forget. Neither setPhotoUrl nor saveIconUrl tells the caller whether the change
        // reached the server.
        fire(service.changeFaceUrl(url));
    }

    public void saveIconUrl(String url) {
        fire(service.changeFaceUrl(url));
    }

    public RxObservable<BaseUrl> uploadImage(File file) {
        // uploadImage(File) and uploadPhoto post to different actions (uploadFace and changeFace).
        // Both send the single file under the field name file and return the checked BaseUrl.
        return ok(service.uploadFace(files("file", Collections.singletonList(file.getPath()))));
    }

    public RxObservable<BaseUrl> uploadPhoto(File file) {
        return ok(service.changeFace(files("file", Collections.singletonList(file.getPath()))));
    }

    /** A page image for a web page (the page's upload address). */
    public RxObservable<String> uploadImage(Context context, String postUrl, String path) {
        // postUrl is the full target address. Whatever type the reply's data has, it is returned
        // as text through String.valueOf, so null data gives the text "null".
        return io(service.uploadWebViewPhoto(postUrl, files("file", Collections.singletonList(path)))
                .map(d -> String.valueOf(RxTransformers.check(d).getData())));
    }

    public RxObservable<BaseVO> modifyPassword(String newPass) {
        return action(service.modifyPassword(form("pass", newPass)));
    }

    public RxObservable<BaseVO> modifyUserInfo(String userId, String nickName) {
        return action(service.modifyUserInfo(form("userId", userId, "nickName", nickName)));
    }

    public RxObservable<BaseVO> updateUserInfo(String name, String nickName) {
        // updateUserInfo and changeUserInfo post to the same action as modifyUserInfo with other
        // field names. changeUserInfo sends one field the caller names, e.g. changeUserInfo("sex",
        // "1") posts sex=1.
        return action(service.modifyUserInfo(form("stuName", name, "nickName", nickName)));
    }

    public RxObservable<BaseVO> changeUserInfo(String field, String value) {
        return action(service.modifyUserInfo(form(field, value)));
    }

    public RxObservable<String> getQrCodeUrl(String userId) {
        // The QR code address is read from the url of the checked reply.
        return io(service.userQrcode(userId).map(u -> RxTransformers.check(u).getUrl()));
    }

    public RxObservable<BaseVO> submitFeedback(String content) {
        return action(service.advice(form("content", content)));
    }

    public RxObservable<BaseVO> reportContent(String userId, int contentType, String imageUrl, String targetId, String reasonType) {
        // contentType goes as its decimal text. Null image or reason values are left out.
        return action(service.report(form("userId", userId, "contentType", contentType, "imageUrl", imageUrl,
                "targetId", targetId, "reasonType", reasonType)));
    }

    public RxObservable<Optional<AppInfo>> getAppInfo(boolean android, String licenseCode) {
        // The state is not checked here. A reply without a version counts as no update information
        // and gives an empty Optional.
        return io(service.getAppInfo(form("type", android ? "android" : "ios", "licenseCode", licenseCode))
                .map(info -> Optional.ofNullable(info.getVersion() == null ? null : info)));
    }

    // endregion

    // region home, organisation and settings

    public RxObservable<HomeData> getHomeData() {
        // Passed on unchecked, so the home screen reads the reply's state itself.
        return io(service.getHomeData());
    }

    public RxObservable<List<PopClasses>> getPopularClasses() {
        return baseList(service.getPopularClasses());
    }

    public RxObservable<List<TopItem>> topItem() {
        return data(service.topItem());
    }

    public RxObservable<BadgeNum> getBadgeNum() {
        // With an empty form, the request carries nothing but the session the interceptor adds.
        return ok(service.getBadge(form()));
    }

    public RxObservable<List<Banner>> getBanners() {
        return baseList(service.getBanners());
    }

    public RxObservable<List<BaseInfo>> getBaseInfos() {
        return baseList(service.loadBaseInfo(form()));
    }

    public RxObservable<IconVO> getIconInfo(String url) {
        // A relative address is made full by UrlUtils, and the icon reply is returned unchecked.
        return io(service.getIconInfo(UrlUtils.getFullUrl(url)));
    }

    public RxObservable<MainTitle> getMainTitle(String url) {
        return io(service.getMainTitle(UrlUtils.getFullUrl(url)));
    }

    public RxObservable<CustomerServiceVO> getCustomerService() {
        return data(service.getLssHelp(form()));
    }

    public RxObservable<Video> getVideo(String videoId) {
        return ok(service.getVodByVideoId(form("videoId", videoId)));
    }

    public RxObservable<BaseUrl> getBaseUrl(String type) {
        // The type decides which tool's address comes back. The address is unwrapped from BaseData
        // after check.
        return data(service.financialToolsInfo(form("type", type)));
    }

    public RxObservable<FinanceList> getFinanceList(String type) {
        return ok(service.getFinanceList(form("type", type)));
    }

    public RxObservable<CostAuth> getCostAuth() {
        return ok(service.authServerCostAcc(form()));
    }

    public RxObservable<MiniProgramVO> checkMiniProgram(String appId, String path) {
        return ok(service.checkMiniProgram(form("appId", appId, "path", path)));
    }

    public RxObservable<BaseVO> markHeadlineRead(String id, String type) {
        return action(service.recordIsRead(form("id", id, "type", type)));
    }

    public RxObservable<BaseVO> readHeadline(String id, String type) {
        return markHeadlineRead(id, type);
    }

    public RxObservable<List<ClassesType>> getAllOpenCourses() {
        return data(service.getAllOpenCourses());
    }

    public RxObservable<List<ClassesType>> getLikeItems() {
        return data(service.getMyInterestCourse());
    }

    /** Keeps the course types the user likes (their codes). */
    public RxObservable<BaseVO> saveLikeItems(List<String> codes) {
        // The codes go as one JSON array text, e.g. ["a","b"], not as separate fields.
        return action(service.saveInterestCourse(new Gson().toJson(codes)));
    }

    public RxObservable<OpenClassVO> getOpenClasses(String courseType) {
        return ok(service.getOpenClassesColumnList(courseType));
    }

    public RxObservable<OpenClassVO> getOpenClassSchedules(String courseType) {
        return getOpenClasses(courseType);
    }

    public RxObservable<List<Column>> getColumns(String columnId, String courseType, int page, int limit) {
        // page and limit go as text, and a null columnId or courseType is left out, so the server
        // sees no filter for it.
        return baseList(service.getColumnAndCourseList(form("columnId", columnId, "courseType", courseType,
                "page", page, "limit", limit)));
    }

    public RxObservable<List<SalesVO>> getColumnCourses(String columnId, String courseType, int page, int limit) {
        return baseList(service.getCourseList(form("columnId", columnId, "courseType", courseType, "page", page, "limit", limit)));
    }

    public RxObservable<GoodVO> getGoodDetail(String id) {
        return ok(service.getCourseInfo(id));
    }

    // endregion

    // region classes and schedules

    /** Opens the class (the class-entry screens decide by its kind). */
    public void enterClass(AppCompatActivity activity, String classesId, String planclassesId) {
        // A bare ClassVO holding only the two ids is built. ClassEnterManager gets no other class
        // data from this path.
        ClassVO classVO = new ClassVO();
        classVO.setId(classesId);
        classVO.setPlanclassesId(planclassesId);
        ClassEnterManager.getInstance().enterClass(activity, classVO);
    }

    public void enterClassroom(AppCompatActivity activity, String classesId, String planclassesId) {
        enterClass(activity, classesId, planclassesId);
    }

    public void startNextSchedule(AppCompatActivity activity, String classesId, String planclassesId) {
        enterClass(activity, classesId, planclassesId);
    }

    public RxObservable<MainClassesList> getMainClasses() {
        // getMainClasses and getStuPlanClasses send the same request and both check the reply.
        return ok(service.getStuPlanClasses());
    }

    public RxObservable<MainClassesList> getStuPlanClasses() {
        return ok(service.getStuPlanClasses());
    }

    public RxObservable<MainClassesList> getMainClassesList(String suitId, String noInPlanclassesId) {
        return ok(service.getPlanClassesWithLearning(form("suitId", suitId, "noInPlanclassesId", noInPlanclassesId)));
    }

    public RxObservable<PlanClassVO> getPlanclassesClasses(String planclassesId) {
        return data(service.getCurPlanclassesClasses(planclassesId));
    }

    public RxObservable<List<PlanClassVO>> getOfflinePlanClasses() {
        return list(service.getOfflinePlanClasses());
    }

    public RxObservable<BaseUrl> getMockExamUrl(ClassVO classVO) {
        return ok(service.getExamSubjectsUrl(form("planclassesId", classVO.getPlanclassesId(), "classesId", classVO.getId())));
    }

    public RxObservable<BaseVO> savePlanclassesOrder(List<PlanclassesItem> orderList) {
        // The order list goes as one JSON text, keeping the list's order.
        return action(service.savePlanOrder(new Gson().toJson(orderList)));
    }

    public RxObservable<List<ClassVO>> getClassList() {
        return baseList(service.getPlanClasses(form()));
    }

    public RxObservable<BaseData<List<ScheduleVO>>> getScheduleList(int page, int limit) {
        // The paged schedule methods that return BaseData skip both check and unwrapping. The
        // caller reads the state and the rows itself.
        return io(service.getClassScheduleByListPage(form("page", page, "limit", limit)));
    }

    /** The schedules of the tutorials tab. */
    public RxObservable<List<ScheduleVO>> getScheduleList() {
        return list(service.recentSchedule(form()));
    }

    public RxObservable<BaseData<List<ScheduleVO>>> signScheduleList(int page, int limit) {
        return io(service.signScheduleList(form("page", page, "limit", limit)));
    }

    public RxObservable<List<ScheduleVO>> getSignScheduleList() {
        return list(service.todaySchedule(form()));
    }

    public RxObservable<BaseData<List<ScheduleVO>>> getSignScheduleList(int page, int limit) {
        return io(service.getHistoryScheduleList(form("page", page, "limit", limit)));
    }

    public RxObservable<List<ScheduleVO>> getSignInSchedules(String planclassesIds, int page, int limit) {
        // This uses the same action as signScheduleList(page, limit), adds planclassesIds, and is
        // checked and unwrapped.
        return list(service.signScheduleList(form("planclassesIds", planclassesIds, "page", page, "limit", limit)));
    }

    public RxObservable<List<ScheduleVO>> getSignDetailList(String scheduleId) {
        return list(service.getClockDetails(form("scheduleId", scheduleId)));
    }

    public RxObservable<List<ScheduleVO>> getSchedules() {
        return list(service.getSchedules(form()));
    }

    public RxObservable<List<AuditionClassVO>> getAuditionClassList(String type) {
        return list(service.getCommonTrial());
    }

    public RxObservable<BaseVO> signInSchedule(String scheduleId, double longitude, double latitude) {
        // Longitude and latitude go as decimal text, e.g. 116.4 and 39.9.
        return action(service.signInSchedule(form("scheduleId", scheduleId, "longitude", longitude, "latitude", latitude)));
    }

    public RxObservable<ScheduleVO> signIn(Map<String, String> params) {
        // The caller's map is posted as given, without going through form(). Only the session
        // fields are added to it.
        return ok(service.receiveQrcodeSign(params));
    }

    public RxObservable<BaseVO> switchSchedule(ScheduleVO schedule) {
        // The schedule's own ids pick which schedule to switch to; the ScheduleVO is only read,
        // not changed.
        return action(service.switchSchedule(form("scheduleId", schedule.getScheduleId(), "planclassesId",
                schedule.getPlanclassesId(), "classesId", schedule.getClassesId())));
    }

    public RxObservable<List<ScheduleVO>> getPreviewScheduleList(String courseType, String planclassesId) {
        return list(service.getLivePreviewList(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<List<ClassInfo>> getPreviewClasses(String type) {
        return baseList(service.getPreviewList(form("type", type)));
    }

    public RxObservable<List<ClassInfo>> getPreviewClassesByNotice(String type, String courseType, String planclassesId, String classesId) {
        return baseList(service.getPreviewList(form("type", type, "courseType", courseType, "planclassesId", planclassesId,
                "classesId", classesId)));
    }

    public RxObservable<List<StuVO>> getClassMembers(String planclassesId, String classesId) {
        return baseList(service.queryClassMembers(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<List<RankVO>> getRankList(ClassVO classVO) {
        return baseList(service.getClassesRank(form("planclassesId", classVO.getPlanclassesId(), "classesId", classVO.getId())));
    }

    public RxObservable<List<LearningData>> getLearningRecords(String classesId) {
        return baseList(service.getLiveWatchInfoList(form("classesId", classesId)));
    }

    public RxObservable<List<LearningData>> getLiveWatchInfoList(String courseType, String planclassesId) {
        return baseList(service.getLiveWatchInfoList(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<LiveVo> getRecentWatch(String courseType, String planclassesId) {
        // The most recent live is unwrapped from BaseData after check.
        return data(service.myRecentWatch(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<Estimate> getStuEstimate(String courseType, String planclassesId) {
        return ok(service.getStuEstimate(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<ActivityList> getStudyPractice(String courseType, String planclassesId) {
        return ok(service.everyDayExciting(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<List<ActivityItem>> getMoreChoiceList(String courseType, String planclassesId) {
        return list(service.everyDayAllExciting(form("courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<List<ActivityItem>> loadActivities(String courseType, String planclassesId, int page, int limit) {
        return list(service.getHistoryTasks(form("courseType", courseType, "planclassesId", planclassesId, "page", page, "limit", limit)));
    }

    public RxObservable<List<ActivityItem>> getActivityItems(String courseType, String planclassesId, String suitId) {
        return list(service.getAudioClassesList(form("courseType", courseType, "planclassesId", planclassesId, "suitId", suitId)));
    }

    public RxObservable<List<WorkInfo>> getWorkInfos(String classType, String courseType, String planclassesId) {
        return list(service.workInfoList(form("classType", classType, "courseType", courseType, "planclassesId", planclassesId)));
    }

    public RxObservable<BaseVO> commentTeacher(ClassMsg msg, String comment, int teachingRank, int logicRank, int contentRank) {
        // The three ranks go as integer text. The schedule and lecturer ids are taken from the
        // message.
        return action(service.commentTeacher(form("scheduleId", msg.getScheduleId(), "lecturerId", msg.getLecturerId(),
                "comment", comment, "teachingRank", teachingRank, "logicRank", logicRank, "contentRank", contentRank)));
    }

    // endregion

    // region course codes

    public RxObservable<CodeVO> activateCourseCode(String code) {
        // The code is sent as it was entered, and the checked reply's CodeVO is returned.
        return ok(service.checkPlanclassesCode(form("code", code)));
    }

    public RxObservable<List<CodeSortVO>> getCodeSort(String url) {
        // Unlike most methods here, this takes a whole address, which UrlUtils makes full, instead
        // of an action of the base URL.
        return list(service.getCodeSort(UrlUtils.getFullUrl(url)));
    }

    public RxObservable<List<SubjectVO>> checkPlanclasses(String code, String courseType, String suitId) {
        return baseList(service.checkTeacherFunPlanclassesCode(form("code", code, "courseType", courseType, "suitId", suitId)));
    }

    public RxObservable<UserVO> joinPlanclasses(String code, String planclassesId) {
        return ok(service.joinPlanclasses(form("code", code, "planclassesId", planclassesId)));
    }

    public RxObservable<UserVO> joinPlanclasses(String code, String courseType, String suitId, String planclassesId) {
        // Same action as the two-argument form, with courseType and suitId added when they are not
        // null.
        return ok(service.joinPlanclasses(form("code", code, "courseType", courseType, "suitId", suitId, "planclassesId", planclassesId)));
    }

    public RxObservable<UserVO> delayPlanclasses(String planclassesId, String code) {
        return ok(service.delayPlanclassesCode(form("planclassesId", planclassesId, "code", code)));
    }

    // endregion

    // region resources, documents and books

    public RxObservable<List<DocPage>> getDocPages(ResData resData) {
        // Only the resource's id is sent.
        return list(service.getDocPages(form("resId", resData.getId())));
    }

    public RxObservable<List<DocPage>> loadDocPages(ResData resData) {
        return getDocPages(resData);
    }

    public RxObservable<Items> getResources(String planclassesId, String classesId, String knowId, String className) {
        // The result is the resources of one knowledge point, turned into list items in the order
        // resourceItems sets.
        return resourceItems(service.getAllResourceByKnow(form("planclassesId", planclassesId, "classesId", classesId, "knowId", knowId)));
    }

    public RxObservable<Items> getResourceList(String planclassesId, String classesId, String knowId, String className) {
        return getResources(planclassesId, classesId, knowId, className);
    }

    public RxObservable<Items> fetchResources(String planclassesId, String classesId, String knowId, String className) {
        return getResources(planclassesId, classesId, knowId, className);
    }

    public RxObservable<Items> loadClassDetail(String planclassesId, String classesId, String scheduleId, ClassVO classVO, String type) {
        // doOnNext runs on the raw reply, before check and before the items are built. The passed
        // classVO therefore holds the comment flag by the time the items arrive.
        return resourceItems(service.getAllResourceBySchedule(form("planclassesId", planclassesId, "classesId", classesId,
                "scheduleId", scheduleId, "type", type)).doOnNext(info -> classVO.setIsComment(info.getIsComment())));
    }

    public RxObservable<Items> getPreviewResList(String planclassesId, String classesId, String scheduleId, ClassVO classVO, String type) {
        return loadClassDetail(planclassesId, classesId, scheduleId, classVO, type);
    }

    public RxObservable<Items> getResItems(String planclassesId, String classesId, String scheduleId, ClassVO classVO, String type) {
        return loadClassDetail(planclassesId, classesId, scheduleId, classVO, type);
    }

    public RxObservable<Items> getLiveResItems(String planclassesId, String classesId, String scheduleId, ClassVO classVO, String type) {
        return loadClassDetail(planclassesId, classesId, scheduleId, classVO, type);
    }

    /** The resources of a class as list items: documents, exams, topics, books, attachments. */
    private static RxObservable<Items> resourceItems(RxObservable<AllResInfo> observable) {
        // The order of the addAll calls sets the order of the list: documents, exams, topics,
        // e-books, audio, attachments, then interviews.
        return ok(observable).map(info -> {
            Items items = new Items();
            addAll(items, info.getResUrl());
            addAll(items, info.getExamUrl());
            addAll(items, info.getTopicUrl());
            addAll(items, info.getEbookUrl());
            addAll(items, info.getAudioUrl());
            addAll(items, info.getAttachUrl());
            addAll(items, info.getListInterview());
            return items;
        });
    }

    private static void addAll(Items items, List<?> list) {
        if (list != null) {
            for (Object item : list) {
                // E-books in any of these lists get their local file paths before they are added.
                // Other items are added as they are.
                if (item instanceof EBook) {
                    localFiles((EBook) item);
                }
            }
            items.addAll(list);
        }
    }

    public RxObservable<AllResInfo> getAllResByKnow(String planclassesId, String classesId, String knowId) {
        return ok(service.getAllResourceByKnow(form("planclassesId", planclassesId, "classesId", classesId, "knowId", knowId)));
    }

    public RxObservable<AllResInfo> getAllResBySchedule(String planclassesId, String classesId, String scheduleId, String type) {
        return ok(service.getAllResourceBySchedule(form("planclassesId", planclassesId, "classesId", classesId,
                "scheduleId", scheduleId, "type", type)));
    }

    /** Resource lists already loaded with the class info, passed on as they are. */
    public RxObservable<List<ResData>> getResList(List<ResData> resList) {
        // No request is made. The given list, or an empty one for null, is emitted once.
        return RxObservable.just(resList == null ? new ArrayList<ResData>() : resList);
    }

    public RxObservable<List<ExamInfo>> getExamList(List<ExamInfo> examList, String planclassesId, String classesId, String className) {
        return RxObservable.just(examList == null ? new ArrayList<ExamInfo>() : examList);
    }

    public RxObservable<List<TopicVO>> getTopicList(List<TopicVO> topicList, String planclassesId, String classesId) {
        return RxObservable.just(topicList == null ? new ArrayList<TopicVO>() : topicList);
    }

    public RxObservable<List<ReferenceVO>> getResList(String resType, int page, int limit, String content) {
        // resType, page and limit go as text. A null content leaves the search term out.
        return list(service.myLove(form("resType", resType, "page", page, "limit", limit, "content", content)));
    }

    public RxObservable<ResCollectItem> getCollectCount(String courseType) {
        return ok(service.getCollectCount(form("courseType", courseType)));
    }

    public RxObservable<ResCollectItem> getMyLoveInfo(String courseType) {
        return data(service.myLoveInfo(form("courseType", courseType)));
    }

    public RxObservable<List<NoteInfo>> getNoteList(int resType, int page, int limit, String content, String courseId,
                                                    String courseType, String id) {
        // resType, page and limit go as text, and null filters are left out of the form.
        return list(service.myNotes(form("resType", resType, "page", page, "limit", limit, "content", content,
                "courseId", courseId, "courseType", courseType, "id", id)));
    }

    public RxObservable<BaseVO> deleteNote(String id) {
        return action(service.deleteNote(form("id", id)));
    }

    public RxObservable<BaseVO> saveNote(Map<String, String> note) {
        // The note map is posted as the caller built it; only the session is added.
        return action(service.saveNote(note));
    }

    public RxObservable<BaseVO> saveDiary(Map<String, String> params) {
        // Diaries are posted to the same action as notes.
        return action(service.saveNote(params));
    }

    public RxObservable<List<CourseInfoVO>> getCourseList(String code) {
        // The code argument is sent under the name planclassesId.
        return list(service.getClassesByPlanclassesId(form("planclassesId", code)));
    }

    public RxObservable<List<EBook>> getBookList(EBookInfo bookInfo) {
        // isAudio picks the audio action or the e-book action. Either reply goes through
        // localBooks before it is emitted.
        return baseList(bookInfo.isAudio() ? service.getAudioByClasses(bookInfo.getClassesId())
                : service.getEbooksByClasses(bookInfo.getClassesId())).map(books -> localBooks(bookInfo, books));
    }

    public RxObservable<List<EBook>> loadBookList(EBookInfo bookInfo) {
        // This always uses the audio action, whatever the book info says.
        return baseList(service.getAudioByClasses(bookInfo.getClassesId())).map(books -> localBooks(bookInfo, books));
    }

    /**
     * A class's books as the screens read them: where each one's files go on the device (an audio
     * book's audio in the audio folder, other files in the book folder) and the stored reading state.
     */
    private static List<EBook> localBooks(EBookInfo bookInfo, List<EBook> books) {
        for (EBook book : books) {
            book.setClassesId(bookInfo.getClassesId());
            // An empty or null plan-class id is stored as "", so null never reaches the book
            // record.
            book.setPlanclassesId(TextUtils.isEmpty(bookInfo.getPlanclassesId()) ? "" : bookInfo.getPlanclassesId());
            localFiles(book);
            // The write happens inside the map, once per book for each reply that arrives.
            BookDao.insert(book);
        }
        return books;
    }

    /** Where a book's files go on the device: an audio book's audio in the audio folder, other files in the book folder. */
    private static void localFiles(EBook book) {
        if (!TextUtils.isEmpty(book.getUrl())) {
            book.setBookFilePath(new File(StorageUtils.getBookDir(), FileUtils.getFileName(book.getUrl())).getPath());
        }
        if (!TextUtils.isEmpty(book.getAudio())) {
            // A book not flagged as audio keeps its audio file in the book folder, next to its
            // book file.
            File dir = book.isAudio() ? StorageUtils.getAudioDir() : StorageUtils.getBookDir();
            book.setAudioFilePath(new File(dir, FileUtils.getFileName(book.getAudio())).getPath());
        }
    }

    public RxObservable<List<EBook>> getAudio(String classesId) {
        return baseList(service.getAudioByClasses(classesId));
    }

    public RxObservable<List<MediaInfo>> getMediaList(String resLibId) {
        // Each library's books get their local paths. A library whose getList is null cannot be
        // walked here.
        return list(service.getResLib(form("resLibId", resLibId))).map(libs -> {
            for (MediaInfo lib : libs) {
                for (EBook book : lib.getList()) {
                    localFiles(book);
                }
            }
            return libs;
        });
    }

    public RxObservable<BaseUrl> getMediaUrl(LiveVo vo, String url) {
        return getDownloadUrl(vo, url);
    }

    public RxObservable<BaseUrl> getVideoUrl(LiveVo vo, String url) {
        return getDownloadUrl(vo, url);
    }

    public RxObservable<BaseUrl> getDownloadUrl(LiveVo vo, String url) {
        // getMediaUrl and getVideoUrl both end here. The live's id and the address are sent, and
        // the checked BaseUrl is returned.
        return ok(service.checkVideoDownload(form("id", vo.getId(), "url", url)));
    }

    public RxObservable<ShareResourceDeatil> getShareResourceDetail(String resourceId, String name) {
        return data(service.shareResourceDetail(resourceId));
    }

    public RxObservable<List<ShareResource>> myShareResourceList() {
        return list(service.myShareResourceList());
    }

    public RxObservable<OssVO> getOssPolicy(String dir) {
        // getOssSts sends this same request.
        return ok(service.getPolicy(dir));
    }

    public RxObservable<OssVO> getOssSts(String dir) {
        return getOssPolicy(dir);
    }

    /** A JSON file of the storage, read as the given type. */
    public <T> RxObservable<T> getJson(String url, Class<T> type) {
        // The url is used as it is, without UrlUtils, and the reply is not checked. The body is
        // read once and parsed straight into the given type by Gson.
        return io(service.getResponseBody(url).map(body -> new Gson().fromJson(body.string(), type)));
    }

    public RxObservable<List<String>> getStringList(String url) {
        // Unlike getJson, a relative address is made full first. The TypeToken keeps the element
        // type, so Gson builds a list of strings.
        return io(service.getResponseBody(UrlUtils.getFullUrl(url))
                .map(body -> new Gson().<List<String>>fromJson(body.string(), new TypeToken<List<String>>() {
                }.getType())));
    }

    public RxObservable<List<String>> getSpeechList(String url) {
        return getStringList(url);
    }

    // endregion

    // region social: themes, comments, praise, collections

    public RxObservable<ThemeVO> findResInfo(String resId, String type) {
        // getResInfo, getThemeDetail, getThemeInfo and getCommentInfo all send this same request.
        return ok(service.findResInfo(form("resId", resId, "type", type)));
    }

    public RxObservable<ThemeVO> getResInfo(String resId, String type) {
        return findResInfo(resId, type);
    }

    public RxObservable<ThemeVO> getThemeDetail(String resId, String type) {
        return findResInfo(resId, type);
    }

    public RxObservable<ThemeVO> getThemeInfo(String resId, String type) {
        return findResInfo(resId, type);
    }

    public RxObservable<ThemeVO> getCommentInfo(String resId, String type) {
        return findResInfo(resId, type);
    }

    private RxObservable<BaseVO> praiseRes(String resId, String type, String referInfo) {
        // praiseRes and unpraiseRes back every like, reference and collect method below. Each pair
        // posts to the same two actions, and only resId, type and referInfo differ between calls.
        return action(service.addResZan(form("resId", resId, "type", type, "referInfo", referInfo)));
    }

    private RxObservable<BaseVO> unpraiseRes(String resId, String type, String referInfo) {
        return action(service.cancelResZan(form("resId", resId, "type", type, "referInfo", referInfo)));
    }

    public RxObservable<BaseVO> addResZan(String resId, String type, String referInfo) {
        return praiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> cancelResZan(String resId, String type, String referInfo) {
        return unpraiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> addReferenceLike(String resId, String type, String referInfo) {
        return praiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> cancelReferenceLike(String resId, String type, String referInfo) {
        return unpraiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> addReference(String resId, String type, String referInfo) {
        return praiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> removeReference(String resId, String type, String referInfo) {
        return unpraiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> addCollect(String resId, String type, String referInfo) {
        return praiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> cancelCollect(String resId, String type, String referInfo) {
        return unpraiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> collectRes(String resId, String type, String referInfo) {
        return praiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> cancelCollectRes(String resId, String type, String referInfo) {
        return unpraiseRes(resId, type, referInfo);
    }

    public RxObservable<BaseVO> praise(String themeId) {
        // Themes are liked through their own action, keyed by themeId alone.
        return action(service.zan(form("themeId", themeId)));
    }

    public RxObservable<BaseVO> cancelPraise(String themeId) {
        return action(service.cancelZan(form("themeId", themeId)));
    }

    public RxObservable<BaseVO> praiseTheme(String themeId) {
        return praise(themeId);
    }

    public RxObservable<BaseVO> cancelThemePraise(String themeId) {
        return cancelPraise(themeId);
    }

    private RxObservable<ThemeVO> addTheme(ThemeVO theme, String courseType, String resId, String type) {
        // A reference, if there is one, goes as one JSON text in referInfo. Without one, the field
        // is left out.
        return ok(service.addTheme(form("title", theme.getTitle(), "content", theme.getContent(), "courseType", courseType,
                "resId", resId, "type", type, "referInfo", theme.getReference() == null ? null : new Gson().toJson(theme.getReference()))));
    }

    public RxObservable<ThemeVO> addTheme(ThemeVO theme, String courseType, String resId) {
        // addTheme and submitTheme send type "1", while addResTheme sends "0"; the rest of the
        // form is the same.
        return addTheme(theme, courseType, resId, "1");
    }

    public RxObservable<ThemeVO> submitTheme(ThemeVO theme, String courseType, String resId) {
        return addTheme(theme, courseType, resId, "1");
    }

    public RxObservable<ThemeVO> addResTheme(ThemeVO theme, String courseType, String resId) {
        return addTheme(theme, courseType, resId, "0");
    }

    private RxObservable<List<ThemeVO>> themes(Map<String, String> options) {
        return baseList(service.findThemesByNewest(options));
    }

    public RxObservable<List<ThemeVO>> getThemeList(String type, String resId, String stuId, int page, int limit) {
        return baseList(service.findResTopics(form("type", type, "resId", resId, "stuId", stuId, "page", page, "limit", limit)));
    }

    public RxObservable<List<ThemeVO>> getResThemes(String role, String resId, String stuId, int page, int limit) {
        return baseList(service.findResTopics(form("role", role, "resId", resId, "stuId", stuId, "page", page, "limit", limit)));
    }

    public RxObservable<List<ThemeVO>> getThemeList(int page, int limit, String courseType, int filterType, boolean hot, long time) {
        // A negative filterType sends no moduleId at all. Example: -1 leaves moduleId out, and 3
        // sends moduleId=3.
        Map<String, String> options = form("page", page, "limit", limit, "courseType", courseType, "moduleId",
                filterType < 0 ? null : filterType, "time", time);
        // hot picks the hot-sorted action. Otherwise themes() uses the newest action with the same
        // options.
        return hot ? baseList(service.findThemesByHot(options)) : themes(options);
    }

    public RxObservable<List<ThemeVO>> getThemes(int page, int limit, String courseType, int filterType, boolean hot, long time) {
        return getThemeList(page, limit, courseType, filterType, hot, time);
    }

    public RxObservable<List<ThemeVO>> getThemes(String userId, int page, int limit, String courseType) {
        return getMyThemes(userId, page, limit, courseType);
    }

    public RxObservable<List<ThemeVO>> getMyThemes(String stuId, int page, int limit, String courseType) {
        // The stuId argument is sent under the name userId.
        return baseList(service.findUserThemes(form("userId", stuId, "page", page, "limit", limit, "courseType", courseType)));
    }

    public RxObservable<List<ThemeVO>> getStickTopThemes(String courseType, int limit, int page) {
        return baseList(service.findTopThemes(form("courseType", courseType, "limit", limit, "page", page)));
    }

    public RxObservable<List<ThemeVO>> getTopThemes(String courseType, int limit, int page) {
        return getStickTopThemes(courseType, limit, page);
    }

    public RxObservable<List<ThemeVO>> getHomeThemes(String courseType) {
        return baseList(service.getHomeTopics(courseType));
    }

    public RxObservable<ThemeInfo> countThemeInfo(String userId) {
        return ok(service.countThemeInfo(userId));
    }

    public RxObservable<List<ThemeCommentVO>> getThemeComments(String themeId) {
        return baseList(service.findComment(form("themeId", themeId)));
    }

    /** Comments on a theme, or (reply given) answers a comment of it, with the uploaded pictures' and voice's addresses. */
    public RxObservable<ThemeCommentVO> addThemeComment(String themeId, String content, ThemeCommentVO reply,
                                                        List<String> photos, String audio, int duration) {
        // Without a reply, all four reply fields are null and form() leaves them out. photos must
        // not be null, because TextUtils.join needs a list. An empty list is posted as an empty
        // photos field.
        return ok(service.addComment(form("themeId", themeId, "content", content,
                "replyCommentId", reply == null ? null : reply.getId(),
                "replyUserId", reply == null ? null : reply.getUserId(),
                "replyUserName", reply == null ? null : reply.getUserName(),
                "replyContent", reply == null ? null : reply.getContent(),
                "photos", TextUtils.join(",", photos), "audio", audio, "duration", duration)));
    }

    /** Uploads the pictures of a theme comment one by one; their addresses come back in order. */
    public RxObservable<List<String>> uploadThemePhotos(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return RxObservable.just(new ArrayList<String>());
        }
        // concatMap uploads the pictures one at a time and keeps their order, and toList gathers
        // the addresses. A failed upload ends the whole chain with that error.
        return io(RxObservable.fromIterable(paths)
                .concatMap(path -> service.uploadThemePhoto(files("file", Collections.singletonList(path)))
                        .map(u -> RxTransformers.check(u).getUrl()))
                .toList());
    }

    /** Uploads the voice of a theme comment; no voice gives an empty address. */
    public RxObservable<String> uploadThemeAudio(String path) {
        if (TextUtils.isEmpty(path)) {
            // The empty text lets a comment be posted without a voice; it is then sent as the
            // audio field.
            return RxObservable.just("");
        }
        return io(service.uploadThemeAudio(files("file", Collections.singletonList(path)))
                .map(u -> RxTransformers.check(u).getUrl()));
    }

    public RxObservable<List<ThemeCommentVO>> getMyComments(int page, int limit) {
        return baseList(service.findMyComments(form("page", page, "limit", limit)));
    }

    public RxObservable<List<ThemeCommentVO>> getUserComments(int page, int limit) {
        return getMyComments(page, limit);
    }

    public RxObservable<List<ThemeCommentVO>> getReplyMyComments(int page, int limit) {
        return baseList(service.findReplyMyComments(form("page", page, "limit", limit)));
    }

    public RxObservable<List<ThemeCommentVO>> getReplyComments(int page, int limit) {
        return getReplyMyComments(page, limit);
    }

    public RxObservable<List<com.zaldaza.cloudclass.model.Module>> getAllModules() {
        return baseList(service.getAllModules(form()));
    }

    public RxObservable<List<com.zaldaza.cloudclass.model.Module>> getMyModules() {
        return baseList(service.getMyModules(form()));
    }

    public RxObservable<ModuleInfo> getModuleInfo(String moduleId) {
        return ok(service.getModuleInfo(form("moduleId", moduleId)));
    }

    public RxObservable<List<ModuleVO>> getModules(String classId) {
        return baseList(service.getThemeInfoByStuId(classId));
    }

    public RxObservable<BaseVO> addFavoriteModule(String moduleId, String name) {
        return action(service.addFavoriteModule(form("moduleId", moduleId, "name", name)));
    }

    public RxObservable<BaseVO> removeFavoriteModule(String moduleId) {
        return action(service.cancelFavoriteModule(form("moduleId", moduleId)));
    }

    public RxObservable<BaseVO> addModule(String moduleId, String name) {
        return addFavoriteModule(moduleId, name);
    }

    public RxObservable<BaseVO> removeModule(String moduleId) {
        return removeFavoriteModule(moduleId);
    }

    public RxObservable<List<TopicCommentVO>> findTopicComments(String topicId, String role, String planclassesId, int page, int limit) {
        return baseList(service.findTopicComments(form("topicId", topicId, "role", role, "planclassesId", planclassesId,
                "page", page, "limit", limit)));
    }

    public RxObservable<TopicCommentVO> addTopicComment(TopicCommentVO comment, String planclassesId, String classesId) {
        List<String> photos = new ArrayList<>();
        // getPhotoList must not be null. The addresses are joined with commas, e.g. two pictures
        // give "u1,u2".
        for (BaseUrl photo : comment.getPhotoList()) {
            photos.add(photo.getUrl());
        }
        return ok(service.addTopicComment(form("topicId", comment.getTopicId(), "content", comment.getContent(),
                "photos", TextUtils.join(",", photos), "audio", comment.getAudio(), "duration", comment.getDuration(),
                "replyCommentId", comment.getReplyCommentId(), "replyUserId", comment.getReplyUserId(),
                "replyUserName", comment.getReplyUserName(), "replyContent", comment.getReplyContent(),
                "planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<BaseVO> deleteTopicComment(String topicId, String commentId, String planclassesId, String classesId) {
        return action(service.deleteTopicComment(form("topicId", topicId, "commentId", commentId,
                "planclassesId", planclassesId, "classesId", classesId)));
    }

    /** The student's like state of the topic, kept on the topic that the screens toggle from. */
    public RxObservable<TopicVO> isTopicZaned(TopicVO topic) {
        // Only a reply that passes check reaches doOnNext and updates the topic.
        return ok(service.isTopicZaned(form("topicId", topic.getId(), "planclassesId", topic.getPlanclassesId(),
                "classesId", topic.getClassesId()))).doOnNext(vo -> topic.setZaned(vo.getZaned()));
    }

    /** The topic's like and comment counts, kept on the topic that the screens redraw from. */
    public RxObservable<TopicVO> getTopicCommentZan(TopicVO topic) {
        return ok(service.getTopicCommentZan(form("topicId", topic.getId(), "planclassesId", topic.getPlanclassesId(),
                "classesId", topic.getClassesId()))).doOnNext(vo -> {
            // All three values are copied onto the passed topic before the reply is emitted, so a
            // screen that redraws from the topic sees them at once.
            topic.setZanNum(vo.getZanNum());
            topic.setCommentNum(vo.getCommentNum());
            topic.setZaned(vo.getZaned());
        });
    }

    public RxObservable<BaseVO> addTopicZan(String topicId, String planclassesId, String classesId) {
        return action(service.addTopicZan(form("topicId", topicId, "planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<BaseVO> cancelTopicZan(String topicId, String planclassesId, String classesId) {
        return action(service.cancelTopicZan(form("topicId", topicId, "planclassesId", planclassesId, "classesId", classesId)));
    }

    /** Uploads the pictures of a comment; their addresses come back in order. */
    public RxObservable<List<String>> uploadImages(AppCompatActivity activity, List<String> images, String topicId) {
        if (images == null || images.isEmpty()) {
            return RxObservable.just(new ArrayList<String>());
        }
        // All pictures go in one request. The reply's url is a single comma-separated text, which
        // is split back into a list.
        return io(service.uploadTopicPhoto(files("file", images))
                .map(u -> Arrays.asList(RxTransformers.check(u).getUrl().split(","))));
    }

    public RxObservable<String> uploadAudio(String path, String topicId) {
        if (TextUtils.isEmpty(path)) {
            return RxObservable.just("");
        }
        // Same empty-path rule as uploadThemeAudio, posted to the topic audio action.
        return io(service.uploadTopicAudio(files("file", Collections.singletonList(path)))
                .map(u -> RxTransformers.check(u).getUrl()));
    }

    public RxObservable<List<CollectErrorClassVO>> getCollectFilterOptions(String userId, String classesId, int page, String knowId) {
        return list(service.getCollectFilterOptions(form("userId", userId, "classesId", classesId, "page", page, "knowId", knowId)));
    }

    /** The questions of one error or favourite set. */
    public RxObservable<List<CollectErrorClassVO>> getCollectList(String collectId) {
        return list(service.getCollectList(form("collectId", collectId)));
    }

    public RxObservable<BaseData<List<CollectErrorClassVO>>> getCollectList(String userId, String classesId, String knowId, int page,
                                                                        int type, int status, String words) {
        // Returned unchecked. type and status go as integer text, and a null words leaves the
        // search out.
        return io(service.getCollectList(form("userId", userId, "classesId", classesId, "knowId", knowId, "page", page,
                "type", type, "status", status, "words", words)));
    }

    public RxObservable<List<CollectErrorClassVO>> getCollectQues(ExamInfo examInfo, String type) {
        return list(service.getCollectQues(form("examId", examInfo.getId(), "classesId", examInfo.getClassesId(), "type", type)));
    }

    public RxObservable<CollectErrorClassVO> addCollectQue(String classesId, String knowId, String queId, String quizType, int type) {
        // Both this and collectQuestion post to addCollectQues. This one sends quizType, while
        // collectQuestion sends the user's answer instead.
        return data(service.addCollectQues(form("classesId", classesId, "knowId", knowId, "queId", queId, "quizType", quizType,
                "type", type)));
    }

    public RxObservable<CollectErrorClassVO> collectQuestion(String classesId, String knowId, String queId, String answer, int type) {
        return data(service.addCollectQues(form("classesId", classesId, "knowId", knowId, "queId", queId, "answer", answer,
                "type", type)));
    }

    public RxObservable<BaseVO> removeCollectQue(String id) {
        return action(service.removeCollectQue(form("id", id)));
    }

    public RxObservable<BaseVO> deleteCollect(String id) {
        return removeCollectQue(id);
    }

    // endregion

    // region exams

    public RxObservable<BaseVO> receiveExam(Map<String, String> params) {
        // receiveExam and submitExam post the same map to the same action.
        return action(service.receiveCaseQue(params));
    }

    public RxObservable<BaseVO> submitExam(Map<String, String> params) {
        return action(service.receiveCaseQue(params));
    }

    public RxObservable<BaseData<List<ExamInfo>>> getExamList(String planclassesId, String classesId, String status, String knowId,
                                                          String categoryType, int page, int limit, String keyWord, long time) {
        // Returned unchecked, so the caller reads the state and drives the paging. time goes as
        // its number text.
        return io(service.getWorkExamList(form("planclassesId", planclassesId, "classesId", classesId, "status", status,
                "knowId", knowId, "categoryType", categoryType, "page", page, "limit", limit, "keyWord", keyWord, "time", time)));
    }

    /**
     * The quizzes of the exam's paper (its "list"), numbered from 1, put into quizList. For a
     * class exam already handed in, info gets the counts of the student's answers (answered,
     * right) from the answer file.
     */
    public RxObservable<List<Quiz>> getExamQuizList(ExamInfo examInfo, ExamAnswerInfo info, List<Quiz> quizList, boolean isClassExam) {
        // The paper file is plain JSON fetched from storage, not a BaseData, so no check runs on
        // it.
        return io(service.getResponseBody(UrlUtils.getFullUrl(examInfo.getUrl())).map(body -> {
            JSONArray list = JSON.parseObject(body.string()).getJSONArray("list");
            // quizList is the caller's own list. It is emptied and refilled in place, and the same
            // list is returned.
            quizList.clear();
            for (int i = 0; list != null && i < list.size(); i++) {
                Quiz quiz = QuizViewFactory.createQuiz(examInfo.getId(), list.getJSONObject(i));
                if (quiz != null) {
                    // Entries that createQuiz cannot turn into a quiz are skipped, and numbering
                    // counts only the kept quizzes. Example: if the second of three entries gives
                    // null, the other two get numbers 1 and 2.
                    quiz.setIndex(quizList.size() + 1);
                    quizList.add(quiz);
                }
            }
            // totalNum counts the kept quizzes, not the raw entries.
            info.setTotalNum(quizList.size());
            if (isClassExam && !TextUtils.isEmpty(examInfo.getStuAnswerUrl())) {
                // The answer file is fetched with a blocking call inside this map. The quiz list
                // is emitted only after that file has been read.
                String answers = service.getResponseBody(UrlUtils.getFullUrl(examInfo.getStuAnswerUrl()))
                        .toRx().blockingFirst().string();
                // The answers' list is read as text and parsed again, so it is accepted whether it
                // is stored as a JSON array or as a text holding one.
                JSONArray given = JSON.parseArray(JSON.parseObject(answers).getString("list"));
                int complete = 0, right = 0;
                for (int i = 0; given != null && i < given.size(); i++) {
                    JSONObject answer = given.getJSONObject(i);
                    if (!TextUtils.isEmpty(answer.getString("userAnswer"))) complete++;
                    // An answer counts as complete when userAnswer is not empty, and as right when
                    // isRight is "Y"; the two counts are separate. Example: three answers with
                    // text, two marked Y, give complete 3 and right 2.
                    if ("Y".equals(answer.getString("isRight"))) right++;
                }
                info.setCompleteNum(complete);
                info.setRightNum(right);
            }
            return quizList;
        }));
    }

    /** A JSON file of the storage, from its backup address when the first can't be read. */
    public RxObservable<JSONObject> getQuizResource(String url, String backUpUrl) {
        // Both the main and the backup address are made full by UrlUtils.
        RxObservable<JSONObject> main = io(service.getResponseBody(UrlUtils.getFullUrl(url)).map(body -> JSON.parseObject(body.string())));
        if (TextUtils.isEmpty(backUpUrl)) {
            return main;
        }
        // Any error from the first fetch or parse switches to the backup, not just a missing file.
        // A failure of the backup ends the stream.
        return main.onErrorResumeNext(e -> io(service.getResponseBody(UrlUtils.getFullUrl(backUpUrl)).map(body -> JSON.parseObject(body.string()))));
    }

    /** The quiz in the JSON file at url. */
    public RxObservable<Quiz> getQuiz(String url) {
        // Quizzes read this way carry an empty exam id.
        return getQuizResource(url, null).map(json -> QuizViewFactory.createQuiz("", json));
    }

    /** The quiz of a class topic (a case analysis), read from the topic's file. */
    public RxObservable<Quiz> getQuiz(TopicVO topic, com.zaldaza.android.exam.model.Exam exam) {
        return getQuizResource(topic.getUrl(), topic.getBackUpUrl()).map(json -> QuizViewFactory.createQuiz(exam.getId(), json));
    }

    public RxObservable<List<ChapterVo>> getChapterKnowList(String planclassesId, String classesId) {
        return baseList(service.queryChapterKnowTree(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<List<ChapterVo>> getChapterList(String planclassesId, String classesId) {
        return getChapterKnowList(planclassesId, classesId);
    }

    public RxObservable<ExamReceive> getExamRank(ExamInfo examInfo) {
        return ok(service.getExamRank(form("examId", examInfo.getId())));
    }

    public RxObservable<BehaveVO> getExamReceive(ExamInfo examInfo) {
        return data(service.getBehaveReceive(form("examId", examInfo.getId())));
    }

    public RxObservable<DailyExamInfo> getDailyExam(String planclassesId, String classesId) {
        return ok(service.getDailyTraining(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<DailyExamInfo> getTrainingStats() {
        return ok(service.getDailyTrainingStuNum(form()));
    }

    public RxObservable<List<DailyExamInfo>> getDailyExamHistory(int page, int limit) {
        return baseList(service.findDailyTraining(form("page", page, "limit", limit)));
    }

    public RxObservable<BaseVO> commitDailyExam(Map<String, String> params) {
        return action(service.updateDailyTraining(params));
    }

    /**
     * The quizzes of a daily exercise, read from its question files in order; the paper is kept on
     * the device (ExamCacheManager) so the exercise opens again from there.
     */
    public RxObservable<List<Quiz>> getDailyExamQuizzes(DailyExamInfo dailyExamInfo, boolean showAnalysis, ExamAnswerInfo info) {
        // The paper is handed to ExamCacheManager before the quizzes are numbered and counted.
        return getDailyQuizzes(dailyExamInfo).map(quizzes -> {
            ExamCacheManager.getInstance().saveQuizList(dailyExamInfo.getId(), quizzes);
            return countDailyQuizzes(quizzes, showAnalysis, info);
        });
    }

    /** The kept quizzes of a daily exercise with the answers kept for them (by quiz id). */
    public RxObservable<List<Quiz>> getCachedDailyExamQuizzes(String id, List<Quiz> list, boolean showAnalysis,
                                                             Map<String, String> doneQuestions, ExamAnswerInfo info) {
        // No request is made here and io is not applied, so fromCallable runs on the subscribing
        // thread.
        return RxObservable.fromCallable(() -> {
            Map<String, UserAnswer> answers = new HashMap<>();
            // Questions with an empty answer are left out of the map, so they get no answer bound.
            for (Map.Entry<String, String> done : doneQuestions.entrySet()) {
                if (!TextUtils.isEmpty(done.getValue())) {
                    UserAnswer answer = new UserAnswer();
                    answer.setId(done.getKey());
                    answer.setAnswer(done.getValue());
                    answers.put(done.getKey(), answer);
                }
            }
            for (Quiz quiz : list) {
                QuizViewFactory.bindAnswer(quiz, answers);
            }
            return countDailyQuizzes(list, showAnalysis, info);
        });
    }

    /** A daily exercise handed in before: its quizzes with the answers of its result file. */
    public RxObservable<List<Quiz>> getHistoryDailyExamQuizzes(DailyExamInfo dailyExamInfo, boolean showAnalysis, ExamAnswerInfo info) {
        return getDailyQuizzes(dailyExamInfo).concatMap(quizzes -> {
            // Without a result file, the quizzes are counted just as they were fetched.
            if (TextUtils.isEmpty(dailyExamInfo.getResultUrl())) {
                return RxObservable.just(countDailyQuizzes(quizzes, showAnalysis, info));
            }
            return getQuizResource(dailyExamInfo.getResultUrl(), null).map(result -> {
                JSONArray given = JSON.parseArray(result.getString("list"));
                Map<String, UserAnswer> answers = new HashMap<>();
                for (int i = 0; given != null && i < given.size(); i++) {
                    UserAnswer answer = new UserAnswer();
                    answer.setId(given.getJSONObject(i).getString("id"));
                    answer.setAnswer(given.getJSONObject(i).getString("userAnswer"));
                    // Empty answers are dropped, the same way as for the kept exercise.
                    if (!TextUtils.isEmpty(answer.getAnswer())) {
                        answers.put(answer.getId(), answer);
                    }
                }
                for (Quiz quiz : quizzes) {
                    QuizViewFactory.bindAnswer(quiz, answers);
                }
                return countDailyQuizzes(quizzes, showAnalysis, info);
            });
        });
    }

    private RxObservable<List<Quiz>> getDailyQuizzes(DailyExamInfo dailyExamInfo) {
        // Each entry of getList is one question file. concatMap fetches them one after another, so
        // the quizzes follow the list's order, and any failed file fails the whole exercise.
        return RxObservable.fromIterable(dailyExamInfo.getList())
                .concatMap(url -> getQuizResource(url, null).map(json -> QuizViewFactory.createQuiz(dailyExamInfo.getId(), json)))
                .toList();
    }

    /** Numbers the quizzes from 1; info gets the counts (all, answered, right). */
    private static List<Quiz> countDailyQuizzes(List<Quiz> quizzes, boolean showAnalysis, ExamAnswerInfo info) {
        int complete = 0, right = 0;
        for (int i = 0; i < quizzes.size(); i++) {
            Quiz quiz = quizzes.get(i);
            quiz.setIndex(i + 1);
            // showAnalysis sets both the analysis display and the answer display.
            quiz.setShowAnalysis(showAnalysis);
            quiz.setShowAnswer(showAnalysis);
            if (quiz.isSolved()) complete++;
            if (quiz.isRight()) right++;
        }
        // Example: 10 quizzes, 7 solved and 5 right, give total 10, complete 7 and right 5.
        info.setTotalNum(quizzes.size());
        info.setCompleteNum(complete);
        info.setRightNum(right);
        return quizzes;
    }

    // endregion

    // region live lessons

    public RxObservable<List<LiveVo>> getLiveList(String planclassesId, String classesId) {
        return list(service.getLiveList(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<List<LiveVo>> getLiveList(String loadType, String startTime, String courseId, String planclassesId) {
        // loadType is sent under the name type. A null start time or course id is left out.
        return list(service.getLiveList(form("type", loadType, "startTime", startTime, "courseId", courseId, "planclassesId", planclassesId)));
    }

    /** The lives starting between the two times (both included). */
    public RxObservable<List<LiveVo>> getLiveList(Date startTime, Date endTime) {
        // Both times go through TimeUtils.format and are sent as beginTime and endTime.
        return list(service.getLiveList(form("beginTime", TimeUtils.format(startTime), "endTime", TimeUtils.format(endTime))));
    }

    public RxObservable<LiveVo> getLiveInfo(String liveId) {
        return ok(service.getActivityInfo(form("id", liveId)));
    }

    public RxObservable<LiveVo> getLiveInfo(LearningData learningData) {
        // The learning record's activity id is used as the live id.
        return getLiveInfo(learningData.getActivityId());
    }

    public RxObservable<LiveVo> getLivePlayInfo(LiveVo liveVo) {
        return ok(service.getActivityStatus(form("id", liveVo.getId())));
    }

    public RxObservable<List<KnowledgePoint>> getKnowledgePoints(String scheduleId, String planclassesId, String classesId,
                                                                 int page, int limit) {
        // The schedule and class ids pick the video; page and limit go as text.
        return list(service.getVideoKnowledge(form("scheduleId", scheduleId, "planclassesId", planclassesId,
                "classesId", classesId, "page", page, "limit", limit)));
    }

    public RxObservable<List<InvitingCardVO>> getInvitingCards(String classesId, String scheduleId) {
        return list(service.getShareTemplate(form("classesId", classesId, "scheduleId", scheduleId)));
    }

    public RxObservable<InvitingCardVO> getInvitingCard(String punchId, String taskId) {
        return ok(service.getDailyCardDtl(form("punchId", punchId, "taskId", taskId)));
    }

    public RxObservable<ShareInfo> getShareInfo(String id, String type, String planclassesId, String classesId) {
        return data(service.getShareInfo(form("id", id, "type", type, "planclassesId", planclassesId, "classesId", classesId)));
    }

    public void increaseCount(String liveId, String field) {
        // Fire-and-forget. updateLiveCount sends this same call.
        fire(service.addVideoInfoNum(form("id", liveId, "field", field)));
    }

    public void updateLiveCount(String liveId, String field) {
        increaseCount(liveId, field);
    }

    /** Posts a chat message to the room of its schedule (the message's "from"). */
    public RxObservable<BaseVO> sendChatMessage(com.zaldaza.im.model.ZYChatMessage m) {
        // The message's from value is posted as the schedule id, and its sender's id and name as
        // the user fields.
        return action(service.addChatMessage(form("scheduleId", m.getFrom(), "content", m.getBody(), "type", m.getSysType(),
                "userId", m.getCid(), "userName", m.getCname(), "time", m.getCtime())));
    }

    public void saveChatText(String liveId, String scheduleId, String stuName, String text, long time) {
        fire(service.saveChatText(form("id", liveId, "scheduleId", scheduleId, "stuName", stuName, "content", text, "time", time)));
    }

    public void saveWatchTime(long time, String scheduleId, String classesId) {
        // The form is copied into a map of Object values, which is the type saveLiveWatchInfo
        // takes. Null entries were already removed by form().
        fire(service.saveLiveWatchInfo(new LinkedHashMap<String, Object>(form("time", time, "scheduleId", scheduleId,
                "classesId", classesId))));
    }

    public void saveLastPlayTime(LiveVo liveVo, long lastPlayTime) {
        fire(service.saveLastWatchTime(form("id", liveVo.getId(), "scheduleId", liveVo.getScheduleId(), "time", lastPlayTime)));
    }

    /** Starts the trial of a live lesson. */
    public void useTrial(String planclassesId, String classesId, String scheduleId) {
        // Fire-and-forget, so the caller is not told the outcome.
        fire(service.checkCourseTimes(form("planclassesId", planclassesId, "classesId", classesId, "scheduleId", scheduleId)));
    }

    /** Pays a reward through WeChat: the server's order becomes the WeChat pay request. */
    public RxObservable<PayReq> createWechatPay(LiveVo liveVo, Double reward) {
        // The reward goes as its decimal text, e.g. 5.0. A null reward leaves money out of the
        // form.
        return ok(service.topayWechat(form("id", liveVo.getId(), "money", reward))).map(vo -> {
            PayReq req = new PayReq();
            // The app id comes from AppConfig, not from the reply. The other fields are copied
            // from the checked server order.
            req.appId = AppConfig.getWeixinAppId();
            req.partnerId = vo.getPartnerId();
            req.prepayId = vo.getPrepayId();
            req.packageValue = vo.getPackageValue();
            req.nonceStr = vo.getNonceStr();
            req.timeStamp = vo.getTimeStamp();
            req.sign = vo.getSign();
            return req;
        });
    }

    // endregion

    // region interviews

    public RxObservable<BaseData<InterviewDetail>> getInterviewDetail(String planclassesId, String classesId, String interviewId) {
        // Returned unchecked as BaseData.
        return io(service.getInterviewDetail(planclassesId, classesId, interviewId));
    }

    public RxObservable<List<Interview>> getInterviewList(String courseType, String classesIds, String planclassesId, int page, int limit) {
        return list(service.getInterviewByPlanclasses(form("courseType", courseType, "classesIds", classesIds,
                "planclassesId", planclassesId, "page", page, "limit", limit)));
    }

    public RxObservable<BaseData<List<InterviewComment>>> interviewReplyList(Map<String, Object> params) {
        // interviewReplyList and addInterviewVideo return the service reply as it comes, with
        // neither io nor check.
        return service.interviewReplyList(params);
    }

    public RxObservable<BaseData<Map<String, String>>> addInterviewVideo(String interviewId, String plVid) {
        return service.addInterviewVideo(interviewId, plVid);
    }

    public RxObservable<Map<String, String>> replyInterview(String json) {
        // The json text is posted as one value, and the reply's map is unwrapped after check.
        return data(service.replyInterview(json));
    }

    /** Uploads the media of an interview answer; their addresses come back. */
    public RxObservable<List<BaseUrl>> uploadFiles(Context context, List<BaseMedia> medias, String interviewId) {
        if (medias == null || medias.isEmpty()) {
            return RxObservable.just(new ArrayList<BaseUrl>());
        }
        List<String> paths = new ArrayList<>();
        // All media paths are uploaded in a single request, under the one field name file.
        for (BaseMedia media : medias) {
            paths.add(media.getPath());
        }
        return io(service.addInterviewFile(files("file", paths)).map(d -> {
            List<BaseUrl> urls = new ArrayList<>();
            // The reply's data is a map, and the addresses are taken from its values in the order
            // the map returns them.
            for (String url : RxTransformers.check(d).getData().values()) {
                urls.add(new BaseUrl(url));
            }
            return urls;
        }));
    }

    public RxObservable<List<BaseUrl>> uploadMedia(Context context, List<BaseMedia> medias, String interviewId) {
        return uploadFiles(context, medias, interviewId);
    }

    // endregion

    // region distribution (course links sold by students)

    public RxObservable<DistributionVO> getMyCommission() {
        // The distribution methods unwrap each DistributionVO or list from BaseData after check.
        return data(service.getMyCommission(form()));
    }

    public RxObservable<DistributionVO> getWxBindInfo() {
        return data(service.getWxBindInfo(form()));
    }

    public RxObservable<DistributionVO> unbindWx() {
        return data(service.unWxBindInfo(form()));
    }

    public RxObservable<DistributionVO> getShareLinkData(String shareId) {
        return data(service.getShareSaleDetail(shareId));
    }

    public RxObservable<DistributionVO> shareSaleSuccess(String shareId) {
        return data(service.shareSaleSuccess(form("shareId", shareId)));
    }

    public RxObservable<List<DistributionVO>> getDistributionContentList() {
        return list(service.getShareCourse(form()));
    }

    public RxObservable<List<DistributionVO>> getDistributionRecordList(int page, int limit) {
        return list(service.getMyShareCourse(form("page", page, "limit", limit)));
    }

    public RxObservable<List<DistributionVO>> getCommissionList(int page, int limit) {
        return list(service.getMyCommissionList(form("page", page, "limit", limit)));
    }

    public RxObservable<DistributionVO> withdraw(String money) {
        // The money is sent as the caller's text, without being parsed.
        return data(service.withdrawalsMoney(form("money", money)));
    }

    public RxObservable<WXPayVO> getPayInfo(String shareId) {
        // The share order's WXPayVO is returned as it comes. Unlike createWechatPay, no PayReq is
        // built here.
        return data(service.topayShareOrder(form("shareId", shareId)));
    }

    // endregion
}
