package com.zaldaza.cloudclass;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream that the screen itself feeds (clicks and other events): each onNext goes to the
 * subscribers of the moment, as an RxObservable so the app's operators chain on it.
 */
public class EventSubject<T> extends RxObservable<T> {

    private final Subject<T> subject;

    private EventSubject(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> EventSubject<T> create() {
        return new EventSubject<>(PublishSubject.<T>create());
    }

    public void onNext(T item) {
        subject.onNext(item);
    }

    public void onComplete() {
        subject.onComplete();
    }
}
