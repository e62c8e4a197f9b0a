package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.android.mvp.BaseView;

/**
 * Subscriber of a request started from a screen (another name of {@link ProgressSubscriber}).
 */
public class BaseObserver<T> extends ProgressSubscriber<T> {

    public BaseObserver(Context context) {
        super(context);
    }

    public BaseObserver(BaseView view) {
        super(view);
    }
}
