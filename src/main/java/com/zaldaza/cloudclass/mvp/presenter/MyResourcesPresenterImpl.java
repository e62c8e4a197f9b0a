/*
 * Loads the user's shared resources when doBusiness runs and shows them as a list.
 * myShareResourceList fetches the list, appends a non-empty result to the items field, and hands
 * that field to the view. The other contract callbacks are empty.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.ShareResource;
import com.zaldaza.cloudclass.mvp.contract.ShareResourcesContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.SubscribeConsumer;

import java.util.List;

import me.drakeet.multitype.Items;

public class MyResourcesPresenterImpl extends StuBasePresenter<ShareResourcesContract.ShareResourcesView>
        implements ShareResourcesContract.Presenter {

    /**
     * Nothing here clears this list, so each successful load appends to the rows from earlier
     * loads.
     */
    Items items = new Items();
    @Override
    public void processExtraData(Bundle data) {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object data) {

    }

    @Override
    // 我的资源列表
    public void myShareResourceList() {

        ApiClient.getInstance().myShareResourceList()
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ShareResource>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(List<ShareResource> shareResources) {
                        // A null or empty result returns without calling setItems, so the view
                        // keeps whatever it showed before.
                        if (shareResources == null || shareResources.size() == 0)
                            return;
                        items.addAll(shareResources);
                        view.setItems(items);
                    }
                });

    }



    @Override
    public void doBusiness() {
        // The only step at start-up is loading the resource list.
        myShareResourceList();
    }
}
