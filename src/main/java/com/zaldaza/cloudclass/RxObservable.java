/*
 * Wraps an RxJava 2 Observable. Each factory and operator calls the RxJava method of the same name
 * on the wrapped source and passes the result through wrap, so a chain keeps this type from its
 * start to subscribe. The only state is the final source: every operator except toSingle and
 * toObservable returns a new wrapper and leaves this one as it is. The subscribe overloads that
 * return a handle convert RxJava's disposable with Disposable.from. as, blockingFirst and
 * subscribeWith return RxJava's result directly.
 */
package com.zaldaza.cloudclass;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;

/**
 * The app's observable: an RxJava 2 Observable under the app's own type, so the service
 * interfaces, transformers and screens all speak one type. Each operator hands back an
 * RxObservable again; subscribe hands back the app's Disposable.
 */
public class RxObservable<T> implements ObservableSource<T> {

    /**
     * The wrapped stream. Every operator reads it and it is never replaced.
     */
    private final Observable<T> source;

    /**
     * RxSubject passes its subject here, so subscribers attach straight to that subject.
     */
    protected RxObservable(Observable<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> RxObservable<T> wrap(ObservableSource<? extends T> source) {
        // A source that is already this type is returned as it is rather than wrapped twice.
        if (source instanceof RxObservable) {
            return (RxObservable<T>) source;
        }
        // Any other source, including a plain RxJava Observable, gets a new wrapper.
        return new RxObservable<>(Observable.wrap((ObservableSource<T>) source));
    }

    /** The underlying RxJava observable. */
    public Observable<T> toRx() {
        return source;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        // Observers go straight to the inner source. That is why an RxObservable can be passed
        // wherever RxJava takes an ObservableSource, such as merge or zip.
        source.subscribe(observer);
    }

    // region factories

    public static <T> RxObservable<T> create(ObservableOnSubscribe<T> onSubscribe) {
        return wrap(Observable.create(onSubscribe));
    }

    public static <T> RxObservable<T> just(T item) {
        return wrap(Observable.just(item));
    }

    public static <T> RxObservable<T> empty() {
        return wrap(Observable.<T>empty());
    }

    public static <T> RxObservable<T> error(Throwable throwable) {
        return wrap(Observable.<T>error(throwable));
    }

    public static <T> RxObservable<T> fromCallable(Callable<? extends T> callable) {
        return wrap(Observable.fromCallable(callable));
    }

    public static <T> RxObservable<T> fromIterable(Iterable<? extends T> items) {
        return wrap(Observable.fromIterable(items));
    }

    public static RxObservable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return wrap(Observable.interval(initialDelay, period, unit));
    }

    public static RxObservable<Long> interval(long period, TimeUnit unit) {
        return wrap(Observable.interval(period, unit));
    }

    public static RxObservable<Long> timer(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }

