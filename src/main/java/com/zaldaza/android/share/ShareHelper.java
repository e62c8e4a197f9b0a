/*
 * Builds share requests and sends them through the WeChat and QQ SDKs. For WeChat, one private
 * method fills a WXMediaMessage: an image share with a usable bitmap is sent as the picture, and
 * any other share as a web-page link. Any bitmap found also becomes a thumbnail. The public WeChat
 * methods only choose the scene. For QQ, the share's title, summary, link and image url are copied
 * into a Bundle and passed to Tencent, which reports back through the caller's listener.
 */
package com.zaldaza.android.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamImage;

/**
 * Sends a share to WeChat (friend or moments) or QQ (friend or Qzone): an image share sends the
 * picture, any other share a web page with its title, summary and link.
 */
public class ShareHelper {

    /**
     * Creates an API object with no app id only to ask whether WeChat is installed. The next two
     * methods are other names for this check.
     */
    public static boolean isWeixinInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    public static boolean isWeChatInstalled(Context context) {
        return isWeixinInstalled(context);
    }

    public static boolean isWechatInstalled(Context context) {
        return isWeixinInstalled(context);
    }

    /**
     * Sends to a WeChat chat (WXSceneSession). shareToWechatFriend is the same call.
     */
    public static void shareToWeixin(Activity activity, String appId, BaseShareParam param) {
        shareToWeixin(activity, appId, param, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToWechatFriend(Activity activity, String appId, BaseShareParam param) {
        shareToWeixin(activity, appId, param);
    }

    /**
     * Sends to WeChat moments (WXSceneTimeline). shareToWechatMoments and shareToPyq are other
     * names for it.
     */
    public static void shareToWeixinMoment(Activity activity, String appId, BaseShareParam param) {
        shareToWeixin(activity, appId, param, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareToWechatMoments(Activity activity, String appId, BaseShareParam param) {
        shareToWeixinMoment(activity, appId, param);
    }

    public static void shareToPyq(Activity activity, String appId, BaseShareParam param) {
        shareToWeixinMoment(activity, appId, param);
    }

    private static void shareToWeixin(Activity activity, String appId, BaseShareParam param, int scene) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = param.getTitle();
        message.description = param.getSummary();
        Bitmap image = image(param);
        // A ShareParamImage with no bitmap on the device, for example one holding only an http
        // address, falls back to a web-page share of its target url.
        if (param instanceof ShareParamImage && image != null) {
            message.mediaObject = new WXImageObject(image);
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = param.getTargetUrl();
            message.mediaObject = page;
        }
        if (image != null) {
            // The thumbnail is 120 pixels wide and keeps the aspect ratio: a 600×400 image gives
            // 120×80. Math.max keeps a zero width from dividing by zero.
            message.setThumbImage(Bitmap.createScaledBitmap(image, 120, 120 * image.getHeight() / Math.max(1, image.getWidth()), true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        WXAPIFactory.createWXAPI(activity, appId, true).sendReq(req);
    }

    /** The share's picture: the image it carries, else its image file. */
    private static Bitmap image(BaseShareParam param) {
        ShareImage shareImage = param instanceof ShareParamImage ? ((ShareParamImage) param).getImage() : null;
        if (shareImage != null && shareImage.getBitmap() != null) {
            return shareImage.getBitmap();
        }
        // Only a local path is decoded. An empty path, or one starting with http, gives null, so a
        // remote picture reaches WeChat only as a link. A file BitmapFactory cannot read also
        // gives null.
        String path = shareImage != null ? shareImage.getImageUrl() : param.getImageUrl();
        return TextUtils.isEmpty(path) || path.startsWith("http") ? null : BitmapFactory.decodeFile(path);
    }

    public static void shareToQQ(Activity activity, String appId, BaseShareParam param, IUiListener listener) {
        Tencent.createInstance(appId, activity).shareToQQ(activity, qqParams(param), listener);
    }

    public static void shareToQzone(Activity activity, String appId, BaseShareParam param, IUiListener listener) {
        Tencent.createInstance(appId, activity).shareToQzone(activity, qqParams(param), listener);
    }

    /**
     * QQ gets imageUrl exactly as given, remote or local, unlike the WeChat path, which only
     * decodes local files.
     */
    private static Bundle qqParams(BaseShareParam param) {
        Bundle bundle = new Bundle();
        bundle.putString("title", param.getTitle());
        bundle.putString("summary", param.getSummary());
        bundle.putString("targetUrl", param.getTargetUrl());
        bundle.putString("imageUrl", param.getImageUrl());
        return bundle;
    }
}
