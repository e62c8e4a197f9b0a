package com.zaldaza.cloudclass;

import android.widget.TextView;

import io.reactivex.Observable;

/**
 * Streams of a text field's keyboard actions.
 */
public class RxTextView {

    /** The id of each keyboard action (e.g. 6, "done"). */
    public static RxObservable<Integer> editorActions(TextView view) {
        return RxObservable.wrap(Observable.create(emitter -> {
            view.setOnEditorActionListener((v, actionId, event) -> {
                emitter.onNext(actionId);
                return false;
            });
            emitter.setCancellable(() -> view.setOnEditorActionListener(null));
        }));
    }
}
