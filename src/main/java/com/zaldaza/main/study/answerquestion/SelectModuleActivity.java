/*
 * Lists the modules of the current class and opens the community screen for a tapped module.
 * doBusiness and pull-to-refresh both call loadData, which empties the shared items list, fetches
 * the modules for the class id held by App, then refills items and hands it to the
 * MultiTypeAdapter. Each ModuleVO row is drawn by SelectModuleViewBinder, whose click callback is
 * openCommunity. initView creates items and the adapter, so loadData depends on it having run.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ModuleVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.studycommunity.CommunityActivity;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectModuleActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MultiTypeAdapter adapter;
    private Items items;

    public static void start(Context context){
        context.startActivity(new Intent(context,SelectModuleActivity.class));
    }

    private void loadData() {
        // Cleared before each request so a refresh replaces the list instead of appending; the
        // adapter is notified right away so its count stays in step.
        items.clear();
        adapter.notifyDataSetChanged();
        ApiClient.getInstance()
                .getModules(App.me().getClassId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ModuleVO>>(mContext) {
                    @Override
                    public void onNext(List<ModuleVO> obj) {
                        // The same Items instance is refilled and set on the adapter again, then
                        // notified so the rows redraw.
                        items.addAll(obj);
                        setItems(items);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner stops on failure too; the list stays empty because it was
                        // cleared before the request.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void openCommunity(ModuleVO item) {
         // Only the module's second course type is passed on to the community screen.
         CommunityActivity.start(mContext,item.getCourseType2());
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();
        items = new Items();
        // ModuleVO items are routed to SelectModuleViewBinder, and its row clicks come back to
        // openCommunity.
        adapter.register(ModuleVO.class, new SelectModuleViewBinder(this::openCommunity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected String getViewTitle() {
        return "选择模块";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }
}
