/*
 * Shows a paged list of comments: the user's own comments when type is "0", otherwise replies to
 * the user, chosen once from the fragment arguments. lazyLoad, onRefresh and onLoadMore each pick
 * loadUserComments or loadReplyComments by type. Both append the reply to the comments list given
 * to the adapter and set hasMore from the reply size. page is the zero-based page last requested:
 * onLoadMore advances it, a failed request steps it back and onRefresh resets it. Row taps open
 * the author's profile or the theme the comment belongs to.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.CommentListAdapter;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.ui.community.HeadInfoActivity;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCommReplyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    private CommentListAdapter adapter;
    /**
     * Passed to the adapter's constructor. Loads append to this list and onRefresh clears it, each
     * followed by notifyDataSetChanged.
     */
    private List<ThemeCommentVO> comments = new ArrayList<>();
    private int page = 0;
    /**
     * Example: 10 items sets hasMore true, 4 items appends them and sets it false, and an empty or
     * null reply appends nothing.
     */
    private final int pageSize = 10;

    /**
     * Null until the first reply arrives; onLoadMore treats null the same as false.
     */
    private Boolean hasMore;

    /**
     * "0" selects the user's own comments; any other value selects replies.
     */
    private String type;
    /**
     * Reused, so repeated messages update one toast instead of stacking new ones.
     */
    private Toast toast = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_commreply;
    }

    /**
     * Fetches page `page` of the user's own comments and appends it; rows are never replaced, so a
     * fresh list depends on onRefresh clearing comments first.
     */
    private void loadUserComments() {
        ApiClient.getInstance().getUserComments(this.page, pageSize)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeCommentVO>>(context) {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Steps page back so that a retry asks for the same page, never
                                   // below 0. Example: load-more moved page to 3, the request
                                   // fails, and page returns to 2.
                                   if (page > 0) page--;
                                   swipeToLoadLayout.setRefreshing(false);
                                   swipeToLoadLayout.setLoadingMore(false);
                               }

                               @Override
                               public void onNext(List<ThemeCommentVO> vos) {
                                   if(vos == null || vos.size() == 0){
                                       hasMore = false;
                                   }else if(vos.size() < pageSize){
                                       comments.addAll(vos);
                                       hasMore = false;
                                   }else{
                                       comments.addAll(vos);
                                       hasMore = true;
                                   }
                                   adapter.notifyDataSetChanged();
                               }
                           }
                );
    }

    /**
     * Same handling as loadUserComments, against the replies endpoint.
     */
    private void loadReplyComments(){
        ApiClient.getInstance().getReplyComments(this.page, pageSize)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeCommentVO>>(context) {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (page > 0) page--;
                                   swipeToLoadLayout.setRefreshing(false);
                                   swipeToLoadLayout.setLoadingMore(false);
                               }

                               @Override
                               public void onNext(List<ThemeCommentVO> vos) {
                                   if(vos == null || vos.size() == 0){
                                       hasMore = false;
                                   }else if(vos.size() < pageSize){
                                       comments.addAll(vos);
                                       hasMore = false;
                                   }else{
                                       comments.addAll(vos);
                                       hasMore = true;
                                   }
                                   adapter.notifyDataSetChanged();
                               }
                           }
                );
    }

    private void showRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * type is stored in the arguments under the key processExtraData reads.
     */
    public static MyCommReplyFragment newInstance(String type) {
        MyCommReplyFragment fragment = new MyCommReplyFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    @Override
    protected void lazyLoad(Context context) {
        // View.post queues the spinner call on the UI thread. type must already be set from the
        // arguments here, or the equals call throws.
        swipeToLoadLayout.post(() -> showRefreshing());
        if(type.equals("0")){
            loadUserComments();
        }else{
            loadReplyComments();
        }
    }

    @Override
    protected void initView(Context context) {
        // Shows a 1dp #eeeeee divider between rows and an empty view when there are none. This
        // fragment handles both refresh and load-more.
        adapter = new CommentListAdapter(comments);
        adapter.setEmptyView(StringUtils.getEmptyView(this.context));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this.context)
                .size(DensityUtils.dp2px(this.context, 1f))
                .color(Color.parseColor("#eeeeee"))
                .build());
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the fragment's adapter field, since the callback's adapter
                // parameter shadows it. An avatar tap opens the commenter's profile and a content
                // tap opens the theme.
                ThemeCommentVO vo = (ThemeCommentVO) MyCommReplyFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.image_userIcon:
                        HeadInfoActivity.start(MyCommReplyFragment.this.context, vo.getUserId(), vo.getUserName(), vo.getUserIcon(), false);
                        break;
                    case R.id.text_content:
                        ThemeDetailActivity.start(MyCommReplyFragment.this.context, vo.getThemeId(), false, null);
                        break;
                }

            }
        });
        // A tap anywhere else on the row opens the theme the comment belongs to.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ThemeCommentVO vo = (ThemeCommentVO) MyCommReplyFragment.this.adapter.getItem(position);
                ThemeDetailActivity.start(MyCommReplyFragment.this.context, vo.getThemeId(), false, null);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases AudioPlayer when the fragment is destroyed; onPause only pauses it.
        AudioPlayer.release();
    }

    @Override
    public void onLoadMore() {
        // With more pages, advances page, requests it and clears the load-more indicator right
        // after issuing the request. Otherwise, including while hasMore is still null, it shows a
        // toast instead.
        if (Boolean.TRUE.equals(hasMore)) {
            ++page;
            if(type.equals("0")){
                loadUserComments();
            }else{
                loadReplyComments();
            }
            swipeToLoadLayout.setLoadingMore(false);
        } else {
            // new Handler() uses the calling thread's Looper, so the toast and indicator reset run
            // after the current callback returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showToast("没有更多数据了");
                    swipeToLoadLayout.setLoadingMore(false);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.pause();
    }

    @Override
    public void onRefresh() {
        // Clears the rows and restarts at page 0 before reloading by type; the spinner is turned
        // off as soon as the request is issued.
        comments.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        if(type.equals("0")){
            loadUserComments();
        }else{
            loadReplyComments();
        }
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        this.type = extras.getString("type");
    }
}
