/*
 * Declares the app's HTTP calls for Retrofit, each returning an RxObservable of the decoded
 * response. Most are form-encoded POSTs to relative paths on reciprocal.html, studentApi.html or
 * socialApi.html, where the query string names the action and a field map becomes the form body.
 * findThemeByClasses alone takes Object map values, which Retrofit turns into strings with its
 * string converter. Upload calls are multipart and take prepared MultipartBody parts, while the
 * GET calls take a complete URL through @Url and parse the JSON body into the declared type.
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.zaldaza.univ.util;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowResInfo;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.RxObservable;
import okhttp3.MultipartBody;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.univ.model.BaseDiscuss;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.ExperienceVO;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.model.UnivExamReceive;
import com.zaldaza.univ.model.UnivScheduleVO;
import com.zaldaza.univ.model.UnivTopicCommentVO;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from the annotations; the RxObservable return type needs a
 * call adapter able to produce it, and each result type needs a converter.
 */
public interface RxUnivService {

    /**
     * The map's entries are sent as form fields, so its keys have to be the server's parameter
     * names.
     */
    @POST("reciprocal.html?getAllResourceByKnow")
    @FormUrlEncoded
    RxObservable<KnowResInfo> getAllResourceByKnow(@FieldMap Map<String, String> map);


    @GET
    RxObservable<TopicVO> getOssTopic(@Url String url);

    /**
     * Returns the body as an untyped fastjson JSONObject for callers that read its fields
     * themselves.
     */
    @GET
    RxObservable<JSONObject> getOssJson(@Url String url);

    /**
     * The body is decoded as a BaseList of BaseExUrl entries.
     */
    @GET
    RxObservable<BaseList<BaseExUrl>> getOssDocRes(@Url String url);

    /**
     * The body has to be a JSON object whose string keys map to arrays of UserAnswer.
     */
    @GET
    RxObservable<Map<String, List<UserAnswer>>> getOssHistoryExam(@Url String url);

    /**
     * Decodes one ResData object from the given URL.
     */
    @GET
    RxObservable<ResData> getOssResData(@Url String url);

    /**
     * 查询当前最新版本
     */
    @POST("reciprocal.html?getAppInfo")
    @FormUrlEncoded
    RxObservable<AppInfo> getAppInfo(@FieldMap Map<String, String> map);

    /**
     * 意见反馈接口
     */
    @POST("reciprocal.html?advice")
    @FormUrlEncoded
    RxObservable<BaseVO> feedBack(@FieldMap Map<String, String> map);

    /**
     * 查询知识树
     */
    @POST("reciprocal.html?queryChapterKnowTree")
    @FormUrlEncoded
    RxObservable<BaseList<ChapterVo>> queryChapterKnowTree(@FieldMap Map<String, String> map);

    /**
     * Form fields in, result wrapped in a BaseData of UnivExamReceive.
     */
    @POST("reciprocal.html?receiveExam")
    @FormUrlEncoded
    RxObservable<BaseData<UnivExamReceive>> receiveExam(@FieldMap Map<String, String> map);

    /**
     * 考试排名
     */
    @POST("reciprocal.html?getExamRank")
    @FormUrlEncoded
    RxObservable<UnivExamReceive> getExamRank(@FieldMap Map<String, String> map);

