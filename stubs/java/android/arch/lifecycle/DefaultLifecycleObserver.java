// Stand-in for android.arch.lifecycle:common-java8 (not served): only the members this app calls.
// Lifecycle common 1.1.1 (served) already delivers every event to a FullLifecycleObserver; this interface
// gives each callback an empty default, so observers override only the events they need.
package android.arch.lifecycle;

import android.support.annotation.NonNull;

@SuppressWarnings("unused")
public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
