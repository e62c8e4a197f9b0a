/*
 * Turns a Flowable into a Completable that ignores every element and reports only completion or
 * error. SubscriberAdapter sits between the source and the CompletableObserver. It requests
 * everything, drops each item and passes on the terminal event. Its subscription field doubles as
 * the disposed flag: it becomes CANCELLED on termination or dispose. fuseToFlowable offers the
 * same source as a Flowable that also drops its elements.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableAdapter<T> extends Completable
        implements FuseToFlowable<T> {
    public final Flowable<T> source;

    public FlowableAdapter(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableIgnoreElements<>(source));
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        source.subscribe(new SubscriberAdapter<>(s));
    }

    public static final class SubscriberAdapter<T> implements FlowableSubscriber<T>, Disposable {

        public final CompletableObserver downstream;

        public Subscription subscription;

        public SubscriberAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription, so the downstream observer receives
            // onSubscribe only once.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);

                // Requests an unbounded amount, since items are discarded and backpressure would
                // only delay termination.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Elements are ignored; only termination is forwarded.
        }

        @Override
        public void onError(Throwable t) {
            // Marks this adapter as disposed before signalling, so isDisposed reports true once
            // the source has terminated.
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Cancels upstream and then sets the CANCELLED marker that isDisposed checks.
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }
    }
}
