package com.zaldaza.cloudclass.ui.classroom.res;

import android.content.Context;
import android.os.Parcelable;

import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.univ.ui.res.UnivVideoActivity;
import com.zaldaza.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a class resource in its screen: a document (type "1") in DocActivity, anything else in the
 * video player with the list it was picked from. enterType tells the screen where it was opened
 * from ("1" preview, "2" class, "3" my resources).
 */
public class ResourceLauncher {

    public static void launch(Context context, ResData resData, String enterType) {
        launch(context, resData, null, enterType, false, null, false);
    }

    public static void launch(Context context, ResData resData, List<? extends Parcelable> resList, String enterType,
                              boolean isTrial, ClassVO classVO, boolean fromLive) {
        if (resData.isDoc()) {
            DocActivity.start(context, resData, enterType);
            return;
        }
        ArrayList<Parcelable> list = new ArrayList<>();
        if (resList != null) {
            list.addAll(resList);
        }
        VideoActivity.startVod(context, resData, list, enterType, isTrial, classVO);
    }

    /**
     * From a knowledge point's resource list (the university class room): a video plays in the university video page
     * with the list of that point, no class.
     */
    public static void launch(Context context, ResData resData, List<? extends Parcelable> resList, String enterType,
                              boolean isTrial, KnowVO knowVO) {
        if (resData.isDoc()) {
            launch(context, resData, resList, enterType, isTrial, null, false);
            return;
        }
        ArrayList<Parcelable> list = new ArrayList<>();
        if (resList != null) {
            list.addAll(resList);
        }
        UnivVideoActivity.startVod(context, resData, list, enterType, isTrial, knowVO);
    }

    public static void openResource(Context context, ResData resData, List<? extends Parcelable> resList, String enterType,
                                    boolean isTrial, ClassVO classVO, boolean fromLive) {
        launch(context, resData, resList, enterType, isTrial, classVO, fromLive);
    }

    public static void launchResource(Context context, ResData resData, List<? extends Parcelable> resList, String enterType,
                                      boolean isTrial, ClassVO classVO, boolean fromLive) {
        launch(context, resData, resList, enterType, isTrial, classVO, fromLive);
    }

    /**
     * Plays a resource inside the current screen: the resource is handed to the subscriber, which
     * starts its own player.
     */
    public static void open(Context context, ResData resData, ProgressSubscriber<ResData> subscriber) {
        RxObservable.just(resData).subscribe(subscriber);
    }
}
