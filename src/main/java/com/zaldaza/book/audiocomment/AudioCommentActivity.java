/*
 * Shows a paged list of comments for one resource, with pull-to-refresh, load-more paging and a
 * praise toggle on each row. initView builds a MultiTypeAdapter over one shared Items list, posts
 * a first refresh, and attaches a LoadMoreHelper that asks the presenter for the next page. The
 * presenter answers through clearaddCommentList for page 0 and through addCommentList for later
 * pages. A praise tap calls the API and posts an update_theme event, and this screen also receives
 * that event to redraw the changed row.
 */
package com.zaldaza.book.audiocomment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.adapter.ResCommentViewBinder;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(AudioCommentPresenterImpl.class)
public class AudioCommentActivity extends AbsMvpActivity<AudioCommentContract.Presenter>
		implements AudioCommentContract.AudioCommentView {
	
	@BindView(R.id.text_empty_describe)
	TextView textEmptyDescribe;
	@BindView(R.id.layout_empty_rootView)
	LinearLayout layoutEmptyRootView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	private Items items;
	private MultiTypeAdapter adapter;

	/**
	 * This is the item the next praise or cancelPraise request acts on. It starts as an empty
	 * ThemeVO and is replaced on every praise tap.
	 */
	private ThemeVO themeVO = new ThemeVO();

	private void handleItemClick(View view, final ThemeVO item) {
		switch (view.getId()) {
			case R.id.layout_praise: {
				// The praise requests take their item from themeVO, so the tapped item is stored
				// before the request. A second tap before the reply replaces it.
				themeVO = item;
				// An isZan value of "1" means the item is already praised, so the tap undoes the
				// praise. Any other value, including null, sends a praise.
				if ("1".equals(item.getIsZan()))
					cancelPraise();
				else
					praise();
			}
			break;
			case R.id.layoutTop:
				ThemeDetailActivity.start(mContext, item.getId(), true, null);
				break;
			default:
				break;
		}


	}

	/**
	 * The spinner is turned on by hand because setRefreshing does not fire the refresh listener.
	 * The swipe path calls refresh instead, since the layout is already showing the spinner.
	 */
	private void startRefresh() {
		swipeRefreshLayout.setRefreshing(true);
		presenter.onRefresh();
	}

	@Override
	public void addCommentList(List<ThemeVO> themeVOS) {
		swipeRefreshLayout.setRefreshing(false);

		// Index of the last row, where the load-more footer sits when present, e.g. 20 rows plus
		// footer give size 21 and index 20. New rows are notified from the size left after that.
		int addIndex = items.size() - 1;
		if (items.remove(LoadMoreItem.LOAD_MORE)) // 删除表示加载更多
			adapter.notifyItemRemoved(addIndex);
		// An empty page still removes the footer above, so no loading row is left when nothing new
		// arrives.
		if (themeVOS.isEmpty()) return;

		int insertIndex = items.size();
		items.addAll(themeVOS);

		if (presenter.isHasMore()) // 还有更多
			items.add(LoadMoreItem.LOAD_MORE);

		// The inserted count includes the footer when one is added. For example, 20 existing rows
		// plus 20 new ones and a footer give insertIndex 20 and a count of 21.
		adapter.notifyItemRangeInserted(insertIndex, items.size() - insertIndex);
	}

	@Override
	public void clearaddCommentList(List<ThemeVO> themeVOS) {
		swipeRefreshLayout.setRefreshing(false);

		// The size is read before clear so the removal notice covers every old row, including the
		// footer.
		int itemcount = items.size();
		items.clear();
		adapter.notifyItemRangeRemoved(0, itemcount);
		items.addAll(themeVOS);
		if (presenter.isHasMore()) // 还有更多
			items.add(LoadMoreItem.LOAD_MORE);
		// Rows are inserted from position 0 with the new size. For example, 20 comments and a
		// footer give 21, and an empty list without a footer inserts nothing.
		adapter.notifyItemRangeInserted(0, items.size());
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_audio_comment_list;
	}

	@Override
	protected String getPageTag() {
		return "语音播报-评论";
	}

	@Override
	protected String getViewTitle() {
		return "评论";
	}

	@Override
	protected void initView() {
		items = new Items();
		adapter = new MultiTypeAdapter(items);

		swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
		swipeRefreshLayout.setOnRefreshListener(() -> refresh());

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		adapter.register(LoadMoreItem.class, new LoadMoreViewBinder());
		adapter.register(ThemeVO.class, new ResCommentViewBinder(this::handleItemClick));
		// Posting defers the first load and its spinner until the layout has been attached and
		// measured.
		swipeRefreshLayout.post(() -> startRefresh());
		// Each divider between rows is 1dp high.
		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
				.sizeProvider((position, parent) -> DensityUtils.dip2px(1f)).color(Color.parseColor("#f1f1f1"))
				.build());
		// The helper checks isLoading so it does not request a page while one is in flight, and
		// isHasMore stops it after a short or empty page.
		new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {

			@Override
			public boolean isHasMore() {
				return presenter.isHasMore();
			}

			@Override
			public boolean isLoading() {
				return presenter.isLoading();
			}

			@Override
			public void onLoadMore() {
				presenter.loadNextPage();
			}
		}).attachTo(recyclerView);
	}

	@Override
	public void notification(String key, Object data) {
		super.notification(key, data);
		switch (key) {
			case "update_theme": {
				ThemeVO qsTheme = (ThemeVO) data;
				// indexOf relies on ThemeVO.equals. The praise methods post the same object taken
				// from items, so the row matches at least by identity.
				int index = items.indexOf(qsTheme);
				if (index != -1) {
					items.set(index, qsTheme);
					adapter.notifyItemChanged(index);
				}
			}
			break;
			case "close_interface":
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void registerNotification() {
		super.registerNotification();
		EventCenter.getInstance().register("update_theme", this);
		EventCenter.getInstance().register("close_interface", this);
	}

	@Override
	public void setEmptyDes() {
		// Shows the empty message and hides the list.
		layoutEmptyRootView.setVisibility(View.VISIBLE);
		textEmptyDescribe.setText("没有评论数据");
		recyclerView.setVisibility(View.GONE);
	}

	@Override
	protected void unRegisterNotification() {
		super.unRegisterNotification();
		EventCenter.getInstance().unregister("update_theme", this);
		EventCenter.getInstance().unregister("close_interface", this);
	}

	private void cancelPraise() {
		// A final local copy makes the callback update the item that was tapped, even if a later
		// tap replaces themeVO before the reply arrives.
		final ThemeVO target = themeVO;
		ApiClient.getInstance().cancelPraise(target.getId())
				.subscribe(new ProgressSubscriber<BaseVO>(mContext) {
					@Override
					public void onNext(BaseVO baseVO) {
						// The count and the flag change only after the server reports success. The
						// event then redraws the row through notification.
						target.setZanNum(target.getZanNum() - 1);
						target.setIsZan("0");
						EventCenter.getInstance().post("update_theme", target);
					}
				});
	}

	private void praise() {
		final ThemeVO target = themeVO;
		ApiClient.getInstance().praise(target.getId())
				.subscribe(new ProgressSubscriber<BaseVO>(mContext) {
					@Override
					public void onNext(BaseVO baseVO) {
						// This mirrors cancelPraise: the count goes up by one and isZan becomes
						// "1" once the request succeeds.
						target.setZanNum(target.getZanNum() + 1);
						target.setIsZan("1");
						EventCenter.getInstance().post("update_theme", target);
					}
				});
	}

	private void refresh() {
		presenter.onRefresh();
	}

	/**
	 * The resource id goes into the resId extra, and the presenter reads that key in
	 * processExtraData.
	 */
	public static void start(Context context,String resId){
		Intent intent = new Intent(context,AudioCommentActivity.class);
		intent.putExtra("resId",resId);
		context.startActivity(intent);
	}
}
