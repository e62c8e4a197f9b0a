/*
 * A list activity with pull-to-refresh. It uses a refresh layout and sends each swipe back to
 * loadData. Its two-argument toSubscribe turns the swipe spinner on when a request subscribes and
 * off when it errors or completes.
 */
package com.zaldaza.android.base;

import android.support.v4.widget.SwipeRefreshLayout;

import com.zaldaza.android.utilcode.util.LogUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.zybaseandroid.R;

public abstract class BaseRefreshListActivity extends BaseListActivity{

    protected SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected void initView() {
        super.initView();
        // The id must exist in activity_list_refresh or in any overriding layout, because the next
        // lines use the view without a null check.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Each pull runs loadData again. That method also serves the first load through
        // doBusiness.
        refreshLayout.setOnRefreshListener(() -> loadData());
    }

    /**
     * Only the two-argument overload is replaced. Calls that pass showLoading still use
     * BaseActivity's toast-based error path and leave the spinner alone.
     */
    @Override
    protected <T> Disposable toSubscribe(RxObservable<T> observable,
                                         SubscribeConsumer<T> onNext){
        return observable.compose(RxTransformers.ioToMain())
                .doOnSubscribe(disposable -> onLoadStart(disposable))
                .as(this.bindLifecycle())
                .subscribe(onNext,
                        throwable -> onLoadError(throwable),
                        () -> onLoadFinished());
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        // Also runs for loads not started by a swipe, so the first load shows the spinner as well.
        refreshLayout.setRefreshing(true);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Errors are only logged here and never shown to the user.
        LogUtils.debug(TAG, "call: " + throwable.getMessage());
        refreshLayout.setRefreshing(false);
    }

    private void onLoadFinished() throws Exception {
        refreshLayout.setRefreshing(false);
    }

}
