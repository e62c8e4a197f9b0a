/*
 * Shows one status of homework or exams as a paged, pull-to-refresh list and opens the item the
 * user taps. Loading goes through the presenter's loadData(isRefresh, page, pageSize, time), and
 * results come back through addData and the load-more callbacks. currentPage and lastRefreshTime
 * are shared state between these paths. A refresh resets the page to 1 and stamps a new time,
 * while load-more advances the page and reuses the time of the last refresh. Before opening the
 * exam screen, a tap checks the item's start and end times.
 */
package com.zaldaza.univ.ui.homework;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.ExamListAdapter;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.HomeWorkListContract;
import com.zaldaza.univ.mvp.presenter.HomeWorkListPresenterImpl;
import com.zaldaza.univ.ui.exam.UnivExamActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Locale;

@PresenterImpl(HomeWorkListPresenterImpl.class)
public class HomeWorkListFragment extends AbsMvpFragment<HomeWorkListContract.Presenter>
        implements HomeWorkListContract.HomeWorkListView {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.rlayout_rootView)
  RelativeLayout rlayoutRootView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  private long lastRefreshTime;
  private final int pageSize = 20;
  private ExamListAdapter adapter;
  /**
   * 1-based page index. It is advanced before each load-more request and stepped back if that
   * request fails.
   */
  private int currentPage = 1;

  public static HomeWorkListFragment newInstance(String status, String type, UnivClassVO UnivClassVO) {
    HomeWorkListFragment fragment = new HomeWorkListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("home_work_status", status);
    bundle.putString("home_work_type", type);
    bundle.putParcelable("home_work_list", UnivClassVO);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A finished item is removed from the list, matched by equals, and ignored if absent. Otherwise
   * the list reloads from page 1 with a fresh time.
   */
  @Override
  public void setExamStatus(ExamInfo exam, boolean finished) {
    if (finished) {
      int index = adapter.getData().indexOf(exam);
      if (index != -1) {
        adapter.remove(index);
      }
    } else {
      // Reloads only when isDataPending reports false, so a load already in flight is not doubled.
      if (!isDataPending()) {
        currentPage = 1;
        lastRefreshTime = DateUtils.getCurrentTime();
        presenter.loadData(true, currentPage, pageSize, lastRefreshTime);
        // Turns load-more back on so paging can resume after an earlier loadMoreEnd.
        adapter.setEnableLoadMore(true);
      }
    }
  }

  @Override
  protected void lazyLoad(Context context) {
    // Posting runs the first load later on the UI thread, after this lifecycle call has returned.
    recyclerView.post(this::loadFirstPage);
  }

  @Override
  protected void initView(Context context) {
    lastRefreshTime = DateUtils.getCurrentTime();
    recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    // Dividers are 5 dp tall in a light grey.
    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context)
            .size(DensityUtils.dp2px(this.context, 5.0f))
            .color(Color.parseColor("#e6e6e6"))
            .build());
    adapter = new ExamListAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setEmptyView(StringUtils.createEmptyView(this.context));
    swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        currentPage = 1;
        lastRefreshTime = DateUtils.getCurrentTime();
        presenter.loadData(true, currentPage, pageSize, lastRefreshTime);
        adapter.setEnableLoadMore(true);
      }
    });
    adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  @Override
  public void addData(boolean isRefresh, List<ExamInfo> data) {
    // A refresh replaces the whole list; a later page is appended.
    if (isRefresh) {
      adapter.setNewData(data);
    } else {
      adapter.addData(data);
    }
  }

  @Override
  public void loadMoreComplete() {
    adapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEnd() {
    adapter.loadMoreEnd();
  }

  @Override
  public void loadMoreFail() {
    // Undoes the step taken in loadNextPage so a retry asks for the same page. For example, if
    // page 3 fails the counter goes back to 2, and the next load-more asks for 3 again. The guard
    // keeps the page at 1 or above.
    if (currentPage > 1) currentPage--;
    adapter.loadMoreFail();
  }


  @Override
  public void updateExam(ExamInfo exam) {
    // Replaces the matching item in place; an item not in the list is ignored.
    int index = adapter.getData().indexOf(exam);
    if (index != -1) {
      adapter.setData(index, exam);
    }
  }

  @Override
  public void setRefreshing(boolean refresh) {
    swipeRefreshLayout.setRefreshing(refresh);
  }

  private void loadFirstPage() {
    // Sends a fresh time rather than lastRefreshTime.
    presenter.loadData(true, currentPage, pageSize, DateUtils.getCurrentTime());
  }

  private void loadNextPage() {
    currentPage++;
    presenter.loadData(false, currentPage, pageSize, lastRefreshTime);
  }

  /**
   * Decides whether a tapped item may open, based on whether it is finished, its start and end
   * times, and the presenter's type.
   */
  private void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
    final ExamInfo examInfo = (ExamInfo) adapter.getItem(position);
    String typeName;
    long startTime = DateUtils.parseTime(examInfo.getStartTime());
    long currentTime = DateUtils.getCurrentTime();
    String errMsg;
    // Only picks the label, homework or exam, used in the messages.
    if (examInfo.isAfterClass()) {
      typeName = "作业";
    } else {
      typeName = "考试";
    }
    if (!examInfo.isFinish()) {
      // An unfinished item that has not started yet shows a message and stops. A parsed start time
      // of 0 or less skips this check.
      if (startTime > 0 && currentTime < startTime) {
        errMsg = String.format(Locale.getDefault(), "当前%s未开始。", typeName);
        DialogUtils.showMessage(context, errMsg);
        return;
      }
      long endTime = DateUtils.parseTime(examInfo.getEndTime());
      // An unfinished item past its end time warns first and opens only on confirm.
      if (endTime > 0 && currentTime > endTime) {
        new AlertDialog.Builder(activity).setTitle("提示")
                .setMessage(String.format(Locale.getDefault(), "当前%s已结束,提交将不记入得分。",
                        typeName))
                .setPositiveButton("确定", (di, witch) -> {
                  startExam(examInfo, di, witch);
                })
                .show();
        return;
      }
    } else {
      long endTime = DateUtils.parseTime(examInfo.getEndTime());
      // For type "1", a finished item cannot be opened until its end time has passed. With endTime
      // 1000, current 900 is blocked and current 1001 opens.
      if ("1".equals(presenter.getType())) {
        if (endTime > 0 && currentTime <= endTime) {
          errMsg = String.format(Locale.getDefault(), "当前%s还没有到截止时间，所以暂时无法查看答题情况。",
                  typeName);
          new AlertDialog.Builder(activity).setTitle("提示")
                  .setMessage(errMsg)
                  .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss())
                  .show();
          return;
        }
      }
    }
    // Every case not stopped above opens the exam screen directly.
    UnivExamActivity.start(context, examInfo, presenter.getType());
  }

  /**
   * Closes the warning dialog, then opens the exam screen with the same type as a direct tap.
   */
  private void startExam(ExamInfo examInfo, DialogInterface di, int witch) {
    di.dismiss();
    UnivExamActivity.start(context, examInfo, presenter.getType());
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_common_no_toolbar;
  }
}
