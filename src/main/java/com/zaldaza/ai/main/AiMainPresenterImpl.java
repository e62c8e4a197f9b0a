/*
 * Loads the hot questions when the presenter starts and gives them to the view as the first list.
 * doBusiness creates the Items before the request, so getItems returns null until doBusiness has
 * run. A null or empty result leaves the view unchanged.
 */
package com.zaldaza.ai.main;

import android.os.Bundle;

import com.zaldaza.ai.api.AiHttp;
import com.zaldaza.ai.model.AiData;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

import me.drakeet.multitype.Items;

public class AiMainPresenterImpl extends StuBasePresenter<AiMainContract.View2> implements AiMainContract.Presenter {
    private Items items;

    @Override
    public void doBusiness() {
        items = new Items();
        getHotQues();
    }

    private void getHotQues() {
        // The progress subscriber uses the view's context, and the request is tied to the
        // presenter's lifecycle.
        AiHttp.getInstance().getHotQues2().as(bindLifecycle()).subscribe(new ProgressSubscriber<List<AiData>>(view.getContext()) {
            @Override
            public void onNext(List<AiData> aiDatas) {
                if (aiDatas == null || aiDatas.size() == 0) {
                    return;
                }
                // Adds to the list created in doBusiness, then hands the view that list.
                items.addAll(aiDatas);
                view.setItems(items);
            }
        });
    }

    @Override
    public void notification(String key, Object data) {

    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public Items getItems() {
        return items;
    }
}
