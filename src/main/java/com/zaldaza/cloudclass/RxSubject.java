package com.zaldaza.cloudclass;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream the app feeds by hand (player state, located position): each value passed to onNext
 * goes to every subscriber, and one who subscribes later first gets the latest value.
 */
public class RxSubject<T> extends RxObservable<T> {

    private final Subject<T> subject;

    RxSubject(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    static <T> RxSubject<T> behavior() {
        return new RxSubject<>(BehaviorSubject.<T>create().toSerialized());
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    public void onError(Throwable error) {
        subject.onError(error);
    }

    public void onComplete() {
        subject.onComplete();
    }
}
