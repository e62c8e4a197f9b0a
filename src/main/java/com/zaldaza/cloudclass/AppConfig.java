package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.Constant.Api;

/**
 * Fixed settings of the app: storage end point, agreement page, default headline title.
 */
public class AppConfig {

    public static final String DEFAULT_HEADLINE_NAME = "头条";
    public static final String OSS_ENDPOINT = Api.OSS_END_POINT;
    public static final String endpoint = OSS_ENDPOINT;
    /** The service agreement page, under the base URL. */
    public static final String agreementPath = "appweb.html?agreement";
    public static final String agreementUrl = agreementPath;

    public static String getWeixinAppId() {
        return AppConfig2.getWeixinAppId();
    }
}
