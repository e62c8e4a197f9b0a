package com.zaldaza.cloudclass.start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric set-up only. The tests share one JVM, and a test may end while a network answer or an image of its
 * screens is still on its way (on a device those screens would be gone with it). Robolectric empties the main looper
 * as the next test sets up and then runs what is queued there before that test's application exists: an answer posted
 * in between would lay out an old screen with no application. Before each set-up this waits (at most 2 s) until the
 * app's worker threads (RxJava, OkHttp, Glide) run nothing, so that what they post is emptied with the rest.
 */
public class WorkersSettle implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 2_000;
        while (busy() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if (t.getState() == Thread.State.RUNNABLE
                    && (name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("glide"))) {
                return true;
            }
        }
        return false;
    }
}
