/*
 * Sends the app's HTTP requests and file downloads through one shared OkHttpClient and delivers
 * most results to callers on the main thread. Form POSTs add the stored token and stuId, then read
 * the reply as a BaseVO. State "0" goes to the error callback, "-9" forces a logout, and any other
 * state passes the raw JSON string to the success callback. downloadFile and downMP3 save response
 * bodies to files created by FileUtils. downloadImage hands the raw stream to its caller. The
 * comment and like helpers build their form maps, post fixed relative URLs, and for comments also
 * broadcast a count-change Notification.
 */
package com.zaldaza.cloudclass.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.Constant.Constant;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.leancloud.ConvManager;
import com.zaldaza.cloudclass.model.BaseVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.login.login.LoginView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.okhttp.Call;
import com.avos.avoscloud.okhttp.Callback;
import com.avos.avoscloud.okhttp.FormEncodingBuilder;
import com.avos.avoscloud.okhttp.OkHttpClient;
import com.avos.avoscloud.okhttp.Request;
import com.avos.avoscloud.okhttp.RequestBody;
import com.avos.avoscloud.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Http连接池使用
 */
public class HttpUtils {

    //用于对返回的文件区分
    public static final int IMAGE = 1;
    /**
     * IMAGE, AUDIO and PDF are the fileType values downloadFile switches on to choose which
     * FileUtils factory creates the target file.
     */
    public static final int AUDIO = 2;
    public static final int PDF = 3;

    public static String TAG = HttpUtils.class.getSimpleName();

    //创建OkHttpClient
    private final static OkHttpClient mOkHttpClient = new OkHttpClient();

    //在主线程中执行回调
    private static Handler mainHandle = new Handler(Looper.getMainLooper());

    /**
     * OkHttp runs its callbacks on its own worker thread, so results are re-posted to the main
     * looper so that callbacks can touch views. A null callback is dropped here, which lets
     * callers pass a null error callback.
     */
    private static void sendCallback(final CBWithParam callback, final Object object) {
        if (callback == null) {
            return;
        }
        mainHandle.post(new Runnable() {
            @Override
            public void run() {
                callback.callBack(object);
            }
        });
    }

    /**
     * 有参数的post请求,参数将和token一起带上
     */
    public static void post(String url, Map<String, String> param, CBWithParam success) {
        post(url, param, success, null);
    }

    /**
     * 有参数的post请求,参数将和token一起带上
     */
    public static void post(String url, Map<String, String> param, CBWithParam success, CBWithParam error) {
        // Default path: token and stuId are attached, and the reply goes through the BaseVO state
        // check.
        post(url, param, false, false, success, error);
    }

    /**
     * 有参数的post请求
     * @param ignoreToken 有些请求无需处理token(如登陆等请求)
     */
    public static void post(String url, Map<String, String> param, boolean ignoreToken, CBWithParam success) {
        // With no error callback, network failures, unparsable replies and state "0" replies reach
        // nobody.
        post(url, param, ignoreToken, false, success, null);
    }

