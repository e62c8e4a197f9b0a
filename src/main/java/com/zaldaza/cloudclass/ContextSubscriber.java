package com.zaldaza.cloudclass;

import android.content.Context;

import com.zaldaza.android.mvp.BaseView;

/**
 * Subscriber of a request started from a screen (another name of {@link com.zaldaza.cloudclass.util.ProgressSubscriber}).
 */
public class ContextSubscriber<T> extends com.zaldaza.cloudclass.util.ProgressSubscriber<T> {

    public ContextSubscriber(Context context) {
        super(context);
    }

    public ContextSubscriber(BaseView view) {
        super(view);
    }
}
