/*
 * Shows the courses of one column in a two-column grid with pull-to-refresh. start puts the column
 * id into the intent and processExtraData reads it back. initView connects the adapter to the
 * items list, and both doBusiness and each refresh call loadData, which replaces the list contents
 * with the response.
 */
package com.zaldaza.main.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.SalesViewBinder;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MoreCourseActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private int page = 0;

    private MultiTypeAdapter adapter;

    private Items items;
    private boolean isLoading = false;
    private boolean isHasMore = true;

    private String columnId;
    private List<Column> columnList = new ArrayList<>();


    @Override
    protected String getViewTitle() {
        return "课程列表";
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        // Requests the courses of columnId with the null and -1 arguments passed as they are. Each
        // response replaces the previous contents, so refreshing never duplicates entries.
        ApiClient.mainApi().getColumnCourses(columnId, null, -1, -1)
                .as(bindLifecycle()).
                subscribe(new ProgressSubscriber<List<SalesVO>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is stopped on failure as well; otherwise the
                        // spinner would keep turning.
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<SalesVO> o) {
                        items.clear();
                        // An empty response leaves the list empty.
                        if (o.size() > 0) {
                            items.addAll(o);
                        }
                        setItems(items);
                    }
                });
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        columnId = extraData.getString("columnId");
    }

    public static void start(Context context, String columnId) {
        Intent intent = new Intent(context, MoreCourseActivity.class);
        // This key must match the one read in processExtraData.
        intent.putExtra("columnId", columnId);
        context.startActivity(intent);
    }

    /**
     * The adapter already holds the items instance from initView, so notifying it is enough to
     * show the refilled list.
     */
    private void setItems(Items items) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        items = new Items();
        // The adapter and loadData share this one Items instance; assigning a new list to items
        // later would leave the adapter showing the old one.
        adapter = new MultiTypeAdapter(items);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        recyclerView.setAdapter(adapter);
        adapter.register(SalesVO.class,new SalesViewBinder());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // Each SalesVO takes one of the two spans, so courses sit two per row. Any other item, or
        // a position past the end of the list, takes the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.isEmpty() || position >= items.size()) {
                    return 2;
                }
                return items.get(position) instanceof SalesVO ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

}
