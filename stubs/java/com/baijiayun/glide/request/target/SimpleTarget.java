// Stand-in for the Glide copy inside the BJY (baijiayun) SDK (com.baijiayun.glide, not served): only the members the
// kept com.baijiayun sources call, carried out by Glide 4 (served).
package com.baijiayun.glide.request.target;

import android.graphics.drawable.Drawable;

import com.baijiayun.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/** A target for a loaded resource that keeps no view, under the SDK copy's name. */
public abstract class SimpleTarget<R> extends CustomTarget<R> {

    public abstract void onResourceReady(R resource, Transition<? super R> transition);

    @Override
    public void onResourceReady(R resource, com.bumptech.glide.request.transition.Transition<? super R> transition) {
        onResourceReady(resource, transition == null ? null : new Transition<R>(transition));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
