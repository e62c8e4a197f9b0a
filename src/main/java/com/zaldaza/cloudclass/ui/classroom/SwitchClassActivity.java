/*
 * Lets the user pick a class session from a paged list and make it the current one. The presenter
 * named in the annotation fetches pages of ScheduleVO through signScheduleList and answers through
 * the view methods here: setData/addData, setRefreshing, loadMoreComplete/End/Fail and setSucess.
 * The field page is shared by the refresh, load-more and failure paths, so each path must move it
 * in step with the request it sends. A successful switch updates the row and stores the schedule
 * on App. After one second it posts the schedule through EventCenter and closes the screen.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.ScheduleAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.SwitchClassContract;
import com.zaldaza.cloudclass.mvp.presenter.SwitchClassPresenterImpl;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@PresenterImpl(SwitchClassPresenterImpl.class)
public class SwitchClassActivity extends AbsMvpActivity<SwitchClassContract.Presenter>
        implements SwitchClassContract.SwitchClassView {
	@BindView(R.id.recycleView)
	RecyclerView recycleView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.root_view)
	LinearLayout rootView;

	private ScheduleAdapter adapter;
	/**
	 * Page size sent with every list request.
	 */
	private final int limit = 20;
	/**
	 * 1-based number of the last page requested. Refresh resets it, load-more advances it and
	 * loadMoreFail rolls it back.
	 */
	private int page = 1;

	public static void start(Context context) {
		final Intent starter = new Intent(context, SwitchClassActivity.class);
		context.startActivity(starter);
	}

	@Override
	public void addData(boolean isRefresh, List<ScheduleVO> data) {
		adapter.setNewData(data);
	}

	/**
	 * Runs one second after setSucess. Listeners must subscribe to this exact event key, so
	 * renaming it breaks them.
	 */
	private void onSwitchSuccess(ScheduleVO data) {
		EventCenter.getInstance().post("switch_schedule_success", data);
		mActivity.finish();
	}

	/**
	 * Only taps on the child view text_switch_schedule start a switch, and other child clicks are
	 * ignored. The item is cast without a check, so the adapter must hold only ScheduleVO.
	 */
	private void onScheduleItemClick(BaseQuickAdapter adapter, View view, int position) {
		ScheduleVO data = (ScheduleVO) adapter.getItem(position);
		if (view.getId() == R.id.text_switch_schedule) {
			presenter.switchSchedule(data);
		}
	}

	/**
	 * Resets paging, asks for page 1 as a refresh, then turns load-more back on after an earlier
	 * loadMoreEnd may have switched it off.
	 */
	private void refreshList() {
		page = 1;
		presenter.signScheduleList(true, 1, limit);
		adapter.setEnableLoadMore(true);
	}

	/**
	 * Pre-increments page, so from page 1 this requests page 2. If that request fails,
	 * loadMoreFail steps back to 1, so the next attempt asks for page 2 again.
	 */
	private void loadNextPage() {
		presenter.signScheduleList(false, ++page, limit);
	}

	@Override
	protected void doBusiness() {
		// Posting defers the first request until the view's queue runs it, after initView has set
		// up the adapter and listeners.
		swipeRefreshLayout.post(this::loadCurrentPage);
	}

	@Override
	protected void initView() {
		rootView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		int[] colors = ThemeColors.refreshColors();
		swipeRefreshLayout.setColorSchemeResources(colors);
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new ScheduleAdapter();
		recycleView.setAdapter(adapter);
		adapter.setEmptyView(StringUtils.createEmptyView(mContext));
		swipeRefreshLayout.setOnRefreshListener(this::refreshList);
		adapter.setOnLoadMoreListener(this::loadNextPage, recycleView);
		adapter.setOnItemChildClickListener(this::onScheduleItemClick);
	}

	@Override
	protected void processExtraData(@NonNull Bundle extras) {
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_class_list;
	}

	@Override
	protected String getPageTag() {
		return "切换课次";
	}

	@Override
	protected String getViewTitle() {
		return "选择课次";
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
		// Undoes the increment from loadNextPage. The guard keeps page from dropping below 1.
		if (page > 1) page--;
		adapter.loadMoreFail();
	}

	@Override
	public void setData(List<ScheduleVO> data) {
		adapter.setNewData(data);
	}

	private void loadCurrentPage() {
		presenter.signScheduleList(true, page, limit);
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		swipeRefreshLayout.setRefreshing(refreshing);
	}

	@Override
	public void setSucess(ScheduleVO data) {
		List<ScheduleVO> list = adapter.getData();
		adapter.setData(list.indexOf(data), data);
		App.me().setCurrentSchedule(data);
		handler().postDelayed(() -> onSwitchSuccess(data), 1000);
		ToastUtils.show(mContext, "选择课次成功", ToastUtils.SUCCESS);
	}
}
