/*
 * Shows a popup at the bottom of the screen that lists comments on one resource and lets the user
 * post a comment or toggle praise on one. Comments are fetched page by page from ApiClient into a
 * MultiTypeAdapter. loadData fills the list in every case: a refresh clears items and resets page
 * to 0, while the load-more row removes itself and asks for the next page. Posting goes through
 * addTheme, which on success counts the comment and reloads from the first page, and the select
 * toggle flips role and also reloads. Praise actions read the shared themeVO field, which
 * onItemClick sets just before calling them.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.adapter.ResCommentViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.CommentDialog;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 评论弹窗
 */
public class ResCommentPopupwindow implements View.OnClickListener, PopupWindow.OnDismissListener {

	private LinearLayout layoutEmptyRootView;
	private TextView textEmptyDescribe, topText, comment;
	private ImageView imageSend, select;
	private EditText editChat;
	private RecyclerView recycleView;
	private SwipeRefreshLayout swipeRefreshLayout;
	private PopupWindow popupWindow;
	private CommentListener listener;
	private MultiTypeAdapter adapter;
	private Items items;
	private Context context;
	/**
	 * courseType is the value sent with new comments; the constructor takes courseType1 when it is
	 * non-empty, otherwise the "courseType" extra held by App.
	 */
	private String resId, resType, courseType;
	private CommentDialog commentDialog;
	private int commentNum;
	/**
	 * role is passed as the first argument of getResThemes, and the select button flips it between
	 * "1" and "0".
	 */
	private String role = "1", courseType1, courseType2;//课堂角色
	/**
	 * Nothing in this class changes refresh, so a pull always reloads from page 0.
	 */
	private boolean refresh = true;
	/**
	 * page is the zero-based index sent with each list request; a response of at least limit (20)
	 * items is what adds a load-more row.
	 */
	private int page = 0, limit = 20;
	private ThemeVO themeVO = new ThemeVO();
	/**
	 * Read once at construction; its stuId goes into every list request.
	 */
	private UserVO userVO = App.me().getUser();
	private ReferenceVO reference;

	public ResCommentPopupwindow(Context context, String resId, String resType, int commentNum, ReferenceVO reference,String courseType1) {
		// Inflated without a parent, so the popup's size comes only from the MATCH_PARENT and
		// WRAP_CONTENT passed next.
		View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_doc_comment, null, false);
		// The focusable flag lets editChat take keyboard input.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(contentView.getResources().getDrawable(R.drawable.top_sides_oval));
		popupWindow.setOnDismissListener(this);
		recycleView = contentView.findViewById(R.id.recyclerView);
		swipeRefreshLayout = contentView.findViewById(R.id.swipe_refresh_layout);
		layoutEmptyRootView = contentView.findViewById(R.id.layout_empty_rootView);
		editChat = contentView.findViewById(R.id.edit_chat);
		imageSend = contentView.findViewById(R.id.image_send);
		topText = contentView.findViewById(R.id.top_text);
		textEmptyDescribe = contentView.findViewById(R.id.text_empty_describe);
		select = contentView.findViewById(R.id.select);

		// Lets the keyboard open for this popup, with the window panned so the input row stays
		// visible.
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		swipeRefreshLayout.setColorSchemeResources(ThemeColors.refreshColors());
		swipeRefreshLayout.setOnRefreshListener(this::refreshData);
		recycleView.setLayoutManager(new LinearLayoutManager(context));

