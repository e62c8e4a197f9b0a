// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.utils;

public final class AliCloudImageUtil {
    private AliCloudImageUtil() {
    }

    /** The address of the image scaled by Aliyun OSS image processing (mode e.g. "m_mfit"); other addresses stay as they are. */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (url == null || !url.startsWith("http") || url.contains("x-oss-process")) return url;
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
    }
}
