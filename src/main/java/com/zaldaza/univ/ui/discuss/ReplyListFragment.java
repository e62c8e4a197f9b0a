/*
 * Shows replies (DiscussComment items) as a paged, pull-to-refresh list for one reply type.
 * processExtraData reads replyType from the arguments, and every loadData call sends it with the
 * refresh flag, page and size. The presenter fills the list through addData and the load-more
 * callbacks. Tapping a row or its content text opens the reply's discussion thread by theme id,
 * and tapping the avatar opens the author's info screen.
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
import com.zaldaza.univ.adapter.ReplyAdapter;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.mvp.contract.ReplyListContract;
import com.zaldaza.univ.mvp.presenter.ReplyListPresentImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 回复评论
 */
@PresenterImpl(value= ReplyListPresentImpl.class)
public class ReplyListFragment extends AbsMvpFragment<ReplyListContract.Presenter> implements ReplyListContract.ReplyListView {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	private final int pageSize=20;
	/**
	 * Zero-based page index. Refresh resets it, load-more raises it before asking, and
	 * loadMoreFail lowers it so the failed page is asked for again.
	 */
	private int page=0;

	private ReplyAdapter adapter;

	/**
	 * Type string from the arguments. It is passed unchanged to every request, so one fragment
	 * instance always shows one kind of reply.
	 */
	private String replyType;

	public static ReplyListFragment newInstance(String type) {
		Bundle args = new Bundle();
		// The key written here must match the one read in processExtraData, or replyType stays
		// null.
		args.putString("reoly_type", type);
		ReplyListFragment fragment = new ReplyListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_common_no_toolbar;
	}


	@Override
	protected void initView(Context context) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter=new ReplyAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setEmptyView(StringUtils.getEmptyView(context));

		swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page=0;
				presenter.loadData(replyType,true,page,pageSize);
				adapter.setEnableLoadMore(true);
			}
		});

		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				page++;
				presenter.loadData(replyType,false,page,pageSize);
			}
		},recyclerView);

		// Child clicks are told apart by the clicked view's id. Ids other than the avatar and the
		// content text do nothing.
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				DiscussComment vo= (DiscussComment) ReplyListFragment.this.adapter.getItem(position);
				int id=view.getId();
				switch (id){
					case R.id.image_userIcon:
						UnivHeadInfoActivity.start(context,vo.getUserId(),vo.getUserName(),vo.getUserIcon(),false);
						break;
					case R.id.text_content:
						DiscussDetailsActivity.start(context,vo.getThemeId());
						break;
				}
			}
		});

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				DiscussComment vo= (DiscussComment) ReplyListFragment.this.adapter.getItem(position);
				DiscussDetailsActivity.start(context,vo.getThemeId());
			}
		});
	}

	@Override
	public void addData(boolean onRefresh,List<DiscussComment> data) {
		// A refresh replaces the list. A later page is appended to it.
		if(onRefresh){
			adapter.setNewData(data);
		}else {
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
		// The guard keeps page from going below 0 if a request fails at page 0.
		if (page > 0) page--;
		adapter.loadMoreFail();
	}

	@Override
	public void showEmpty() {
		// Asks again in refresh mode with the current page value and replyType, so the result
		// replaces the list.
		presenter.loadData(replyType,true,page,pageSize);
	}

	@Override
	protected void processExtraData(Bundle bundle) {
		replyType = bundle.getString("reoly_type");
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		swipeRefreshLayout.setRefreshing(refreshing);
	}

	@Override
	protected void lazyLoad(Context context) {
		// Posting delays the first load until the work already queued for the RecyclerView has
		// run.
		recyclerView.post(new Runnable() {

			@Override
			public void run() {
				presenter.loadData(replyType,true, page, pageSize);
			}
		});
	}

}
