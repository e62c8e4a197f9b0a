package com.zaldaza.cloudclass;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler of background (io) work.
 */
public class IoSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