    /**
     * 有参数的post请求
     *
     * @param ignoreToken  有些请求无需处理token(如登陆等请求)
     * @param insteadOss   用什么来代替oss.近似于用post请求下载了文件
     */
    public static void post(String url, Map<String, String> param, boolean ignoreToken, final boolean insteadOss, final CBWithParam success, final CBWithParam error) {
        // Relative paths get Api.HTTP_PREFIX; anything starting with "http", including "https", is
        // used unchanged. For example, "reciprocal.html?zanTopic" becomes HTTP_PREFIX +
        // "reciprocal.html?zanTopic".
        if (!url.startsWith("http")) {
            url = Api.HTTP_PREFIX + url;
        }
        Toolkit.debug(HttpUtils.TAG, "url:" + url);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // If no token is stored, the request still goes out, just without token and stuId, and the
        // gap is only logged.
        if (!ignoreToken) {
            if (!Toolkit.isEmpty(ME.getToken())) {
                builder.add("token", ME.getToken());
                builder.add("stuId", ME.getStuId());
                Toolkit.debug("stuId", ME.getStuId());
            } else {
                Toolkit.debug(HttpUtils.TAG, "user为空,被销毁了。。");
            }
        }
        // Params are appended after token and stuId, so a param named "token" adds a second form
        // field instead of replacing the first.
        if (param != null) {
            for (String key : param.keySet()) {
                builder.add(key, param.get(key));
            }
        }
        RequestBody body = builder.build();
        final Request request = new Request.Builder().url(url).post(body).build();
        // The callback's methods run on OkHttp's worker thread, so every result below is routed
        // through sendCallback or mainHandle.
        enqueue(request,new Callback() {

            private Handler errorHandle = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (ME.curActivity() != null) {
                        new MaterialDialog.Builder(ME.curActivity())
                                .content("网络异常")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                        materialDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            };

            @Override
            public void onFailure(Request request, IOException e) {
                if(error!=null){
                    sendCallback(error,"网络异常.");
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The whole body is read into memory and decoded as UTF-8 whatever the status
                // code.
                byte[] bytes = response.body().bytes();
                String value = new String(bytes, "utf-8");
                Toolkit.debug(HttpUtils.TAG, "value:" + value);
                // With insteadOss, the raw body goes to success with no status check and no BaseVO
                // parsing, even for 404 or 502 replies.
                if(insteadOss){     //如果是可以脱离oss的属性,那么默认请求成功,
                    sendCallback(success,value);
                }else if (success != null) {
                    // An empty body, 502 or 404 counts as a network error. Other non-2xx codes
                    // with a body are still parsed as BaseVO.
                    if (!Toolkit.isEmpty(value) && response.code() != 502 && response.code() != 404) {
                        BaseVO vo;
                        try {
                            vo = JSONObject.parseObject(value, BaseVO.class);
                        } catch (Exception e) {
                            sendCallback(error, "网络异常.");
                            return;
                        }
                        // Only "0" and "-9" are special. Any other state, including a missing one,
                        // counts as success, and success receives the raw JSON string, not the
                        // parsed BaseVO.
                        if ("0".equals(vo.getState())) {
                            if (error != null) {
                                sendCallback(error, vo.getMess());
                            }
                        } else if ("-9".equals(vo.getState())) {    //账号别挤兑账号
                            handleRepeatLogin();
                        } else {
                            if (success != null) {
                                sendCallback(success, value);
                            }
                        }
                    } else {
                        sendCallback(error, "网络异常.");
                    }
                }
            }

            // Shown on the main thread and not cancelable, so the user must press the button. The
            // steps then run in order: close the IM channel, clear the stored login, post
            // "finishAll", and open LoginView. No error callback is called on this path.
            private void handleRepeatLogin() {
                mainHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        new MaterialDialog.Builder(ME.curActivity())
                                .title("下线通知")
                                .content("您的账号已在其他手机登录。")
                                .cancelable(false)
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                        materialDialog.dismiss();
                                        //关闭IM通道
                                        ConvManager.getInstance().closeIMChannel();
                                        PreferenceUtils.getInstance().clearLoginInfo(); //清除掉登录信息
                                        Notification.getInstance().post("finishAll", null);      //清除掉所有的界面
                                        // ME.curActivity() is read when the button is clicked,
                                        // after "finishAll" has been posted.
                                        LoginView.start(ME.curActivity(), null);
                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }

    /**
     * Blocks until the response arrives, so it belongs on a background thread. The caller owns the
     * returned Response and its body.
     */
    public static Response execute(Request request) throws IOException{
        return mOkHttpClient.newCall(request).execute();
    }

    /**
     * Asynchronous counterpart of execute; responseCallback runs on OkHttp's thread, not the main
     * thread.
     */
    public static void enqueue(Request request, Callback responseCallback){
        mOkHttpClient.newCall(request).enqueue(responseCallback);
    }

    /**
     * 下载Mp3文件
     *
     * @return 文件路径
     */
    public static String downMP3(String uri) {
        // Runs synchronously on the caller's thread and streams the URL into a new FileUtils audio
        // file in 4096-byte chunks. It returns the file path, or null on any IOException. The
        // stream and connection are closed in finally on both paths.
        URL url = null;
        HttpURLConnection conn = null;
        File file = null;
        OutputStream out = null;
        InputStream input = null;
        try {
            url = new URL(uri);
            conn = (HttpURLConnection) url.openConnection();
            file = FileUtils.createAudioFile();
            input = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            // The return inside try still runs the finally block, so both streams are closed
            // before the path reaches the caller.
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(out!=null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(input!=null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(conn!=null){
                conn.disconnect();
            }
        }
        return null;
    }


    /**
     * Uses url exactly as given, with no HTTP_PREFIX, unlike post and downloadImage. Success
     * receives the saved file's path on the main thread.
     */
    public static void downloadFile(final String url, final int fileType , final CBWithParam success, final CBWithParam error) {
        final Request request = new Request.Builder().url(url).build();
        final Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if(error!= null){
                    sendCallback(error,"网络异常.");
                }
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // Status is checked before any file is created, so a failed response leaves no
                    // empty file behind.
                    if (!response.isSuccessful()) {
                        sendCallback(error, "网络异常.");
                        return;
                    }
                    File file = null;
                    // fileType picks the FileUtils factory; any value other than IMAGE, AUDIO or
                    // PDF leaves file null.
                    switch(fileType){
                        case IMAGE:
                            file = FileUtils.createImageFile();
                            break;
                        case AUDIO:
                            file = FileUtils.createAudioFile();
                            break;
                        case PDF:
                            file = FileUtils.createPdfFile();
                            break;
                    }
                    // Copies the body in 2048-byte chunks; the path is reported only after the
                    // loop ends and the stream is flushed.
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //文件下载完成,回调
                    sendCallback(success,file.getPath());
                } catch (IOException e) {
                    // Here the error callback receives the IOException object itself, not a
                    // message string as in the other error paths.
                    sendCallback(error,e);
                } finally {
                    // Close failures are swallowed because the outcome has already been reported.
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    /**
     * 下载图片
     */
    public static void downloadImage(String url,final CBWithParam success,final CBWithParam error) {
        // Always prefixes HTTP_PREFIX, so url must be a relative path; a full URL would be
        // doubled.
        final Request request = new Request.Builder().url(Api.HTTP_PREFIX+url).build();
        final Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if(error!=null){
                    // Unlike the other methods, both callbacks here are called directly on
                    // OkHttp's worker thread, not through sendCallback.
                    error.callBack("网络异常.");
                }
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    //回调图片下载完成
                    success.callBack(is);
                } catch (IOException e) {
                    // The stream is closed in finally as soon as success.callBack returns, so the
                    // callback must read it fully before returning.
                    error.callBack("图片下载失败");
                } finally {
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    /**
     * 保存资源的评论
     */
    public static void saveComment(String id,String content){
        // The count-change Notification is posted before the request is sent, so listeners update
        // the count whether or not the server accepts the comment.
        Map<String ,String> map = new HashMap<>();
        map.put("topicId",id);
        map.put("content",content);
        Notification.getInstance().post("commentnum_update", Constant.SAVECOMMENT_INT);//更新评论数目
        // The success callback only logs the raw reply; nothing is shown to the user.
        HttpUtils.post("reciprocal.html?saveTopicComment", map, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Toolkit.debug("commentActivity",obj.toString());
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Toolkit.debug(HttpUtils.TAG,"评论发送出现异常");
            }
        });
    }

    /**
     * 删除资源的评论
     */
    public static void deleteComment(String id){
        Map<String ,String> map = new HashMap<>();
        map.put("topicId",id);
        // As in saveComment, the count changes immediately, before and regardless of the server's
        // reply.
        Notification.getInstance().post("commentnum_update", Constant.DELETECOMMENT_INT);//更新评论数目
        HttpUtils.post("reciprocal.html?deleteTopicComment", map, new CBWithParam() {
            @Override
            public void callBack(Object obj) {

            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Toolkit.debug(HttpUtils.TAG,"删除评论出现异常");
            }
        });
    }

    /**
     * 对资源进行点赞或是取消赞
     */
    public static void addOrMissZan(String id,String zan){
        // zan is passed to the server unchanged as "isZan"; no Notification is posted here, unlike
        // the comment helpers.
        Map<String ,String> map = new HashMap<>();
        map.put("topicId",id);
        map.put("isZan", zan);
        HttpUtils.post("reciprocal.html?zanTopic", map, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Toolkit.debug(HttpUtils.TAG,"点赞出现异常");
            }
        });
    }

}
