package com.zy.lss.zdl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.basehabit.utils.ActivityUtil;
import com.zy.lss.dokit.custom.env.HostSwitcher;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import unnamed.KeyValueStore;

/**
 * Test set-up for the newer part: Robolectric gives each test a new application in the same JVM, but the
 * key-value store and ARouter keep the first application they were given in statics, and the activity list the
 * activities of earlier tests. These start afresh,
 * as in a new process, and the host setting points at the backend stand-in (which may start only after the
 * application was made).
 */
public final class FreshStart {

    private FreshStart() {
    }

    /** Before a test: the backend host, an empty store, ARouter on this test's application. */
    public static void before() throws Exception {
        TestBackend.start();
        HostSwitcher.changeHostConfig();
        after();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** After a test: the next application gets its own store and ARouter set-up, and no earlier activities. */
    public static void after() throws Exception {
        ActivityUtil.INSTANCE.finishAllActivities(true);
        Field f = KeyValueStore.class.getDeclaredField("stores");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field init = c.getDeclaredField("hasInit");
            init.setAccessible(true);
            init.setBoolean(null, false);
        }
    }
}
