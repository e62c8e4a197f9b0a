/*
 * Shows a class's resources (exams, resource files, topics, e-books and other item kinds) in a
 * pull-to-refresh list. When enterType is "2", the list is the videoAllResList passed in and is
 * never fetched. Otherwise lazyLoad and each pull call loadResources, which replaces the list with
 * the server's result. EventCenter events swap updated topics, resources and exams in place. Taps
 * on exams, resources and topics go to a host implementing ItemClickListener, and e-book taps open
 * a book screen directly.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.Collections;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 视频资源列表
 */
public class VideoResFragment extends BaseFragment {
	/**
	 * Assigned by VideoResFragment_ViewBinding from the fragment layout and set back to null on
	 * unbind.
	 */
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	private ResData resData;
	private String enterType;
	/**
	 * Shown only when enterType is "2"; if it is null, the list starts empty.
	 */
	private ArrayList<Parcelable> videoAllResList;
	private boolean isTrial;
	private ClassVO classVO;

	/**
	 * loadResources swaps in a new instance, so notification searches whichever list the adapter
	 * currently shows.
	 */
	private Items items;
	private MultiTypeAdapter adapter;

	/**
	 * Null unless the host implements ItemClickListener, and then clicks are dropped.
	 */
	private ItemClickListener listener;

