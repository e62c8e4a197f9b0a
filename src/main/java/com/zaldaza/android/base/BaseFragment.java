/*
 * A fragment base that loads data lazily. lazyLoad runs only once the view exists and the fragment
 * counts as resumed, and then only while data is pending or a forced load was asked for.
 * setUserVisibleHint and onHiddenChanged drive the resumed state through onFragmentResume and
 * onFragmentPause, which also send page statistics. A new view makes data pending again. Arguments
 * go to processExtraData in onCreate. EventCenter and the notification hook are registered when
 * the view is created and released in onDestroy. Dialog, toast and Rx helpers mirror the ones in
 * BaseActivity.
 */
package com.zaldaza.android.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.android.util.autostate.AutoStates;
import com.zaldaza.cloudclass.LifecycleTransformer;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.zybaseandroid.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mobstat.StatService;

public abstract class BaseFragment extends Fragment implements IObserver {


    /**
     * Holds the runtime subclass name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseActivity activity;
    /**
     * Both are set to the same host context in onAttach.
     */
    protected Context context, mContext;
    /**
     * Inflated once and kept, so a recreated view hierarchy returns the same root view.
     */
    protected View rootView = null;
    protected Toolbar toolbar;
    private MaterialDialog loadingDialog;
    /**
     * dataPending starts true so that the first chance to load does load. forceLoad asks for one
     * reload even after data has loaded.
     */
    private boolean dataPending = true, forceLoad = false;
    /**
     * In this class viewCreated is only ever set to true. resumed follows the visibility
     * callbacks, not the fragment lifecycle.
     */
    private boolean viewCreated, resumed;
    private Handler messageHandler;


    public boolean isDataPending() {
        return dataPending;
    }

    public boolean isFragmentResumed() {
        return resumed;
    }

