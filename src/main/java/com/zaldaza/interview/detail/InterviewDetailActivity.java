/*
 * Shows an interview's detail as a refreshable list of mixed row types and forwards user actions
 * to the presenter. initView wires the adapter's row binders, the divider and side-inset
 * decorations, pull-to-refresh that reruns the presenter's load, and a load-more helper that asks
 * the presenter for further reply pages. The presenter hands over a row list through setItems and
 * then reports inserts and removals on that same list, which this class passes to the adapter.
 * Most video, web page and player callbacks from the row binders are handed to shared helper
 * classes.
 */
package com.zaldaza.interview.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerScreenCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.PlayerEventCallbacks;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.AnswerButtonItem;
import com.zaldaza.cloudclass.AnswerButtonViewBinder;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DetailContentItem;
import com.zaldaza.cloudclass.DetailContentViewBinder;
import com.zaldaza.cloudclass.InterviewCommentViewBinder;
import com.zaldaza.cloudclass.InterviewDetailViewBinder;
import com.zaldaza.cloudclass.InterviewItemCallback;
import com.zaldaza.cloudclass.PlayPositionHelper;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.SectionTitleItem;
import com.zaldaza.cloudclass.SectionTitleViewBinder;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.VideoItem;
import com.zaldaza.cloudclass.VideoItemViewBinder;
import com.zaldaza.cloudclass.VideoPlayCallback;
import com.zaldaza.android.widget.webview.ZYWebView.WebViewListener;
import com.zaldaza.cloudclass.WebViewCallbackHelper;
import com.zaldaza.cloudclass.adapter.DividerViewBinder;
import com.zaldaza.cloudclass.adapter.WebViewItemViewBinder;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.model.vo.DividerItem;
import com.zaldaza.cloudclass.model.vo.WebViewItem;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.interview.answer.InterviewAnswerActivity;
import com.zaldaza.interview.comment.InterviewCommentActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Names DetailPresenterImpl as the presenter class for this screen.
 */
