/*
 * Shows a paged list of class exams for one plan, class and status, with a chapter and
 * knowledge-point filter in a popup. On startup, doBusiness loads the chapter tree into list and
 * the first page of exams into exampleList, which the adapter displays. Pull-to-refresh,
 * load-more, the filter popup and EventCenter messages all reset or advance the shared page,
 * screenKnowId, screenCategoryType and isRequestData fields before calling getCompleteTaskList.
 * Register and unregister calls for the three event names are kept in pairs by the base class
 * hooks.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.adapter.CompleteTaskAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.exam.ExamActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情列表页
 */
@AutoState
public class CompleteTaskActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar							toolbar;
	/**
	 * Filled by processExtraData from the same keys that start writes; status "0" selects the
	 * unfinished title and the exam_finish handling.
	 */
	@AutoState
	private String					classesId, planclassesId, status;

	@BindView(R.id.pullLoadMoreRecyclerView)
	PullLoadMoreRecyclerView		mPullLoadMoreRecyclerView;
	private ComChapterKnowWin		chapterKnowWin;
	private CompleteTaskAdapter		completeTaskAdapter;
	/**
	 * Captured in initView and again on each refresh, then sent unchanged with every page request
	 * until the next refresh.
	 */
	private long					currentTimeMillis;
	/**
	 * Null until the first response; only Boolean.TRUE allows load-more to request another page.
	 */
	private Boolean					isRequestData;
	private List<ChapterVo>			list				= new ArrayList<>();
	private List<KnowVO>			knowVOList			= new ArrayList<>();
	private List<String>			knowNameList		= new ArrayList<>();
	private List<String>			knowNameId			= new ArrayList<>();
	private static final int		limit				= 21;
	private int						page				= 1;
	/**
	 * Current filter, kept so load-more pages use the same knowId and categoryType as the first
	 * filtered page; null means unfiltered.
	 */
	private String					screenKnowId, screenCategoryType;
	private List<ExamInfo>			exampleList			= new ArrayList<ExamInfo>();

	/**
	 * Cleared when the popup opens and set back only after the dismiss animation finishes, so
	 * repeated menu taps cannot open it twice.
	 */
	private boolean					clickable			= true;
	private Toast					toast				= null;

	/**
	 * 获取章节
	 */
	private void getChapterKnowList() {
		// Replaces list wholesale on success; until then showChapterknowPop works on the empty
		// initial list.
		ApiClient.getInstance().getChapterKnowList(planclassesId, classesId).compose(RxTransformers.applySchedulers())
				.as(bindLifecycle()).subscribe(new ProgressSubscriber<List<ChapterVo>>(mContext) {
			@Override
			public void onNext(List<ChapterVo> chapterList) {
				CompleteTaskActivity.this.list = chapterList;

			}
		});

	}

	/**
	 * Stamps each server item with this screen's ids, status and current user before
	 * QuizViewFactory post-processes it; an exception here fails the whole page through onError.
	 */
	private ExamInfo fillExamInfo(ExamInfo orig) throws Exception {
		orig.setPlanclassesId(planclassesId);
		orig.setClassesId(classesId);
		orig.setStatus(status);
		orig.setUserId(App.me().getUserId());
		return QuizViewFactory.processExamInfo(orig);
	}

	/**
	 * 展示章节
	 */
	private void showChapterknowPop() {
		// The name and id lists are rebuilt on every opening, in parallel, so index i of one
		// matches index i of the other.
		knowNameList.clear();
		knowNameId.clear();
		for (int i = 0; i < list.size(); i++) {
			// knowVOList is only scratch storage for one chapter's points; every chapter's points
			// are appended to the flat lists.
			knowVOList = list.get(i).getList();
			for (KnowVO vo : knowVOList) {
				knowNameList.add(vo.getKnowName());
				knowNameId.add(vo.getKnowId());
			}
		}
		if (null == chapterKnowWin) {
			// The dismiss listener is attached only when the window is first built, and the same
			// window is reused afterwards, so it keeps restoring clickable.
			chapterKnowWin = new ComChapterKnowWin(mContext, list, knowNameList, knowNameId);
			chapterKnowWin.showAsDropDown(toolbar);
			chapterKnowWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					AnimUtils.rotate(toolbar, 90.0F, 0.0F, 300L, new ConfirmCallback() {
						@Override
						public void onConfirm() {
							clickable = true;
						}
					});
				}
			});
		} else {
			chapterKnowWin.setDatas(list, knowNameList, knowNameId);
			chapterKnowWin.showAsDropDown(toolbar);
		}
		chapterKnowWin.initBackGround();
	}

	/**
	 * Reuses a single Toast so rapid repeats replace the text instead of queueing several
	 * messages.
	 */
	private void showTextToast(String tips) {
		if (this.toast == null) {
			this.toast = Toast.makeText(mContext, tips, Toast.LENGTH_SHORT);
		} else {
			this.toast.setText(tips);
		}
		toast.show();
	}

	public static void start(Context context, String planclassesId, String classesId, String status) {
		Intent intent = new Intent(context, CompleteTaskActivity.class);
		intent.putExtra("planclassesId", planclassesId);
		intent.putExtra("classesId", classesId);
		intent.putExtra("status", status);
		context.startActivity(intent);
	}

	@Override
	protected void doBusiness() {
		getChapterKnowList();
		getServerData();
	}

	/**
	 * 获取数据
	 */
	public void getCompleteTaskList(String knowId, String categoryType, int pageNo, int pageSize) {
		// When loading is disabled app-wide, only the spinner is stopped and no request is made.
		if (App.me().isLoadDisabled()) {
			mPullLoadMoreRecyclerView.setRefreshing(false);
			return;
		}
		// The response is unwrapped, split into single items, each filled by fillExamInfo, then
		// regathered into one list before reaching the main thread.
		ApiClient.getInstance()
				.getExamList(planclassesId, classesId, status, knowId, categoryType, pageNo, pageSize, null, currentTimeMillis)
				.compose(RxTransformers.handleResult())
				.flatMap(RxObservable::fromIterable)
				.map(this::fillExamInfo)
				.toList().toObservable()
				.compose(RxTransformers.applySchedulers())
				.as(bindLifecycle())
				.subscribe(new ProgressSubscriber<List<ExamInfo>>(mContext) {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// Undoes the page++ from onLoadMore for this failed request, but only if
						// no newer request has already moved page; a failed first page is left at
						// 1.
						if (pageNo > 1 && page == pageNo) {
							page--;
						}
						mPullLoadMoreRecyclerView.setRefreshing(false);
						mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
					}

					@Override
					public void onNext(List<ExamInfo> examInfo) {
						if (examInfo == null || examInfo.size() == 0) {
							isRequestData = false;
						} else {
							// More pages are assumed only when at least pageSize - 1 items came
							// back: with pageSize 20, 19 items keep load-more on, while 18 turn it
							// off.
							if (examInfo.size() < pageSize - 1) {
								exampleList.addAll(examInfo);
								isRequestData = false;
							} else {
								exampleList.addAll(examInfo);
								isRequestData = true;
							}
						}
						// Items are appended to exampleList, so the adapter always receives the
						// whole accumulated list.
						completeTaskAdapter.setNewData(exampleList);
						mPullLoadMoreRecyclerView.setRefreshing(false);
						mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
					}
				});
	}

	/**
	 * 初始化数据
	 */
	public void getServerData() {
		// Clears any filter, then requests whatever page currently holds; callers reset page to 1
		// first when they want a fresh list.
		screenKnowId = null;
		screenCategoryType = null;
		getCompleteTaskList(null, null, page, 20);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_complete_task;
	}

	@Override
	protected String getPageTag() {
		return "作业详情列表";
	}

	@Override
	protected String getViewTitle() {
		// Any status other than "0", including null, gets the completed title.
		if ("0".equals(status)) {
			return "未完成";
		} else {
			return "已完成";
		}
	}

	@Override
	protected void initView() {
		currentTimeMillis = DateUtils.currentTimeMillis();
		mPullLoadMoreRecyclerView.setRefreshing(true);
		// 具有上拉加载，下拉刷新功能
		mPullLoadMoreRecyclerView.setPullRefreshEnable(true);
		mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
		mPullLoadMoreRecyclerView.setLinearLayout();
		completeTaskAdapter = new CompleteTaskAdapter(exampleList);
		completeTaskAdapter.setStatus(status);
		mPullLoadMoreRecyclerView.setAdapter(completeTaskAdapter);
		completeTaskAdapter.setEmptyView(StringUtils.createEmptyView(mContext));
		// 下拉刷新上拉加载的监听
		mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onRefresh() {
				mPullLoadMoreRecyclerView.setRefreshing(true);
				exampleList.clear();
				page = 1;
				// A fresh timestamp and page 1 start a new list; the filter is dropped because
				// getServerData clears it.
				currentTimeMillis = DateUtils.currentTimeMillis();
				getServerData();
			}

			@Override
			public void onLoadMore() {
				if (Boolean.TRUE.equals(isRequestData)) {
					page++;
					getCompleteTaskList(screenKnowId, screenCategoryType, page, 20);
				} else {
					// Deferred to a later turn of the main loop rather than run inside the
					// load-more callback.
					new Handler().post(this::showNoMoreData);
				}
			}

			private void showNoMoreData() {
				showTextToast("没有更多数据了");
				mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
			}
		});
		// The tapped item gets this screen's ids before being passed to ExamActivity; only the
		// see-exam branch also copies status.
		completeTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			ExamInfo examInfo = completeTaskAdapter.getItem(position);
			if (examInfo != null) {
				examInfo.setPlanclassesId(planclassesId);
				examInfo.setClassesId(classesId);
				switch (view.getId()) {
					case R.id.text_redo_exam:// 再做一遍
						ExamActivity.startRedoExam(mContext, examInfo, true, null);
						break;
					case R.id.text_see_exam:// 查看作业

						examInfo.setStatus(status);
						ExamActivity.start(mActivity, examInfo);
						break;
				}
			}
		});
	}

	@Override
	public void notification(String s, Object o) {
		super.notification(s, o);
		switch (s) {
			// Shows the unfiltered list again from page 1, with load-more re-enabled.
			case "complete_show_all":
				this.page = 1;
				isRequestData = true;
				if (null != this.exampleList) {
					this.exampleList.clear();
				}
				this.showLoadingView();
				this.getServerData();
				break;
			case "complete_screen":
				// The payload must be a ScreenRequest; its filter is stored so later load-more
				// pages stay filtered.
				ComChapterKnowWin.ScreenRequest screenRequest = (ComChapterKnowWin.ScreenRequest) o;
				this.page = 1;
				screenKnowId = screenRequest.getKnowId();
				screenCategoryType = screenRequest.getCategoryType();
				isRequestData = true;
				if (null != this.exampleList) {
					this.exampleList.clear();
				}
				this.showLoadingView();
				this.getCompleteTaskList(screenRequest.getKnowId(), screenRequest.getCategoryType(), this.page, 20);
				completeTaskAdapter.notifyDataSetChanged();
				break;
			case "exam_finish":
				if (o == null) return;
				Exam exam = (ExamInfo) o;
				// Lookup relies on the equals of the exam type, matching the item already in the
				// adapter.
				int index = completeTaskAdapter.getData().indexOf(exam);
				if (index == -1) return;
				// Only the unfinished list reacts: an exam now reported as status "1" is removed,
				// any other status replaces the row in place.
				if ("0".equals(this.status)) {
					if ("1".equals(exam.getStatus())) {
						completeTaskAdapter.remove(index);
					} else {
						completeTaskAdapter.setData(index, exam);
					}
				}
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_screen_sections, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The popup opens only while clickable is true.
		if (item.getItemId() == R.id.action_screen_knows) {
			if (clickable) {
				clickable = false;
				showChapterknowPop();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void processExtraData(@NonNull Bundle extraData) {
		// Keys match those written by start.
		classesId = extraData.getString("classesId");
		planclassesId = extraData.getString("planclassesId");
		status = extraData.getString("status");
	}

	@Override
	protected void registerNotification() {
		super.registerNotification();
		EventCenter.getInstance().register("complete_show_all", this);
		EventCenter.getInstance().register("complete_screen", this);
		EventCenter.getInstance().register("exam_finish", this);
	}

	@Override
	protected void unRegisterNotification() {
		super.unRegisterNotification();
		EventCenter.getInstance().unregister("complete_show_all", this);
		EventCenter.getInstance().unregister("complete_screen", this);
		EventCenter.getInstance().unregister("exam_finish", this);
	}
}
