package com.zaldaza.cloudclass.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.observer.IObserver;

/**
 * Base screen of the first-generation classroom screens. A screen sets its own layout in onCreate;
 * setting it finds the toolbar and then runs setupTabbar, setupView, initData and initListener, in that order,
 * so these may look up the layout's views. Messages sent through handler() arrive in
 * processMessage on the main thread, and Notification posts arrive in notification.
 */
public abstract class BaseActivity extends AppCompatActivity implements IObserver {

    protected final String TAG = getClass().getSimpleName();
    protected Toolbar toolbar;
    protected Context mContext;
    protected BaseActivity mActivity;
    private Handler m_handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before AppCompat builds the window frame: its widgets come from the support library.
        getTheme().applyStyle(R.style.OlderPartViewInflater, true);
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The toolbar is optional; without one toolbar stays null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupTabbar();
        setupView();
        initData();
        initListener();
    }

    /**
     * Makes the layout's toolbar the action bar, with a back arrow that closes the screen. The
     * title is the one of getViewTitle, when not null.
     */
    protected void setupTabbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            toolbar.setNavigationIcon(R.drawable.common_back_white);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            if (getViewTitle() != null) {
                toolbar.setTitle(getViewTitle());
            }
        }
    }

    protected void setupView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected String getViewTitle() {
        return null;
    }

    /**
     * Created on first use on the main looper. Every message is routed to processMessage.
     */
    protected Handler handler() {
        if (m_handler == null) {
            m_handler = new Handler(getMainLooper()) {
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
}
