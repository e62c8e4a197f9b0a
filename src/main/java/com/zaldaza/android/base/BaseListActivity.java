/*
 * An activity with a single RecyclerView from activity_list and a vertical LinearLayoutManager.
 * After BaseActivity.onCreate has run initView, it calls loadData.
 */
package com.zaldaza.android.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zaldaza.zybaseandroid.R;

/**
 * 具备基础列表布局的activity
 */
public abstract class BaseListActivity extends BaseActivity {

    protected RecyclerView recyclerView;

    @Override
    protected void doBusiness() {
        // doBusiness runs last in BaseActivity.onCreate, so recyclerView and its adapter are ready
        // when loadData starts.
        loadData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        // Any layout returned by a subclass override must contain the recyclerView id.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(getRecyclerViewAdapter());
        recyclerView.setLayoutManager(getLayoutManager());
    }

    @NonNull
    private LinearLayoutManager getLayoutManager() {
        // Uses the default vertical orientation.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        return mLayoutManager;
    }

    protected abstract void loadData();

    protected abstract RecyclerView.Adapter getRecyclerViewAdapter();
}
