/*
 * Lists either the signed-in user's own comments or the replies to them, chosen by the "type"
 * extra, in a pull-to-refresh list that can load more pages. Pages of ten are fetched through
 * ApiClient, and each successful page is appended to the shared list that the adapter displays.
 * isRequestData records whether another page may exist. Refresh clears the list and resets page to
 * 0, and load-more increments page and fetches again. A failed fetch steps page back so the same
 * page is asked for next time, and item or child clicks open the theme detail or the author's
 * profile.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.CommentListAdapter;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论/回复我的Activity
 */

public class MyCommReplyActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Wraps the same list instance as the field below, so new rows appear by appending to list and
     * calling notifyDataSetChanged; list must never be reassigned.
     */
    private CommentListAdapter adapter;

    private List<ThemeCommentVO> list = new ArrayList<>();

    /**
     * "0" selects getMyComments and any other value selects getReplyMyComments. It is read from
     * the extras and must be non-null before doBusiness, getViewTitle, onLoadMore or onRefresh
     * run, since each calls type.equals.
     */
    private String type;

    /**
     * Zero-based page index sent with each request; onLoadMore raises it and onRefresh resets it.
     */
    private int page = 0;

    private final int LIMIT = 10;

    /**
     * Null until the first page arrives; onLoadMore tests it with Boolean.TRUE.equals, so null
     * counts as no more data.
     */
    private Boolean isRequestData;

    /**
     * One Toast is reused so that repeated messages replace its text instead of queuing new
     * toasts.
     */
    private Toast toast = null;

    private void findMyComments(){
        ApiClient.getInstance().getMyComments(page,LIMIT).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<List<ThemeCommentVO>>(this) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
                // Undoes the increment from onLoadMore so the next load-more requests the same
                // page again; at page 0 nothing is undone.
                if(page > 0){
                    page--;
                }
            }

            @Override
            public void onNext(List<ThemeCommentVO> vos) {
                // A page of fewer than 10 rows is treated as the last one. For example, 7 rows are
                // appended and load-more stops, while exactly 10 rows leave it enabled. A null or
                // empty page adds nothing.
                if(vos==null || vos.size()==0){
                    isRequestData = false;
                }else if(vos.size()< 10){
                    list.addAll(vos);
                    isRequestData = false;
                }else{
                    list.addAll(vos);
                    isRequestData = true;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void findReplyMyComments(){
        ApiClient.getInstance().getReplyMyComments(page,LIMIT).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<List<ThemeCommentVO>>(this) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if(page > 0){
                    page--;
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onNext(List<ThemeCommentVO> vos) {
                // Same paging rule as in findMyComments: fewer than 10 rows ends paging.
                if(vos==null|| vos.size()==0){
                    isRequestData = false;
                }else if(vos.size()< 10){
                    list.addAll(vos);
                    isRequestData = false;
                }else{
                    list.addAll(vos);
                    isRequestData = true;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void startRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    private void showTextToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void start(Context context,String type){
        Intent intent = new Intent(context,MyCommReplyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {
        // Posted so the refresh indicator is set once the layout is attached; the first page
        // itself is fetched directly below.
        swipeToLoadLayout.post(this::startRefreshing);
        if(type.equals("0")){
            findMyComments();
        }else{
            findReplyMyComments();
        }
    }

    @Override
    protected String getPageTag() {
        return "社区-回复列表";
    }

    @Override
    protected String getViewTitle() {
        if(type.equals("0")){
            return "我的评论";
        }else {
            return "回复我的";
        }
    }

    @Override
    protected void initView() {
        adapter = new CommentListAdapter(list);
        // The adapter shows this view while list is empty.
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
                        .size(DensityUtils.dp2px(mContext,1.0F))
                        .color(Color.parseColor("#eeeeee"))
                        .build());
        recyclerView.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // The avatar opens the commenter's profile and the comment text opens its theme; any other
        // child id falls through and does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ThemeCommentVO vo = (ThemeCommentVO) adapter.getItem(position);
            switch (view.getId()){
                case R.id.image_userIcon:
                    HeadInfoActivity.start(mContext, vo.getUserId(), vo.getUserName(), vo.getUserIcon(),false);
                    break;
                case R.id.text_content:
                    ThemeDetailActivity.start(mContext, vo.getThemeId(), false, null);
                    break;
            }
        });

        // A tap elsewhere on the row also opens the theme.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ThemeCommentVO vo = (ThemeCommentVO) adapter.getItem(position);
            ThemeDetailActivity.start(mContext, vo.getThemeId(), false, null);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared AudioPlayer when this screen is destroyed.
        AudioPlayer.release();
    }

    @Override
    public void onLoadMore() {
        // Only a TRUE flag from the last fetch advances to the next page. The loading indicator is
        // cleared right after the request is issued, not when it completes.
        if(Boolean.TRUE.equals(isRequestData)){
            page++;
            if(type.equals("0")){
                findMyComments();
            }else{
                findReplyMyComments();
            }
            swipeToLoadLayout.setLoadingMore(false);
        }else{
            // Deferred through the main-thread queue, so the toast and the indicator reset run
            // after onLoadMore has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showTextToast("没有更多数据了");
                    swipeToLoadLayout.setLoadingMore(false);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback through the shared AudioPlayer is paused whenever the screen leaves the
        // foreground.
        AudioPlayer.pause();
    }

    @Override
    public void onRefresh() {
        // Clearing before the fetch keeps the new first page from being appended after the old
        // rows.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        if(type.equals("0")){
            findMyComments();
        }else{
            findReplyMyComments();
        }
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void processExtraData(@NonNull Bundle data) {
        type = data.getString("type");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_commreply;
    }
}
