package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.app.App;

/**
 * Ids of the app at WeChat and QQ (placeholders: no accounts are configured here).
 */
public class AppConfig2 {

    public static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static String getWeixinAppId() {
        return WEIXIN_APP_ID;
    }

    public static String getWechatAppId() {
        return WEIXIN_APP_ID;
    }

    public static String getWxAppId() {
        return WEIXIN_APP_ID;
    }

    public static String getAppId() {
        return WEIXIN_APP_ID;
    }

    public static String getQqAppId() {
        return QQ_APP_ID;
    }

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }
}