		this.commentNum = commentNum;
		this.courseType1 = courseType1;
		this.courseType2 = (String) App.me().getExtras().get("courseType");
		// Example: courseType1 "" fails isEmpty and falls back to the App extra.
		if ((courseType1 != null) && (!TextUtils.isEmpty(courseType1))) {
			courseType = courseType1;
		} else {
			courseType = courseType2;
		}
		this.resId = resId;
		this.context = context;
		this.resType = resType;
		this.reference = reference;
		adapter = new MultiTypeAdapter();
		items = new Items();
		// Row taps pass the tapped view along, so onItemClick can tell the row header from the
		// praise button.
		adapter.register(ThemeVO.class, new ResCommentViewBinder((view, item) -> onItemClick(context, reference, view, item)));
		adapter.register(LoadMoreItem.class, new LoadMoreViewBinder(this::onLoadMoreItem));
		recycleView.setAdapter(adapter);
		popupWindow.setContentView(contentView);
		editChat.setOnClickListener(this);
		imageSend.setOnClickListener(this);
		select.setOnClickListener(this);
	}

	/**
	 * Posts the text as a type "1" theme whose title is the raw text and whose content is the same
	 * text linkified to HTML, tied to reference.
	 */
	private void addTheme(String content) {
		ThemeVO vo = new ThemeVO();
		vo.setType("1");   //主题
		vo.setTitle(content);
		vo.setContent(ZYWebViewUtils.linkifyToHtml(content));
		vo.setReference(reference);

		// On success it stamps courseType on the returned theme, broadcasts "add_theme", raises
		// the local count, clears the input and reloads page 0 so the new comment shows.
		ProgressSubscriber<ThemeVO> pg = new ProgressSubscriber<ThemeVO>(context) {
			@Override
			public void onNext(ThemeVO themeVO) {
				themeVO.setCourseType(courseType);
				EventCenter.getInstance().post("add_theme", themeVO);
				ToastUtils.show(context, "帖子发布成功", ToastUtils.TYPE_SUCCESS);
				commentNum++;
				editChat.setText("");
				loadData(true);
			}
		};

		// The progress indicator appears at subscription, and the request is bound to the
		// lifecycle of context.
		ApiClient.getInstance().addResTheme(vo, courseType, resId)
				.compose(RxTransformers.applySchedulers())
				.doOnSubscribe(am -> pg.showProgress())
				.as(RxTransformers.bindLifecycle(context))
				.subscribe(pg);
	}

	/**
	 * Runs when a list request is subscribed, so the pull spinner is hidden as soon as the request
	 * starts, not when it ends.
	 */
	private void stopRefreshing(Disposable d) throws Exception {
		swipeRefreshLayout.setRefreshing(false);
	}


	/**
	 * Acts on the item themeVO holds when called; onItemClick sets it to the tapped item. The count changes
	 * locally only after the server call succeeds.
	 */
	private void cancelPraise() {
		final ThemeVO target = themeVO;
		ApiClient.getInstance().cancelThemePraise(target.getId()).as(RxTransformers.bindLifecycle(context)).subscribe(new ProgressSubscriber<BaseVO>(context) {
			@Override
			public void onNext(BaseVO baseVO) {
				// Only the object changes here; this class redraws its row only when setThemeVO is
				// called with it.
				target.setZanNum(target.getZanNum() - 1);
				target.setIsZan("0");
				EventCenter.getInstance().post("update_theme", target);
			}
		});
	}

	private void refreshData() {
		loadData(refresh);
	}

	/**
	 * Example: a tap on layout_praise of an item whose isZan is "1" stores that item in themeVO
	 * and cancels the praise; any other isZan value praises it.
	 */
	private void onItemClick(Context context, ReferenceVO reference, View view, ThemeVO item) {
		switch (view.getId()) {
			case R.id.layoutTop: {
				ThemeDetailActivity.start(context, item.getId(), true, reference);
			}
			break;
			case R.id.layout_praise: {
				themeVO = item;
				if ("1".equals(item.getIsZan())) {
					cancelPraise();
				} else {
					praise();
				}
			}
			break;
			default:
				break;
		}
	}

	private void onLoadMoreItem(LoadMoreItem item) {
		loadMore();
	}

	private void hideEmptyView() {
		layoutEmptyRootView.setVisibility(View.GONE);
		recycleView.setVisibility(View.VISIBLE);
	}

	/**
	 * Blank text is ignored and the dialog stays open. commentDialog is set whenever this runs,
	 * because it is registered only as that dialog's listener.
	 */
	private void submitComment(String comment) {
		if (TextUtils.isEmpty(comment))
			return;
		addTheme(comment);
		commentDialog.clearEdit();
		commentDialog.cancel();
	}

	/**
	 * Example: page 0 returns 20 items, so a load-more row is appended. Tapping it requests page
	 * 1, and 7 items then add no row. An empty page 1 instead shows a toast and re-sets the
	 * current items.
	 */
	private void loadData(boolean refresh) {
		if (refresh) {
			items.clear();
			page = 0;
		} else {
			page++;
		}
		ApiClient.getInstance().getResThemes(role, resId, userVO.getStuId(), page, limit)
				.doOnSubscribe(this::stopRefreshing)
				.as(RxTransformers.bindLifecycle(context))
				.subscribe(new ProgressSubscriber<List<ThemeVO>>(context) {
					@Override
					public void onNext(List<ThemeVO> list) {
						if (list.size() > 0) {
							items.addAll(list);
							if (list.size() >= limit) {
								items.add(LoadMoreItem.LOAD_MORE);
							}
							setItems(items);
							hideEmptyView();
							swipeRefreshLayout.setRefreshing(false);
						} else {
							// An empty first page shows the empty view and does not push items to
							// the adapter.
							if (page == 0) {
								setEmptyDes();
							} else {
								Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
								setItems(items);
							}
						}
						// The header uses the local count (constructor value plus posts made
						// here), not the number of rows.
						topText.setText("已有" + commentNum + "人评论");
					}
				});
	}

	private void loadMore() {
		// The position is taken before removal because the load-more row is always appended last.
		// Example: 20 themes plus the row gives position 20.
		int position = items.size() - 1;
		if (items.remove(LoadMoreItem.LOAD_MORE)) {
			adapter.notifyItemRemoved(position);
		}
		loadData(false);
	}

	private void notifyItemChanged(ThemeVO themeVO) {
		// Matching depends on ThemeVO equality; an item not in the list is ignored.
		int index = items.indexOf(themeVO);
		if (index != -1) {
			items.set(index, themeVO);
			adapter.notifyItemChanged(index);
		}
	}


	private void praise() {
		final ThemeVO target = themeVO;
		ApiClient.getInstance().praiseTheme(target.getId()).as(RxTransformers.bindLifecycle(context)).subscribe(new ProgressSubscriber<BaseVO>(context) {
			@Override
			public void onNext(BaseVO baseVO) {
				target.setZanNum(target.getZanNum() + 1);
				target.setIsZan("1");
				EventCenter.getInstance().post("update_theme", target);
			}
		});
	}


	private void setEmptyDes() {
		layoutEmptyRootView.setVisibility(View.VISIBLE);
		textEmptyDescribe.setText("当前没有评论");
		recycleView.setVisibility(View.GONE);
	}

	/**
	 * Rebinds the whole list rather than notifying ranges.
	 */
	private void setItems(Items items) {
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	public void getLoadData() {
		loadData(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.edit_chat:
				if (commentDialog == null) {
					// Only the first tap builds the dialog; it edits against editChat and hands
					// finished text to submitComment.
					commentDialog = new CommentDialog(context).setAttEditText(editChat).setListener(this::submitComment);
				}
				break;
			case R.id.image_send:
				// The send button posts the input directly; only a truly empty string is refused.
				final String message = editChat.getText().toString();
				if (TextUtils.isEmpty(message)) {
					ToastUtils.show(context, "输入内容为空", ToastUtils.TYPE_WARNING);
				} else {
					addTheme(message);
				}
				break;
			case R.id.select:
				// The icon follows the new role, and the list restarts from page 0 for it.
				if ("1".equals(role)) {
					role = "0";
					select.setImageResource(R.drawable.ic_check_circles);
				} else {
					role = "1";
					select.setImageResource(R.drawable.ic_unchoose);
				}
				loadData(true);
				break;
			default:
				break;
		}
	}

	@Override
	public void onDismiss() {
		popupWindow.dismiss();
	}

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public ResCommentPopupwindow setListener(CommentListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Redraws the row holding the given theme, if it is in the list.
	 */
	public void setThemeVO(ThemeVO themeVO) {
		notifyItemChanged(themeVO);
	}

	/**
	 * 在底部显示并加载评论
	 */
	public void showAsDropDown(View parent) {
		// showAtLocation places the popup at the bottom of parent's window rather than under
		// parent, and update applies the focus and outside-touch flags set after it.
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		loadData(true);
	}

	public interface CommentListener {
		void onSubmit(String content);
	}
}