    public static <T1, T2, R> RxObservable<R> zip(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                                  BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Observable.zip(s1, s2, zipper));
    }

    public static <T1, T2, T3, R> RxObservable<R> zip(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                                      ObservableSource<? extends T3> s3,
                                                      Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(Observable.zip(s1, s2, s3, zipper));
    }

    public static <T1, T2, T3, T4, R> RxObservable<R> zip(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
                                                          ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4,
                                                          Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return wrap(Observable.zip(s1, s2, s3, s4, zipper));
    }

    /**
     * The zipper gets one Object[] per round, holding one item from each source in the iterable's
     * order.
     */
    public static <T, R> RxObservable<R> zip(Iterable<? extends ObservableSource<? extends T>> sources,
                                             Function<? super Object[], ? extends R> zipper) {
        return wrap(Observable.zip(sources, zipper));
    }

    /**
     * Items from both sources are interleaved as they arrive.
     */
    public static <T> RxObservable<T> merge(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return wrap(Observable.merge(s1, s2));
    }

    /**
     * The second source is subscribed only after the first completes, so its items always come
     * after the first's.
     */
    public static <T> RxObservable<T> concat(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return wrap(Observable.concat(s1, s2));
    }

    // endregion

    // region operators

    public <R> RxObservable<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return wrap(source.compose(transformer));
    }

    /**
     * Returns whatever the converter builds, not an RxObservable.
     */
    public <R> R as(ObservableConverter<T, ? extends R> converter) {
        return source.as(converter);
    }

    public <R> RxObservable<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(source.map(mapper));
    }

    public <R> RxObservable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(source.flatMap(mapper));
    }

    public <R> RxObservable<R> concatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(source.concatMap(mapper));
    }

    /**
     * Each new item disposes the inner stream of the item before it, so only the newest inner
     * stream's items get through.
     */
    public <R> RxObservable<R> switchMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(source.switchMap(mapper));
    }

    public RxObservable<T> filter(Predicate<? super T> predicate) {
        return wrap(source.filter(predicate));
    }

    /**
     * take(0) completes at once without emitting anything.
     */
    public RxObservable<T> take(long count) {
        return wrap(source.take(count));
    }

    public RxObservable<T> distinctUntilChanged() {
        return wrap(source.distinctUntilChanged());
    }

    public RxObservable<T> subscribeOn(Scheduler scheduler) {
        return wrap(source.subscribeOn(scheduler));
    }

    public RxObservable<T> observeOn(Scheduler scheduler) {
        return wrap(source.observeOn(scheduler));
    }

    public RxObservable<T> unsubscribeOn(Scheduler scheduler) {
        return wrap(source.unsubscribeOn(scheduler));
    }

    public RxObservable<T> delay(long delay, TimeUnit unit) {
        return wrap(source.delay(delay, unit));
    }

    public RxObservable<T> throttleFirst(long windowDuration, TimeUnit unit) {
        return wrap(source.throttleFirst(windowDuration, unit));
    }

    /**
     * The RxJava handle is converted so the callback gets the same Disposable type that subscribe
     * returns.
     */
    public RxObservable<T> doOnSubscribe(Consumer<? super Disposable> onSubscribe) {
        return wrap(source.doOnSubscribe(d -> onSubscribe.accept(Disposable.from(d))));
    }

    public RxObservable<T> doOnNext(Consumer<? super T> onNext) {
        return wrap(source.doOnNext(onNext));
    }

    public RxObservable<T> doOnError(Consumer<? super Throwable> onError) {
        return wrap(source.doOnError(onError));
    }

    public RxObservable<T> doOnComplete(Action onComplete) {
        return wrap(source.doOnComplete(onComplete));
    }

    public RxObservable<T> doOnTerminate(Action onTerminate) {
        return wrap(source.doOnTerminate(onTerminate));
    }

    public RxObservable<T> doAfterTerminate(Action onTerminate) {
        return wrap(source.doAfterTerminate(onTerminate));
    }

    public RxObservable<T> doFinally(Action onFinally) {
        return wrap(source.doFinally(onFinally));
    }

    public RxObservable<T> doOnDispose(Action onDispose) {
        return wrap(source.doOnDispose(onDispose));
    }

    public RxObservable<T> onErrorReturn(Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(source.onErrorReturn(valueSupplier));
    }

    public RxObservable<T> onErrorReturnItem(T item) {
        return wrap(source.onErrorReturnItem(item));
    }

    public RxObservable<T> onErrorResumeNext(Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
        return wrap(source.onErrorResumeNext(resume));
    }

    /** On an error, goes on with the given stream (a class parameter, so a lambda still means the one above). */
    public RxObservable<T> onErrorResumeNext(RxObservable<? extends T> next) {
        // This works because an RxObservable is itself an ObservableSource, which RxJava's own
        // overload accepts.
        return wrap(source.onErrorResumeNext(next));
    }

    /**
     * Resubscribes after each error, at most times times. For example, retry(2) subscribes up to 3
     * times in all before the error is passed on.
     */
    public RxObservable<T> retry(long times) {
        return wrap(source.retry(times));
    }

    public RxObservable<T> takeUntil(ObservableSource<?> other) {
        return wrap(source.takeUntil(other));
    }

    /**
     * The item is emitted before any item from the source.
     */
    public RxObservable<T> startWith(T item) {
        return wrap(source.startWith(item));
    }

    public RxObservable<T> defaultIfEmpty(T item) {
        return wrap(source.defaultIfEmpty(item));
    }

    public RxObservable<T> concatWith(ObservableSource<? extends T> other) {
        return wrap(source.concatWith(other));
    }

    public RxObservable<T> mergeWith(ObservableSource<? extends T> other) {
        return wrap(source.mergeWith(other));
    }

    public <U, R> RxObservable<R> zipWith(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return wrap(source.zipWith(other, zipper));
    }

    /**
     * An item of another type ends the stream with a ClassCastException.
     */
    public <U> RxObservable<U> cast(Class<U> type) {
        return wrap(source.cast(type));
    }

    /**
     * Unlike cast, items of other types are dropped silently.
     */
    public <U> RxObservable<U> ofType(Class<U> type) {
        return wrap(source.ofType(type));
    }

    /** Collects the items into one list, emitted as the only item. */
    public RxObservable<List<T>> toList() {
        // Nothing is emitted until the source completes, so an endless source never yields a list.
        // An empty source gives an empty list.
        return wrap(source.toList().toObservable());
    }

    /** One map of all items by the key each gives (items with the same key in arrival order). */
    public <K> RxObservable<java.util.Map<K, java.util.Collection<T>>> toMultimap(Function<? super T, ? extends K> keySelector) {
        // Like toList, the map is emitted only once the source completes.
        return wrap(source.<K>toMultimap(keySelector::apply).toObservable());
    }

    /** The same one-item stream (after toList), for callers that chain it as a single. */
    public RxObservable<T> toSingle() {
        // Nothing is converted or checked: a stream of several items still emits all of them.
        return this;
    }

    /**
     * Returns this wrapper itself; toRx gives the RxJava Observable.
     */
    public RxObservable<T> toObservable() {
        return this;
    }

    public T blockingFirst() {
        // Blocks the calling thread until the first item arrives. An empty source throws
        // NoSuchElementException.
        return source.blockingFirst();
    }

    // endregion

    // region subscribe

    public Disposable subscribe() {
        // With no error handler, RxJava passes an error to its global error hook as
        // OnErrorNotImplementedException.
        return Disposable.from(source.subscribe());
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        // Errors here take the same path as in the overload with no handlers.
        return Disposable.from(source.subscribe(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return Disposable.from(source.subscribe(onNext, onError));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return Disposable.from(source.subscribe(onNext, onError, onComplete));
    }

    public Disposable subscribeConsumer(SubscribeConsumer<? super T> onNext) {
        // Goes through the one-handler subscribe, so a SubscribeConsumer gets no error handler of
        // its own.
        return subscribe(onNext);
    }

    public <E extends Observer<? super T>> E subscribeWith(E observer) {
        // Returns the observer it was given, not the app's Disposable.
        return source.subscribeWith(observer);
    }

    // endregion
}
