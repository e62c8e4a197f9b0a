/*
 * Turns a TextView's edits into an observable of text lengths. It adds a watcher on subscribe and
 * removes it on dispose.
 */
package com.zaldaza.cloudclass;

import android.text.Editable;
import android.widget.TextView;

import com.zaldaza.widget.listener.SimpleTextWatcher;

import io.reactivex.Observable;

/**
 * Streams of a text field's changes.
 */
public class TextObservables {

    /** The length of the text after each change. */
    public static RxObservable<Integer> lengthChanges(TextView view) {
        return RxObservable.wrap(Observable.create(emitter -> {
            SimpleTextWatcher watcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Emits the length after each edit. Nothing is emitted for the text already
                    // present when the subscription starts.
                    emitter.onNext(s.length());
                }
            };
            view.addTextChangedListener(watcher);
            // Removing the same watcher on dispose keeps the view from holding on to the emitter.
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        }));
    }
}
