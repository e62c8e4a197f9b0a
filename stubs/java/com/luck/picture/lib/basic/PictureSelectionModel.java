// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/** The options of one selection; forResult starts it and reports the picked media. */
public final class PictureSelectionModel {
    final Activity activity;
    final int chooseMode;
    final boolean camera;
    ImageEngine imageEngine;
    int maxSelectNum = 1;
    long filterMaxFileSize;
    int filterVideoMaxSecond;
    final ArrayList<LocalMedia> selected = new ArrayList<>();
    OnInjectLayoutResourceListener layoutListener;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    /** Media already chosen: they stay chosen and count toward the maximum. */
    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        selected.clear();
        if (list != null) selected.addAll(list);
        return this;
    }

    /** Files larger than this many bytes are left out (0: no limit). */
    public PictureSelectionModel setFilterMaxFileSize(long bytes) {
        this.filterMaxFileSize = bytes;
        return this;
    }

    /** Videos longer than this many seconds are left out (0: no limit). */
    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        this.filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setSelectMaxDurationSecond(int seconds) {
        return setFilterVideoMaxSecond(seconds);
    }

    public PictureSelectionModel setInjectLayoutResourceListener(OnInjectLayoutResourceListener listener) {
        this.layoutListener = listener;
        return this;
    }

    /** Opens the system picker (or camera); the result arrives on the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("PictureSelector needs a FragmentActivity");
        }
        PictureSelectorFragment.start((FragmentActivity) activity, this, listener);
    }
}
