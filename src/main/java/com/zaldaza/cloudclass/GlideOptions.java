package com.zaldaza.cloudclass;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading options of the app.
 */
public class GlideOptions {

    /** Pictures are cached on the device and shown centre-cropped. */
    public static final RequestOptions DEFAULT = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop();
}
