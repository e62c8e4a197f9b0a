/*
 * MVP screen whose presenter, WorkInfoPresenterImpl, is named by the annotation. The presenter
 * loads the homework and drives this view through setRefreshing, onItemChange and setDataEmpty.
 * The rows form a mixed Items list: PlanclassesItem entries become headers and WorkInfo entries
 * become homework rows, each type with its own binder. Both doBusiness and pull-to-refresh call
 * presenter.onRefresh.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.WorkInfoViewBinder;
import com.zaldaza.cloudclass.model.WorkInfo;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;
import com.zaldaza.cloudclass.mvp.contract.WorkInfoContract;
import com.zaldaza.cloudclass.mvp.presenter.WorkInfoPresenterImpl;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

/**
 * 作业: the homework of the user's classes, grouped under their plan class (as the presenter
 * builds the rows); pull to refresh reloads.
 */
@PresenterImpl(WorkInfoPresenterImpl.class)
public class WorkInfoActivity extends AbsMvpActivity<WorkInfoContract.Presenter> implements WorkInfoContract.WorkInfoView {

    private SwipeRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;

    /**
     * @param classType "0" the live (双师) classes, "1" the face-to-face ones
     */
    public static void start(Context context, String classType, String courseType, String planclassesId) {
        // CLASS_TYPE_KEY is an inherited key; the course type and plan class id use plain string
        // keys.
        Intent intent = new Intent(context, WorkInfoActivity.class);
        intent.putExtra(CLASS_TYPE_KEY, classType);
        intent.putExtra("courseType", courseType);
        intent.putExtra("planclassesId", planclassesId);
        context.startActivity(intent);
    }

    /**
     * Passes null for both course type and plan class id.
     */
    public static void start(Context context, String classType) {
        start(context, classType, null, null);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter();
        adapter.register(PlanclassesItem.class, new PlanclassesTitleBinder());
        // WorkInfo rows get an empty click handler, so tapping homework does nothing on this
        // screen.
        adapter.register(WorkInfo.class, new WorkInfoViewBinder((view, data) -> { }));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
    }

    @Override
    protected void doBusiness() {
        // Posting delays the first load until the layout has been attached, so the refresh spinner
        // set through setRefreshing can actually be drawn.
        swipeRefreshLayout.post(() -> presenter.onRefresh());
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void onItemChange(Items items) {
        // The adapter takes the presenter's Items list as is and redraws everything.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDataEmpty(Items mItems) {
        // The empty case uses the same path, showing whatever items the presenter passes.
        onItemChange(mItems);
    }

    @Override
    protected String getViewTitle() {
        return "作业";
    }

    /** A plan class heading the homework under it. */
    static class PlanclassesTitleBinder extends ItemViewBinder<PlanclassesItem, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull PlanclassesItem item) {
            ((TextView) holder.itemView.findViewById(R.id.text_title)).setText(item.getPlanclassesName());
        }
    }
}
