/*
 * Lists the event names posted through the app's Notification observer. AccountingBasicAdapter,
 * for example, posts CLEARCHAT and then RELOAD_CHAT_LIST with the chat's ChatListVO. No two fields
 * share a value, so matching on the name alone never mixes up two events. The names fall into
 * groups: chat and push messages, class and after-class exam start, stop and reload, sign-in and
 * sign-out, class and schedule state, and the topic community's like and comment updates.
 */
package com.zaldaza.cloudclass.Constant;

public class NotifyConstant {

	/**
	 * 有新消息
	 */
	public static final String MESSAGE_ARRIVED = "messageArrived";
	/**
	 * 刷新聊天界面
	 */
	public static final String RELOAD_CHAT_LIST = "reloadChatList";

	/**
	 * 刷新班级界面
	 */
	public static final String REFRESH_CLASS_LIST = "refreshClassList";
	/**
	 * 刷新课后列表
	 */
	public static final String REFRESH_AFTER_CLASS_LIST = "refreshAfterClassList";

	/**
	 * 刷新考试信息
	 */
	public static final String REFRESH_CLASS_EXAMS = "refreshClassExams";

	/**
	 * 考试开启
	 */
	public static final String START_CLASS_EXAM = "startClassExam";

	/**
	 * 考试结束
	 */
	public static final String STOP_CLASS_EXAM = "stopClassExam";

	/**
	 * 考试开启
	 */
	public static final String START_AFTER_CLASS_EXAM = "startAfterClassExam";

	/**
	 * 考试结束
	 */
	public static final String STOP_AFTER_CLASS_EXAM = "stopAfterClassExam";

	/**
	 *  加载考试（课堂）题库
	 */
	public static final String RELOAD_CLASS_EXAM_LIST = "reloadClassExamList";

	/**
	 *  加载考试（课后）题库
	 */
	public static final String RELOAD_AFTER_CLASS_EXAM_LIST = "reloadAfterClassExamList";

	/**
	 *  清　空考试结果
	 */
	public static final String CLEAR_CLASS_EXAM = "clearClassExam";
	/**
	 *  推送消息
	 */
	public static final String NOTIFICATION_CENTER = "notificationCenter";

	/**
	 *  聊天消息
	 */
	public static final String NOTIFICATION_CENTER_CHAT= "notificationCenterChat";

	/**
	 *  系统消息
	 */
	public static final String NOTIFICATION_CENTER_SYSTEM= "notificationCenterSystem";

	/**
	 * 刷新考试结果
	 */
	public static final String REFRESH_EXAM_RESULT = "refreshExamResult";

	/**
	 * 打开考试弹窗
	 */
	public static final String OPEN_EXAM_DIALOG = "openExamDialog";

	/**
	 * 隐藏状态栏
	 */
	public static final String STATUS_BAR_HIDDEN = "statusBarHidden";

	/**
	 * 显示状态栏
	 */
	public static final String STATUS_BAR_SHOW = "statusBarShow";

	/**
	 * 课堂　加载数据
	 */
	public static final String LOAD_DATA = "loadData";

	/**
	 * activiti 关闭销毁
	 */
	public static final String FINISH_ALL = "finishAll";

	//位置
	public static final String LOCATION = "location";

	/**
	 * 倒计时
	 */
	public static final String TIME_COUNT_DOWN = "timeCountDown";

	/**
	 * 签到
	 */
	public static final String SIGN_IN = "signIn";

	/**
	 * 签退
	 */
	public static final String SIGN_OUT = "signOut";

	/**
	 * 激活班级
	 */
	public static final String ACTIVE_CLASS = "activeClass";

	/**
	 * 结束班级
	 */
	public static final String OVEER_CLASS = "oveerClass";

	/**
	 * 更新签到密码
	 */
	public static final String UPDATE_SIGN_PASSWORD = "updateSignPassword";

	/**
	 * 关闭二维码签到页面
	 */
	public static final String CLOSE_SIGN_WINDOWS = "closeSignWindows";

	/**
	 * 答题完毕，更新答题状态
	 */
	public static final String UPDATE_ANSWER_INFO = "updateAnswerInfo";

	/**
	 * 刷新排名
	 */
	public static final String REFRESH_SCHEDULE_STATUS = "refreshScheduleStatus";

	/**
	 * 清空聊天记录
	 */
	public static final String CLEARCHAT = "clear_chat";

	/***
	 * 老师批改完一题 去掉红点
	 */
	public static final String UPDATE_BADGE = "updateBadge";


	/*************************课表状态变更3个通知****************************/
	//开始
	public static final String ACTIVE_SCHEDULE = "activeSchedule";
	//结束
	public static final String OVEER_SCHEDULE = "oveerSchedule";
	//改名
	public static final String SCHEDULE_CHANGE = "scheduleChange";

	/****************************课堂文档下载状态************************************/
	public static final String POSITION_LISTVIEW_ROW = "postitionToListViewRow";//要跳转的位置

	/**
	 * This value and the community names below use lowercase words joined by underscores rather
	 * than the camel case used above, so copy the exact string when matching.
	 */
	public static final String CLASSROOMTESTID  = "classroomtestid";//课堂测试id

	public static String UPDATE_COMMENT  = "update_comment";//更新评论数目
	public static final String NOTIFY_DISTUB  = "notify_disturb";//消息免打扰

	/**
	 * 聊天页面进入讨论
	 */
	public static final String START_CHAR = "startchar";

	/****************社区****************/
	public static final String ZAN_YES = "zan_yes";//点赞
	/**
	 * Likes use string event names here, while Constant.ZAN_YES and Constant.ZAN_NO are int flags,
	 * so the two sets are not interchangeable.
	 */
	public static final String ZAN_NOT = "zan_no";//取消点赞
	public static final String ADD_TOPIC_COMMENT = "addtopicpersonvo";//评论
	/**
	 * Deleting a parent comment and deleting a child comment are separate events with separate
	 * names.
	 */
	public static final String DELETE_COMMENT = "delete_comment";//删除父评论
	public static final String DELETE_CHILD_COMMENT = "delete_child_comment";//删除子评论
	public static final String REPLAYCOMMENT = "replaycomment";//回复的评论
	/**
	 * The value commentnum_update differs from UPDATE_COMMENT's update_comment, so these two names
	 * are different events and cannot stand in for each other.
	 */
	public static final String COMMENTNUM_UPDATE = "commentnum_update";//评论数更新

	public static final String ZAN_AND_COMMENT_UPDATE = "zan_and_comment_update"; //点赞和评论事件
	public static final String TOPIC_NEXT_MSRKER = "topic_next_msrker"; //评论加载下一页的marker
}
