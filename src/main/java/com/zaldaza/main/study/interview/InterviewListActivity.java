/*
 * Shows a paged list of interviews for the classes, course type and plan class passed to start(),
 * with pull-to-refresh and load-more on scroll. initView posts startRefresh, which shows the
 * spinner and loads page 0, and a LoadMoreHelper attached to the list asks for later pages through
 * loadNextPage. In onNext, page 0 replaces the list via clearaddList, later pages are appended via
 * addList, and a short or empty page ends paging. The fields page, isLoading and isHasMore carry
 * this state between calls, and a LoadMoreItem footer stays at the end of the list while more
 * pages may follow.
 */
package com.zaldaza.main.study.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.Interview;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.interview.detail.InterviewDetailActivity;
import com.zaldaza.main.study.viewbinder.InterviewListViewBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Desc:面试列表
 */
public class InterviewListActivity extends BaseActivity {

    /**
     * Page size sent with every request; a page with fewer entries than this is taken as the last
     * one.
     */
    public static final int LIMIT = 20;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    /**
     * Zero-based index of the page last requested; 0 means the response replaces the list instead
     * of being appended.
     */
    private int page = 0;
    private String classesIds;
    private String courseType;
    private String planclassesId;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Set when a request is subscribed and cleared when its result or error arrives.
     * LoadMoreHelper reads it so that scrolling does not start overlapping loads.
     */
    private boolean isLoading = false;
    /**
     * Set back to true by onRefresh and cleared when a page comes back short or empty; it decides
     * whether the footer is added and whether more pages are requested.
     */
    private boolean isHasMore = true;

    /**
     * The first load is started from initView through startRefresh, so nothing is needed here.
     */
    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.register(LoadMoreItem.class, new LoadMoreViewBinder());
        adapter.register(Interview.class, new InterviewListViewBinder(this::onInterviewSelected));
        // Posting delays the first load until the view is set up. setRefreshing(true) in
        // startRefresh does not call the refresh listener, so startRefresh calls onRefresh itself.
        swipeRefreshLayout.post(this::startRefresh);
        // The callback lets the helper read isHasMore and isLoading and ask for the next page; the
        // helper itself is not kept in a field.
        new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public boolean isHasMore() {
                return InterviewListActivity.this.isHasMores();
            }

            @Override
            public boolean isLoading() {
                return InterviewListActivity.this.isLoadings();
            }

            @Override
            public void onLoadMore() {
                InterviewListActivity.this.loadNextPage();
            }
        }).attachTo(recyclerView);
    }

    private void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void loadNextPage() {
        // The page is advanced before the request, and onLoadFailed steps it back so a failed page
        // can be requested again.
        page += 1;
        loadData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_interview_list;
    }

    @Override
    protected String getViewTitle() {
        return "面试列表";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        classesIds = bundle.getString("classesIds");
        courseType = bundle.getString("courseType");
        planclassesId = bundle.getString("planclassesId");
    }

    private boolean isHasMores() {
        return isHasMore;
    }

    private boolean isLoadings() {
        return isLoading;
    }

    private void onRefresh() {
        // Resetting page to 0 makes onNext replace the list. isHasMore is set again so that paging
        // can resume after a list that had ended.
        page = 0;
        isHasMore = true;
        loadData();
    }

    public void loadData() {
        ApiClient.getInstance().getInterviewList(courseType, classesIds, planclassesId, page, LIMIT)
                .doOnSubscribe(subscription -> markLoading(subscription))
                .doOnError(throwable -> onLoadFailed())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Interview>>(mContext) {
            @Override
            public void onNext(List<Interview> interviews) {
                // Cleared before the data is handled, so the helper may ask for the next page once
                // this one is shown.
                isLoading = false;
                // An empty page ends paging. addList only removes the footer here, and on page 0
                // the empty view is shown in place of the list.
                if (interviews.isEmpty()) {
                    isHasMore = false;
                    addList(interviews);
                    if (page == 0) {
                        setEmptyDes();
                    }
                    return;
                }
                // For example, with 45 interviews, pages 0 and 1 return 20 each and page 2 returns
                // 5, which is below LIMIT, so paging stops with 45 rows and no footer.
                if (interviews.size() < LIMIT) {
                    isHasMore = false;
                }
                if (page == 0) {
                    clearaddList(interviews);
                } else {
                    addList(interviews);
                }
            }
        });
    }

    /**
     * Runs when the request is subscribed; the subscription argument is not used.
     */
    private void markLoading(Disposable subscription) throws Exception {
        isLoading = true;
    }

    private void onLoadFailed() {
        isLoading = false;
        // Undoes the increment from loadNextPage so the next load-more asks for the same page
        // again; page 0 is left as it is.
        if (page > 0) {
            page -= 1;
        }
    }



    //当无资源的时候显示这个
    private void setEmptyDes() {
        // clearaddList hides this view and shows the list again when a later refresh returns
        // interviews.
        layoutEmptyRootView.setVisibility(View.VISIBLE);
        textEmptyDescribe.setText("本班暂未发布资源，请前往你的面试班查看");
        recyclerView.setVisibility(View.GONE);
    }

    public static void start(Context context, String classesIds, String courseType, String planclassesId) {
        Intent intent = new Intent(context, InterviewListActivity.class);
        intent.putExtra("classesIds", classesIds);
        intent.putExtra("courseType", courseType);
        intent.putExtra("planclassesId", planclassesId);
        context.startActivity(intent);
    }

    private void onInterviewSelected(Interview interview) {

        InterviewDetailActivity.start(mContext, interview);
        // The count is raised on the object held in the list, and only that row is redrawn,
        // without a reload.
        interview.setWatchNum(interview.getWatchNum() + 1);
        notifyItemChanged(interview);
    }

    private void notifyItemChanged(Interview interview) {
        // indexOf finds the entry by equals. -1 means the object is no longer listed, for example
        // after a refresh replaced the list, and then nothing is redrawn.
        int index = items.indexOf(interview);
        if (index == -1) {
            return;
        }
        items.set(index, interview);
        adapter.notifyItemChanged(index);
    }

    /**
     * Description 加载更多
     */
    public void addList(List<Interview> content) {
        swipeRefreshLayout.setRefreshing(false);
        // While a footer is shown it is the last entry, so this is its index; for example, 20
        // interviews plus the footer give index 20.
        int lastLength = items.size() - 1;
        // remove returns false when no footer is present, and then no removal is reported to the
        // adapter.
        if (items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(lastLength);
        }
        // 判断是否没有数据，没有了就不执行了
        if (content.isEmpty()) {
            return;
        }
        // Continuing the example, 20 new interviews and a new footer are added from position 20,
        // so 21 insertions are reported starting at 20.
        int insertStart = items.size();
        items.addAll(content);
        if (isHasMores()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(insertStart, items.size() - insertStart);
    }

    /**
     * Description 下拉刷新
     */
    public void clearaddList(List<Interview> content) {
        swipeRefreshLayout.setRefreshing(false);
        // Undoes setEmptyDes in case an earlier refresh found nothing.
        layoutEmptyRootView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        int length = items.size();
        items.clear();
        // The removal of all old rows is reported before the new rows are inserted at 0, so the
        // adapter's count matches items at each notification.
        adapter.notifyItemRangeRemoved(0, length);
        items.addAll(content);
        if (isHasMores()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(0, items.size());
    }
}
