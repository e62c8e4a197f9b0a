// Stand-in for the Glide copy inside the BJY (baijiayun) SDK (com.baijiayun.glide, not served): only the members the
// kept com.baijiayun sources call, carried out by Glide 4 (served).
package com.baijiayun.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return com.bumptech.glide.Glide.with(fragment);
    }
}
