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
        if (data == null) return null;
        ArrayList<BaseMedia> result = data.<BaseMedia>getParcelableArrayListExtra(EXTRA_RESULT);
        if (result != null) return result;
        // a plain content picker answers with the chosen items' addresses
        ArrayList<BaseMedia> picked = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) picked.add(media(data.getClipData().getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            picked.add(media(data.getData()));
        }
        return picked.isEmpty() ? null : picked;
    }

    private static BaseMedia media(android.net.Uri uri) {
        return new com.bilibili.boxing.model.entity.impl.ImageMedia(uri.toString(),
                "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
