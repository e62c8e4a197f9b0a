package com.zaldaza.cloudclass.Constant;

/**
 * 即时通讯信息属性定义
 */
public class IMAttrsDef {
	/**群编号key*/
	public static final String GROUP_ID = "groupId";
	/**群名称key*/
	public static final String GROUP_NAME = "groupName";
	/**数据类型key*/
	public static final String TYPE = "type";
	/**用户键名*/
	public static final String USER_ID = "userId";
	/**用户姓名key*/
	public static final String USER_NAME = "userName";
	/**用户头像key*/
	public static final String USER_ICON= "userIcon";
	/**备注key*/
	public static final String REMARK= "remark";
	/**封面地址*/
	public static final String PIC_URL = "picUrl";
	/**链接地址*/
	public static final String LINK_URL = "linkUrl";
	/**文件宽度*/
	public static final String FILE_WIDTH = "fileWidth";
	/**文件高度*/
	public static final String FILE_HEIGHT = "fileHeight";
	/**信息类型（C：普通信息，S：系统消息(收到系统消息，弹窗提醒)）*/
	public static final String MSG_TYPE = "msgType";
	/**系统消息标记*/
	public static final String SYS_MSG_FLAG = "sysMsgFLag";
}
