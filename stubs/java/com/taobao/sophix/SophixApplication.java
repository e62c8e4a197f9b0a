// Stand-in for Aliyun Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
// Like the hot-fix framework, the stub Application named in the manifest hands over to the real Application that a
// static nested class of the subclass names through @SophixEntry: it creates it, attaches the base context, makes it
// the Application the framework hands out and forwards the lifecycle calls to it. No patch is ever loaded.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        realApplication = createRealApplication();
        if (realApplication == null) {
            return;
        }
        invoke(Application.class, realApplication, "attach", new Class<?>[]{Context.class}, getBaseContext());
        handOver(realApplication);
        registerActivityLifecycleCallbacks(new ActivityRelay(realApplication));
        realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) realApplication.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) realApplication.onTerminate();
    }

    /** The class named by @SophixEntry on one of this class's nested classes, created; null when none is named. */
    private Application createRealApplication() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    try {
                        return entry.value().getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Sophix: cannot create " + entry.value().getName(), e);
                    }
                }
            }
        }
        return null;
    }

    /** Puts the real Application where the framework hands the Application out: activity thread, loaded apk, context. */
    private void handOver(Application real) {
        Context base = getBaseContext();
        Object loadedApk = get(base, "mPackageInfo");
        if (loadedApk != null && get(loadedApk, "mApplication") == this) {
            set(loadedApk, "mApplication", real);
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object thread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                if (get(thread, "mInitialApplication") == this) {
                    set(thread, "mInitialApplication", real);
                }
                Object all = get(thread, "mAllApplications");
                if (all instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<Application> apps = (List<Application>) all;
                    int i = apps.indexOf(this);
                    if (i >= 0) apps.set(i, real);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no activity thread in this process: nothing hands the Application out
        }
        invoke(base.getClass(), base, "setOuterContext", new Class<?>[]{Context.class}, real);
    }

    private static Object get(Object target, String name) {
        Field f = field(target.getClass(), name);
        if (f == null) return null;
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static void set(Object target, String name, Object value) {
        Field f = field(target.getClass(), name);
        if (f == null) return;
        try {
            f.set(target, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException | RuntimeException ignored) {
            }
        }
        return null;
    }

    private static void invoke(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                m.invoke(target, args);
                return;
            } catch (NoSuchMethodException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Sophix: " + name + " failed", e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    /** Activities that still hold this stub as their Application pass their lifecycle on to the real one's callbacks. */
    private static final class ActivityRelay implements ActivityLifecycleCallbacks {
        private final Application real;

        ActivityRelay(Application real) {
            this.real = real;
        }

        private void dispatch(String name, Activity activity, Bundle bundle, boolean withBundle) {
            if (activity.getApplication() == real) return;
            if (withBundle) {
                invoke(Application.class, real, name, new Class<?>[]{Activity.class, Bundle.class}, activity, bundle);
            } else {
                invoke(Application.class, real, name, new Class<?>[]{Activity.class}, activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            dispatch("dispatchActivityCreated", activity, savedInstanceState, true);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dispatch("dispatchActivityStarted", activity, null, false);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch("dispatchActivityResumed", activity, null, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch("dispatchActivityPaused", activity, null, false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatch("dispatchActivityStopped", activity, null, false);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            dispatch("dispatchActivitySaveInstanceState", activity, outState, true);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatch("dispatchActivityDestroyed", activity, null, false);
        }
    }
}
