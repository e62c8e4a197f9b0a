package com.zaldaza.cloudclass.Constant;

import com.zaldaza.cloudclass.UrlUtils;

/**
 * Server addresses of the first generation of requests, all under the base URL setting, and the
 * object storage settings (placeholders: no storage account is configured).
 */
public class Api {

    public static final String HTTP_PREFIX = UrlUtils.BASE_URL;
    /** Organisation code sent when none was chosen. */
    public static final String LICENSE_CODE = "";
    public static final String OSS_END_POINT = UrlUtils.BASE_URL;
    public static final String OSS_ACCESS_KEY_ID = "OSS_ACCESS_KEY_ID_PLACEHOLDER";
    public static final String OSS_ACCESS_KEY_SECRET = "OSS_ACCESS_KEY_SECRET_PLACEHOLDER";

    public static String getBucketName() {
        return "zaldaza";
    }

    public static String getOssImgPrefix() {
        return UrlUtils.BASE_URL + "files/";
    }
}
