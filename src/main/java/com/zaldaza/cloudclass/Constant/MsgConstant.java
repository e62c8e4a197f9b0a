/*
 * Defines codes for instant messaging: the string message types, which are the "S" and "C" values
 * described for IMAttrsDef.MSG_TYPE, int conversation types, message groups, numeric
 * system-message action codes, and the exam type values read under the examType key.
 */
package com.zaldaza.cloudclass.Constant;

public class MsgConstant {

	/**
	 * 系统消息
	 */
	public static final String MSG_TYPE_SYSTEM = "S";
	/**
	 * 通知消息
	 */
	public static final String MSG_TYPE_COM = "C";

	/** 一对一聊天 */
	public static final int CONV_TYPE_ONE_BY_ONE = 0;
	/** 课程群 */
	public static final int CONV_TYPE_BOOM_GROUP = 2;
	/** 圈子群 */
	public static final int CONV_TYPE_GROUP = 1;
	/** 聊天室 */
	public static final int CONV_TYPE_CHAT_ROOM = 3;

	/** 消息分组  我的消息 **/
	public static final int MESSAGE_GROUP_MINE = 0;
	/** 消息分组  某人的消息 **/
	public static final int MESSAGE_GROUP_SOMEONE = 1;
	/** 消息分组  队内消息 **/
	public static final int MESSAGE_GROUP_TEAMMATE = 2;


	/*行为*/
	public static final  int MessageSysMsgAction_ACTIVE_CLASSES    =1; //激活
	public static final  int MessageSysMsgAction_OVEER_CLASSES    =2; //结束
	/**
	 * The action codes skip 3 to 9 and continue from 10 to 19, so a code inside that gap matches
	 * no constant here.
	 */
	public static final  int MessageSysMsgAction_REFRESH_LIST   =10; //刷新list
	public static final  int MessageSysMsgAction_SIGN_IN= 11; //签到
	public static final  int MessageSysMsgAction_SIGN_OUT=12; //签退
	public static final  int MessageSysMsgAction_START_EXAM=13; //开始课堂测试or考试
	public static final  int MessageSysMsgAction_STOP_EXAM=14; //关闭课堂测试or考试
	public static final  int MessageSysMsgAction_ACTIVE_SCHEDULE=15; //激活课表
	public static final  int MessageSysMsgAction_OVER_SCHEDULE=16; //结束课表
	public static final  int MessageSysMsgAction_OPEN_HOMEWORK=17; //打开作业
	public static final  int MessageSysMsgAction_REFRESH_EXAM_RESULT=18;
	public static final  int MessageSysMsgAction_OPEN_CHAR=19;

	public static final String EXAM_TYPE = "examType";

	/**
	 * These three share the values 0 to 2 with Constant's exam types, but Constant gives 0 a
	 * different name and also has a 3 that has no match here.
	 */
	public static final int EXAM_TYPE_BEFORE_CLASS = 0;
	public static final int EXAM_TYPE_CLASS = 1;
	public static final int EXAM_TYPE_AFTER_CLASS = 2;
}
