/*
 * Checks crash reporting. After signing in, the test starts and joins a thread that throws an
 * uncaught exception. It then reads the server's store file for the student id and the exception
 * text, and checks that the crash folder in the cache directory holds no file.
 */
package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.bas.ME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/** The older part's crash report: a crash of the app's thread reaches the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportJobsTest {

    static {
        TestBackend.start();
    }

    @Test
    public void crashIsReportedWithTheStudentAndItsLogRemoved() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Thread worker = new Thread(() -> {
            // The exception is left uncaught so it reaches the thread's default uncaught exception
            // handler.
            throw new IllegalStateException("lesson cache broken");
        }, "worker");
        worker.start();
        worker.join();

        String store = new String(Files.readAllBytes(new File(TestBackend.dataDir(), "store.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(store, store.contains("StuId:" + ME.getStuId()) && store.contains("lesson cache broken"));
        String[] left = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crash").list();
        // A missing folder, for which list returns null, counts as empty too.
        assertTrue("log kept after upload", left == null || left.length == 0);
    }
}
