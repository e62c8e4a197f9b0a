/*
 * A shared activity base. onCreate fixes a sequence: inflate the layout, bind views, hand intent
 * extras to processExtraData, set up the toolbar and loading view, call initView, register with
 * EventCenter and the notification hook, and finally doBusiness. onDestroy undoes the
 * registrations. It also provides page statistics on resume and pause, AutoStates save and
 * restore, a lazily built main-thread Handler routed to processMessage, loading dialog and view
 * helpers, and toSubscribe, which ties Rx work to the activity lifecycle and reports errors as a
 * short toast.
 */
package com.zaldaza.android.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.android.util.autostate.AutoStates;
import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.LifecycleTransformer;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.MessVO;
import com.zaldaza.zybaseandroid.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mobstat.StatService;

public abstract class BaseActivity extends AppCompatActivity implements IObserver {

    static {
        // Runs once when the class loads, before any subclass inflates vector drawables through
        // AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    protected Toolbar toolbar;
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * Set in onCreate only after processExtraData has run.
     */
    public BaseActivity mActivity;
    /**
     * 自定义Handler
     */
    private Handler m_handler;
    /**
     * Built on the first showLoadingDialog call and reused afterwards.
     */
    private MaterialDialog loadingDialog;//加载框;
    /**
     * Looked up in setupToolbar. It stays null when the layout has no loading_view, and the show
     * and dismiss methods then do nothing.
     */
    private View loadingView;

    /**
     * 初始化布局View
     */
    protected abstract int getLayoutResID();

    /**
     * 逻辑业务处理
     */
    protected abstract void doBusiness();

    /**
     * 初始化布局
     */
    protected abstract void initView();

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
    protected abstract String getViewTitle();


    public <T> LifecycleTransformer<T> bindLifecycle() {
        return RxTransformers.bindToLifecycle(this);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    protected View getDecorView() {
        return getWindow().getDecorView();
    }

    protected Handler handler() {
        // Created on first use and bound to the main looper. Every message is passed to
        // processMessage after the default handling.
        if (m_handler == null) {

            m_handler = new Handler(this.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    processMessage(msg);
                }
            };
        }
        return m_handler;
    }


    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and cancels requests that ApiClient holds for this
        // activity.
        ApiClient.cancelRequests(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before AppCompat builds the window frame: its widgets come from the support library.
        getTheme().applyStyle(R.style.OlderPartViewInflater, true);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in it.
        setContentView(getLayoutResID());
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // processExtraData is called only with a non-null extras bundle. An activity started
            // with no extras never gets the call.
            if (extras != null) {
                processExtraData(extras);
            }
        }
        // These are assigned after processExtraData, so that hook still sees both fields as null.
        mContext = this;
        mActivity = this;
        // Runs before initView, so the toolbar and loadingView already exist when subclasses build
        // their views.
        setupToolbar();
        initView();
        EventCenter.getInstance().register(this);
        registerNotification();
        // Called last, after the views, the toolbar and the event registration are all in place.
        doBusiness();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate and keeps EventCenter from holding a destroyed
        // activity.
        EventCenter.getInstance().unregister(this);
        unRegisterNotification();
    }

    /**
     * Returning true tells the toSubscribe error path that the error was handled, so it shows no
     * toast. The default false always lets the message through.
     */
    public boolean handleAuthError(Throwable throwable) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getPageTag defaults to null, so pages that don't override it are reported with a null
        // name.
        StatService.onPageEnd(this, getPageTag());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AutoStates.restore(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, getPageTag());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AutoStates.save(this, outState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This applies only when a subclass opts in. With a focused view and an input manager, the
        // result of hiding the keyboard becomes the touch result and super is skipped. Otherwise
        // the event goes to super.
        if (shouldHideKeyboardOnTouch()) {
            if (getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    return manager
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setupToolbar() {
        // Both ids are optional. A layout without a toolbar skips all action bar setup.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loading_view);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.common_back_white);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }
            // The title is set only for a non-null value. An empty string still replaces the
            // toolbar title.
            if (getViewTitle() != null)
                toolbar.setTitle(getViewTitle());
        }
    }

    protected boolean shouldHideKeyboardOnTouch() {
        return false;
    }

    /**
     * 注册订阅消息
     */
    protected void registerNotification() {
    }

    @Override
    public void notification(String key, Object value) {

    }

    /**
     * 反注册订阅消息
     */
    protected void unRegisterNotification() {
    }


    protected void processMessage(Message msg) {

    }


    /**
     * Tells the student that an exam was started: a class exam for userObj "startClassExam", an
     * after-class exercise otherwise. The screens listing exams take the same notice themselves.
     */
    public void showExamDialog(MessVO messVO) {
        // The comparison is called on the literal, so a null userObj safely selects the
        // after-class exercise text.
        String exam = "startClassExam".equals(messVO.getUserObj()) ? "课堂测试" : "课后练习";
        new AlertDialog.Builder(this)
                .setTitle(exam)
                .setMessage("老师发布了" + exam + ",请开始答题.")
                .setPositiveButton("确定", null)
                .show();
    }

    protected void showLoadingDialog() {
        showLoadingDialog("请稍候...", true);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    /**
     * cancelable takes effect only when the dialog is first built. Later calls reuse that dialog,
     * so a different flag is ignored. A null or empty msg falls back to the default text.
     */
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(cancelable)
                    .build();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "请稍候...";
        }
        loadingDialog.setContent(msg);
        loadingDialog.show();
    }

    public AppCompatActivity getCompatActivity() {
        return this;
    }

    public void showLoadingView() {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingView() {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    public void showSlideMessage(String msg) {
        ToastUtils.show(BaseActivity.this, msg, ToastUtils.DURATION_SHORT);
    }


    protected <T> Disposable toSubscribe(RxObservable<T> observable,
                                         SubscribeConsumer<T> onNext) {
        // The subclass BaseRefreshListActivity overrides this two-argument overload. Callers that
        // use the three-argument form always get the error handling defined below.
        return toSubscribe(observable, onNext, true);
    }

    /**
     * Work runs via ioToMain and ends with the lifecycle. An error hides the loading dialog and
     * view and, unless handleAuthError takes it, shows a message; the completion callback is
     * empty. Subclasses that need more override this, as the refresh list classes do.
     */
    protected <T> Disposable toSubscribe(RxObservable<T> observable,
                                         SubscribeConsumer<T> onNext,
                                         boolean showLoading) {
        return observable
                .compose(RxTransformers.ioToMain())
                .as(this.bindLifecycle())
                .subscribe(onNext,
                        (throwable) -> {
                            dismissLoadingDialog();
                            dismissLoadingView();
                            if (!handleAuthError(throwable)) {
                                String msg = throwable.getMessage();
                                // A throwable with a null or empty message shows the generic
                                // request-failed text instead.
                                showSlideMessage(TextUtils.isEmpty(msg) ? "请求失败" : msg);
                            }
                        },
                        () -> {
                        });
    }
}
