package com.zaldaza.cloudclass;

import android.widget.TextView;

/**
 * Streams of a text field's changes (see {@link TextObservables}).
 */
public class TextViewEvents {

    /** The length of the text after each change. */
    public static RxObservable<Integer> observe(TextView view) {
        return TextObservables.lengthChanges(view);
    }
}
