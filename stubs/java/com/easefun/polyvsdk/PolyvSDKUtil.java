// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
package com.easefun.polyvsdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PolyvSDKUtil {
    private PolyvSDKUtil() {
    }

    /** Lower-case hex MD5 of the text ("" for null). */
    public static String MD5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