@PresenterImpl(DetailPresenterImpl.class)
public class InterviewDetailActivity extends AbsMvpActivity<DetailContract.Presenter> implements DetailContract.DetailView, WebViewListener, InterviewItemCallback, VideoPlayCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;

    /**
     * Answer button rows call this; the presenter answers by calling openAnswerView with its
     * loaded detail.
     */
    private void onAnswerClick(View view) {
        presenter.openAnswerView();
    }

    // Divider size below the item at the given position
    private int computeItemSpacing(int position, RecyclerView parent) {
        // A negative position, such as RecyclerView.NO_POSITION, gets no divider.
        if (position < 0) {
            return 0;
        }
        // Reads the presenter's list, so positions are taken to match the list handed over in
        // setItems.
        ArrayList items = (ArrayList) presenter.getItems();
        int length = items.size();
        // The last row never gets a divider below it.
        if (length == position + 1) {
            return 0;
        }
        // Spacing depends on the next row: 8dp before a section title, none before an answer
        // button, 2dp under a comment followed by any other row, none otherwise. Example: detail,
        // title, comment, comment gives 8dp under the detail, 0 under the title, 2dp under the
        // first comment and 0 under the last.
        Object nextItem = items.get(position + 1);
        if (nextItem instanceof SectionTitleItem) {
            return DensityUtils.dp2px(8f);
        } else if (nextItem instanceof AnswerButtonItem) {
            return 0;
        } else if (items.get(position) instanceof InterviewComment) {
            return DensityUtils.dp2px(2f);
        }
        return 0;
    }

    private void reload() {
        presenter.doBusiness();
    }

    /**
     * Turns the player manager inactive before launching and passes the interview under
     * INTERVIEW_KEY, which the presenter reads in processExtraData.
     */
    public static void start(final Context context, final Interview interview) {
        PlayerManager.getInstance().setActive(false);
        final Intent intent = new Intent(context, InterviewDetailActivity.class);
        intent.putExtra(DetailContract.DetailView.INTERVIEW_KEY, interview);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        refreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Pull-to-refresh reruns the full detail load; the spinner is stopped in setItems or
        // notifyItemInsert.
        refreshLayout.setOnRefreshListener(() -> reload());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        adapter.setHasStableIds(true);
        // Each row class the list can hold needs a binder here; the presenter's rows are
        // InterviewDetail, SectionTitleItem, AnswerButtonItem and InterviewComment.
        adapter.register(DividerItem.class, new DividerViewBinder());
        adapter.register(DetailContentItem.class, new DetailContentViewBinder());
        adapter.register(SectionTitleItem.class, new SectionTitleViewBinder());
        adapter.register(AnswerButtonItem.class, new AnswerButtonViewBinder(this::onAnswerClick));
        adapter.register(WebViewItem.class, new WebViewItemViewBinder(this, this));
        adapter.register(VideoItem.class, new VideoItemViewBinder(this, this, null));
        adapter.register(InterviewDetail.class, new InterviewDetailViewBinder(this, this, this, this));
        adapter.register(InterviewComment.class, new InterviewCommentViewBinder(this, this));
        recyclerView.setAdapter(adapter);
        // Divider height for each row comes from computeItemSpacing.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeProvider(this::computeItemSpacing)
                .color(Color.parseColor("#f1f1f1"))
                .build());
        // Insets every row on both sides by six times the 2dp base, that is 12dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int spacing = DensityUtils.dp2px(2f);
            int sideSpacing = spacing * 6;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = outRect.left = sideSpacing;
            }
        });
        // Bridges the presenter's paging state to the helper attached to the list: it reads the
        // has-more and loading flags and calls loadNextPage for the next reply page.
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
    public void notifyItemChange(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyItemInsert(int position, int itemCount) {
        // Used for appended reply pages and inserted replies, so it also stops the refresh
        // spinner.
        adapter.notifyItemRangeInserted(position, itemCount);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void notifyItemRemove(int position) {
        // Unlike insert, removal leaves the spinner as it is; in the presenter a removal is always
        // followed by an insert.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onBackPressed() {
        // If the player manager handles back itself, the screen stays open.
        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCommentClick(InterviewComment comment) {
        // Sets the comment's detail flag before opening the comment screen with it.
        comment.setDetail(true);
        InterviewCommentActivity.start(this, comment);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio playback is paused whenever the screen leaves the foreground.
        AudioPlayer.pause();
    }

    @Override
    public void openAnswerView(InterviewDetail interviewDetail) {
        InterviewAnswerActivity.start(this, interviewDetail);
    }

    @Override
    public void setItems(Items items) {
        // Takes the list built by the presenter; later inserts and removals arrive as position
        // notices on that list, so the presenter edits it before notifying.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void startVideo(final ZYVideoPlayer player, VideoItem videoItem, int position) {
        // Fetches the video record by id, then sets up the given player with downloading off and
        // starts it; the request is tied to the screen's lifecycle.
        ApiClient.getVideoService()
                .getVideo(videoItem.videoId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Video>(mContext) {
                    @Override
                    public void onNext(Video video) {
                        player.setUp(video);
                        player.setCanDownload(false);
                        player.play();
                    }
                });
    }

    @Override
    public long getLastPosition(String mediaKey) {
        // Play positions are read and saved through PlayPositionHelper, keyed by mediaKey.
        return PlayPositionHelper.getLastPosition(this, mediaKey);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected String getViewTitle() {
        return "面试题";
    }

    @Override
    public CharSequence handleErrorMessage(CharSequence message) {
        // Player and web view events are handed to shared helpers with this activity as context.
        return PlayerEventCallbacks.handleErrorMessage(this, message);
    }

    @Override
    public void onAliRateSelect(BasePlayer player, int index) {
        PlayerEventCallbacks.onAliRateSelect(this, player, index);
    }

    /**
     * Callbacks with empty bodies have no effect on this screen.
     */
    @Override
    public void onComplete(String mediaKey) {

    }

    @Override
    public void onCompletion(BasePlayer player) {
        PlayerEventCallbacks.onCompletion(this, player);
    }

    @Override
    public void onDeleteComment(InterviewComment interviewComment) {

    }

    @Override
    public void onDownloadClick(List list, int index) {
        PlayerEventCallbacks.onDownloadClick(this, list, index);
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String mediaKey) {
        WebViewCallbackHelper.onDownloadRequested(this, url, userAgent, contentDisposition, contentLength, mimetype, mediaKey);
    }

    @Override
    public boolean onExternalPageRequest(ZYWebView view, String url) {
        return WebViewCallbackHelper.onExternalPageRequest(this, view, url);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        WebViewCallbackHelper.onPageError(this, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(String url) {
        WebViewCallbackHelper.onPageFinished(this, url);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        WebViewCallbackHelper.onPageStarted(this, url, favicon);
    }

    @Override
    public void onPositionChange(long lastPosition) {
        PlayerEventCallbacks.onPositionChange(this, lastPosition);
    }

    @Override
    public void onScoreClick(InterviewComment interviewComment) {

    }

    @Override
    public void onScreenChange(BasePlayer player, int screenOrientation) {
        PlayerScreenCallbacks.onScreenChange(this, player, screenOrientation);
    }

    @Override
    public void onSkip() {

    }

    @Override
    public boolean onVideoPause(BasePlayer player, long lastPosition) {
        return PlayerScreenCallbacks.onVideoPause(this, player, lastPosition);
    }

    @Override
    public void onVisibilityClick(InterviewComment interviewComment) {

    }

    @Override
    public void rePlay() {

    }

    @Override
    public void setLastPosition(String mediaKey, long lastPosition) {
        PlayPositionHelper.setLastPosition(this, mediaKey, lastPosition);
    }

    @Override
    public void setPlayContent(String content) {

    }
}
