/*
 * Shows discussion items as a paged, pull-to-refresh list and asks the presenter for each page.
 * initView sets up the adapter and the refresh, load-more and item-click listeners, and lazyLoad
 * asks for the first page. The presenter then calls back through addData, loadMoreComplete,
 * loadMoreEnd, loadMoreFail and setRefreshing. The page counter and lastLoadTime are shared by the
 * first load, refresh and load-more, so every page in one refresh cycle is requested with the same
 * timestamp. showDiscuss, deleteDiscuss and updateDiscuss change the adapter's list directly
 * without reloading.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.DiscussAdapter;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.DiscussListContract;
import com.zaldaza.univ.mvp.presenter.DiscussListPresentImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@PresenterImpl(value= DiscussListPresentImpl.class)
public class DiscussListFragment extends AbsMvpFragment<DiscussListContract.Presenter> implements DiscussListContract.DiscussListView{

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.text_empty_describe)
	TextView textEmptyDescribe;
	@BindView(R.id.layout_empty_rootView)
	LinearLayout layoutEmptyRootView;

	private final int pageSize=20;
	/**
	 * Zero-based page index. Refresh resets it to 0, load-more raises it before the request, and
	 * loadMoreFail lowers it again so a retry asks for the same page. For example, if the request
	 * for page 2 fails, page goes back to 1 and the next scroll asks for 2 again.
	 */
	private int page=0;

	private DiscussAdapter adapter;

	/**
	 * Set in initView and on each refresh, and sent with every request, so load-more pages are
	 * tied to the same moment as the first page they follow.
	 */
	private long lastLoadTime;

	public static DiscussListFragment newInstance(UnivClassVO vo,boolean onlyMy) {
		DiscussListFragment fragment = new DiscussListFragment();
		Bundle args = new Bundle();
		args.putParcelable("discuss_univ_class", vo);
		args.putBoolean("discuss_type",onlyMy);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void showDiscuss(boolean add,DiscussVO vo) {
		if(add){
			adapter.addData(0,vo);
		}
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_common_no_toolbar;
	}

	@Override
	protected void initView(Context context) {
		lastLoadTime= DateUtils.getCurrentTime();
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addItemDecoration(new DividerItemDecoration(context,null));
		adapter=new DiscussAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setEmptyView(StringUtils.getEmptyView(context));

		swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page=0;
				lastLoadTime= DateUtils.getCurrentTime();
				presenter.loadData(true,page,pageSize,lastLoadTime);
				// Load-more is switched back on so paging can go on after the list is replaced,
				// even if loadMoreEnd stopped it earlier.
				adapter.setEnableLoadMore(true);
			}
		});

		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				page++;
				presenter.loadData(false,page,pageSize,lastLoadTime);
			}
		},recyclerView);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The callback parameter named adapter hides the field, so the field is reached
				// through DiscussListFragment.this. The item's id selects the details screen to
				// open.
				DiscussVO vo= (DiscussVO) DiscussListFragment.this.adapter.getItem(position);
				DiscussDetailsActivity.start(context,vo.getId());
			}
		});
	}

	@Override
	public void addData(boolean onRefresh,List<DiscussVO> data) {
		// A refresh replaces the whole list with page 0. Any other page is appended below the
		// existing rows.
		if(onRefresh){
			adapter.setNewData(data);
		}else {
			adapter.addData(data);
		}
	}

	@Override
	public void deleteDiscuss(DiscussVO message) {
		// indexOf depends on DiscussVO equality. An item not found (index -1) is ignored.
		int index=adapter.getData().indexOf(message);
		if (index==-1){
			return;
		}else {
			adapter.remove(index);
		}
	}

	@Override
	public void updateDiscuss(DiscussVO vo) {
		// The matching row is replaced by the passed object, not merged with it.
		int index=adapter.getData().indexOf(vo);
		if (index==-1){
			return;
		}else {
			adapter.setData(index,vo);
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
		// The guard keeps page from going below 0 if a request fails at page 0.
		if (page > 0) page--;
		adapter.loadMoreFail();
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		swipeRefreshLayout.setRefreshing(refreshing);
	}

	@Override
	protected void lazyLoad(Context context) {
		// Posting runs the first load on the main thread after the work already queued for the
		// RecyclerView, not in the middle of the current call.
		recyclerView.post(new Runnable() {

			@Override
			public void run() {
				presenter.loadData(true, page, pageSize,lastLoadTime);
			}
		});
	}

}
