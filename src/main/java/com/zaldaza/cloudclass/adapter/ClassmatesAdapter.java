package com.zaldaza.cloudclass.adapter;

import android.content.Context;

/**
 * Classmates' themes (questions) of a class or a user, in the community theme row.
 */
public class ClassmatesAdapter extends ThemeAdapter {

    public ClassmatesAdapter(Context context) {
        super(context, null);
    }
}
