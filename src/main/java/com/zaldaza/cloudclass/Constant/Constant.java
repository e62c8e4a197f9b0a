/*
 * Collects app-wide constants in one class: lesson and schedule status codes, question and exam
 * type codes, relative request paths for the topic community, like flags, response state codes in
 * both string and int form, and names for preferences and extras. Every field is static final and
 * holds a literal, so these are compile-time constants inlined into the classes that use them, and
 * changing a value means recompiling those classes too.
 */
package com.zaldaza.cloudclass.Constant;

public class Constant {

    public static final int GET_QR_CODE = 14;
    /***********考试状态 0 未考 1 正在考试 2 考试结束***********/
    public static final String CLASS_STATUS_UNSTART = "0";
    /**
     * Status codes are strings, so compare them with equals; == against a string built at run
     * time, such as one parsed from a response, may not match these literals.
     */
    public static final String CLASS_STATUS_STARTING = "1";
    public static final String CLASS_STATUS_FINISH = "2";
    /**
     * Schedule statuses reuse the same three digits as the lesson statuses above, so a value alone
     * does not say which kind of status it is.
     */
    public static final String CLASS_SCHEDULE_STATUS_STARTING = "1";
    public static final String CLASS_SCHEDULE_STATUS_UNSTART = "0";
    public static final String CLASS_SCHEDULE_STATUS_FINISH = "2";
    public static final int EXAMPLE_STATUS_STARTING = 1;
    public static final int EXAMPLE_STATUS_FINISH = 2;


    //题型
    public static final int QUE_TYPE_SINGLE_SELECTED = 1;//单选题
    public static final int QUE_TYPE_MULTI_SELECTED = 2;//多选题
    public static final int QUE_TYPE_JUDGE_SELECTED = 3;//判断题

    /*************考试类型****************/
    public static final int EXAM_TYPE_UNDO = 0;
    /**
     * Exam types run from 0 to 3; MsgConstant defines 1 and 2 with the same values, while its 0
     * has a different name and 3 has no match there.
     */
    public static final int EXAM_TYPE_CLASS = 1;
    public static final int EXAM_TYPE_AFTER_CLASS = 2;
    public static final int EXAM_TYPE_RES = 3;

    //课堂测试是否能答题
    public static final int CLASSROOMTEST_YES = 1;
    /**
     * Here 2, not 0, means no, so a zero value matches neither constant.
     */
    public static final int CLASSROOMTEST_NO = 2;
    /**
     * 添加评论成功
     */
    public static final int SAVECOMMENT_INT = 99;
    public static final int DELETECOMMENT_INT = 100;
    /**
     * 点赞url
     *
     */
    public static final String ZAN = "reciprocal.html?zanTopic";
    /**
     * 保存评论url
     *
     */
    public static final String COMMITCOMMENT = "reciprocal.html?saveTopicComment";
    /**
     * 删除评论url
     *
     */
    public static final String DELETECOMMENT = "reciprocal.html?deleteTopicComment";

    /*首页*/
    public static final String QUERY_RANK = "reciprocal.html?getClassesRank";
    public static final String QUERY_TOPIC = "reciprocal.html?getTopic";
    /*班级成员*/
    public static final String QUERY_CLASS_NUMBER = "reciprocal.html?queryClassMembers";
    /*获取评论*/
    public static final String QUERYCOMMENT = "reciprocal.html?queryTopicComment";
    /**
     * Holds the same path as ZAN, so both names give exactly the same request path.
     */
    public static final String ZANTOPIC = "reciprocal.html?zanTopic";
    /**
     * These like flags are ints, unlike the string like event names in NotifyConstant, so the two
     * sets cannot be used in place of each other.
     */
    public static final int ZAN_NO = 97;//未点赞
    /**
     * 已点赞
     */
    public static final int ZAN_YES = 98;
    /***********
     * 返回状态信息
     *******************/
    public final static String RESPONSE_STATE_SUCCESS = "1";    //请求成功
    /**
     * State codes come in pairs with matching values, a string form and an int form, for example
     * "1" and 1 for success, or "-9" and -9 for a repeated login.
     */
    public final static int RESPONSE_STATE_MSG_ERROR = 0;       //请求失败，业务处理错误
    public final static int RESPONSE_STATE_MSG_SUCCESS = 1;     //请求成功，业务处理成功
    public final static String RESPONSE_STATE_ERROR = "0";      //请求失败
    /**
     * Only the int set has a network error value, and it is negative, so it cannot clash with the
     * success and error codes 1 and 0.
     */
    public final static int RESPONSE_STATE_NET_ERROR = -1;      //网络连接错误
    public final static String RESPONSE_STATE_REPEAT = "-9";    //重复登录
    public final static int RESPONSE_STATE_REPEAT_LOGIN = -9;   //重复登录
    public final static String RESPONSE_STATE_MULTI_USER = "2"; //用户多单位

    public final static String  QR_INFO="sign_info";    //二维码

    /**
     * 栏目间传递信息的key
     */
    public static final String WebView_SERIALIZABLE_EXTRA = "webView";

    /**
     * preference文件名
     */
    public static final String PREFERENCE_FILE = "configPreference";
    //应用 名称
    public static final String APP_NAME = "乐私塾";

    /**
     * 点赞存储首选项
     */
    public static final  String PREFERENCE_TOPIC= "zantopic";

    /**
     * An absolute path that ends in a slash, so a file name can be appended without adding another
     * separator.
     */
    public static final String MP3PATH = "/sdcard/accfunrecorder/";
}
