/*
 * Shows one topic's detail screen: its web content, a like button with count, the teacher and
 * student comment lists, and an input panel for posting comments with photos or voice. The topic
 * arrives as a parcelable extra, and processExtraData must store it in topicVO before initView,
 * getViewTitle or any request reads it. Loading starts through onRefresh, which checks the like
 * state, refreshes the header, and loads teacher comments, with student comments following only
 * after the teacher request completes. Like, comment and delete results change topicVO and the two
 * comment lists in place, and updateView and adapter.setComments then redraw from that shared
 * state. When the screen is destroyed, the changed topicVO is posted to the event center.
 */
package com.zaldaza.univ.ui.res;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.widget.explosionfield.ExplosionField;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.IoSchedulers;
import com.zaldaza.cloudclass.ui.community.ReportActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.univ.adapter.CommentAdapter;
import com.zaldaza.univ.model.UnivTopicCommentVO;
import com.zaldaza.cloudclass.ui.classroom.exam.CaseAnalysisQuizActivity;
import com.zaldaza.univ.util.UnivApi;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the swipe layout's refresh and load-more listener and as the input panel's callback, so
 * pull-to-refresh, paging and sending a comment all call back into this activity.
 */
public class UnivTopicDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
		MediaInputPanelLayout.PanelCallback {
	@BindView(R.id.vOutside)
	View vOutside;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.layoutReply)
	RelativeLayout layoutReply;
	@BindView(R.id.inputPanelLayout)
	MediaInputPanelLayout inputPanelLayout;
	@BindView(R.id.textTitle)
	TextView textTitle;
	@BindView(R.id.ivPraise)
	ImageView imagePraise;
	@BindView(R.id.layoutPanelRoot)
	LinearLayout layoutPanelRoot;
	@BindView(R.id.layoutMask)
	RelativeLayout layoutMask;
	@BindView(R.id.textReplyTip)
	TextView textReplyTip;
	@BindView(R.id.textCommentsNum)
	TextView textCommentsNum;
	@BindView(R.id.textCTime)
	TextView textCTime;
	@BindView(R.id.textPraiseNum)
	TextView textPraiseNum;
	@BindView(R.id.imageIcon)
	ImageView imageIcon;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.swipe_target)
	NestedScrollView scrollView;
	@BindView(R.id.webViewContainer)
	LinearLayout webViewContainer;
	private CommentAdapter adapter;
	private TopicVO topicVO;
	private String topicId;
	private Animation praiseAnim;
	/**
	 * True makes the next student result replace the list and stop the refresh spinner. False
	 * makes it append and stop the load-more spinner.
	 */
	private boolean isRefresh = true;
	/**
	 * Student comments arrive one page at a time, while teacher comments are reloaded whole on
	 * each refresh. Both lists are always handed to the adapter together.
	 */
	private List<UnivTopicCommentVO> stuComments = new ArrayList<>();
	private List<UnivTopicCommentVO> teaComments = new ArrayList<>();
	/**
	 * Target and mode of the reply being written, set by showKeyBoard and read by requestSend when
	 * the panel sends.
	 */
	private UnivTopicCommentVO replyComment;
	private boolean isReplyOthers;
	/**
	 * Created in code rather than bound from the layout, and torn down by hand in onDestroy.
	 */
	private WebView webView;
	private final int LIMIT = 20;
	/**
	 * Page value sent with the next student request. It is reset to 0 on refresh and advanced only
	 * when a full page of LIMIT items arrives.
	 */
	private int page = 0;

	/**
	 * Case topics open the quiz screen instead. Other topics travel as a parcelable under the
	 * "TopicVO" key, which must match the key that processExtraData reads.
	 */
	public static void start(Context context, TopicVO topicVO) {
		if (topicVO.isCase()) {
			CaseAnalysisQuizActivity.start(context, topicVO);
		} else {
			Intent intent = new Intent(context, UnivTopicDetailActivity.class);
			intent.putExtra("TopicVO", topicVO);
			context.startActivity(intent);
		}
	}

	@Override
	protected void doBusiness() {
		// The first load runs the same path as pull-to-refresh.
		onRefresh();
	}

	@Override
	protected String getViewTitle() {
		// The type "2" check here matches the one in hideCommentView, so material topics get both
		// their own title and no input area.
		return "2".equals(topicVO.getType()) ? "资料" : "话题";
	}

	@Override
	protected void initView() {
		topicId = topicVO.getId();
		// Intention students see a tip that they cannot reply. showKeyBoard, the praise click and
		// the comment options menu also return early for them.
		textReplyTip.setText(App.me().isIntentionStudent() ? "意向学员无法回复" : "说点什么吧");
		adapter = new CommentAdapter();
		adapter.setOnItemClickListener((adapter, view, position) -> {
			onCommentItemClick(adapter, view, position);
		});
		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			onCommentChildClick(adapter, view, position);
		});
		praiseAnim = AnimationUtils.loadAnimation(this, R.anim.anima);
		// Nested scrolling is turned off so that the outer NestedScrollView scrolls the list
		// together with the web content above it.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext).size(DensityUtils.dp2px(mContext
				, 1f)).color(Color.parseColor("#eeeeee")).build());
		recyclerView.setAdapter(adapter);

		inputPanelLayout.setExplosionField(ExplosionField.attach(this));
		// The panel starts hidden. onPanelShowing and onPanelHide switch the outside view and the
		// mask whenever the panel's visibility changes.
		inputPanelLayout.dismiss();
		praiseAnim = AnimationUtils.loadAnimation(this, R.anim.anima);
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		inputPanelLayout.setOnCallBackListener(this);
		// The header is first drawn from the passed topicVO. getTopicCommentZan redraws it later
		// with the refreshed data.
		updateView();
		initWebView();
		hideCommentView();
	}

	@Override
	protected void setupToolbar() {
		super.setupToolbar();
		toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the toolbar scrolls the page back to the top.
				scrollView.smoothScrollTo(0, 0);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results from the image picker are handled. A cancelled or empty selection returns
		// without touching the panel, and otherwise the local file paths are passed on to it.
		if (resultCode == Activity.RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
			List<BaseMedia> medias = Boxing.getResult(data);
			if (medias == null || medias.size() == 0) {
				return;
			}
			List<String> photos = new ArrayList<>();
			for (BaseMedia media : medias) {
				photos.add(media.getPath());
			}
			inputPanelLayout.onImagesResult(photos);
		}
	}

	@Override
	protected void processExtraData(@NonNull Bundle bundle) {
		topicVO = bundle.getParcelable("TopicVO");
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_topic_detail;
	}

	@Override
	public void onRefresh() {
		// Load-more is re-enabled here because an earlier short page may have turned it off.
		isRefresh = true;
		page = 0;
		swipeToLoadLayout.setLoadMoreEnabled(true);
		isTopicZaned();
		getTopicCommentZan();
		findTeacherComments();
	}

	@OnClick({2131296795, 2131298478, 2131297107, 2131297039})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layoutReply:
				// A null comment with false opens the panel for a new top-level comment rather
				// than a reply.
				showKeyBoard(null, false);
				break;
			case R.id.vOutside:
				inputPanelLayout.dismiss();
				break;
			case R.id.ivPraise:
				if (App.me().isIntentionStudent()) {
					return;
				}
				// An empty zaned value means the like state is still unknown, so the state is
				// queried again instead of being toggled. Otherwise isZan picks between cancelling
				// and adding the like.
				if (TextUtils.isEmpty(topicVO.getZaned())) {
					showLoadingDialog();
					isTopicZaned();
				} else if (topicVO.isZan()) {
					cancelTopicZan();
				} else {
					addTopicZan();
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AudioPlayer.release();
		// Posts topicVO, with any like and comment counts changed on this screen, so that
		// listeners of "update_topic" can refresh.
		EventCenter.getInstance().post("update_topic", topicVO);
		if (webView != null) {
			// The WebView is blanked, its history cleared and it is removed from its parent before
			// destroy() is called. The field is then nulled so that nothing reaches the destroyed
			// view.
			webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			webView.clearHistory();

			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public void onLoadMore() {
		// Keeps the current page value, so this request fetches the page that follows the last
		// full page.
		isRefresh = false;
		findStudentComments();
	}

	@Override
	public void requestAddPhoto(int selectedCount) {
		ImagePicker.pickImages(this, selectedCount);
	}

	@Override
	public void requestSend(List<String> photos, MediaInputPanelLayout.VoiceData voiceData, String content) {
		UnivTopicCommentVO vo = new UnivTopicCommentVO();
		if (isReplyOthers) {
			vo.setReplyCommentId(replyComment.getId());
			vo.setReplyUserName(replyComment.getUserName());
			vo.setReplyUserId(replyComment.getUserId());
			// The quoted reply text adds a voice marker when the target has audio and one image
			// marker for each of its photos. For example, a reply to user A whose comment "hi" has
			// audio and 2 photos becomes "回复A:hi[语音][图片][图片]".
			String audioText = TextUtils.isEmpty(replyComment.getAudio()) ? "" : "[语音]";
			StringBuffer sb = new StringBuffer("");
			if (replyComment.getPhotoList() != null && replyComment.getPhotoList().size() > 0) {
				for (int i = 0; i < replyComment.getPhotoList().size(); i++) {
					sb.append("[图片]");
				}
			}
			vo.setReplyContent("回复" + StringUtils.nullToEmpty(replyComment.getUserName()) + ":" + StringUtils.nullToEmpty
					(replyComment.getContent()) + audioText + sb.toString());
		} else {
			// A top-level comment sends empty strings rather than nulls for all four reply fields.
			vo.setReplyContent("");
			vo.setReplyCommentId("");
			vo.setReplyUserName("");
			vo.setReplyUserId("");
		}
		vo.setType("student");
		vo.setTopicId(topicId);
		vo.setContent(content);
		vo.setCreaterId(App.me().getUserId());
		addComment(vo, photos, voiceData);
	}

	@Override
	public void onPanelShowing() {
		// While the panel is open, vOutside catches taps outside it, and the vOutside click
		// dismisses the panel.
		vOutside.setVisibility(View.VISIBLE);
		layoutMask.setVisibility(View.GONE);
	}

	@Override
	public void onPanelHide() {
		vOutside.setVisibility(View.GONE);
		layoutMask.setVisibility(View.VISIBLE);
		// Hiding the panel resets the tip to the default text.
		textReplyTip.setText("说点什么吧");
	}

	@Override
	protected void onPause() {
		super.onPause();
		AudioPlayer.pause();
	}

	/**
	 * 更新界面
	 */
	public void updateView() {
		textTitle.setText(topicVO.getTitle());
		Date date = DateUtils.parseDate(topicVO.getPublishDate());
		String time = DateUtils.formatDate(date);
		textCTime.setText(time);
		textCommentsNum.setText("已有" + topicVO.getCommentNum() + "条评论");
		textPraiseNum.setText(topicVO.getZanNum() + "");
	}

	private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Uses this.adapter because the lambda's adapter parameter hides the field. Items whose
		// section is not empty do not open the reply panel.
		UnivTopicCommentVO comment = this.adapter.getItem(position);
		if (comment != null && TextUtils.isEmpty(comment.getSection())) {
			showKeyBoard(this.adapter.getItem(position), true);
		}
	}

	private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
		UnivTopicCommentVO comment = (UnivTopicCommentVO) adapter.getItem(position);
		if (comment != null && TextUtils.isEmpty(comment.getSection())) {
			switch (view.getId()) {
				case R.id.textContent:
					showKeyBoard((UnivTopicCommentVO) adapter.getItem(position), true);
					break;
				case R.id.imageOption:
					if (App.me().isIntentionStudent()) {
						return;
					}
					UnivTopicCommentVO vo = (UnivTopicCommentVO) adapter.getItem(position);
					// Delete is offered only on the current user's own comments and report only on
					// others' comments, so each menu shows one of the two. Hidden options are
					// passed to the dialog as null.
					boolean delete = App.me().getUserId().equals(vo.getUserId()) ||
							App.me().getUserId().equals(vo.getUserId());
					boolean report = !App.me().getUserId().equals(vo.getUserId());
					OptionsDialog
							 .newInstance(new OptionsDialog.OptionSelectListener() {
						@Override
						public void onOptionSelected(String option) {
							if ("删除".equals(option)) {
								deleteComment(vo);
							} else if ("举报".equals(option)) {
								// the report screen takes the class topic's comment, of the same fields
								ReportActivity.start(mContext, 4, new Gson().fromJson(new Gson().toJson(vo), TopicCommentVO.class));
							}
						}
					}, delete ? new OptionsDialog.OptionItem(mContext, "(评论删除后将不可恢复)", true, 12f,
							"#a1a1a1", 20f) : null, delete ? new OptionsDialog.OptionItem(mContext, "删除", true,
							17f, "#FD392E", 50f) : null, report ? new OptionsDialog.OptionItem(mContext, "举报",
							false, 17f, "#047BFE", 50f) : null).show
							(getSupportFragmentManager(), "dialog");
					break;
			}
		}
	}

	private void showKeyBoard(UnivTopicCommentVO comment, boolean isReplyOthers) {
		if (App.me().isIntentionStudent()) {
			return;
		}
		this.replyComment = comment;
		this.isReplyOthers = isReplyOthers;
		// The "回复name:" prefix is given to the panel only when replying. A new comment opens with
		// an empty prefix.
		String name = isReplyOthers ? "回复" + replyComment.getUserName() + ":" : "";
		inputPanelLayout.showEditPanel(name);
	}


	/**
	 * 锁定点赞按钮
	 */
	private void lockPraiseButton(Disposable disposable) throws Exception {
		// Runs as a doOnSubscribe step, so the button stops taking clicks while the request is in
		// flight. Both onNext and onError turn clicking back on.
		imagePraise.setClickable(false);
	}

	/**
	 * 判断当前用户是否已经点过赞
	 */
	private void isTopicZaned() {
		ApiClient.getInstance().isTopicZaned(topicVO).doOnSubscribe(disposable -> lockPraiseButton(disposable)).as
				(bindLifecycle()).subscribe(new ProgressSubscriber<TopicVO>(this) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				imagePraise.setClickable(true);
			}

			@Override
			public void onNext(TopicVO vo) {
				// The icon is set from the like state returned by the server.
				imagePraise.setImageResource(vo.isZan() ? R.drawable.praised : R.drawable.non_praised);
				imagePraise.setClickable(true);
			}
		});
	}

	/**
	 * 从后台刷新话题信息并更新界面
	 */
	private void getTopicCommentZan() {
		ApiClient.getInstance().getTopicCommentZan(topicVO).as(bindLifecycle()).subscribe(new ProgressSubscriber<TopicVO>(this) {
			@Override
			public void onNext(TopicVO vo) {
				// The returned value is not read here. The header is redrawn from the activity's
				// topicVO.
				updateView();
			}
		});
	}

	/**
	 * 资料类型的话题隐藏输入框
	 */
	private void hideCommentView() {
		// Topics of type "2" are materials and take no replies. The input area is hidden, and the
		// list fills the parent with no margins.
		if ("2".equals(topicVO.getType())) {
			layoutPanelRoot.setVisibility(View.GONE);
			// New params carry no RelativeLayout rules, so the swipe layout is placed only by its
			// MATCH_PARENT size.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			swipeToLoadLayout.setLayoutParams(params);
		}
	}

	/**
	 * 提交点赞
	 */
	private void addTopicZan() {
		ApiClient.getInstance().addTopicZan(topicId, topicVO
				.getPlanclassesId(), topicVO.getClassesId())
				.doOnSubscribe(new SubscribeConsumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						// The button is disabled while the request runs, and onNext and onError
						// enable it again, which blocks a second like being sent meanwhile.
						imagePraise.setEnabled(false);
					}
				})
				.as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(this) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				imagePraise.setEnabled(true);
			}

			@Override
			public void onNext(BaseVO vo) {
				// The local state is updated without another query: zaned becomes "Y" and the
				// count goes up by one, for example from 5 to 6.
				topicVO.setZaned("Y");
				topicVO.setZanNum(topicVO.getZanNum() + 1);
				textPraiseNum.setText(topicVO.getZanNum() + "");
				imagePraise.setImageResource(R.drawable.praised);
				imagePraise.startAnimation(praiseAnim);
				imagePraise.setEnabled(true);
				ToastUtils.show(mContext, "点赞成功", ToastUtils.SUCCESS);
			}
		});
	}

	/**
	 * 取消点赞
	 */
	private void cancelTopicZan() {
		ApiClient.getInstance().cancelTopicZan(topicId, topicVO
				.getPlanclassesId(), topicVO.getClassesId())
				 .doOnSubscribe(new SubscribeConsumer<Disposable>() {
					 @Override public void accept
							 (Disposable disposable) throws Exception {
						 imagePraise.setEnabled(false);
						}
					})
				 .as(bindLifecycle())
				.subscribe(new ProgressSubscriber<BaseVO>(this) {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						imagePraise.setEnabled(true);
					}

					@Override
					public void onNext(BaseVO vo) {
						// This mirrors addTopicZan. zaned becomes "N", the count drops by one, and
						// updateView redraws the count.
						topicVO.setZaned("N");
						topicVO.setZanNum(topicVO.getZanNum() - 1);
						imagePraise.setImageResource(R.drawable.non_praised);
						updateView();
						imagePraise.setEnabled(true);
					}
				});
	}

	/**
	 * 提交评论
	 */
	private void addComment(UnivTopicCommentVO comment, List<String> photos, MediaInputPanelLayout.VoiceData voiceData) {
		// onNext inserts the saved comment at the head of the student list, so it shows first, and
		// raises the comment count. onComplete then clears and closes the panel.
		ProgressSubscriber<UnivTopicCommentVO> s = new ProgressSubscriber<UnivTopicCommentVO>(this) {
			@Override
			public void onComplete() {
				super.onComplete();
				inputPanelLayout.clearData();
				inputPanelLayout.dismiss();
				ToastUtils.show(mContext, "发布成功", ToastUtils.SUCCESS);
			}

			@Override
			public void onNext(UnivTopicCommentVO vo) {
				stuComments.add(0, vo);
				topicVO.setCommentNum(topicVO.getCommentNum() + 1);
				updateView();
				adapter.setComments(stuComments, teaComments);
			}
		};
		// zip waits until the photo upload, the audio upload and the comment have each emitted
		// once. fillComment merges them, and flatMap then submits the filled comment. With no
		// voice, an empty path is passed to the audio upload.
		RxObservable.zip(UnivApi.getInstance().uploadPhotos(
				getCompatActivity(),
				photos, topicVO.getId()), UnivApi.getInstance().uploadAudio(voiceData == null ? "" : voiceData
						.filePath, topicVO.getId()),
				RxObservable.just(comment), (photoList, url, vo) -> fillComment(voiceData, photoList, url, vo))
				.flatMap(vo -> submitComment(vo)).compose(RxTransformers.applySchedulers())
				.doOnSubscribe(disposable -> {
					// The progress dialog is shown by hand when the chain subscribes.
					s.showProgress();
				}).as(bindLifecycle()).subscribe(s);
	}

	/**
	 * 把上传后的图片、语音地址和语音时长写入评论
	 */
	static UnivTopicCommentVO fillComment(MediaInputPanelLayout.VoiceData voiceData, List<BaseUrl> photoList, BaseUrl url,
			UnivTopicCommentVO comment) throws Exception {
		// Fills in and returns the same comment object. The audio URL is always set from the
		// upload result, but the duration is set only when voice data exists.
		comment.setPhotoList(photoList);
		comment.setAudio(url.getUrl());
		if (voiceData != null) {
			comment.setDuration(voiceData.duration);
		}
		return comment;
	}

	/**
	 * 开始提交评论
	 */
	private RxObservable<UnivTopicCommentVO> submitComment(UnivTopicCommentVO commentLo) throws
			Exception {
		// The plan-class and class ids come from the topic, not from the comment.
		return UnivApi.getInstance().addComment(
				commentLo,
				topicVO.getPlanclassesId(), topicVO.getClassesId());
	}

	/**
	 * 删除评论
	 */
	private void deleteComment(UnivTopicCommentVO vo) {
		ProgressSubscriber<Object> s = new ProgressSubscriber<Object>(this) {
			@Override
			public void onNext(Object o) {
				// The comment is looked up with indexOf, so the list is redrawn only when an equal
				// item is found. The toast and the count decrement still happen when it is not
				// found.
				int index = stuComments.indexOf(vo);
				if (index >= 0) {
					stuComments.remove(index);
					adapter.setComments(stuComments, teaComments);
				}
				ToastUtils.show(mContext, "删除成功", ToastUtils.SUCCESS);
				topicVO.setCommentNum(topicVO.getCommentNum() - 1);
				updateView();
			}
		};
		ApiClient.getInstance().deleteTopicComment(topicId, vo
						.getId(),
				topicVO.getPlanclassesId(), topicVO.getClassesId())
				 .doOnSubscribe(disposable -> {
					 s.showProgress();
					})
				 .as(bindLifecycle())
				.subscribe(s);
	}

	/**
	 * 查找老师回复
	 */
	private void findTeacherComments() {
		// Teacher comments are requested with 0 and -1 where the student request passes the page
		// and LIMIT.
		UnivApi.getInstance().findComments(topicId, "teacher",
				topicVO.getPlanclassesId(), 0, -1)
				.as(bindLifecycle()).subscribe(new ProgressSubscriber<List<UnivTopicCommentVO>>(this) {
			@Override
			public void onComplete() {
				super.onComplete();
				// The student request is chained here, so it runs only after the teacher list has
				// been replaced. An error ends the chain, and student comments are then not
				// loaded.
				findStudentComments();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				swipeToLoadLayout.setRefreshing(false);
			}

			@Override
			public void onNext(List<UnivTopicCommentVO> vo) {
				swipeToLoadLayout.setRefreshing(false);
				for (UnivTopicCommentVO commentVO : vo) {
					// Every returned item is tagged "teacher" before the list is replaced.
					commentVO.setType("teacher");
				}
				teaComments.clear();
				teaComments.addAll(vo);
			}
		});
	}

	/**
	 * 查找学生回复
	 */
	private void findStudentComments() {
		UnivApi.getInstance().findComments(topicId, "student",
				topicVO.getPlanclassesId(), page, LIMIT)
				.as(bindLifecycle()).subscribe(new ProgressSubscriber<List<UnivTopicCommentVO>>(this) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				if (isRefresh) {
					swipeToLoadLayout.setRefreshing(false);
				} else {
					swipeToLoadLayout.setLoadingMore(false);
				}
			}

			@Override
			public void onNext(List<UnivTopicCommentVO> vo) {
				if (isRefresh) {
					stuComments.clear();
					swipeToLoadLayout.setRefreshing(false);
				} else {
					swipeToLoadLayout.setLoadingMore(false);
				}
				// A short page ends paging. For example, a refresh returning 20 items sets page to
				// 1 and the next load-more asks for page 1. If that returns 7, they are appended
				// and load-more is turned off.
				if (vo.size() < LIMIT) {
					swipeToLoadLayout.setLoadMoreEnabled(false);
				} else {
					page++;
				}
				stuComments.addAll(vo);
				adapter.setComments(stuComments, teaComments);
			}
		});
	}

	/**
	 * 按创建时间排序学生评论并刷新列表
	 */
	private void updateList() {
		// Sorts a copy of the student comments by creation time, oldest first, and shows it.
		// stuComments itself keeps its order.
		RxObservable.fromIterable(stuComments).subscribeOn(IoSchedulers.io())
				.observeOn(MainThreadSchedulers.mainThread()).toRx().toSortedList((UnivTopicCommentVO
						vo1, UnivTopicCommentVO vo2) -> Long.compare(vo1.getCreatedAt().getTime(),
						vo2.getCreatedAt().getTime())).toObservable().as(bindLifecycle())
				.subscribe(new ProgressSubscriber<List<UnivTopicCommentVO>>(mContext) {
					@Override
					public void onNext(List<UnivTopicCommentVO> newList) {
						adapter.setComments(newList, teaComments);
					}
				});
	}

	/**
	 * 初始化webView
	 */
	private void initWebView() {
		// The WebView is built with the application context and added to the container, and the
		// formatted topic URL is then loaded with the shared settings helper.
		webView = new WebView(getApplicationContext());
		webViewContainer.addView(webView);
		ZYWebViewUtils.loadUrlWithSettings(webView, UrlUtils.formatUrl(topicVO.getUrl()));
	}
}
