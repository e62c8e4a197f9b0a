package com.zaldaza.cloudclass.start;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Robolectric set-up, for the start command only (it binds real services, robolectric.bindRealServices): on a device the
 * system runs a started service, one instance per service shared with its bindings: created once (onCreate), handed each
 * start's intent (onStartCommand), ended (onDestroy) by stopService or its stopSelf once nothing is bound to it either.
 * Robolectric's context only records a start (startForegroundService is a start too); here a start holds the service's
 * record among Robolectric's real bound services as a binding does, by a connection of its own that stopService or
 * stopSelf lets go. Without real bound services (the tests) a start is only recorded, as before.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowServiceStarts extends ShadowContextImpl {

    /** A hold on a service that no screen made: the set-up's for the whole run, or its starts' (with the last start id). */
    private static class Hold implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private static final class Started extends Hold {
        int lastId;
    }

    @Override
    @Implementation
    protected ComponentName startService(Intent service) {
        ComponentName name = super.startService(service);
        if (!Boolean.getBoolean("robolectric.bindRealServices")) return name;
        selfStopped();
        Object services = services();
        synchronized (services) {
            Object record = record(service, true);
            if (record == null) return name;
            Started started = started(record);
            if (started == null) hold(record, started = new Started());
            int id = ++started.lastId;
            Intent intent = new Intent(service);
            new Handler(Looper.getMainLooper()).post(() -> ((Service) ReflectionHelpers.getField(record, "service")).onStartCommand(intent, 0, id));
        }
        return name;
    }

    @Override
    @Implementation
    protected boolean stopService(Intent service) {
        boolean stopped = super.stopService(service);
        if (!Boolean.getBoolean("robolectric.bindRealServices")) return stopped;
        Object services = services();
        synchronized (services) {
            Object record = record(service, false);
            if (record != null && started(record) != null) release(started(record));
        }
        return stopped;
    }

    /**
     * The service the set-up built and bound is the one instance the app's starts and bindings reach, for the whole run (on
     * a device it runs in a process of its own, or plays on once its players let go).
     */
    static void held(Service service) {
        Object services = services();
        synchronized (services) {
            Object record = newRecord(services, new ComponentName(RuntimeEnvironment.getApplication(), service.getClass()));
            ReflectionHelpers.setField(record, "service", service);
            hold(record, new Hold());
        }
    }

    /** A started service that stopped itself (stopSelf) is let go by its starts, as the system lets it go then. */
    static void selfStopped() {
        Object services = services();
        synchronized (services) {
            for (Object record : new ArrayList<>(records(services).values())) {
                Service service = ReflectionHelpers.getField(record, "service");
                ShadowService shadow = service == null ? null : Shadow.extract(service);
                if (shadow == null || !shadow.isStoppedBySelf()) continue;
                ReflectionHelpers.setField(shadow, "selfStopped", false);
                if (started(record) != null) release(started(record));
            }
        }
    }

    /** The service's record, made (and the service created, on the main looper, as a binding creates it) when asked. */
    private static Object record(Intent service, boolean make) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(service, 0);
        if (info == null || info.serviceInfo == null) return null;
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        Object services = services();
        Object record = records(services).get(component);
        if (record != null || !make) return record;
        Object made = newRecord(services, component);
        new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(made, "create"));
        return made;
    }

    private static Object newRecord(Object services, ComponentName component) {
        Object record = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(services.getClass().getClassLoader(),
                services.getClass().getName() + "$ServiceRecord"), ClassParameter.from(ComponentName.class, component));
        records(services).put(component, record);
        return record;
    }

    private static Started started(Object record) {
        Set<ServiceConnection> connections = ReflectionHelpers.getField(record, "connections");
        for (ServiceConnection c : connections) if (c instanceof Started) return (Started) c;
        return null;
    }

    private static void hold(Object record, Hold hold) {
        ReflectionHelpers.<Set<ServiceConnection>>getField(record, "connections").add(hold);
        ReflectionHelpers.<Map<ServiceConnection, Object>>getField(services(), "recordsByConnection").put(hold, record);
    }

    /** Lets the hold go: the service is destroyed once nothing else holds it. */
    private static void release(Hold hold) {
        ReflectionHelpers.callInstanceMethod(services(), "unbind", ClassParameter.from(ServiceConnection.class, hold));
    }

    private static Map<ComponentName, Object> records(Object services) {
        return ReflectionHelpers.getField(services, "records");
    }

    /** Robolectric's real bound services (ShadowInstrumentation's). */
    private static Object services() {
        Object instrumentation = ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation");
        return ReflectionHelpers.getField(Shadow.extract(instrumentation), "realBoundServices");
    }
}
