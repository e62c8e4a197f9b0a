// Stand-in for the androidx.databinding runtime (databinding-adapters, not served): only the members this app calls.
package androidx.databinding.adapters;

import android.view.View;

/** Keeps the listener an adapter set on a view, so the next call can remove it. */
public class ListenerUtil {
    /**
     * Tag key of the TextWatcher that TextViewBindingAdapter added. The runtime's own id resource
     * is not linked into this app, so the key lies outside the app's resource package (0x7f).
     */
    static final int TEXT_WATCHER_KEY = 0x7e0d0002;

    private ListenerUtil() {
    }

    /** Stores {@code listener} on {@code view} under {@code listenerResourceId}; returns the one stored before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T old = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return old;
    }
}
