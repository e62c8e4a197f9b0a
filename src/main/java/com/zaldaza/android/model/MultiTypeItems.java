/*
 * Provides a named ArrayList of Parcelable items, whose constructors simply pass a capacity or a
 * source collection on to ArrayList.
 */
package com.zaldaza.android.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public class MultiTypeItems extends ArrayList<Parcelable> {
    public MultiTypeItems() {
    }

    public MultiTypeItems(int initialCapacity) {
        super(initialCapacity);
    }

    public MultiTypeItems(@NonNull Collection<? extends Parcelable> c) {
        super(c);
    }
}
