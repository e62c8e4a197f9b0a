// Stand-in for the BJY (baijiayun) live/playback/download SDKs (not served): the one place the stand-ins reach their
// service. There is no BJY cloud here: the service is whatever HTTP address the app gives the SDK as its custom
// domain (BJYPlayerSDK.Builder.setCustomDomain, LiveSDK.customEnvironmentPrefix) when that is an http(s) address,
// else the app's host setting (HostSwitcher).
// Answers are JSON:
//   GET {base}/vod/{videoId}?token=               {"duration":s,"cover":url,"definitions":[{"type":"high","url":u|"urls":[u..],"size":n}]}
//   GET {base}/playback/{roomId}?session=&token=  the same, plus "videoId", "messages":[message with "time" (s)], "expressions":{key:url}
//   GET {base}/live/{roomId}?user=&name=&group=&sign=
//        {"classStarted":b,"announcement":t,"forbidRaiseHand":b,"chatForbid":b,"selfChatForbid":b,
//         "media":[{"mediaId","videoOn","audioOn","user":user}],"messages":[message],"expressions":[{"name","key","nameEn","url"}],
//         "answer":{"id","options":[{"text","isRight"}],"judgement","showAnswer","description","duration","ended","revoked"},
//         "rollCall":{"id","duration"}}                (read on entering, then every 5 s)
//   POST {base}/live/{roomId}/message|speak|answer|rollcall   what the student sends (JSON)
//   message = {"id","content","type":"Text|Image|Emoji","url","group","from":user}; user = {"userId","name","type":"Student|Teacher|Assistant"}
package com.baijiayun;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.network.HttpException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BJYService {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "bjy-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BJYService() {
    }

    /** The service address, or null when the app gave no http(s) address. */
    public static String base() {
        // a custom domain that is no http(s) address (the app's placeholder prefix) falls back to the app's host setting
        for (String s : new String[]{BJYPlayerSDK.customDomain, com.baijiayun.livecore.LiveSDK.customEnvironmentPrefix,
                com.zy.lss.dokit.custom.env.HostSwitcher.INSTANCE.currentHost()}) {
            if (s != null && (s.startsWith("http://") || s.startsWith("https://"))) {
                return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
            }
        }
        return null;
    }

    public static String enc(Object v) {
        try {
            return URLEncoder.encode(v == null ? "" : String.valueOf(v), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET base + path, answered as JSON. Runs on the calling thread. */
    public static JSONObject get(String path) throws HttpException {
        return request("GET", path, null);
    }

    public static JSONObject post(String path, JSONObject body) throws HttpException {
        return request("POST", path, body);
    }

    private static JSONObject request(String method, String path, JSONObject body) throws HttpException {
        String base = base();
        if (base == null) {
            throw new HttpException(-1, "no BJY service address set (custom domain is not an http(s) address)");
        }
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(15000);
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            if (code / 100 != 2) {
                throw new HttpException(code, "HTTP " + code + " from " + path);
            }
            try (InputStream in = c.getInputStream()) {
                String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
        } catch (HttpException e) {
            throw e;
        } catch (Exception e) {
            throw new HttpException(-1, e.toString());
        } finally {
            if (c != null) c.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void background(Runnable r) {
        IO.execute(r);
    }

    public static void main(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void mainDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }
}
