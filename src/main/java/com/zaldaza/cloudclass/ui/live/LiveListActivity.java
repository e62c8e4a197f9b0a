/*
 * Lists live sessions, either upcoming or past depending on isReverse, filtered by the course type
 * and class plan from the intent. A MultiTypeAdapter shows LiveVo rows and a load-more row. The
 * presenter does all fetching: every refresh and load-more calls onRefresh, and the presenter
 * answers through onItemChange with a complete new item list and the start time to page from.
 * lastStarTime is the paging cursor shared by these paths, and pull-to-refresh passes null instead
 * to start over. When isReverse is "0", a menu item opens this same screen for past sessions.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.LiveItemViewBinder;
import com.zaldaza.cloudclass.adapter.LiveListViewBinder;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.mvp.contract.LiveListContract;
import com.zaldaza.cloudclass.mvp.presenter.LiveListPresenterImpl;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 直播列表
 */
@PresenterImpl(LiveListPresenterImpl.class)
public class LiveListActivity extends AbsMvpActivity<LiveListContract.Presenter> implements LiveListContract.LiveListView {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;

    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private String courseType;
    private String isReverse;
    private String planclassesId;
    /**
     * Null means start from the beginning. It is updated only by onItemChange.
     */
    private String lastStarTime=null;//最近一次返回的开始时间
    /**
     * Replaced on every onItemChange. loadMore removes the load-more marker from whichever list is
     * current.
     */
    private Items items;
    MultiTypeAdapter adapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_live_list;
    }

    @Override
    protected String getPageTag() {
        return "直播-直播列表";
    }


    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        isReverse =extras.getString("isReverse");
        courseType=extras.getString("courseType");
        planclassesId=extras.getString("planclassesId");
    }

    @Override
    protected String getViewTitle() {
        // Relies on processExtraData having set isReverse; a null value would throw here.
        return isReverse.equals("0")?"直播":"往期直播";
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        /*滑动刷新*/
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(() -> refreshFromStart());
        // 设置数据
        this.items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.register(LiveVo.class)
                .to(new LiveListViewBinder(),new LiveItemViewBinder()).withLinker((position, liveVo) -> liveVo.getTitleType());
        // The load-more row reports back through onLoadMoreItem, which ignores the item and calls
        // loadMore.
        LoadMoreViewBinder loadMoreViewBinder = new LoadMoreViewBinder(this::onLoadMoreItem);
        adapter.register(LoadMoreItem.class, loadMoreViewBinder);
        recyclerView.setAdapter(adapter);
    }

    private void onLoadMoreItem(LoadMoreItem item) {
        loadMore();
    }

    @Override
    protected void doBusiness(){
        // Posted so that it runs after initialization. lastStarTime is still null at this point,
        // so the first load requests the same page as a pull-to-refresh.
        swipeRefreshLayout.post(() -> refreshFromLastTime());
    }

    private void refreshFromStart() {
        // A null start time asks the presenter for the first page, ignoring the cursor.
        this.presenter.onRefresh(isReverse, null,courseType,planclassesId);
    }

    private void refreshFromLastTime() {
        this.presenter.onRefresh(isReverse, lastStarTime,courseType,planclassesId);
    }

    public static void start(Context context,String isReverse, String courseType,String planclassesId) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("isReverse",isReverse);
        intent.putExtra("courseType",courseType);
        intent.putExtra("planclassesId",planclassesId);
        context.startActivity(intent);
    }


    public void loadMore() {
        // The index is taken before removal and equals the marker's position only when the marker
        // is the last item. For example, with 11 items the marker at index 10 is removed and row
        // 10 is reported removed.
        int lastIndex = items.size()-1;
        // remove returns false when the list holds no marker; then no removal is reported, but the
        // next page is still requested.
        boolean result = items.remove(LoadMoreItem.LOAD_MORE);
        if (result) {
            adapter.notifyItemRemoved(lastIndex);
        }
        // Requests the page after lastStarTime. The result arrives through onItemChange, which
        // replaces the whole list.
        this.presenter.onRefresh(isReverse, lastStarTime,courseType,planclassesId);
    }


    @Override
    public void notifyItemChanged(int itemIndex) {
        adapter.notifyItemChanged(itemIndex);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(isReverse.equals("0")){
            getMenuInflater().inflate(R.menu.menu_live_list, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_history) {
            // Opens a new instance with isReverse "1" and the same filters. Because that
            // instance's isReverse is not "0", it shows no history menu.
            start(mContext,"1",courseType,planclassesId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onItemChange(Items items, String lastStartTime) {
        this.lastStarTime=lastStartTime;
        this.items = items;
        setDataEmpty(items);
        this.adapter.setItems(items);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setDataEmpty(Items items) {
        // On a null or empty list the swipe layout is hidden along with the list, so the empty
        // screen offers no pull-to-refresh.
        if (items == null || items.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有直播数据");
            recyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean p) {
        // Called by the presenter to show or hide the refresh spinner.
        swipeRefreshLayout.setRefreshing(p);
    }
}
