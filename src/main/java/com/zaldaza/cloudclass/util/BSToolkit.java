package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.os.Build;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.Constant.NotifyConstant;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.ExamDataModel;
import com.zaldaza.cloudclass.model.ExampleQueOptionVO;
import com.zaldaza.cloudclass.model.ExampleQueVO;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.model.OverallAbilityVO;
import com.zaldaza.cloudclass.model.QueTypeVO;
import com.zaldaza.cloudclass.model.ResVO;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SignVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 班级工具类
 */

public class BSToolkit {
    /**
     * Log tag passed to Toolkit.debug by queryKnowAnalyse and by the topic methods.
     */
    private static final String TAG = "BSToolkit";

    /**
     * 登录并获取账户信息
     *
     * @param stuNo
     * @param password
     * @param success
     * @param error
     */
    public static void login(Context context, String stuNo, String password, final CBWithParam success, CBWithParam error) {
        // The server checks the login using the student number and password, together with the
        // build's license code, the device name and model joined by a colon, and the OS release
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("stuNo", stuNo);
        map.put("pass", password);
		map.put("licenseCode", Api.LICENSE_CODE);
		map.put("osModel", Build.DEVICE + ":" + Build.MODEL);
		map.put("osVersion", Build.VERSION.RELEASE);
        String url = "reciprocal.html?checkLogin";
        HttpUtils.post(url, map, true, false, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                // The whole reply text is parsed into a UserVO. Fields the reply lacks keep
                // UserVO's defaults, and failures go to error unchanged.
                UserVO vo = JSONObject.parseObject((String) obj, UserVO.class);
                success.callBack(vo);
            }
        }, error);
    }

    public static void getServerTime() {
        // The local time is taken before the request is sent. DateUtils.calcTimeDiff then receives
        // the server's "ts" together with this pre-request time. No error callback is given, so a
        // failed request is dropped.
        final long callTime = System.currentTimeMillis();
        HttpUtils.post("reciprocal.html?getServerTime", null, true, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Long> map = JSONObject.parseObject((String) obj, Map.class);
                Long serverTime = map.get("ts");
                DateUtils.calcTimeDiff(serverTime, callTime);
            }
        });
    }

    /**
     * 从服务端检测是否需要更新版本
     *
     * @param success
     */
    public static void getAppinfo(final CBWithParam success) {
        // This method captures the pre-request time in the same way as getServerTime, so every
        // app-info reply also feeds DateUtils.calcTimeDiff.
        final long callTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("licenseCode", Api.LICENSE_CODE);
        // The license code and the fixed osType "1" are the only parameters sent.
        map.put("osType", "1");
        HttpUtils.post("reciprocal.html?getAppInfo", map, true, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Object> result = JSONObject.parseObject((String) obj, Map.class);
                Long serverTime = (Long) result.get("ts");
                DateUtils.calcTimeDiff(serverTime, callTime);
                String version = (String) result.get("version");
                // success fires only when the reply has a non-empty "version". Without one, the
                // clock difference is still updated, but the caller is never called back.
                if (!Toolkit.isEmpty(version)) {
                    success.callBack(result);
                }
            }
        });
    }

    /**
     * 加载班级的具体信息
     *
     * @param classVo
     * @param success
     * @param error
     */
    public static void loadClassInfo(final ClassVO classVo, final CBWithParam success, CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("classesId", classVo.getId());
        HttpUtils.post("reciprocal.html?getClassesInfo", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Object> m = JSONObject.parseObject((String) obj, Map.class);
                // vo is the same object the caller passed in. The counts, ability data and
                // schedule list below are written into the caller's ClassVO, and success receives
                // that same instance.
                ClassVO vo = classVo;
                Toolkit.debug("classinfo", "测试 classVo里面的值正确吗？" + JSON.toJSONString(vo));
                // Sign-in and sign-out counts that are missing or cannot be converted become 0
                // through Toolkit.objectToInt.
                vo.setSignInNum(Toolkit.objectToInt(m.get("signInNum"), 0));
                vo.setSignOutNum(Toolkit.objectToInt(m.get("signOutNum"), 0));
                // The whole reply is parsed a second time as an OverallAbilityVO, so the ability
                // fields come from the top level of the same JSON that holds the counts.
                OverallAbilityVO abilityVO = JSONObject.parseObject((String) obj, OverallAbilityVO.class);
                vo.setAbilityVo(abilityVO);

                // Each element of "list" is written back to JSON text and parsed as a ScheduleVO.
                // The resulting list replaces the schedule list the ClassVO held before.
                JSONArray scheduleJson = (JSONArray) m.get("list");
                List<ScheduleVO> scheVos = new ArrayList<>();
                for (Object ob2 : scheduleJson) {
                    JSONObject o2 = (JSONObject) ob2;
                    String sj = o2.toJSONString();
                    ScheduleVO scheVo = JSONObject.parseObject(sj, ScheduleVO.class);
                    scheVos.add(scheVo);
                }
                vo.setScheduleVos(scheVos);
                Toolkit.debug("BSToolkit", "---=-=-=-=" + JSON.toJSONString(vo));
                // A null success is allowed. error is handed to HttpUtils exactly as given.
                if (success != null) {
                    success.callBack(vo);
                }
            }
        }, error);
    }

    /**
     * 获取班级课程的课堂练习(考试),课后作业和资源的连接
     *
     * @param classesId
     * @param scheduleId
     * @param type       1: 课堂练习(考试), 2: 课后作业, 3: 资源
     * @param success
     * @param error
     */
    public static void getExamAndResUrl(Context context, final String classesId, final String scheduleId, final int type, final CBWithParam success, final CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("scheduleId", scheduleId);
        String req = null;
        // type selects the endpoint: 1 for the exam, 2 for homework, 3 for resources. All three
        // are sent with only the schedule id.
        switch (type) {
            case 1:
                req = "reciprocal.html?getExam";
                break;
            case 2:
                req = "reciprocal.html?getHomeWork";
                break;
            case 3:
                req = "reciprocal.html?getResource";
                break;
        }
        // The raw reply text goes to success unparsed, so the caller must read the link out of it.
        HttpUtils.post(req, param, success, error);
    }


    /**
     * 下载课堂练习或课后作业列表及资源，返回[课堂练习, 课后作业, 资源]
     * @param context
     * @param classesId
     * @param scheduleId
     * @param isHomeWork
     * @param success
     * @param error
     */
    public static void downloadExamList(Context context, final String classesId, final String scheduleId, boolean isHomeWork, final CBWithParam success, final CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("scheduleId", scheduleId);
        String req;
        // isHomeWork only chooses which endpoint to ask. The items in the downloaded file are
        // still split further down by their own "type" field.
        if (isHomeWork) {
            req = "reciprocal.html?getHomeWork";
        } else {
            req = "reciprocal.html?getExam";
        }
        // Stage one: the endpoint reply carries, under "url", the location of the JSON file that
        // holds the exam and resource list.
        HttpUtils.post(req, param, new CBWithParam() {
            @Override
            public void callBack(Object object) {
                String url = (String) JSONObject.parseObject((String) object, Map.class).get("url");
                // Stage two: OSSUtils.downloadJson delivers the file already parsed into a map. A
                // failed download reaches error as a fixed network-retry message, while a failed
                // first request reaches error with whatever HttpUtils passes.
                OSSUtils.downloadJson(context, url, new CBWithParam() {
                    @Override
                    public void callBack(Object obj) {
                        Map<String, Object> map = (Map<String, Object>) obj;
                        String chapterId = (String) map.get("chapterId");
                        String chapterName = (String) map.get("chapterName");
                        Object seqObj = map.get("seq");
                        // "seq" is read as a string. A missing or empty value becomes "0" so that
                        // Integer.valueOf always gets digits; for example "" gives 0 and "3" gives
                        // 3.
                        String strSeq = (String) map.get("seq");
                        if (Toolkit.isEmpty(strSeq)) {
                            strSeq = "0";
                        }
                        int seq = Integer.valueOf(strSeq);
                        JSONArray arrs = (JSONArray) map.get("list");

                        Map<String, Map<String, List<ExampleVO>>> classExams = new HashMap<>();
                        Map<String, Map<String, List<ExampleVO>>> afterClassExams = new HashMap<>();
                        // A missing or empty "list" leaves both exam maps empty. The result still
                        // has its three entries.
                        if (arrs != null && arrs.isEmpty() == false) {
                            List<ExampleVO> exampleVOs = new ArrayList<>();
                            for (Object o2 : arrs) {
                                JSONObject jo = (JSONObject) o2;
                                ExampleVO vo = new ExampleVO();
                                // Each exam gets a fresh local UUID as its id, and examId keeps
                                // the server's id. beginTime is stamped with the current DateUtils
                                // time; commitExam later subtracts it from the end time.
                                vo.setId(Toolkit.getUUID());
                                vo.setExamId((String) jo.get("id"));
                                vo.setTitle((String) jo.get("name"));
                                vo.setBeginTime((int) DateUtils.getTimeSince1970());
                                String status = (String) jo.get("status");
                                // The raw status string is kept for grouping in createClassMap.
                                // The stored int status falls back to 0 when the value is missing
                                // or not a number.
                                vo.setStatus(Toolkit.stringToInt(status, 0));
                                vo.setRemark((String) jo.get("info"));
                                vo.setAccount(ME.getStuId());
                                vo.setSeq(seq);
                                String testTime = (String) jo.get("testTime");
                                vo.setMaxTimes(Toolkit.stringToInt(testTime, 0));
                                vo.setClassId(classesId);
                                vo.setChapterId(chapterId);
                                vo.setChapterName(chapterName);
                                Object score = jo.get("score");
                                // score may be a JSON number or a string, and String.valueOf turns
                                // either into text. A missing score is stored as "0".
                                if (score != null) {
                                    vo.setScore(String.valueOf(jo.get("score")));
                                } else {
                                    vo.setScore("0");
                                }
                                vo.setQuesNum((String) jo.get("quesNum"));
                                vo.setQuesUrl((String) jo.get("url"));
                                vo.setScheduleId(scheduleId);
                                vo.setKnowId((String) jo.get("knowId"));
                                // Exams whose type is 1 go into classExams. Any other type,
                                // including a missing one that parses to 0, goes into
                                // afterClassExams. Both maps are grouped by raw status and then by
                                // chapter name.
                                vo.setExamType(Toolkit.stringToInt((String) jo.get("type"), 0));
                                if (vo.getExamType() == 1) {
                                    vo.setIsHidden("N");
                                    createClassMap(classExams, status, vo);
                                } else {
                                    vo.setIsHidden("N");
                                    createClassMap(afterClassExams, status, vo);
                                }
                            }
                        }

                        JSONArray resArrs = (JSONArray) map.get("resourceList");
                        List<ResVO> resVos = new ArrayList<>();
                        if (resArrs != null && resArrs.isEmpty() == false) {
                            for (Object o2 : resArrs) {
                                JSONObject jo = (JSONObject) o2;
                                ResVO vo = new ResVO();
                                vo.setId(Toolkit.getUUID());
                                vo.setResId((String) jo.get("id"));
                                vo.setResName((String) jo.get("name"));
                                vo.setIcon((String) jo.get("img"));
                                vo.setUu((String) jo.get("uu"));
                                vo.setVu((String) jo.get("vu"));
                                vo.setResType((String) jo.get("type"));
                                vo.setRemoteUrl((String) jo.get("url"));
                                vo.setTimes((String) jo.get("duration"));
                                vo.setClassId(classesId);
                                vo.setScheduleId(scheduleId);
                                vo.setKnowId((String) jo.get("knowId"));
                                vo.setIsHidden("N");
                                // Each resource is written to the local database through
                                // saveLocalRes as it is built, before success runs. The local rows
                                // therefore exist even if the caller ignores the result.
                                SQLiteDB.getInstance().saveLocalRes(vo);
                                resVos.add(vo);

                            }
                        }
                        // success receives a three-element list in fixed order: in-class exam map,
                        // after-class exam map, resource list. Callers read it by position.
                        List<Object> list = new ArrayList<>();
                        list.add(classExams);
                        list.add(afterClassExams);
                        list.add(resVos);
                        success.callBack(list);
                    }
                }, new CB() {
                    @Override
                    public void callBack() {
                        error.callBack("网络异常,请重试.");
                    }
                });

            }
        }, error);
    }

    /**
     * This method parses the same file format as downloadExamList, but starts from a known file
     * URL. Exams get no local UUID, beginTime comes from the caller, and a non-null knowId
     * overrides each item's own knowId for both exams and resources.
     */
    public static void loadExamsWithUrl(String url, final String classId, final String scheduleId, final String knowId, final int beginTime, final CBWithParam success) {
        OSSUtils.downLoad(App.getContext(), url, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                // OSSUtils.downLoad delivers the file as raw text, which is parsed into a map
                // here. downloadExamList instead receives an already parsed map.
                Map<String, Object> map = JSONObject.parseObject((String) obj, Map.class);
                String chapterId = (String) map.get("chapterId");
                String chapterName = (String) map.get("chapterName");
                Object seqObj = map.get("seq");
                String strSeq = (String) map.get("seq");
                if (Toolkit.isEmpty(strSeq)) {
                    strSeq = "0";
                }
                int seq = Integer.valueOf(strSeq);
                JSONArray arrs = (JSONArray) map.get("list");

                Map<String, Map<String, List<ExampleVO>>> classExams = new HashMap<>();
                Map<String, Map<String, List<ExampleVO>>> afterClassExams = new HashMap<>();
                if (arrs != null && arrs.isEmpty() == false) {
                    List<ExampleVO> exampleVOs = new ArrayList<>();
                    for (Object o2 : arrs) {
                        JSONObject jo = (JSONObject) o2;
                        ExampleVO vo = new ExampleVO();
                        vo.setExamId((String) jo.get("id"));
                        vo.setTitle((String) jo.get("name"));
                        vo.setBeginTime(beginTime);
                        String status = (String) jo.get("status");
                        vo.setStatus(Toolkit.stringToInt(status, 0));
                        vo.setRemark((String) jo.get("info"));
                        vo.setAccount(ME.getStuId());
                        vo.setSeq(seq);
                        String testTime = (String) jo.get("testTime");
                        vo.setMaxTimes(Toolkit.stringToInt(testTime, 0));
                        vo.setClassId(classId);
                        vo.setChapterId(chapterId);
                        vo.setChapterName(chapterName);
                        Object score = jo.get("score");
                        if (score != null) {
                            vo.setScore(String.valueOf(jo.get("score")));
                        } else {
                            vo.setScore("0");
                        }
                        vo.setQuesNum((String) jo.get("quesNum"));
                        vo.setQuesUrl((String) jo.get("url"));
                        vo.setScheduleId(scheduleId);
                        // Example: with the knowId argument "k1" and "k2" in the item, the exam
                        // gets "k1"; with a null argument it keeps "k2".
                        vo.setKnowId(knowId != null ? knowId : (String) jo.get("knowId"));
                        vo.setExamType(Toolkit.stringToInt((String) jo.get("type"), 0));
                        if (vo.getExamType() == 1) {
                            vo.setIsHidden("N");
                            createClassMap(classExams, status, vo);
                        } else {
                            vo.setIsHidden("N");
                            createClassMap(afterClassExams, status, vo);
                        }
                    }
                }

                JSONArray resArrs = (JSONArray) map.get("resourceList");
                List<ResVO> resVos = new ArrayList<>();
                if (resArrs != null && resArrs.isEmpty() == false) {
                    for (Object o2 : resArrs) {
                        JSONObject jo = (JSONObject) o2;
                        ResVO vo = new ResVO();
                        // Resources still get a generated UUID as their id even though exams here
                        // do not.
                        vo.setId(Toolkit.getUUID());
                        vo.setResId((String) jo.get("id"));
                        vo.setResName((String) jo.get("name"));
                        vo.setIcon((String) jo.get("img"));
                        vo.setUu((String) jo.get("uu"));
                        vo.setVu((String) jo.get("vu"));
                        vo.setResType((String) jo.get("type"));
                        vo.setRemoteUrl((String) jo.get("url"));
                        vo.setTimes((String) jo.get("duration"));
                        vo.setClassId(classId);
                        vo.setScheduleId(scheduleId);
                        vo.setKnowId(knowId != null ? knowId : (String) jo.get("knowId"));
                        vo.setIsHidden("N");
                        SQLiteDB.getInstance().saveLocalRes(vo);
                        resVos.add(vo);
                    }
                }
                List<Object> list = new ArrayList<>();
                list.add(classExams);
                list.add(afterClassExams);
                list.add(resVos);
                success.callBack(list);
            }
        }, new CB() {
            // The failure handler is empty, so after a failed download success never runs and the
            // caller gets no signal.
            @Override
            public void callBack() {
            }
        });


    }

    public static void loadClassData(final CBWithParam success, CBWithParam error) {
        // The class list is requested with no parameters. An error callback wraps error, which is
        // called without a null check.
        HttpUtils.post("reciprocal.html?getClasses", null, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Object> map = JSONObject.parseObject((String) obj, Map.class);
                JSONArray array = (JSONArray) map.get("list");
                List<ClassVO> classVOs = new ArrayList<>();
                // A reply without "list" gives success an empty list rather than reporting an
                // error.
                if (array != null) {
                    for (Object ob : array) {
                        JSONObject jo = (JSONObject) ob;
                        String json = jo.toJSONString();
                        // Each class entry is parsed twice from the same JSON text, once as a
                        // ClassVO and once as an OverallAbilityVO. The ability fields therefore
                        // sit beside the class fields in each entry.
                        ClassVO vo = JSONObject.parseObject(json, ClassVO.class);
                        OverallAbilityVO abilityVO = JSONObject.parseObject(json, OverallAbilityVO.class);
                        vo.setAbilityVo(abilityVO);
                        classVOs.add(vo);
                    }
                }
                if (success != null) {
                    success.callBack(classVOs);
                }
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                error.callBack(obj);
            }
        });
    }


    /**
     * Adds vo to a two-level grouping: the outer key is the raw status string, the inner key is
     * the chapter name, and each list keeps arrival order. Example: v1 (status "1", chapter "A"),
     * v2 ("1", "A") and v3 ("2", "A") produce {"1": {"A": [v1, v2]}, "2": {"A": [v3]}}. A null
     * status or chapter name is simply another HashMap key.
     */
    private static void createClassMap(Map<String, Map<String, List<ExampleVO>>> classExams, String status, ExampleVO vo) {
        if (classExams.containsKey(status)) {
            Map<String, List<ExampleVO>> group = classExams.get(status);
            List<ExampleVO> list = group.get(vo.getChapterName());
            // The status group may already exist but still lack this chapter, so the chapter's
            // list is created on first use.
            if (list == null) {
                list = new ArrayList<>();
                group.put(vo.getChapterName(), list);
            }
            list.add(vo);
        } else {
            Map<String, List<ExampleVO>> group = new HashMap<>();
            List<ExampleVO> list = new ArrayList<>();
            list.add(vo);
            group.put(vo.getChapterName(), list);
            classExams.put(status, group);
        }
    }

    /**
     * 加载考试试题
     *
     * @param examVO
     * @param success
     */
    public static void loadExamQuesWithUrl(final ExampleVO examVO, String url, final CBWithParam success) {
        // Downloads the question file and builds an ExamDataModel whose display rows are placed by
        // a running index. The rows include rank data, type headers, questions, options and
        // analyses.
        OSSUtils.downLoad(App.getContext(), url, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Object> map = JSONObject.parseObject((String) obj, Map.class);
                JSONArray arrs = (JSONArray) map.get("list");
                List<ExampleQueVO> list = new ArrayList<>();
                Map<Integer, List<ExampleQueVO>> queMap = new HashMap<>();
                for (Object o : arrs) {
                    JSONObject jo = (JSONObject) o;
                    ExampleQueVO vo = new ExampleQueVO();
                    vo.setExamId(examVO.getExamId());
                    // Every question carries the examVO's examId. A missing type defaults to 1.
                    vo.setQueType(Toolkit.stringToInt((String) jo.get("type"), 1));
                    vo.setQueId((String) jo.get("id"));
                    vo.setStandardAnswer((String) jo.get("answerOption"));
                    vo.setAnalyse((String) jo.get("analysis"));
                    vo.setQuestion((String) jo.get("content"));
                    String points = (String) jo.get("points");
                    // Knowledge points are kept both as an array and as the raw comma string.
                    // commitExam sends the raw string back with each answer.
                    if (!Toolkit.isEmpty(points)) {
                        String[] pointArrs = points.split(",");
                        vo.setPoints(pointArrs);
                        vo.setStrPoint(points);
                    }
                    JSONArray optionJsons = (JSONArray) jo.get("list");
                    List<ExampleQueOptionVO> ops = new ArrayList<>();
                    for (Object oo : optionJsons) {
                        JSONObject js = (JSONObject) oo;
                        ExampleQueOptionVO op = new ExampleQueOptionVO();
                        op.setQueOption((String) js.get("content"));
                        op.setLetter((String) js.get("letter"));
                        ops.add(op);
                        // For type 3 questions only the first option in the file is kept, so each
                        // of them has at most one option row.
                        if (vo.getQueType() == 3) {//判断题只取一个选项就行了
                            break;
                        }
                    }
                    vo.setOptions(ops);
                    list.add(vo);
                    // queMap groups the questions by type and keeps their order from the file. The
                    // sections below are filled from it.
                    List<ExampleQueVO> queVOs = queMap.get(vo.getQueType());
                    if (queVOs == null) {
                        queVOs = new ArrayList<>();
                        queMap.put(vo.getQueType(), queVOs);
                    }
                    queVOs.add(vo);
                }
                ExamAnswerInfo answerInfo = new ExamAnswerInfo();
                // totalNum counts every parsed question. This includes questions whose type has no
                // entry in quesTypeList and therefore gets no rows below.
                answerInfo.setTotalNum(list.size());
                // 组装查询的结果集
                ExamDataModel model = new ExamDataModel();
                model.setExamVo(examVO);
                model.setQueVOs(list);
                model.setAnswerInfo(answerInfo);
                // Example with status 2 and two sections, type 1 (seq 1) with one question of 4
                // options and type 2 (seq 2) with one question of 3 options: rank at 0, header 1,
                // question 2, options 3–6, analysis 7, header 8, question 9, options 10–12,
                // analysis 13.
                int index = 0;
                // Status 2 reserves row 0 for rank data and, further down, adds an analysis row
                // after each question. For any other status the first header is row 0.
                if (examVO.getStatus() == 2) {
                    model.addRankData(index);
                    index++;
                }
                // "pointList" becomes an id-to-name map. If it is missing, the model gets an empty
                // map.
                JSONArray points = (JSONArray) map.get("pointList");
                Map<String, String> pointMap = new HashMap<>();
                if (points != null) {
                    for (Object o : points) {
                        JSONObject jo = (JSONObject) o;
                        pointMap.put((String) jo.get("id"), (String) jo.get("name"));
                    }
                }
                model.setKnowPointMap(pointMap);

                //解析 quesTypeList标签
                JSONArray queTypes = (JSONArray) map.get("quesTypeList");
                List<QueTypeVO> queTypeList = new ArrayList<>();
                if (queTypes != null) {
                    for (Object o : queTypes) {
                        JSONObject jo = (JSONObject) o;
                        QueTypeVO vo = new QueTypeVO();
                        // Missing values default to seq 1, preScore 0 and type 1.
                        vo.setSeq(Toolkit.stringToInt((String) jo.get("seq"), 1));
                        vo.setPreScore(Toolkit.stringToInt((String) jo.get("preScore"), 0));
                        vo.setType(Toolkit.stringToInt((String) jo.get("type"), 1));
                        queTypeList.add(vo);
                    }
                }
                model.setQueTypeVOs(queTypeList);
                // The sort works on an array copy. The queTypeList stored on the model keeps file
                // order, while the row layout follows ascending seq.
                QueTypeVO[] queTypeVos = queTypeList.toArray(new QueTypeVO[0]);
                //对QueTypeVO中和seq属性进行排序,升序
                Arrays.sort(queTypeVos, new Comparator<QueTypeVO>() {
                    @Override
                    public int compare(QueTypeVO lhs, QueTypeVO rhs) {
                        return lhs.getSeq() - rhs.getSeq();  //升序
                    }
                });

                // Question numbers run on across all sections, so a second section continues with
                // "第3题" after "第1题" and "第2题" in the first.
                int seq = 1;
                for (QueTypeVO vo : queTypeVos) {
                    int type = vo.getType();
                    // Type 1 gets the single-choice header and type 2 the multiple-choice header.
                    // Any other value gets the true/false header.
                    if (type == 1) {
                        model.addQueType(index, "单选题");
                    } else if (type == 2) {
                        model.addQueType(index, "多选题");
                    } else {
                        model.addQueType(index, "判断题");
                    }
                    index++;
                    // A type that is listed but has no questions still gets its header row.
                    // Questions of an unlisted type are never placed.
                    List<ExampleQueVO> queVos = queMap.get(type);
                    if (queVos != null) {
                        for (ExampleQueVO queVo : queVos) {
                            model.addQue(index, queVo, "第" + seq + "题");
                            seq++;
                            index++;
                            for (ExampleQueOptionVO opVo : queVo.getOptions()) {
                                // The option row kind follows the section's type, so options of
                                // every question in one section share one kind.
                                if (type == 1) {
                                    model.addSingleOption(index, opVo);
                                } else if (type == 2) {
                                    model.addMultiSelectOption(index, opVo);
                                } else {
                                    model.addJudgeOption(index, opVo);
                                }
                                index++;
                            }
                            if (examVO.getStatus() == 2) {
                                // 查看试题
                                model.addAnalyse(index, queVo);
                                index++;
                            }
                        }
                    }
                }

                success.callBack(model);
            }
        }, new CB() {
            // The failure handler is empty, so a failed download produces no callback at all.
            @Override
            public void callBack() {
                //TODO: 加载数据出错
            }
        });

    }

    /**
     * 考试排名情况及行为分析
     *
     * @param examVo
     * @param success
     * @param error
     */
    public static void loadExamBehave(ExamData examVo, final CBWithParam success, final CBWithParam error) {
        // The exam's class, schedule, knowledge point, id and type are sent as strings. The reply
        // is then ranked by processBehaveRanks, in the same way as commitExam's reply.
        Map<String, String> param = new HashMap<>();
        param.put("classesId", examVo.getClassesId());
        param.put("scheduleId", examVo.getScheduleId());
        param.put("knowId", examVo.getKnowId());
        param.put("examId", examVo.getId());
        param.put("type", examVo.getType());
        HttpUtils.post("reciprocal.html?getExamRank", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Map<String, Object> map = JSONObject.parseObject((String) obj, Map.class);
                BehaveVO vo = processBehaveRanks(map);
                success.callBack(vo);
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                // error may be null. In that case a failed request is dropped.
                if (error != null) {
                    error.callBack(obj);
                }
            }
        });
    }

    /**
     * Builds a BehaveVO from a rank reply. The reply's "stuId" picks out the current student's row
     * in "list", and "examId" is copied onto every rank row.
     */
    public static BehaveVO processBehaveRanks(Map<String, Object> map) {
        String examId = (String) map.get("examId");
        String stuId = (String) map.get("stuId");
        BehaveVO vo = new BehaveVO();
        // The total question count comes from the local database, not from the reply. A count of 0
        // or less is stored as 1, so the total is never zero.
        int c = SQLiteDB.getInstance().queryExamQueCount(examId);
        if (c > 0) {
            vo.setAllQueCount(c);
        } else {
            vo.setAllQueCount(1);
        }
        // The number of exam takers is the selected class's student count. It stays unset when
        // ME.curClass is null.
        if (ME.curClass != null) {
            vo.setExamPersons(Toolkit.stringToInt(ME.curClass.getStuNum(), 0));
        }
        JSONArray rankJson = (JSONArray) map.get("list");
        List<BehaveRankVO> rankVos = new ArrayList<>();

        List<BehaveRankVO> allRankVos = new ArrayList<>();
        if (rankJson != null) {
            for (Object o : rankJson) {
                JSONObject jo = (JSONObject) o;
                BehaveRankVO rank = new BehaveRankVO();
                rank.setExamId(examId);
                // Rank, score, right and complete counts become ints, with 0 when missing. useTime
                // and the two percentages stay as strings.
                rank.setRank(Toolkit.objectToInt(jo.get("rank"), 0));
                rank.setUserId((String) jo.get("stuId"));
                rank.setUserName((String) jo.get("stuName"));
                rank.setUseTime((String) jo.get("useTime"));
                rank.setScore(Toolkit.objectToInt(jo.get("score"), 0));
                rank.setRightNum(Toolkit.objectToInt(jo.get("rightNum"), 0));
                rank.setCompleteNum(Toolkit.objectToInt(jo.get("completeNum"), 0));
                rank.setCompletePercent((String) jo.get("completePercent"));
                rank.setRightPercent((String) jo.get("rightPercent"));
                // The current student's row is relabeled as "我(" + name + ")" and its figures are
                // copied onto vo. vo keeps the server's rank, while the rows in rankVos are
                // renumbered below.
                if (stuId.equals(rank.getUserId())) {
                    rank.setUserName("我(" + rank.getUserName() + ")");
                    vo.setRightQueCount(rank.getRightNum());
                    vo.setCompleteNum(rank.getCompleteNum());
                    vo.setCompletePercent(rank.getCompletePercent());
                    vo.setRightPercent(rank.getRightPercent());
                    vo.setScore(rank.getScore());
                    vo.setRank(rank.getRank());
                    vo.setExamId(examId);
                    vo.setUseTime(Toolkit.stringToInt(rank.getUseTime(), 0));
                }
                rankVos.add(rank);
            }
        }
        // Re-ranking sorts by rightPercent descending. Within each run of equal rightPercent it
        // sorts by useTime ascending, then numbers the rows 1..n. Arrays.sort on objects is
        // stable, so rows equal in both keys keep the server's order.
        if (!rankVos.isEmpty()) {
            BehaveRankVO[] vos = rankVos.toArray(new BehaveRankVO[0]);
            //先对rightPercent降序排序，再对相同rightPercent的useTime升序排序
            Arrays.sort(vos, new Comparator<BehaveRankVO>() {
                @Override
                public int compare(BehaveRankVO lhs, BehaveRankVO rhs) {
                    double r1 = Toolkit.stringToDouble(lhs.getRightPercent(), 0);
                    double r2 = Toolkit.stringToDouble(rhs.getRightPercent(), 0);
                    return Double.compare(r2, r1);
                }
            });

            // Example with A (0.8, 120), B (0.9, 200) and C (0.8, 100): the sort gives B, A, C;
            // the runs are [B] and [A, C]; the second run becomes [C, A]; final ranks are B 1, C
            // 2, A 3.
            double lastRightPercent = 0.0;
            List<BehaveRankVO> temp = new ArrayList<>();
            int seq = 0;
            for (BehaveRankVO r : vos) {
                double rightPercent = Toolkit.stringToDouble(r.getRightPercent(), 0);
                // A changed rightPercent closes the previous run, which is sorted by useTime and
                // appended before the new run starts. The first row always starts a run unless its
                // percent is 0.0, in which case it joins the empty run.
                if (lastRightPercent != rightPercent) {
                    if (temp.size() > 0) {
                        BehaveRankVO[] brVos = temp.toArray(new BehaveRankVO[0]);
                        Arrays.sort(brVos, new Comparator<BehaveRankVO>() {
                            @Override
                            public int compare(BehaveRankVO lhs, BehaveRankVO rhs) {
                                double r1 = Toolkit.stringToDouble(lhs.getUseTime(), 0);
                                double r2 = Toolkit.stringToDouble(rhs.getUseTime(), 0);
                                return Double.compare(r1, r2);
                            }
                        });
                        for (BehaveRankVO b : brVos) {
                            allRankVos.add(b);
                        }
                    }
                    temp.clear();
                    temp.add(r);
                    lastRightPercent = rightPercent;
                } else {
                    temp.add(r);
                }
                seq++;
            }
            // The last run has no following change to close it, so it is sorted and appended after
            // the loop.
            if (!temp.isEmpty()) {
                BehaveRankVO[] brVos = temp.toArray(new BehaveRankVO[0]);
                Arrays.sort(brVos, new Comparator<BehaveRankVO>() {
                    @Override
                    public int compare(BehaveRankVO lhs, BehaveRankVO rhs) {
                        double r1 = Toolkit.stringToDouble(lhs.getUseTime(), 0);
                        double r2 = Toolkit.stringToDouble(rhs.getUseTime(), 0);
                        return Double.compare(r1, r2);
                    }
                });
                for (BehaveRankVO b : brVos) {
                    allRankVos.add(b);
                }
            }
            int i = 0;
            List<BehaveRankVO> list = new ArrayList<>();
            for (BehaveRankVO v : allRankVos) {
                // The positions overwrite the ranks the server sent. Only the rows in rankVos
                // change.
                v.setRank(i + 1);
                list.add(v);
                i++;
            }
            rankVos = list;
        }
        // With an empty or missing "list", rankVos is an empty list.
        vo.setRankVos(rankVos);
        return vo;
    }

    /**
     * 提交考试
     *
     * @param model
     * @param success
     * @param error
     */
    public static void commitExam(ExamDataModel model, final CBWithParam success, final CBWithParam error) {
        ExampleVO exampleVO = model.getExamVo();
        // The end time uses the same DateUtils clock as beginTime, so the duration is their
        // difference; for example, begin 1000 and end 1600 give useTimes 600.
        exampleVO.setEndTime((int) DateUtils.getTimeSince1970());
        exampleVO.setUseTimes(exampleVO.getEndTime() - exampleVO.getBeginTime());
        // Answer analysis is marked as shown on the model and in SQLiteDB before the request is
        // made. It therefore stays shown even if the submission fails.
        exampleVO.setShowAnalyse("Y");
        SQLiteDB.getInstance().showExamAnswerAnalyseById(exampleVO.getId());
        Toolkit.debug("取出数据库的值", exampleVO.getId());

        List<ExampleQueVO> ques = model.getQueVOs();
        Map<String, String> param = new HashMap<>();
        param.put("classesId", exampleVO.getClassId());
        param.put("scheduleId", exampleVO.getScheduleId());
        param.put("knowId", exampleVO.getKnowId());
        param.put("examId", exampleVO.getExamId());
        param.put("type", "" + exampleVO.getExamType());
        param.put("useTime", "" + exampleVO.getUseTimes());
        int rightNum = 0;
        int completeNum = 0;
        int quesNum = ques.size();
        List<Map<String, String>> answers = new ArrayList<>();
        // Each question becomes a map of id, user answer, raw points string, type and a Y/N
        // correctness flag. A null answer or null points are sent as "".
        for (ExampleQueVO que : ques) {
            Map<String, String> map = new HashMap<>();
            map.put("id", que.getQueId());
            map.put("userAnswer", Toolkit.isEmpty(que.getUserAnswer()) ? "" : que.getUserAnswer());
            map.put("points", que.getStrPoint() == null ? "" : que.getStrPoint());
            map.put("type", "" + que.getQueType());
            map.put("isRight", que.isRight() ? "Y" : "N");
            // Example: three questions answered "A" (right), "" and "B" (wrong) give rightNum 1
            // and completeNum 2.
            if (que.isRight()) {
                rightNum++;
            }
            if (que.getUserAnswer() != null && !"".equals(que.getUserAnswer())) {
                completeNum++;
            }
            answers.add(map);
        }
        param.put("rightNum", "" + rightNum);
        param.put("completeNum", "" + completeNum);
        String json = JSONObject.toJSONString(answers);
        Toolkit.debug("json", json);
        // The per-question answers are serialized to a single JSON string and sent as the "list"
        // parameter beside the summary counts.
        param.put("list", json);
        Toolkit.debug("param", JSONObject.toJSONString(param));
        HttpUtils.post("reciprocal.html?receiveExam", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                // The reply goes through processBehaveRanks, so success receives a BehaveVO shaped
                // like the one from loadExamBehave.
                Map<String, Object> map = JSONObject.parseObject((String) obj, Map.class);
                BehaveVO vo = processBehaveRanks(map);
                success.callBack(vo);
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                error.callBack(obj);
            }
        });
    }

    public static void sign(final SignVO signVo, String pass, String isRight, final CBWithParam success, final CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("classesId", signVo.getClassId());
        param.put("scheduleId", signVo.getScheduleId());
        // pass is sent as the "gesture" parameter, and msgAction is sent as text.
        param.put("gesture", pass);
        param.put("msgAction", "" + signVo.getMsgAction());
        // A null or empty isRight is sent as "1".
        param.put("success", isRight == null || "".equals(isRight) ? "1" : isRight);
        HttpUtils.post("reciprocal.html?receiveSign", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                // The SignVO is marked as signed only after the server accepts the request. A
                // failure leaves the flag unchanged.
                signVo.setSign(true);
                success.callBack(obj);
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                error.callBack(obj);
            }
        });

    }

    public static void comfirmSignUp(Map<String, String> map, GPSUtils.GPSInfo info, final CBWithParam success, final CBWithParam error) {
        // The class and schedule ids come from the map's "cid" and "sid" keys. The GPS X value is
        // sent as longitude and Y as latitude.
        Map<String, String> param = new HashMap<>();
        param.put("classesId", map.get("cid"));
        param.put("scheduleId", map.get("sid"));
        param.put("address", info.getAddress());
        param.put("longitude", String.valueOf(info.getLocationX()));
        param.put("latitude", String.valueOf(info.getLocationY()));
        HttpUtils.post("reciprocal.html?receiveQrcodeSign", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                success.callBack(obj);
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                error.callBack(obj);
            }
        });
    }

    public static void commentTeacher(String classId, String scheduleId, int rank, String comment) {
        // This call cannot report back: its success handler is empty and no error callback is
        // given. The rank is sent as text.
        Map<String, String> param = new HashMap<>();
        param.put("classesId", classId);
        param.put("scheduleId", scheduleId);
        param.put("rank", "" + rank);
        param.put("content", comment);
        HttpUtils.post("reciprocal.html?comment", param, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
            }
        });
    }

    public static void getMyTaskCenter(final CBWithParam success, CBWithParam error) {
        // No parameters are sent, and the raw reply goes to success.
        HttpUtils.post("reciprocal.html?getMyTaskCenter", null, success, error);
    }

    public static void queryNotices(int pageIndex, final CBWithParam success, CBWithParam error) {
        // Uses a default page size of 20.
        queryNotices(pageIndex, 20, success, error);
    }

    public static void queryNotices(int pageIndex, int limit, final CBWithParam success, CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        // Needs ME.getUserVO() to return a user, because the license code is read from it.
        param.put("licenseCode", ME.getUserVO().getLicenseCode());
        param.put("page", "" + pageIndex);
        param.put("limit", "" + limit);
        HttpUtils.post("reciprocal.html?queryNotices", param, success, error);
    }

    public static void queryAllUnfinishWork(int pageIndex, CBWithParam success, CBWithParam error) {
        // Forwards -1 as the limit, with the same page index.
        queryUnfinishWork(pageIndex, -1, success, error);
    }

    public static void queryUnfinishWork(int pageIndex, int limit, CBWithParam success, CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("page", "" + pageIndex);
        param.put("limit", "" + limit);
        HttpUtils.post("reciprocal.html?queryUnfinishWork", param, success, error);
    }

    public static void queryKnowAnalyse(String classId, String scheduleId, CBWithParam success, CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("classesId", classId);
        param.put("scheduleId", scheduleId);
        Toolkit.debug(TAG, "queryPointAnalyse  param: " + JSON.toJSONString(param));
        // Posts to the queryPointAnalyse endpoint. The reply reaches success unparsed.
        HttpUtils.post("reciprocal.html?queryPointAnalyse", param, success, error);
    }

    public static void advice(String content, CBWithParam success, CBWithParam error) {
        Map<String, String> param = new HashMap<>();
        param.put("content", content);
        HttpUtils.post("reciprocal.html?advice", param, success, error);
    }

    /**
     * 加载班级数据
     *
     * @param success
     * @param error
     */
    public static void loadOSSClassData(final CBWithParam success, CBWithParam error) {
        // The first reply must hold a "classesUrl" array of objects, each with a "url". Each URL
        // is downloaded separately, and success runs once per class as its download completes, so
        // it may fire several times in any order, or never if the array is empty.
        HttpUtils.post("reciprocal.html?getClasses", null, new CBWithParam() {
            @Override
            public void callBack(Object object) {

                List<ClassVO> classVOs = new ArrayList<>();
                // A malformed first response is reported through error.
                try {
                    // org.json is used for this first parse so that a malformed reply raises a
                    // JSONException, which is caught below.
                    org.json.JSONObject o = new org.json.JSONObject(object.toString());
                    org.json.JSONArray array = o.getJSONArray("classesUrl");
                    for (int i = 0; i < array.length(); i++) {

                        org.json.JSONObject jo = array.getJSONObject(i);
                        String url = jo.getString("url");
                        // Each download is given a null failure callback, and its parsed ClassVO
                        // goes straight to success.
                        OSSUtils.downLoad(App.getContext(), url, new CBWithParam() {
                            @Override
                            public void callBack(Object obj) {
                                String json = (String) obj;
                                ClassVO vo = JSONObject.parseObject(json, ClassVO.class);
                                success.callBack(vo);
                            }
                        }, null);

                    }
                    Toolkit.debug("222222", classVOs.size() + "");

                } catch (JSONException e) {
                    if (error != null) {
                        error.callBack(e.getMessage());
                    }
                }

            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                if (error != null) {
                    error.callBack(obj);
                }
            }
        });
    }

    /**************************************话题-Leancloud上的操作*********************************************/
    /**
     * 话题父级评论查询子集数据
     */
    public static void getChildComments(String commentObjectId, int num, Date time, final CBWithParam succes, final CB error) {
        // Fetches the replies whose commentId equals the parent comment's id, oldest first. num 0
        // leaves the query without a limit; otherwise at most num records come back.
        AVQuery query = new AVQuery("TopicComment");
        query.whereEqualTo("commentId", commentObjectId);
        query.orderByAscending("createdAt");
        if (num != 0) {
            query.limit(num);
        }
        query.findInBackground(new FindCallback() {
            @Override
            public void done(List l, AVException e) {
                Toolkit.debug(TAG, "AVQuery:" + JSON.toJSONString(l));
                // An empty result is treated like a failure and error fires. success runs only
                // when there is at least one record, converted by BSJSONUtils.getCommentsVO.
                if (e == null && l.size() != 0) {
                    //查询成功
                    succes.callBack(BSJSONUtils.getCommentsVO(l));
                } else {
                    //查询错误或服务器没有数据
                    error.callBack();
                }
            }
        });
    }

    /**
     * 话题删除
     */
    public static void deleteComment(String objectId, String zanTopicId, final CBWithParam succes, final CB error) {
        Toolkit.debug(TAG, "deleteComment:objectId= " + objectId);
        // The object is built from its id alone, with no fetch, which is enough for the background
        // delete.
        AVObject comment = AVObject.createWithoutData("TopicComment", objectId);
        comment.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    Toolkit.debug(TAG, "Done删除成功");
                    //通知http服务器
                    HttpUtils.deleteComment(zanTopicId);
                    succes.callBack(e);

                } else {
                    Toolkit.debug(TAG, "Done删除失败");
                    error.callBack();
                }
            }
        });
    }

    /**
     * 话题的父级评论查询
     */
    public static void queryParentComment(Date time, String topicId, final CBWithParam sucess, final CB error) {
        // Top-level comments of the topic are those created after time that have no commentId
        // field. They come back oldest first, at most 20 per call.
        AVQuery query = new AVQuery("TopicComment");
        query.whereGreaterThan("createdAt", time);
        query.whereEqualTo("topicId", topicId);
        query.whereDoesNotExist("commentId");
        query.orderByAscending("createdAt");
        query.limit(20);
        query.findInBackground(new FindCallback() {
            @Override
            public void done(List l, AVException e) {
                Toolkit.debug(TAG, "AVQuery:" + JSON.toJSONString(l));
                // As in getChildComments, an empty result goes to error. Otherwise
                // BSJSONUtils.getTopicComment converts the records for success.
                if (e == null && l.size() != 0) {
                    //查询成功
                    sucess.callBack(BSJSONUtils.getTopicComment(l));
                } else {
                    //查询错误或服务器没有数据
                    error.callBack();
                }
            }
        });

    }

    /**
     * 话题父级评论提交
     *
     * @param commentVO
     */
    public static void commitParentComment(String zanTopicId, final TopicCommentVO commentVO, final CBWithParam succes, final CB error) {
        // A new top-level comment has no commentId. That absence is what queryParentComment uses
        // to tell it apart from replies.
        final AVObject submit = new AVObject("TopicComment");
        submit.put("content", commentVO.getContent());
        submit.put("topicId", commentVO.getTopicId());
        submit.put("photo", commentVO.getPhoto());
        submit.put("userName", commentVO.getUserName());
        submit.put("createrId", commentVO.getCreaterId());
        submit.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    Toolkit.debug(TAG, "Done提交数据库成功" + submit.getObjectId());
                    // The objectId exists only after the save completes. It is copied into the
                    // AVObject and into commentVO here so that the app-server call, the
                    // "addtopicpersonvo" notification and success all see it.
                    submit.put("objectId", submit.getObjectId());
                    commentVO.setObjectId(submit.getObjectId());
                    //提交http服务器
                    HttpUtils.saveComment(zanTopicId, commentVO.getContent());
                    Notification.getInstance().post("addtopicpersonvo", commentVO);
                    succes.callBack(submit.getObjectId());
                } else {
                    Toolkit.debug(TAG, "提交失败");
                    error.callBack();
                }
            }
        });
    }

    /**
     * 话题的顶级话题点赞的查询
     *
     * @param id
     */
    public static void queryZan(String id) {
        // Looks for a TopicZan record of this topic made by the current user. This needs
        // ME.getUserVO() to return a user.
        AVQuery query = new AVQuery("TopicZan");
        query.whereEqualTo("topicId", id);
        query.whereEqualTo("userId", ME.getUserVO().getId());
        query.findInBackground(new FindCallback() {
            @Override
            public void done(List l, AVException e) {
                Toolkit.debug(TAG, "AVQuery: 赞" + JSON.toJSONString(l));
                // The answer goes out only as a Notification: "zan_yes" with the objectId from
                // BSJSONUtils.getZanVO, or "zan_no" with null when the query fails or finds
                // nothing.
                if (e == null && l.size() != 0) {
                    //查询成功
                    Notification.getInstance().post("zan_yes", BSJSONUtils.getZanVO(l).getObjectId());
                } else {
                    //查询错误或服务器没有数据
                    Notification.getInstance().post("zan_no", null);
                }

            }
        });

    }

    /**
     * 提交话题的顶级话题点赞
     *
     * @param topicId
     */
    public static void commitZan(final String topicId) {
        // Saves a like record for the current user and topic.
        final AVObject object = new AVObject("TopicZan");
        object.put("topicId", topicId);
        object.put("userId", ME.getUserVO().getId());
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // A failed save is silent. On success the app server is told "1", and "zan_yes"
                // carries the new record's objectId, which is the objectId deleteZan takes.
                if (e == null) {
                    //http请求数据  点赞
                    HttpUtils.addOrMissZan(topicId, "1");
                    Notification.getInstance().post("zan_yes", object.getObjectId());
                }
            }
        });
    }

    /**
     * 话题的顶级话题点赞的删除
     */
    public static void deleteZan(final String objectId, final String zanTopicId) {
        // Uses two ids: objectId names the TopicZan record to delete, and zanTopicId is what the
        // app server is told with "0". A failed delete is silent.
        final AVObject zan = AVObject.createWithoutData("TopicZan", objectId);
        zan.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    Toolkit.debug("AVQuery", "done deleteZan+done删除成功" + objectId);
                    //http服务器请求
                    HttpUtils.addOrMissZan(zanTopicId, "0");
                    Notification.getInstance().post("zan_no", null);
                }
            }
        });


    }

    /**
     * 子评论的查询
     */
    public static void queryChildComment(int queryNum, Date time, String commentObjectId, final CBWithParam success, final CB error) {
        // Like getChildComments, but this version returns only replies created after time. The raw
        // AVObject list is passed to success even when it is empty, and error runs only on an
        // exception.
        AVQuery query = new AVQuery("TopicComment");
        query.whereGreaterThan("createdAt", time);
        query.whereEqualTo("commentId", commentObjectId);
        query.orderByAscending("createdAt");
        if (queryNum != 0) {
            query.limit(queryNum);
        }
        query.findInBackground(new FindCallback() {
            @Override
            public void done(List list, AVException e) {
                if (e == null) {
                    //查询成功
                    success.callBack(list);
                } else {
                    //查询出错
                    error.callBack();
                }
            }
        });
    }

    /**
     * 子评论提交
     */
    public static void commitChildComment(final CommentsVO commentsVo, String zanTopicId, final CBWithParam succes, final CB error) {
        // The reply links to its parent through commentId and keeps topicId and the replied-to
        // user's id and name.
        final AVObject avObject = new AVObject("TopicComment");
        avObject.put("replyUserId", commentsVo.getReplyUserId());
        avObject.put("replyUserName", commentsVo.getReplyUserName());
        avObject.put("content", commentsVo.getContent());
        avObject.put("userName", commentsVo.getUserName());
        avObject.put("createrId", commentsVo.getCreaterId());
        avObject.put("photo", commentsVo.getPhoto());
        avObject.put("commentId", commentsVo.getCommentId());
        avObject.put("topicId", commentsVo.getTopicId());
        avObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // On success the app server receives the content and success gets the new
                // objectId. No Notification is posted, unlike commitParentComment.
                if (e == null) {
                    //http服务器请求数据
                    Toolkit.debug(TAG, "子项保存成功" + JSON.toJSONString(avObject));
                    HttpUtils.saveComment(zanTopicId, commentsVo.getContent());
                    succes.callBack(avObject.getObjectId());
                } else {
                    error.callBack();
                }
            }
        });

    }

    /**
     * 更新话题评论的comments列表
     */
    public static void updateComment(List<HashMap> list, String objectId) {
        // Replaces the whole "comments" field of an existing TopicComment with the given list. A
        // failure is silent, and a success posts UPDATE_COMMENT with no payload.
        final AVObject avObject = AVObject.createWithoutData("TopicComment", objectId);
        avObject.put("comments", list);
        avObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    Toolkit.debug(TAG, "更新话题成功");
                    Notification.getInstance().post(NotifyConstant.UPDATE_COMMENT, null);
                }
            }
        });
    }

    public static void deleteAllChildComments() {
        AVObject avObject = new AVObject("TopicComment");
    }
}