    public boolean isFragmentVisible() {
        // This reports the same flag as isFragmentResumed.
        return resumed;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    /** Whether the fragment shows now (not hidden, visible to the user), so a resume refreshes it. */
    protected boolean needsFragmentResume() {
        return !isHidden() && getUserVisibleHint();
    }

    protected Handler getMessageHandler() {
        if (messageHandler == null) {

            // A detached fragment has no context, so the handler falls back to the process main
            // looper.
            Looper looper = this.getContext() != null && this.getContext().getMainLooper() != null ?
                    this.getContext().getMainLooper() :
                    Looper.getMainLooper();
            messageHandler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    processMessage(msg);
                }
            };
        }
        return messageHandler;
    }

    protected void processMessage(Message msg) {

    }


    /**
     * Example: the view is created while the fragment is hidden, so no load happens. A later
     * resume finds viewCreated true and dataPending true, clears both flags and loads once.
     * Another resume then skips the load until setForceLoad(true) or a new view. Clearing the
     * flags before lazyLoad means a nested call can't load twice.
     */
    protected void tryLazyLoad() {
        if (isViewCreated() && isFragmentResumed()) {
            if (forceLoad || isDataPending()) {
                forceLoad = false;
                dataPending = false;
                lazyLoad(getActivity());
            }
        }
    }


    protected void onFragmentPause() {
        resumed = false;
        // Page end is reported only after data has loaded at least once, while onFragmentResume
        // reports page start unconditionally.
        if (!dataPending) {
            String pageTag = getPageTag();
            StatService.onPageEnd(context, pageTag);
        }
    }


    protected void onFragmentResume() {
        resumed = true;
        // Because resumed is set first, tryLazyLoad can pass its check on this call.
        tryLazyLoad();
        String pageTag = getPageTag();
        StatService.onPageStart(context, pageTag);
    }


    /**
     * 触发延迟加载数据
     */
    protected abstract void lazyLoad(Context context);

    /**
     * 初始化布局，在initView前执行
     */
    protected abstract int getLayoutResID();

    /**
     * 初始化布局
     */
    protected abstract void initView(Context context);


    /**
     * 初始化数据
     *
     * @param bundle extra data
     */
    protected abstract void processExtraData(@NonNull Bundle bundle);

    /**
     * 获取页面名字 用于视图分析统计
     */
    protected String getPageTag() {
        return null;
    }

    /**
     * 工具条
     * toolbar title
     */
    protected String getViewTitle() {
        return "";
    }


    public <T> LifecycleTransformer<T> bindLifecycle() {
        return RxTransformers.bindToLifecycle(this);
    }

    /**
     * The flag is read and cleared by the next tryLazyLoad that passes its view and resume check.
     */
    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public void initToolbar() {
        // rootView must already be inflated. onCreateView calls this right after inflation.
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getViewTitle());
            toolbar.setNavigationIcon(R.drawable.common_back_white);
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }

    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = mContext = context;
        // activity stays null for a host that isn't a BaseActivity, and getDecorView2 and
        // getCompatActivity then have nothing to use.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    protected View getDecorView2() {
        return activity.getWindow().getDecorView();
    }

    protected void onBackPressed() {
        // Delegates to the host activity, so it needs the fragment to be attached.
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Fragments without arguments never get processExtraData.
        if (this.getArguments() != null) {
            processExtraData(getArguments());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the kept root is reused, but binding, toolbar setup and
        // initView run again on it each time.
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutResID(), container, false);
        }
        ButterKnife.bind(this, rootView);
        initToolbar();
        initView(getActivity());
        // A new view makes data pending again, so the next eligible resume reloads into it.
        dataPending = true;
        viewCreated = true;
        // This loads right away only if the fragment already counts as resumed. Otherwise the load
        // waits for onFragmentResume.
        tryLazyLoad();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        EventCenter.getInstance().unregister(this);
        unRegisterNotification();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment counts as a resume and hiding it counts as a pause.
        if (!hidden) {
            this.onFragmentResume();
        } else {
            this.onFragmentPause();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // AutoStates saves and restores the fragment's own fields. The restore runs in
        // onViewStateRestored.
        AutoStates.save(this, outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, and onDestroy undoes it once.
        registerNotification();
        EventCenter.getInstance().register(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        AutoStates.restore(this, savedInstanceState);
    }

    /**
     * 设置界面可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is read back after super stores it, and it alone decides between resume and
        // pause.
        if (getUserVisibleHint()) {
            this.onFragmentResume();
        } else {
            this.onFragmentPause();
        }
    }

    /**
     * 注册订阅消息
     */
    protected void registerNotification() {
    }

    /**
     * 反注册订阅消息
     */
    protected void unRegisterNotification() {
    }

    @Override
    public void notification(String key, Object value) {

    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog(String msg) {
        // Built with the context current at first use and always cancelable. Later calls only
        // change the text.
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(getContext())
                    .progress(true, 0)
                    .cancelable(true)
                    .build();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "请稍候...";
        }
        loadingDialog.setContent(msg);
        loadingDialog.show();
    }

    public void showSlideMessage(String msg) {
        ToastUtils.show(context, msg, ToastUtils.DURATION_SHORT);
    }

    protected <T> void toSubscribe(RxObservable<T> observable,
                                   SubscribeConsumer<T> onNext) {
        toSubscribe(observable, onNext, true);
    }

    protected <T> void toSubscribe(RxObservable<T> observable,
                                   SubscribeConsumer<T> onNext,
                                   boolean showLoading) {
        // Only delivery moves to the main thread; the subscribe thread is unchanged. An error
        // hides the loading dialog and shows its message; completion is ignored here.
        observable.doOnSubscribe(disposable -> {
        })
                .observeOn(MainThreadSchedulers.mainThread())
                .as(this.bindLifecycle())
                .subscribe(onNext,
                        throwable -> {
                            // Only the dialog is dismissed here. There is no handleAuthError
                            // check, so every error shows its message or the generic text.
                            dismissLoadingDialog();
                            String msg = throwable.getMessage();
                            showSlideMessage(TextUtils.isEmpty(msg) ? "请求失败" : msg);
                        },
                        () -> {
                        });
    }

    public AppCompatActivity getCompatActivity() {
        // Returns the BaseActivity host captured in onAttach, which is null for any other host.
        return activity;
    }

}
