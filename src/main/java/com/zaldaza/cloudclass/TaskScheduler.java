package com.zaldaza.cloudclass;

import io.reactivex.Scheduler;

/**
 * A scheduler handed to the Rx hooks, running its work on another scheduler.
 */
public class TaskScheduler extends Scheduler {

    private final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
