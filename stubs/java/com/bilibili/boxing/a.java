// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
// Boxing under the minified name the app's callers use: c = getResult.
package com.bilibili.boxing;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class a extends Boxing {
    @Nullable
    public static ArrayList<BaseMedia> c(@Nullable Intent data) {
        return getResult(data);
    }
}
