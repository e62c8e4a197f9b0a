/*
 * Gives each media session an in-process record that both the session and its controller talk to.
 * createSession builds one Record per session and returns the session-side proxy; the
 * controller-side proxy comes from that proxy's getController, and both proxies use the same
 * Record as their handler, so they share its flags, metadata, playback state, extras and
 * controller callbacks. Session setters store a value and pass it on to every registered
 * controller callback, and controller getters read it back. A controller command whose first
 * argument is a String is sent to the session's matching ISessionCallback method, with the process
 * id and uid inserted after that String.
 */
package com.zaldaza.cloudclass.start;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric set-up only: on a device the system's media session service keeps each session's record (its flags,
 * metadata, playback state and extras) for the session's controllers, and hands the controllers' commands to the
 * session. Robolectric's manager gives sessions a hollow binder, so a controller learns nothing of its session (not
 * even that it handles the queue) and its commands reach nobody; here each session gets that record in process.
 */
@Implements(MediaSessionManager.class)
public class ShadowMediaSessionRecord extends ShadowMediaSessionManager {

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
        // Only the session proxy is returned; the Record stays reachable as the handler of both
        // proxies.
        return new Record(callback, tag, sessionInfo).session;
    }

    private static final class Record implements InvocationHandler {
        private final ISessionCallback callback;
        private final String tag;
        private final Bundle sessionInfo;
        /**
         * Both proxies return this one binder from asBinder, so the session and its controller
         * report the same binder.
         */
        private final Binder binder = new Binder();
        /**
         * The copy-on-write list lets a callback register or unregister while the setters below
         * loop over the list, without a ConcurrentModificationException.
         */
        private final List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        private final ISession session;
        private final ISessionController controller;
        private long flags;
        private MediaMetadata metadata;
        private PlaybackState state;
        private Bundle extras;

        Record(ISessionCallback callback, String tag, Bundle sessionInfo) {
            this.callback = callback;
            this.tag = tag;
            this.sessionInfo = sessionInfo;
            session = (ISession) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[]{ISession.class}, this);
            // The same handler serves both interfaces, so a method name both declare is answered
            // the same way whichever proxy is called; only the command path below checks which
            // proxy was called.
            controller = (ISessionController) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[]{ISessionController.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
            switch (m.getName()) {
                // Object methods called on a proxy also come here; they are answered by identity,
                // so a proxy equals only itself.
                case "asBinder": return binder;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == a[0];
                case "toString": return "MediaSessionRecord(" + tag + ")";
                case "getController": return controller;
                case "getPackageName": return RuntimeEnvironment.getApplication().getPackageName();
                case "getTag": return tag;
                case "getSessionInfo": return sessionInfo;
                // A new Binder is returned on each call, so the queue binder is never null.
                case "getBinderForSetQueue": return new Binder();
                case "setFlags": flags = (Integer) a[0]; return null;
                case "getFlags": return flags;
                case "getMetadata": return metadata;
                case "getPlaybackState": return state;
                case "getExtras": return extras;
                // The callback is taken from the second argument.
                case "registerCallback": controllers.add((ISessionControllerCallback) a[1]); return null;
                // A callback is removed when its binder is the binder of the one passed in, so
                // another wrapper object around the same binder still unregisters it.
                case "unregisterCallback": controllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) a[0]).asBinder()); return null;
                case "setMetadata":
                    metadata = (MediaMetadata) a[0];
                    // Each setter replaces the stored value and then notifies the controllers in
                    // the order they registered.
                    for (ISessionControllerCallback c : controllers) c.onMetadataChanged(metadata);
                    return null;
                case "setPlaybackState":
                    state = (PlaybackState) a[0];
                    for (ISessionControllerCallback c : controllers) c.onPlaybackStateChanged(state);
                    return null;
                case "setExtras":
                    extras = (Bundle) a[0];
                    for (ISessionControllerCallback c : controllers) c.onExtrasChanged(extras);
                    return null;
                case "sendEvent":
                    for (ISessionControllerCallback c : controllers) c.onEvent((String) a[0], (Bundle) a[1]);
                    return null;
                case "destroySession":
                    // Registrations and stored state are kept after the destroyed notice.
                    for (ISessionControllerCallback c : controllers) c.onSessionDestroyed();
                    return null;
            }
            // This path is reached only for names not handled by the switch, called on the
            // controller proxy, with a String as the first argument.
            if (proxy == controller && a != null && a.length > 0 && a[0] instanceof String) {
                // A controller's command, e.g. play(pkg) or sendCommand(pkg, ...), reaches the session as
                // onPlay(pkg, pid, uid) or onCommand(pkg, pid, uid, ...).
                String name = m.getName().replaceFirst("^send", "").replace("skipToQueueItem", "skipToTrack");
                // For example, play becomes onPlay, sendCommand becomes Command and then
                // onCommand, and skipToQueueItem becomes skipToTrack and then onSkipToTrack.
                name = "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method target : ISessionCallback.class.getMethods()) {
                    // The target must take two more parameters than the call passes, for the pid
                    // and uid. The first such method is used; if none matches, nothing is called
                    // and the default return below applies.
                    if (target.getName().equals(name) && target.getParameterCount() == a.length + 2) {
                        Object[] args = new Object[a.length + 2];
                        args[0] = a[0];
                        args[1] = Process.myPid();
                        args[2] = Process.myUid();
                        // For example, a call with four arguments becomes six: the first argument,
                        // then the pid and uid, then the other three in order. A call with one
                        // argument copies nothing here.
                        System.arraycopy(a, 1, args, 3, a.length - 1);
                        try {
                            target.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            // The callback's own exception is rethrown to the caller, not the
                            // reflective wrapper around it.
                            throw e.getCause();
                        }
                        break;
                    }
                }
            }
            // Any call not answered above, including forwarded commands, returns false or zero for
            // boolean, int, long and float, and null for every other type.
            Class<?> type = m.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            return type == float.class ? (Object) 0f : null;
        }
    }
}