    /**
     * 历史记录
     */
    @POST("reciprocal.html?getHistoryExam")
    @FormUrlEncoded
    RxObservable<BaseExUrl> getHistoryExam(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     */
    @POST("reciprocal.html?modifyPass")
    @FormUrlEncoded
    RxObservable<BaseVO> resetPass(@FieldMap Map<String, String> map);

    /**
     * 获取学校下所有的班级
     */
    @POST("studentApi.html?getPlanclasses")
    @FormUrlEncoded
    RxObservable<BaseList<UnivClassVO>> getPlanclasses(@FieldMap Map<String, String> map);

    /**
     * 获取日程
     */
    @POST("studentApi.html?getScheduleList")
    @FormUrlEncoded
    RxObservable<BaseList<UnivScheduleVO>> getScheduleList(@FieldMap Map<String, String> map);

    /**
     * 日程签到
     */
    @POST("studentApi.html?signLastSchedule")
    @FormUrlEncoded
    RxObservable<UnivScheduleVO> signLastSchedule(@FieldMap Map<String, String> map);

    /**
     * 获取积分
     */
    @POST("studentApi.html?getExperience")
    @FormUrlEncoded
    RxObservable<BaseData<ExperienceVO>> getExperience(@FieldMap Map<String, String> map);

    /**
     * 积分明细
     */
    @POST("studentApi.html?findUserExperiencelDetail")
    @FormUrlEncoded
    RxObservable<BaseData<ExperienceVO>> findUserExperiencelDetail(@FieldMap Map<String, String> map);

    /**
     * 查询作业考试
     */
    @POST("studentApi.html?getWorkExamList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ExamInfo>>> getWorkExamList(@FieldMap Map<String, String> map);

    /**
     * 增加积分流水
     */
    @POST("studentApi.html?addExperiencelWater")
    @FormUrlEncoded
    RxObservable<BaseVO> addExperiencelWater(@FieldMap Map<String, String> map);

    /**
     * 上传用户头像
     */
    @POST("studentApi.html?changeFace")
    @Multipart
    RxObservable<BaseExUrl> changeFace(@Part List<MultipartBody.Part> parts);

    /**
     * 公共社区创建主题
     */
    @POST("socialApi.html?addTheme")
    @FormUrlEncoded
    RxObservable<DiscussVO> addTheme(@FieldMap Map<String, String> map);

    /**
     * 公共社区删除主题
     */
    @POST("socialApi.html?deleteTheme")
    @FormUrlEncoded
    RxObservable<BaseVO> deleteTheme(@FieldMap Map<String, String> map);

    /**
     * 上传用图片
     */
    @POST("socialApi.html?uploadThemePhoto")
    @Multipart
    RxObservable<BaseUrl> uploadThemePhoto(@Part List<MultipartBody.Part> parts);

    /**
     * 上传音频
     */
    @POST("socialApi.html?uploadThemeAudio")
    @Multipart
    RxObservable<BaseUrl> uploadThemeAudio(@Part List<MultipartBody.Part> parts);

    /**
     * 查询主题列表
     */
    @POST("socialApi.html?findThemeByClasses")
    @FormUrlEncoded
    RxObservable<BaseData<List<DiscussVO>>> findThemeByClasses(@FieldMap Map<String, Object> map);

    /**
     * 根据id查询主题
     */
    @POST("socialApi.html?findThemeById")
    @FormUrlEncoded
    RxObservable<BaseDiscuss> findThemeById(@FieldMap Map<String, String> map);

    /**
     * Form-encoded like its neighbours; the response is decoded as a BaseList of DiscussVO.
     */
    @POST("socialApi.html?findUserThemes")
    @FormUrlEncoded
    RxObservable<BaseList<DiscussVO>> findUserThemes(@FieldMap Map<String, String> map);

    /**
     * 添加阅读次数
     */
    @POST("socialApi.html?addWatchNum")
    @FormUrlEncoded
    RxObservable<BaseVO> addWatchNum(@FieldMap Map<String, String> map);

    /**
     * 查询主题下评论列表
     */
    @POST("socialApi.html?findComment")
    @FormUrlEncoded
    RxObservable<BaseList<DiscussComment>> findComment(@FieldMap Map<String, String> map);

    /**
     * 评论
     */
    @POST("socialApi.html?addComment")
    @FormUrlEncoded
    RxObservable<DiscussComment> addComment(@FieldMap Map<String, String> map);

    /**
     * 赞
     */
    @POST("socialApi.html?zan")
    @FormUrlEncoded
    RxObservable<BaseVO> zan(@FieldMap Map<String, String> map);

    /**
     * 取消赞
     */
    @POST("socialApi.html?cancelZan")
    @FormUrlEncoded
    RxObservable<BaseVO> cancelZan(@FieldMap Map<String, String> map);

    /**
     * 删除评论
     */
    @POST("socialApi.html?deleteComment")
    @FormUrlEncoded
    RxObservable<BaseVO> deleteComment(@FieldMap Map<String, String> map);

    /**
     * 查询当前主题是否点赞了
     */
    @POST("socialApi.html?isThemeZan")
    @FormUrlEncoded
    RxObservable<DiscussVO> isThemeZan(@FieldMap Map<String, String> map);

    /**
     * 查询学生的学期信息
     */
    @POST("studentApi.html?getStuAllSemester")
    @FormUrlEncoded
    RxObservable<BaseData<List<SemesterVO>>> getStuAllSemester(@FieldMap Map<String, String> map);

    /**
     * 查询评论详情
     */
    @POST("studentApi.html?findComment")
    @FormUrlEncoded
    RxObservable<BaseList<UnivTopicCommentVO>> findTopicComments(@FieldMap Map<String, String> map);

    /**
     * 给企划、阶段、班级、课程、单元、知识点、评论题目
     */
    @POST("studentApi.html?addTopicComment")
    @FormUrlEncoded
    RxObservable<UnivTopicCommentVO> addTopicComment(@FieldMap Map<String, String> map);

    /**
     * 上传有关题目图片
     */
    @Multipart
    @POST("studentApi.html?uploadTopicPhoto")
    RxObservable<BaseUrl> uploadTopicPhoto(@Part List<MultipartBody.Part> extras);

    /**
     * 上传题目语言的视频地址
     */
    @Multipart
    @POST("studentApi.html?uploadTopicAudio")
    RxObservable<BaseUrl> uploadTopicAudio(@Part List<MultipartBody.Part> extras);

    /**
     * 查询我提出的评论
     */
    @POST("socialApi.html?findMyComments")
    @FormUrlEncoded
    RxObservable<BaseList<DiscussComment>> findMyComments(@FieldMap Map<String, String> map);

    /**
     * 查询我主题的评论
     */
    @POST("socialApi.html?findReplyMyComments")
    @FormUrlEncoded
    RxObservable<BaseList<DiscussComment>> findReplyMyComments(@FieldMap Map<String, String> map);

    /**
     * 修改个人信息
     */
    @POST("studentApi.html?modifyUserInfo")
    @FormUrlEncoded
    RxObservable<BaseVO> modifyUserInfo(@FieldMap Map<String, String> map);

    /**
     * 查看班级公共消息
     */
    @POST("studentApi.html?getClassesMessageList")
    @FormUrlEncoded
    RxObservable<BaseData<List<ClassMsg>>> getClassesMessageList(@FieldMap Map<String, String> map);

    /**
     * 查看电子书
     */
    @POST("studentApi.html?getEbooksByClasses")
    @FormUrlEncoded
    RxObservable<BaseList<EBook>> getEbooksByClasses(@FieldMap Map<String, String> map);

    /**
     * Form fields in, decoded as BaseVO, the same response type as feedBack and deleteTheme.
     */
    @POST("studentApi.html?report")
    @FormUrlEncoded
    RxObservable<BaseVO> report(@FieldMap Map<String, String> map);

    @POST("socialApi.html?countThemeInfo")
    @FormUrlEncoded
    RxObservable<DiscussVO> countThemeInfo(@Field("tarId") String themeId);
}
