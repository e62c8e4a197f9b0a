package com.zaldaza.cloudclass;

import android.net.Uri;
import android.text.TextUtils;

import com.zaldaza.cloudclass.Constant.Api;

/**
 * Addresses of the backend. The base URL is a setting: the system property
 * {@value #BASE_URL_PROPERTY}, else the backend on this machine.
 */
public class UrlUtils {

    public static final String BASE_URL_PROPERTY = "cloudclass.baseUrl";
    public static final String BASE_URL = getBaseUrl();
    public static final String ORG_INFO_URL = BASE_URL;
    public static final String SHARE_IMAGE = BASE_URL + "files/share_icon.png";
    public static final String DEFAULT_SHARE_ICON = SHARE_IMAGE;
    public static final String DEFAULT_ICON = SHARE_IMAGE;

    /** Base of every request and web page; ends with "/". */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** Organisation pages: the base followed by the organisation code. */
    public static String getLicenseBaseUrl() {
        return getBaseUrl();
    }

    public static String getOrgPageBaseUrl() {
        return getBaseUrl();
    }

    public static String getLicenseUrlPrefix() {
        return getBaseUrl();
    }

    public static String getConsultUrl() {
        return getBaseUrl();
    }

    /** Full address of a path the server gave; full addresses stay as they are. */
    public static String getFullUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String formatUrl(String path) {
        return getFullUrl(path);
    }

    public static String toFullUrl(String path) {
        return getFullUrl(path);
    }

    public static String fullUrl(String path) {
        return getFullUrl(path);
    }

    public static String resolveUrl(String path) {
        return getFullUrl(path);
    }

    public static String resolve(String path) {
        return getFullUrl(path);
    }

    public static String normalize(String path) {
        return getFullUrl(path);
    }

    public static String toUrl(String path) {
        return getFullUrl(path);
    }

    public static String getRealUrl(String path) {
        return getFullUrl(path);
    }

    public static String getImageUrl(String path) {
        return getFullUrl(path);
    }

    public static String buildRichText(String path) {
        return getFullUrl(path);
    }

    /** Stored files (uploads, notes, audio) live under the storage prefix. */
    public static String getOssUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return Api.getOssImgPrefix() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The full address with non-ASCII characters (e.g. Chinese file names) escaped. */
    public static String encode(String url) {
        return Uri.encode(getFullUrl(url), ":/?&=#%@+,;");
    }

    public static String encodeUrl(String url) {
        return encode(url);
    }

    public static String getBucketName() {
        return Api.getBucketName();
    }

    public static String getOssBucket() {
        return Api.getBucketName();
    }

    public static String getBucket() {
        return Api.getBucketName();
    }

    public static boolean isImage(String url) {
        if (url == null) {
            return false;
        }
        String u = url.toLowerCase();
        return u.endsWith(".jpg") || u.endsWith(".jpeg") || u.endsWith(".png") || u.endsWith(".gif")
                || u.endsWith(".bmp") || u.endsWith(".webp");
    }
}
