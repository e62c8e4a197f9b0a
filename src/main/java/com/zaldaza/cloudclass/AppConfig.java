package com.zaldaza.cloudclass;

import android.content.Context;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Fixed settings of the app: storage end point, agreement page, default headline title, and the
 * ids of the app at WeChat and QQ (placeholders: no accounts are configured here), and the build's
 * customisation (assets/config.properties: is_customize, customize_org, customize_name); a build
 * without the file is not customised. The app's name and, for a customised build, its name and
 * organisation are set by the start screen from that file.
 */
public class AppConfig {

    public static final String DEFAULT_HEADLINE_NAME = "头条";
    public static final String OSS_ENDPOINT = Api.OSS_END_POINT;
    public static final String endpoint = OSS_ENDPOINT;
    /** The service agreement page, under the base URL. */
    public static final String agreementPath = "appweb.html?agreement";
    public static final String agreementUrl = agreementPath;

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

    public static final String FILE = "config.properties";

    public static Properties loadProperties(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(FILE)) {
            properties.load(in);
        } catch (IOException ignored) {
        }
        return properties;
    }

    public static final String APP_NAME = "CloudClass";
    public static final String NAME = APP_NAME;
    public static final String PLATFORM_NAME = APP_NAME;

    public static String appName = APP_NAME;
    /** Whether this is a customised build. */
    public static boolean customized;
    public static String customizeName;
    /** Organisation code of the customised build. */
    public static String customizeOrg;
}
