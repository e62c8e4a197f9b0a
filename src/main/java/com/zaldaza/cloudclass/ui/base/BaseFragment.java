package com.zaldaza.cloudclass.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.observer.IObserver;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Base fragment of the first-generation classroom screens. Once the view exists, its toolbar is
 * found and setupToolbar runs. Messages sent through handler() arrive in processMessage on the main
 * thread, and Notification posts arrive in notification.
 */
public abstract class BaseFragment extends Fragment implements IObserver {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Toolbar toolbar;
    private Handler m_handler;
    private MaterialDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is optional; without one toolbar stays null.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        setupToolbar();
    }

    /**
     * Gives the toolbar a back arrow that goes back in the host screen, and the title of
     * getViewTitle when not null.
     */
    public void setupToolbar() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.common_back_white);
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
            if (getViewTitle() != null) {
                toolbar.setTitle(getViewTitle());
            }
        }
    }

    protected String getViewTitle() {
        return null;
    }

    /**
     * Created on first use on the main looper. Every message is routed to processMessage.
     */
    protected Handler handler() {
        if (m_handler == null) {
            m_handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    processMessage(msg);
                }
            };
        }
        return m_handler;
    }

    protected void processMessage(Message msg) {
    }

    @Override
    public void notification(String key, Object msg) {
    }

    /**
     * The dialog is built once; an empty message shows the default text.
     */
    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(mContext)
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

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
