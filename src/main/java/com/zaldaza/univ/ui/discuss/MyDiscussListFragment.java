/*
 * Shows the user's discussion items as a paged, pull-to-refresh list with the same flow as the
 * other lists here. The presenter's loadData takes only the refresh flag, page and size, with no
 * timestamp. initView connects adapter and listeners, lazyLoad asks for the first page, and the
 * presenter answers through addData and the load-more callbacks. updateDiscuss copies counters
 * into an existing row instead of replacing it.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.MyDiscussAdapter;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.mvp.contract.MyDiscussListContract;
import com.zaldaza.univ.mvp.presenter.MyDiscussListPresentImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@PresenterImpl(value=MyDiscussListPresentImpl.class)
public class MyDiscussListFragment extends AbsMvpFragment<MyDiscussListContract.Presenter> implements MyDiscussListContract.MyDiscussListView{

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	private final int pageSize=20;
	/**
	 * Zero-based page index, shared by refresh (reset to 0), load-more (raised first) and
	 * loadMoreFail (lowered back so a retry asks for the same page).
	 */
	private int page=0;

	private MyDiscussAdapter adapter;

	public static MyDiscussListFragment newInstance(String type) {
		Bundle args = new Bundle();
		MyDiscussListFragment fragment = new MyDiscussListFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_common_no_toolbar;
	}

	@Override
	protected void processExtraData(Bundle bundle) {

	}

	@Override
	protected void initView(Context context) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter=new MyDiscussAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setEmptyView(StringUtils.getEmptyView(context));

		swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page=0;
				presenter.loadData(true,page,pageSize);
				// Re-enabling load-more lets paging start again after a refresh, even if
				// loadMoreEnd had stopped it.
				adapter.setEnableLoadMore(true);
			}
		});

		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				page++;
				presenter.loadData(false,page,pageSize);
			}
		},recyclerView);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Here the callback's own adapter parameter is used, which is the adapter this
				// listener was registered on.
				DiscussVO vo= (DiscussVO) adapter.getItem(position);
				DiscussDetailsActivity.start(context,vo.getId());
			}
		});
	}

	@Override
	public void addData(boolean onRefresh,List<DiscussVO> data) {
		// A refresh replaces the list. Later pages are appended.
		if(onRefresh){
			adapter.setNewData(data);
		}else {
			adapter.addData(data);
		}
	}

	@Override
	public void deleteDiscuss(DiscussVO message) {
		// An item that does not match any row by equality is ignored.
		int index=adapter.getData().indexOf(message);
		if (index==-1){
			return;
		}else {
			adapter.remove(index);
		}
	}

	@Override
	public void updateDiscuss(DiscussVO vo) {
		int index=adapter.getData().indexOf(vo);
		if (index==-1){
			return;
		}else {
			List<DiscussVO> list= adapter.getData();
			// Only the watch, zan and comment counts are copied into the existing object. Its
			// other fields stay as they were, and passing the same list to setNewData redraws the
			// rows.
			list.get(index).setWatchNum(vo.getWatchNum());
			list.get(index).setZanNum(vo.getZanNum());
			list.get(index).setCommentNum(vo.getCommentNum());
			adapter.setNewData(list);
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
		// The guard stops page from going negative if a request fails at page 0.
		if (page > 0) page--;
		adapter.loadMoreFail();
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		swipeRefreshLayout.setRefreshing(refreshing);
	}

	@Override
	protected void lazyLoad(Context context) {
		// The first load is posted so it runs after the work already queued for the RecyclerView.
		recyclerView.post(new Runnable() {

			@Override
			public void run() {
				presenter.loadData(true, page, pageSize);
			}
		});
	}

}
