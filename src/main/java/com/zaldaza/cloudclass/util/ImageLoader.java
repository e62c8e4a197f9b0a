/*
 * Loads images into ImageView widgets with Glide, always using a cross-fade transition. The Oss
 * variants prepend Api.getOssImgPrefix() to the path; for example, "a/b.png" loads
 * getOssImgPrefix() + "a/b.png". The circle variants add GlideCircleTransform, and the overloads
 * with errorId use that resource as the placeholder shown while loading.
 */
package com.zaldaza.cloudclass.util;

import android.widget.ImageView;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.widget.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageLoader {

    public static final String ROUND_AVATAR = "@300w_300h_1e_1c_90q_90-1ci.png";

    private static final String TAG = "ImageLoader";

    /**
     * errorId is passed to placeholder(), so it shows during loading; no separate error image is
     * set.
     */
    public static void setOssImage(ImageView view, String url, int errorId) {
        Glide.with(view.getContext()).load(Api.getOssImgPrefix() + url).transition(DrawableTransitionOptions.withCrossFade()).placeholder(errorId).into(view);
    }

    public static void setOssImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(Api.getOssImgPrefix() + url).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    public static void setOssCircleImage(ImageView view, String url, int errorId) {
        Glide.with(view.getContext()).load(Api.getOssImgPrefix() + url).transition(DrawableTransitionOptions.withCrossFade()).placeholder(errorId)
                .transform(new GlideCircleTransform(view.getContext())).into(view);
    }

    public static void setOssCircleImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(Api.getOssImgPrefix() + url).transition(DrawableTransitionOptions.withCrossFade())
                .transform(new GlideCircleTransform(view.getContext())).into(view);
    }

    /**
     * Loads url as given with no prefix, so callers pass a complete URL or other Glide-loadable
     * string.
     */
    public static void setImage(ImageView view, String url, int errorId) {
        Glide.with(view.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade()).placeholder(errorId).into(view);
    }

    public static void setImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

}
