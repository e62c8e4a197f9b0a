package com.zaldaza.univ.util;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowResInfo;
import com.zaldaza.android.model.ResUrl;
import com.zaldaza.android.model.TopicUrl;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.RxObservableCallAdapterFactory;
import com.zaldaza.univ.model.BaseDiscuss;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.ExperienceVO;
import com.zaldaza.univ.model.UnivExamReceive;
import com.zaldaza.univ.model.UnivScheduleVO;
import com.zaldaza.univ.model.UnivTopicCommentVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
 * The requests of the university edition, on the same backend as {@link ApiClient} (the base URL
 * setting). Each method builds the form of one action of {@link RxUnivService} and, where the
 * screens want it, checks the reply's state and unwraps its data on the io threads, results on
 * the main thread.
 */
public class UnivApi {

    private static UnivApi instance;

    private final RxUnivService service;

    private UnivApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(UnivApi::addSession)
                .build();
        service = new Retrofit.Builder()
                .client(client)
                .baseUrl(UrlUtils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxObservableCallAdapterFactory())
                .build()
                .create(RxUnivService.class);
    }

    public static synchronized UnivApi getInstance() {
        if (instance == null) {
            instance = new UnivApi();
        }
        return instance;
    }

    public static UnivApi getApi() {
        return getInstance();
    }

    /** The service itself, for callers that check the reply themselves. */
    public static RxUnivService getApiService() {
        return getInstance().service;
    }

    public static RxUnivService getThemeApi() {
        return getInstance().service;
    }

    /** Every request carries the session of the signed-in user, as ApiClient's do. */
    private static Response addSession(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = ME.getToken() == null ? "" : ME.getToken();
        String stuId = ME.getStuId() == null ? "" : ME.getStuId();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            builder.add("token", token).add("stuId", stuId);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else {
            request = request.newBuilder().header("token", token).header("stuId", stuId).build();
        }
        return chain.proceed(request);
    }

    // region reply handling

    static <T> RxObservable<T> io(RxObservable<T> observable) {
        return observable.compose(RxTransformers.ioToMain());
    }

    static <T extends BaseVO> RxObservable<T> ok(RxObservable<T> observable) {
        return io(observable.map(RxTransformers::check));
    }

    static <T> RxObservable<T> data(RxObservable<BaseData<T>> observable) {
        return io(observable.map(d -> RxTransformers.check(d).getData()));
    }

    static <T> RxObservable<List<T>> list(RxObservable<BaseData<List<T>>> observable) {
        return io(observable.map(d -> {
            List<T> items = RxTransformers.check(d).getData();
            return items == null ? new ArrayList<T>() : items;
        }));
    }

    static <T> RxObservable<List<T>> baseList(RxObservable<BaseList<T>> observable) {
        return io(observable.map(d -> {
            List<T> items = RxTransformers.check(d).getList();
            return items == null ? new ArrayList<T>() : items;
        }));
    }

    /** Form fields from name/value pairs; null values are left out. */
    static Map<String, String> form(Object... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put(String.valueOf(pairs[i]), String.valueOf(pairs[i + 1]));
            }
        }
        return map;
    }

    /** The file part of one upload. */
    static List<MultipartBody.Part> file(String path) {
        File file = new File(path);
        return Collections.singletonList(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
    }

    /** Sends a request nobody waits for; a failure is dropped. */
    private static void fire(RxObservable<?> observable) {
        observable.compose(RxTransformers.applySilentSchedulers()).subscribe();
    }

    // endregion

    // region classes, chapters and resources

    public RxObservable<List<ChapterVo>> getChapters(String planclassesId, String classesId) {
        return baseList(service.queryChapterKnowTree(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<KnowResInfo> getKnowResInfo(String planclassesId, String classesId, String knowId) {
        return ok(service.getAllResourceByKnow(form("planclassesId", planclassesId, "classesId", classesId, "knowId", knowId)));
    }

    /** The resources behind their storage addresses, in the order given. */
    public RxObservable<List<ResData>> getResList(List<ResUrl> urls) {
        if (urls == null || urls.isEmpty()) {
            return RxObservable.just(new ArrayList<ResData>());
        }
        return io(RxObservable.fromIterable(urls)
                .concatMap(u -> service.getOssResData(UrlUtils.getFullUrl(u.getUrl())))
                .toList());
    }

    /** The exams of a knowledge point, with the class they belong to filled in. */
    public RxObservable<List<ExamInfo>> getExamList(List<ExamInfo> exams, String planclassesId, String classesId,
                                                    String classesName, boolean isPreview, boolean isRandom) {
        List<ExamInfo> list = exams == null ? new ArrayList<ExamInfo>() : exams;
        for (ExamInfo exam : list) {
            exam.setPlanclassesId(planclassesId);
            exam.setClassesId(classesId);
            exam.setClassesName(classesName);
        }
        return RxObservable.just(list);
    }

    /** The topics behind their storage addresses, with the class they belong to filled in. */
    public RxObservable<List<TopicVO>> getTopicList(List<TopicUrl> urls, String planclassesId, String classesId) {
        if (urls == null || urls.isEmpty()) {
            return RxObservable.just(new ArrayList<TopicVO>());
        }
        return io(RxObservable.fromIterable(urls)
                .concatMap(u -> service.getOssTopic(UrlUtils.getFullUrl(u.getUrl())).map(topic -> {
                    topic.setPlanclassesId(planclassesId);
                    topic.setClassesId(classesId);
                    return topic;
                }))
                .toList());
    }

    /** The pages of a document: the list stored at its address. */
    public RxObservable<List<BaseExUrl>> getDocUrls(String url) {
        return baseList(service.getOssDocRes(UrlUtils.getFullUrl(url)));
    }

    /** Counts a visit of a video resource (experience points); nobody waits for the answer. */
    public void recordResourceVisit(Context context, String planclassesId, String classesId, String resId) {
        recordResVisit(context, planclassesId, classesId, resId);
    }

    /** Counts a visit of a resource (experience points); nobody waits for the answer. */
    public void recordResVisit(Context context, String planclassesId, String classesId, String resId) {
        fire(service.addExperiencelWater(form("planclassesId", planclassesId, "classesId", classesId,
                "resId", resId, "type", "res")));
    }

    public RxObservable<List<EBook>> getClassBooks(String classesId) {
        return baseList(service.getEbooksByClasses(form("classesId", classesId)));
    }

    // endregion

    // region homework and exams

    /** The homework or exams (by param's type and status) of a class, one page. */
    public RxObservable<List<ExamInfo>> getHomeWorkList(ExamInfo param, int page, int limit, String keyword, long timestamp) {
        return list(service.getWorkExamList(form("planclassesId", param.getPlanclassesId(),
                "classesId", param.getClassesId(), "chapterId", param.getChapterId(), "knowId", param.getKnowId(),
                "status", param.getStatus(), "type", param.getType(), "keyword", keyword,
                "page", page, "limit", limit, "time", timestamp)));
    }

    /** The quizzes of an exam with the student's answers; the answer counts go into info. */
    public RxObservable<List<Quiz>> getExamQuizzes(ExamInfo examInfo, boolean showAnalysis, ExamAnswerInfo info) {
        return ApiClient.getInstance().getExamQuizList(examInfo, info, new ArrayList<Quiz>(), true)
                .map(quizzes -> {
                    for (Quiz quiz : quizzes) {
                        quiz.setShowAnalysis(showAnalysis);
                    }
                    return quizzes;
                });
    }

    /**
     * Hands in the answers; the reply carries the grading and ranking. The quizzes are read again
     * with the graded answers, and the counts of the reply go into a new answer info.
     */
    public RxObservable<UnivExamReceive> commitExam(Map<String, String> param, ExamInfo examInfo) {
        Map<String, String> fields = new LinkedHashMap<>(param);
        fields.putAll(form("examId", examInfo.getId(), "planclassesId", examInfo.getPlanclassesId(),
                "classesId", examInfo.getClassesId(), "scheduleId", examInfo.getScheduleId(),
                "knowId", examInfo.getKnowId(), "type", examInfo.getType()));
        return data(service.receiveExam(fields)).flatMap(receive -> {
            ExamAnswerInfo info = receive.getInfo() != null ? receive.getInfo() : new ExamAnswerInfo();
            receive.setInfo(info);
            if (receive.getData() != null) {
                return RxObservable.just(receive);
            }
            if (!TextUtils.isEmpty(receive.getUrl())) {
                examInfo.setStuAnswerUrl(receive.getUrl());
            }
            return getExamQuizzes(examInfo, true, info).map(quizzes -> {
                receive.setData(quizzes);
                return receive;
            });
        });
    }

    /** The ranking of an exam the student handed in. */
    public RxObservable<UnivExamReceive> fetchExamReceive(ExamInfo examInfo) {
        return ok(service.getExamRank(form("examId", examInfo.getId(), "planclassesId", examInfo.getPlanclassesId(),
                "classesId", examInfo.getClassesId())));
    }

    // endregion

    // region sign in, notices, experience

    public RxObservable<List<UnivScheduleVO>> getSignSchedules(int page, int limit) {
        return baseList(service.getScheduleList(form("page", page, "limit", limit)));
    }

    /** Signs in to the lesson open for signing now. */
    public RxObservable<UnivScheduleVO> signLastSchedule() {
        return ok(service.signLastSchedule(form()));
    }

    public RxObservable<List<ClassMsg>> getClassMsgList(int page, int limit, String semesterId) {
        return list(service.getClassesMessageList(form("page", page, "limit", limit, "semesterId", semesterId)));
    }

    public RxObservable<ExperienceVO> getExperience(String planclassesId, String classesId) {
        return data(service.getExperience(form("planclassesId", planclassesId, "classesId", classesId)));
    }

    public RxObservable<BaseVO> submitFeedback(String content) {
        return ok(service.feedBack(form("content", content)));
    }

    // endregion

    // region topics: comments and their uploads

    public RxObservable<List<UnivTopicCommentVO>> findComments(String topicId, String role, String planclassesId,
                                                               int page, int limit) {
        return baseList(service.findTopicComments(form("topicId", topicId, "role", role,
                "planclassesId", planclassesId, "page", page, "limit", limit)));
    }

    public RxObservable<UnivTopicCommentVO> addComment(UnivTopicCommentVO comment, String planclassesId, String classesId) {
        return ok(service.addTopicComment(form("topicId", comment.getTopicId(), "content", comment.getContent(),
                "photos", TextUtils.join(",", urls(comment.getPhotoList())), "audio", comment.getAudio(),
                "duration", comment.getDuration(), "replyCommentId", comment.getReplyCommentId(),
                "replyUserId", comment.getReplyUserId(), "replyUserName", comment.getReplyUserName(),
                "replyContent", comment.getReplyContent(), "planclassesId", planclassesId, "classesId", classesId)));
    }

    /** Uploads the pictures of a comment one by one; their addresses come back in order. */
    public RxObservable<List<BaseUrl>> uploadPhotos(AppCompatActivity activity, List<String> photos, String topicId) {
        if (photos == null || photos.isEmpty()) {
            return RxObservable.just(new ArrayList<BaseUrl>());
        }
        return io(RxObservable.fromIterable(photos)
                .concatMap(path -> service.uploadTopicPhoto(file(path)).map(RxTransformers::check))
                .toList());
    }

    /** Uploads the voice of a comment; no voice gives an empty address. */
    public RxObservable<BaseUrl> uploadAudio(String path, String topicId) {
        if (TextUtils.isEmpty(path)) {
            return RxObservable.just(new BaseUrl(""));
        }
        return ok(service.uploadTopicAudio(file(path)));
    }

    private static List<String> urls(List<BaseUrl> list) {
        List<String> urls = new ArrayList<>();
        if (list != null) {
            for (BaseUrl url : list) {
                urls.add(url.getUrl());
            }
        }
        return urls;
    }

    // endregion

    // region class discussion

    public RxObservable<List<DiscussVO>> getDiscussList(String userId, int page, int limit) {
        return baseList(service.findUserThemes(form("userId", userId, "page", page, "limit", limit)));
    }

    public RxObservable<DiscussVO> addDiscuss(DiscussVO vo) {
        return ok(service.addTheme(form("title", vo.getTitle(), "content", vo.getContent(),
                "moduleId", vo.getClassesId(), "classesId", vo.getClassesId(), "planclassesId", vo.getPlanclassesId(),
                "type", vo.getType(), "photos", TextUtils.join(",", urls(vo.getPhotoList())), "audio", vo.getAudio(),
                "duration", vo.getDuration(), "referInfo", vo.getReferInfo())));
    }

    /** Uploads the pictures of a post one by one; their addresses come back in order. */
    public RxObservable<List<BaseUrl>> uploadImages(AppCompatActivity activity, List<String> paths, DiscussVO vo) {
        if (paths == null || paths.isEmpty()) {
            return RxObservable.just(new ArrayList<BaseUrl>());
        }
        return io(RxObservable.fromIterable(paths)
                .concatMap(path -> service.uploadThemePhoto(file(path)).map(RxTransformers::check))
                .toList());
    }

    /** Uploads the voice of a post; no voice gives an empty address. */
    public RxObservable<BaseUrl> uploadVoice(String path, DiscussVO vo) {
        if (TextUtils.isEmpty(path)) {
            return RxObservable.just(new BaseUrl(""));
        }
        return ok(service.uploadThemeAudio(file(path)));
    }

    /** One post, read by its id; each read counts as a view. */
    public RxObservable<DiscussVO> getDiscuss(String themeId) {
        return ok(service.findThemeById(form("themeId", themeId)))
                .doOnNext(read -> fire(service.addWatchNum(form("themeId", themeId)))).map(BaseDiscuss::getTheme);
    }

    public RxObservable<List<DiscussComment>> getDiscussComments(String themeId, int page, int limit) {
        return baseList(service.findComment(form("themeId", themeId, "page", page, "limit", limit)));
    }

    /** Comments on a post, or (reply given) answers a comment of it. */
    public RxObservable<DiscussComment> addDiscussComment(String themeId, String content, DiscussComment reply) {
        return ok(service.addComment(form("themeId", themeId, "content", content,
                "replyCommentId", reply == null ? null : reply.getId(),
                "replyUserId", reply == null ? null : reply.getUserId(),
                "replyUserName", reply == null ? null : reply.getUserName(),
                "replyContent", reply == null ? null : reply.getContent())));
    }

    public RxObservable<BaseVO> praiseDiscuss(String themeId, boolean praise) {
        Map<String, String> fields = form("themeId", themeId);
        return ok(praise ? service.zan(fields) : service.cancelZan(fields));
    }

    public RxObservable<BaseVO> deleteDiscuss(String themeId) {
        return ok(service.deleteTheme(form("themeId", themeId)));
    }

    public RxObservable<BaseVO> deleteDiscussComment(String commentId) {
        return ok(service.deleteComment(form("commentId", commentId)));
    }

    /** Reports an image (1), post (2), post comment (3) or topic comment (4) for a reason. */
    public RxObservable<BaseVO> reportContent(String userId, int contentType, String imageUrl, String content,
                                              String reasonType) {
        return ok(service.report(form("userId", userId, "contentType", contentType, "imageUrl", imageUrl,
                "content", content, "reasonType", reasonType)));
    }

    // endregion
}