	/**
	 * The keys here must match those read in processExtraData, including "videoAllReslist".
	 */
	public static VideoResFragment newInstance(ResData resData, ArrayList<? extends Parcelable> videoAllResList, String enterType, boolean isTrial, ClassVO classVO) {
		Bundle args = new Bundle();
		VideoResFragment fragment = new VideoResFragment();
		args.putParcelable("resData", resData);
		args.putParcelableArrayList("videoAllReslist", videoAllResList);
		args.putString("enterType", enterType);
		args.putBoolean("isTrial", isTrial);
		args.putParcelable("classVO", classVO);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void lazyLoad(Context context) {
		// Entry type "2" already has its list from the arguments, so only other types fetch;
		// posting defers the load to the view's message queue.
		if (!"2".equals(enterType)) {
			swipeRefreshLayout.post(this::loadResources);
		}
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_video_res;
	}

	@Override
	protected void initView(Context context) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addItemDecoration(new DividerItemDecoration(context, null));
		items = new Items();
		adapter = new MultiTypeAdapter(items);
		// With a supplied list there is nothing to reload, so a pull just hides the spinner again.
		if ("2".equals(enterType)) {
			if (videoAllResList != null) {
				items.addAll(videoAllResList);
			}
			swipeRefreshLayout.setOnRefreshListener(this::stopRefreshing);
		} else {
			swipeRefreshLayout.setColorSchemeResources(ThemeColors.getColorScheme());
			swipeRefreshLayout.setOnRefreshListener(this::loadResources);
		}
		// Each item class in the list needs a provider here; only these first four get a click
		// callback from this fragment.
		adapter.register(ExamInfo.class, new ExamViewProvider(this::dispatchExamClick));
		adapter.register(ResData.class, new ResViewProvider(this::dispatchResClick));
		adapter.register(TopicVO.class, new TopicViewProvider(this::dispatchTopicClick));
		adapter.register(EBook.class, new EBookViewProvider(this::openEBook));
		adapter.register(Interview.class, new InterviewViewProvider());
		adapter.register(Attach.class, new AttachViewProvider());
		adapter.register(SandData.class, new SandViewProvider());
		adapter.register(WebVO.class, new WebViewProvider());
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void registerNotification() {
		super.registerNotification();
		// These keys mirror unRegisterNotification, so every event subscribed here is also dropped
		// there.
		EventCenter.getInstance().register("update_res", this);
		EventCenter.getInstance().register("update_topic", this);
		EventCenter.getInstance().register("exam_finish", this);
	}

	@Override
	protected void unRegisterNotification() {
		super.unRegisterNotification();
		EventCenter.getInstance().unregister("update_res", this);
		EventCenter.getInstance().unregister("update_topic", this);
		EventCenter.getInstance().unregister("exam_finish", this);
	}

	@Override
	public void notification(String key, Object data) {
		// Each case finds the item by indexOf, which relies on the model's equals, puts the
		// event's object in its place and rebinds only that row; items not in the list are
		// ignored. For example, a TopicVO equal to the one at position 3 replaces it, and only row
		// 3 redraws.
		int pos;
		switch (key) {
			case "update_topic":
				TopicVO topicVO = (TopicVO) data;
				pos = items.indexOf(topicVO);
				if (pos == -1) {
					return;
				}
				items.set(pos, topicVO);
				adapter.notifyItemChanged(pos);
				break;
			case "update_res":
				ResData res = (ResData) data;
				// This runs before the list lookup, so NoteService gets the update even when the
				// resource is not shown here.
				NoteService.update(res);
				pos = items.indexOf(res);
				if (pos == -1) {
					return;
				}
				items.set(pos, res);
				adapter.notifyItemChanged(pos);
				break;
			case "exam_finish":
				ExamInfo examInfo = (ExamInfo) data;
				pos = items.indexOf(examInfo);
				if (pos == -1) {
					return;
				}
				items.set(pos, examInfo);
				adapter.notifyItemChanged(pos);
				break;
			default:
				break;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ItemClickListener) {
			listener = (ItemClickListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	protected void processExtraData(@NonNull Bundle bundle) {
		// Fills the fields that initView and lazyLoad read, notably enterType, which picks between
		// the supplied and the fetched list.
		resData = bundle.getParcelable("resData");
		enterType = bundle.getString("enterType");
		videoAllResList = bundle.getParcelableArrayList("videoAllReslist");
		isTrial = bundle.getBoolean("isTrial");
		classVO = bundle.getParcelable("classVO");
	}

	private void loadResources() {
		// Queries by resData's plan class id, class id, knowledge id and class name; the spinner
		// turns on at subscription and off on both success and error.
		ApiClient.getService().getResources(resData.getPlanclassesId(), resData.getClassesId(), resData.getKnowId(), resData.getClassName())
				.compose(RxTransformers.applySchedulers())
				.doOnSubscribe(this::startRefreshing)
				.as(bindLifecycle())
				.subscribe(new ProgressSubscriber<Items>(activity) {
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						swipeRefreshLayout.setRefreshing(false);
					}

					@Override
					public void onNext(@NonNull Items resList) {
						// The server's list replaces the old one wholesale; the adapter is pointed
						// at the new instance before a full redraw.
						items = resList;
						adapter.setItems(items);
						adapter.notifyDataSetChanged();
						swipeRefreshLayout.setRefreshing(false);
					}
				});
	}

	/**
	 * The signature fits doOnSubscribe; its argument is ignored.
	 */
	private void startRefreshing(Disposable d) throws Exception {
		swipeRefreshLayout.setRefreshing(true);
	}

	private void stopRefreshing() {
		swipeRefreshLayout.setRefreshing(false);
	}

	private void dispatchExamClick(View view, ExamInfo item) {
		if (listener != null) {
			listener.examItemClick(item);
		}
	}

	private void dispatchResClick(ResData resData) {
		if (listener != null) {
			listener.resItemClick(resData);
		}
	}

	private void dispatchTopicClick(TopicVO item) {
		if (listener != null) {
			listener.topicItemClick(item);
		}
	}

	private void openEBook(EBook eBook) {
		// A book without an id opens the class's book detail screen; otherwise a reader opens on a
		// one-book list built from this book, with the audio flag copied from it.
		if (TextUtils.isEmpty(eBook.getId())) {
			BookDetailActivity.start(context, classVO, eBook.isAudio());
		} else {
			boolean isAudio = eBook.isAudio();
			EBookInfo info = new EBookInfo(classVO);
			info.setAudio(isAudio);
			info.setAll(false);
			info.setBookList(Collections.singletonList(eBook));
			info.findIndex(eBook);
			BookReadActivity.start(context, info, classVO.getCourseType());
		}
	}

	/**
	 * A host activity implements this to handle taps on exam, resource and topic rows.
	 */
	public interface ItemClickListener {
		void examItemClick(ExamInfo item);

		void resItemClick(ResData resData);

		void topicItemClick(TopicVO item);
	}
}
