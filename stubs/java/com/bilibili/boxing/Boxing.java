// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/** Reads the media a picker activity returned. */
public class Boxing {
    /** Extra under which a picker puts its chosen media (an ArrayList of BaseMedia). */
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    @Nullable
    public static ArrayList<BaseMedia> getResult(@Nullable Intent data) {
        return data == null ? null : data.<BaseMedia>getParcelableArrayListExtra(EXTRA_RESULT);
    }
}
