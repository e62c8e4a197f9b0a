/*
 * Shows the user's wrong questions (type 0) or saved resources (type 1) in a paged list. Two
 * filter pop-ups narrow the list: one for course and one for chapter and knowledge point. The
 * filter ids, page and clickClass are shared state. Each choice stores its id, resets page to 1
 * and asks the presenter for a fresh first page. The presenter answers through the
 * CollectErrorView callbacks, which fill the list, the chapter and knowledge lists, the has-more
 * flag and the refresh state. A course must be chosen before the chapter pop-up opens.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.ChapterNameViewProvider;
import com.zaldaza.cloudclass.adapter.ClassNameViewProvider;
import com.zaldaza.cloudclass.adapter.CollectErrorKnowViewProvider;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.mvp.contract.CollectErrorContract;
import com.zaldaza.cloudclass.mvp.presenter.CollectErrorPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Names CollectErrorPresenterImpl as this screen's presenter; requests go out through presenter
 * and results come back through the CollectErrorView methods below.
 */
@PresenterImpl(CollectErrorPresenterImpl.class)
public class CollectErrorActivity extends AbsMvpActivity<CollectErrorContract.Presenter>
		implements CollectErrorContract.CollectErrorView {
	/**
	 * The two arrows turn from 0 to 90 degrees when their pop-up opens and back when it is
	 * dismissed.
	 */
	@BindView(R.id.ivArrow1)
	ImageView ivArrow1;
	@BindView(R.id.ivArrow2)
	ImageView ivArrow2;
	@BindView(R.id.pull_load_recycler_view)
    PullLoadMoreRecyclerView pullLoadRecyclerView;// 列表
	@BindView(R.id.text_empty_describe)
	TextView textEmptyDescribe;// 空布局文字
	@BindView(R.id.layout_empty_rootView)
	LinearLayout layoutEmptyRootView;// 空布局
	@BindView(R.id.tvClass)
	TextView tvClass;// 课程名字
	@BindView(R.id.rlClass)
	RelativeLayout rlClass;// 课程包含箭头文字布局
	@BindView(R.id.tvChapterknow)
	TextView tvChapterknow;// 章节知识点
	@BindView(R.id.rlChapterKnow)
	RelativeLayout rlChapterKnow;// 章节知识点包含箭头文字布局
	@BindView(R.id.ll_filter)
	LinearLayout llFilter;

	/**
	 * Page size sent with every list request.
	 */
	private final int limit = 20;// 每页条数
	/**
	 * One-based page index; set to 1 by every filter change and refresh, and raised only by
	 * loadMore.
	 */
	private int page = 1;
	private int type;// 0-我的错题，1-我的收藏
	private String courseType;
	/**
	 * True only while a specific course, not "全部", is selected; onClick requires it before opening
	 * the chapter pop-up.
	 */
	private boolean clickClass = false;
	/**
	 * "全部" (all) means no filter on that level; loadMore sends null in its place.
	 */
	private String classesId = "全部";
	private String chapterId = "全部";
	private String knowId = "全部";

	/**
	 * Replaced either by setChapterListData or by the chosen course's own chapter list, and handed
	 * to the chapter pop-up each time it opens.
	 */
	private List<ChapterVo> chapterVoList = new ArrayList<>();// 章节和知识点数据源
	private ClassPopup classPop;
	private ChapterKnowPopup chapterKnowWin;

	private MultiTypeAdapter adapter;
	/**
	 * Latest list from the presenter; judgeData reads it so neither filter opens while the list is
	 * empty.
	 */
	private Items itemsData = new Items();// 数据源

	/**
	 * The extras "type" and "courseType" are read back in processExtraData.
	 */
	public static void start(Context context, int type, String courseType) {
		Intent starter = new Intent(context, CollectErrorActivity.class);
		starter.putExtra("type", type);
		starter.putExtra("courseType", courseType);
		context.startActivity(starter);
	}

	@Override
	public void addFavQue(int comedFlag) {
		adapter.notifyItemInserted(comedFlag);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void doBusiness() {
		super.doBusiness();
		// First load: page 1 with no course, chapter or knowledge filter; the boolean is true for
		// every first-page request and false only in loadMore.
		presenter.getCollectList(null, null, null, page, limit, type, true, courseType);
		// Asks for filter options across the whole list, with no course or chapter given.
		presenter.getCollectFilterOptions(null, null, type, courseType);
	}

	@Override
	protected String getViewTitle() {
		return type == 1 ? "资源收藏" : "我的错题";
	}

	@Override
	protected void initView() {
		adapter = new MultiTypeAdapter();

		ClassNameViewProvider classNameViewProvider = new ClassNameViewProvider();
		adapter.register(ClassInfo.class, classNameViewProvider);
		ChapterNameViewProvider chapterNameViewProvider = new ChapterNameViewProvider();
		adapter.register(ChapterVo.class, chapterNameViewProvider);

		// The row provider gets type and routes its answer-button clicks to onAnswerClick.
		CollectErrorKnowViewProvider collectErrorKnowViewProvider = new CollectErrorKnowViewProvider(type,
				(v, mOneClzz) -> onAnswerClick(v, mOneClzz));
		adapter.register(KnowVO.class, collectErrorKnowViewProvider);

		pullLoadRecyclerView.setLinearLayout();
		pullLoadRecyclerView.setAdapter(adapter);

		pullLoadRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh clears every filter through initData instead of reloading the
				// current one.
				initData();
			}

			private void loadMore() {
				// The next page is requested with the current filters, each "全部" turned into null;
				// for example, with course "c1" set and the rest "全部", page 2 asks for c1 with
				// null chapter and knowledge.
				page++;
				presenter.getCollectList("全部".equals(classesId) ? null : classesId,
						"全部".equals(chapterId) ? null : chapterId, "全部".equals(knowId) ? null : knowId, page, limit, type, false, courseType);
			}

			@Override
			public void onLoadMore() {
				// Waits 300 ms before asking for the next page.
				pullLoadRecyclerView.postDelayed(() -> loadMore(), 300);
			}
		});
	}


	@Override
	public void removeCollectErrorQue(int comedFlag) {
		// Only notifies the adapter; the item list is not changed here.
		adapter.notifyItemRemoved(comedFlag);
	}

	@Override
	public void setChapterListData(List<ChapterVo> chapterList) {
		chapterVoList = chapterList;
	}

	@Override
	public void setCollectErrorList(Items data) {
		// itemsData is replaced before setDataEmpty so judgeData sees the new list.
		itemsData = data;
		setDataEmpty(data);
		adapter.setItems(data);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setHasMore(boolean hasMore) {
		pullLoadRecyclerView.setHasMore(hasMore);
	}

	@Override
	public void setKnowListData(List<KnowVO> knowList) {
		// Passes the presenter's knowledge points to the chapter pop-up.
		chapterKnowWin.setKnowList(knowList);
	}

	@Override
	public void setPullLoadMoreCompleted() {
		pullLoadRecyclerView.setPullLoadMoreCompleted();
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		pullLoadRecyclerView.setRefreshing(refreshing);
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_collect_error;
	}

	@Override
	protected String getPageTag() {
		return "错题收藏";
	}

	@Override
	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Both filter rows do nothing but show a toast when the list is empty. The chapter row also
	 * needs a chosen course; refresh resets all filters.
	 */
	@OnClick({R.id.rlClass, R.id.rlChapterKnow, R.id.button_refresh})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rlClass:
				if (!judgeData()) return;
				showClassPop(view);
				break;
			case R.id.rlChapterKnow:// 章节知识点
				if (!judgeData()) return;
				if (clickClass) {
					showChapterknowPop(view);
				} else {
					ToastUtils.show(mContext, "请先选择课程!", ToastUtils.LENGTH_SHORT);
				}
				break;
			case R.id.button_refresh:
				initData();
				break;
		}
	}

	@Override
	protected void processExtraData(@NonNull Bundle extra) {
		// A missing "type" extra gives 0, the wrong-question mode.
		type = extra.getInt("type", 0);
		courseType = extra.getString("courseType");
	}

	/**
	 * 选中一个章节
	 *
	 * @param vo
	 */
	private void onChapterItemSelected(ChapterVo vo, CommonPopupWindow win) {
		// Picking a chapter resets page and knowledge filter. For example, chapter "全部" reloads
		// the whole course and empties the knowledge list. A real chapter reloads that chapter and
		// asks for its filter options.
		chapterId = vo.getChapterId();
		this.page = 1;
		knowId = "全部";
		// Highlights the chosen chapter with its "all" knowledge entry.
		chapterKnowWin.select(vo.getChapterId(), "全部");
		if ("全部".equals(vo.getChapterId())) {
			presenter.getCollectList(classesId, null, null, page, limit, type, true, courseType);
		} else {
			presenter.getCollectList(classesId, chapterId, null, page, limit, type, true, courseType);
		}

		if (!"全部".equals(vo.getChapterId())) {
			presenter.getCollectFilterOptions(classesId, chapterId, type, courseType);
		} else {
			chapterKnowWin.setKnowList(new ArrayList<>());
		}

		if ("全部".equals(vo.getChapterId())) {
			tvChapterknow.setText("章节（全部）");
		} else {
			tvChapterknow.setText(vo.getChapterName());
		}
		pullLoadRecyclerView.smoothScrollToTop();
	}

	/**
	 * 重置章节箭头
	 */
	private void resetChapterArrow() {
		// Turns the chapter arrow back from 90 to 0 degrees in 300 ms.
		AnimUtils.rotate(ivArrow2, 90f, 0f, 300);
	}

	/**
	 * 重置课程箭头
	 */
	private void resetClassArrow() {
		AnimUtils.rotate(ivArrow1, 90f, 0f, 300);
	}

	/**
	 * 重新初始化数据
	 */
	private void initData() {
		// Resets the filter ids, labels and page, then loads an unfiltered first page; the filter
		// options and the pop-ups are not reloaded.
		page = 1;
		clickClass = false;
		classesId = "全部";
		chapterId = "全部";
		knowId = "全部";
		tvClass.setText("课程（全部）");
		tvChapterknow.setText("章节（全部）");
		presenter.getCollectList(null, null, null, page, limit, type, true, courseType);
		pullLoadRecyclerView.smoothScrollToTop();
	}

	/**
	 * 判断收藏或错题是否有数据
	 */
	private boolean judgeData() {
		// Returns false and shows a toast naming saved items or wrong questions, chosen by type,
		// when the list is null or empty.
		if (type == 1) {// 判断收藏或错题是否有数据
			if (itemsData == null || itemsData.size() == 0) {
				ToastUtils.show(mContext, "暂无收藏", ToastUtils.LENGTH_SHORT);
				return false;
			}
		} else {
			if (itemsData == null || itemsData.size() == 0) {
				ToastUtils.show(mContext, "暂无错题", ToastUtils.LENGTH_SHORT);
				return false;
			}
		}
		return true;
	}

	/**
	 * 查看答案或重新作答
	 */
	private void onAnswerClick(View v, KnowVO bean) {
		// "reCheckAnswer" opens the question with true and "reEnterAnswer" with false; the last
		// argument is 1 for saved items and 0 for any other type.
		switch (v.getId()) {
			case R.id.reCheckAnswer :
				if (type == 1) {
					SavedQueActivity.start(mActivity, bean, bean.getCollectId() , courseType, true, 1);
				} else {
					SavedQueActivity.start(mActivity, bean, bean.getCollectId() , courseType, true, 0);
				}
				break;
			case R.id.reEnterAnswer :
				if (type == 1) {
					SavedQueActivity.start(mActivity, bean, bean.getCollectId() , courseType, false, 1);
				} else {
					SavedQueActivity.start(mActivity, bean, bean.getCollectId() , courseType, false, 0);
				}
				break;
		}
	}

	/**
	 * 判断数据集合是否是空的
	 *
	 * @param dataList
	 */
	private void setDataEmpty(Items dataList) {
		// A null or empty list hides the recycler view and shows the empty layout with text chosen
		// by type.
		if (dataList != null && dataList.size() != 0) {
			layoutEmptyRootView.setVisibility(View.GONE);
			pullLoadRecyclerView.setVisibility(View.VISIBLE);
		} else {
			layoutEmptyRootView.setVisibility(View.VISIBLE);
			if (type == 1) {
				textEmptyDescribe.setText("没有收藏数据");
			} else {
				textEmptyDescribe.setText("没有错题数据");
			}
			pullLoadRecyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * 侧边章节和知识点弹窗
	 *
	 * @param v
	 */
	private void showChapterknowPop(View v) {
		// First opening builds the pop-up with nothing chosen; later openings re-select the stored
		// chapter and knowledge ids. Both listeners are set again on every opening.
		AnimUtils.rotate(ivArrow2, 0f, 90f, 300);

		if (chapterKnowWin == null) {
			chapterKnowWin = new ChapterKnowPopup();
			chapterKnowWin.attach(mContext, v);
			chapterKnowWin.select("全部", "全部");
			chapterKnowWin.setChapterList(chapterVoList);
			chapterKnowWin.show();
		} else {
			chapterKnowWin.setChapterList(chapterVoList);
			chapterKnowWin.select(chapterId, knowId);
			chapterKnowWin.show();
		}

		//章节选择监听器
		chapterKnowWin.setOnChapterSelectListener((vo, win) -> onChapterItemSelected(vo, win));

		//知识点选择监听器
		chapterKnowWin.setOnKnowSelectListener(new ChapterKnowPopup.OnKnowSelectListener<KnowVO>() {
			@Override
			public void onKnowSelected(KnowVO vo, CommonPopupWindow win) {
				// Stores the knowledge id and resets page. When chapterId is "全部" it returns
				// before any reload or dismiss; otherwise it reloads with the knowledge filter,
				// null for "全部".
				knowId = vo.getKnowId();
				page = 1;
				chapterKnowWin.select(vo.getChapterId(), vo.getKnowId());
				if ("全部".equals(chapterId)) {
					return;
				}
				if ("全部".equals(vo.getKnowId())) {
					presenter.getCollectList(classesId, chapterId, null, page, limit, type, true, courseType);
				} else {
					presenter.getCollectList(classesId, chapterId, knowId, page, limit
							, type, true, courseType);
				}
				pullLoadRecyclerView.smoothScrollToTop();
				win.dismiss();
			}
		});

		// Closing the pop-up turns the chapter arrow back.
		chapterKnowWin.setOnDismissListener(() -> resetChapterArrow());
	}

	/**
	 * 侧边课程弹窗
	 *
	 * @param v
	 */
	private void showClassPop(View v) {
		// Opens over 400 ms, while resetClassArrow turns back over 300 ms.
		AnimUtils.rotate(ivArrow1, 0f, 90f, 400);
		// Raw list from the presenter, read as ClassInfo items in the loop below.
		List classes = presenter.getFilterListData();
		if (classPop == null) {
			classPop = new ClassPopup();
			classPop.attach(mContext, v);
			classPop.setClassList(classes);
			classPop.select("全部");
			classPop.show();
		} else {
			classPop.setClassList(classes);
			classPop.select(classesId);
			classPop.show();
		}

		//课程选择监听器
		classPop.setOnClassSelectListener(new ClassPopup.OnClassSelectListener<ClassInfo>() {

			@Override
			public void onClassSelected(ClassInfo vo, CommonPopupWindow win) {
				// Picking a course resets chapter and knowledge to "全部" and page to 1. clickClass
				// is set only for a real course.
				classesId = vo.getClassesId();
				page = 1;
				if ("全部".equals(vo.getClassesId())) {
					clickClass = false;
				} else {
					clickClass = true;
				}
				classPop.select(classesId);
				chapterId = "全部";
				knowId = "全部";
				tvChapterknow.setText("章节（全部）");
				// Finds the chosen course among the non-"全部" entries. If it has chapters, they
				// become chapterVoList; otherwise the presenter is asked for that course's filter
				// options.
				for (ClassInfo classInfo : (List<ClassInfo>) classes) {
					if (!"全部".equals(classInfo.getClassesId())) {
						if (classInfo.getClassesId().equals(vo.getClassesId())) {

							if (classInfo.getList() != null && classInfo.getList().size() > 0) {
								chapterVoList = classInfo.getList();
							} else {
								presenter.getCollectFilterOptions(classesId, null, type, courseType);
							}

						}
					}
				}

				// "全部" reloads with no course filter; any other course reloads for that course
				// alone.
				if ("全部".equals(vo.getClassesId())) {
					presenter.getCollectList(null, null, null, page, limit
							, type, true, courseType);
				} else {
					presenter.getCollectList(classesId, null, null, page, limit
							, type, true, courseType);
				}
				if ("全部".equals(vo.getClassesId())) {
					tvClass.setText("课程（全部）");
				} else {
					tvClass.setText(vo.getClassesName());
				}
				pullLoadRecyclerView.smoothScrollToTop();
				win.dismiss();
			}
		});

		classPop.setOnDismissListener(() -> resetClassArrow());
	}
}
