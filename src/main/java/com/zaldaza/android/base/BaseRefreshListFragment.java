/*
 * A lazily loaded fragment list with pull-to-refresh. Both the first lazy load and each swipe call
 * loadData. initView fills the RecyclerView from createAdapter and createLayoutManager. The
 * two-argument toSubscribe shows the swipe spinner while a request runs. Errors are logged rather
 * than toasted.
 */
package com.zaldaza.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.android.utilcode.util.LogUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.zybaseandroid.R;

public abstract class BaseRefreshListFragment extends BaseFragment {

    protected RecyclerView recyclerView;

    protected SwipeRefreshLayout refreshLayout;


    @Override
    protected void lazyLoad(Context context) {
        loadData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void initView(Context context) {
        // Both ids must exist in the layout, because neither lookup is checked for null.
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(createAdapter());
        recyclerView.setLayoutManager(createLayoutManager());
        refreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // The method reference calls the subclass loadData on each swipe.
        refreshLayout.setOnRefreshListener(this::loadData);
    }

    /**
     * Unlike BaseFragment's version, which only moves delivery to the main thread, this one
     * composes ioToMain. The error path logs instead of toasting and leaves the loading dialog
     * untouched.
     */
    @Override
    protected <T> void toSubscribe(RxObservable<T> observable,
                                         SubscribeConsumer<T> onNext) {
        observable.compose(RxTransformers.ioToMain())
                .doOnSubscribe(disposable -> onLoadStart(disposable))
                .as(this.bindLifecycle())
                .subscribe(onNext,
                        throwable -> onLoadError(throwable),
                        () -> onLoadFinished());
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        // Runs when the request subscribes, so the first lazy load also shows the spinner.
        refreshLayout.setRefreshing(true);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        LogUtils.debug(TAG, "call: " + throwable.getMessage());
        refreshLayout.setRefreshing(false);
    }

    private void onLoadFinished() throws Exception {
        // Completion and error both stop the spinner, so it doesn't keep spinning after a failed
        // request.
        refreshLayout.setRefreshing(false);
    }

    @NonNull
    protected LinearLayoutManager createLayoutManager() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        return mLayoutManager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void loadData();

    protected abstract RecyclerView.Adapter createAdapter();
}
