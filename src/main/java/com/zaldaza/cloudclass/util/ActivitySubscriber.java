package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.android.mvp.BaseView;

/**
 * Subscriber of a request started from a screen (another name of {@link ProgressSubscriber}).
 */
public class ActivitySubscriber<T> extends ProgressSubscriber<T> {

    public ActivitySubscriber(Context context) {
        super(context);
    }

    public ActivitySubscriber(BaseView view) {
        super(view);
    }
}
