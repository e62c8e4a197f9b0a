package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.android.mvp.BaseView;

/**
 * Subscriber of a request started from a screen (another name of {@link ProgressSubscriber}).
 */
public class ResponseObserver<T> extends ProgressSubscriber<T> {

    public ResponseObserver(Context context) {
        super(context);
    }

    public ResponseObserver(BaseView view) {
        super(view);
    }
}
