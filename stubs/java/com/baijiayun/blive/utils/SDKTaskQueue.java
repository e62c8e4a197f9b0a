// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
// Runs its tasks one after another on the main thread. After each task the listener may pause the queue (retry()
// runs the paused task again); when all have succeeded the listener hears onTaskQueueFinished.
package com.baijiayun.blive.utils;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.blive.context.BLiveError;

import java.util.ArrayList;
import java.util.List;

public class SDKTaskQueue {
    public enum TaskQueueState {Initial, Running, Paused, Stopped, Finished}

    public interface BTaskQueueListener {
        boolean areYouNeedPauseTheTaskQueue(SDKTaskQueue taskQueue, TaskItem<?> currentTaskItem);

        void onTaskQueueShouldStart(SDKTaskQueue queue);

        void onTaskQueueFinished(SDKTaskQueue queue);
    }

    /** One step; run() returns the error, or null on success. */
    public abstract static class TaskItem<T> {
        public BLiveError error;
        public T result;

        protected abstract BLiveError run();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TaskItem<?>> items = new ArrayList<>();
    private final BTaskQueueListener listener;
    private TaskQueueState state = TaskQueueState.Initial;
    private int index;

    public SDKTaskQueue(BTaskQueueListener listener) {
        this.listener = listener;
    }

    public SDKTaskQueue add(TaskItem<?> item) {
        items.add(item);
        return this;
    }

    public TaskQueueState getState() {
        return state;
    }

    public void start() {
        if (state != TaskQueueState.Initial) return;
        state = TaskQueueState.Running;
        listener.onTaskQueueShouldStart(this);
        main.post(this::next);
    }

    public void retry() {
        if (state != TaskQueueState.Paused) return;
        state = TaskQueueState.Running;
        main.post(this::next);
    }

    public void stop() {
        state = TaskQueueState.Stopped;
    }

    private void next() {
        if (state != TaskQueueState.Running) return;
        if (index >= items.size()) {
            state = TaskQueueState.Finished;
            listener.onTaskQueueFinished(this);
            return;
        }
        TaskItem<?> item = items.get(index);
        item.error = item.run();
        boolean pause = listener.areYouNeedPauseTheTaskQueue(this, item);
        if (state != TaskQueueState.Running) return;
        if (pause) {
            state = TaskQueueState.Paused;
            return;
        }
        if (item.error == null) index++;
        main.post(this::next);
    }
}
