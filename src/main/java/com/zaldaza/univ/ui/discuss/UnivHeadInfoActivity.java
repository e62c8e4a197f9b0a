/*
 * Shows one user's profile header and a paged list of that user's posts, together with a post
 * count. start puts the user fields into the intent, and processExtraData reads them back.
 * initView draws the header and wires up the app bar, pull-to-refresh and the list adapter, and
 * doBusiness starts the first load. loadData sends two independent requests, one for the post
 * count and one for a page of posts, and shares the page field with the refresh and load-more
 * listeners. Event-center messages for removed or updated posts change the adapter in place and
 * keep the count in step.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.BitmapUtil;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ImageLoadCallback;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.DiscussAdapter;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.util.UnivApi;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

public class UnivHeadInfoActivity extends BaseActivity {

    @BindView(R.id.image_background)
    ImageView background;
    @BindView(R.id.image_background_blur)
    ImageView background_blur;
    @BindView(R.id.vCircle)
    View vCircle;
    @BindView(R.id.image_user_icon)
    ImageView imageUserIcon;
    @BindView(R.id.textView_nickName)
    TextView textViewNickName;
    @BindView(R.id.text_postNum)
    TextView textPostNum;
    @BindView(R.id.relativeLayout_head)
    RelativeLayout reHead;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    /**
     * Set from intent extras in processExtraData. An empty userIcon switches the header to its
     * default background and makes the avatar tap do nothing.
     */
    private String userId;
    private String userName;
    private String userIcon;


    /**
     * Boxed so it stays null until the count request answers; setThemeUpdateNum uses that null to
     * skip decrementing before any count is known.
     */
    private Integer themeNum;

    /**
     * Zero-based page index sent with each list request. onRefresh resets it to 0, the load-more
     * listener increments it before loading, and a failed load-more steps it back.
     */
    private int page = 0;
    private final int LIMIT = 10;


    /**
     * When refresh is true the page results replace the list; when false they are appended. The
     * count request and the list request are independent and may finish in either order.
     */
    private void loadData(boolean refresh) {
        UnivApi.getThemeApi().countThemeInfo(userId)
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DiscussVO>(this) {
                    @Override
                    public void onNext(DiscussVO discussVO) {
                        themeNum = discussVO.getThemeNum();
                        setThemeNum();
                    }
                });

        // The spinner is switched on at subscription, so both pull-to-refresh and the first
        // automatic load show progress until onNext or onError clears it.
        UnivApi.getApi().getDiscussList(userId, page, LIMIT)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DiscussVO>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        adapter.loadMoreFail();
                        // Undoes the increment made by the load-more listener so a retry asks for
                        // the same page. For example, loading page 3 fails, page returns to 2, and
                        // the next load-more requests 3 again. The page > 0 check keeps it from
                        // going below zero.
                        if (!refresh && page > 0) {
                            page--;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<DiscussVO> list) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // A short page ends paging. With LIMIT 10, a page of 7 rows calls
                        // loadMoreEnd, while a full page of 10 leaves load-more on, so one more
                        // request may come back empty.
                        adapter.loadMoreComplete();
                        if (list.size() < LIMIT) {
                            adapter.loadMoreEnd();
                        }
                    }
                });

    }

    /**
     * Counts of zero or below are shown as 0. This is called only from the count request's onNext,
     * after themeNum has been set.
     */
    private void setThemeNum() {
        if (themeNum > 0) {
            textPostNum.setText("帖子数:" + themeNum);
        } else {
            textPostNum.setText("帖子数:" + 0);
        }
    }

    /**
     * Called when a post is removed. It lowers the stored count by one and shows it clamped at 0
     * on screen: 1 becomes 0 and shows 0, while the field itself may go below zero. It does
     * nothing until the count request has answered.
     */
    private void setThemeUpdateNum() {
        if (themeNum == null) {
            return;
        }
        themeNum--;
        if (themeNum > 0) {
            textPostNum.setText("帖子数:" + themeNum);
        } else {
            textPostNum.setText("帖子数:" + 0);
        }
    }


    /** The posts of one user on the head-info screen; same rows as the class discussion. */
    private DiscussAdapter adapter;


    /**
     * The extra keys must match the ones read in processExtraData.
     */
    public static void start(Context context, String userId, String userName, String userIcon, boolean isFromMy) {
        final Intent intent = new Intent(context, UnivHeadInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("userIcon", userIcon);

        intent.putExtra("isFromMy", isFromMy);
        context.startActivity(intent);
    }

    private void updateHead() {
        textViewNickName.setText(userName);
        ImageLoader.getInstance().displayCircle(imageUserIcon, userIcon, R.mipmap.ic_man_circle);
        // Without an icon the header uses the default background and shows vCircle. With an icon,
        // vCircle is hidden and both backgrounds are built from the icon bitmap.
        if (TextUtils.isEmpty(userIcon)) {
            background.setImageResource(R.drawable.ic_setting_background);
            vCircle.setVisibility(View.VISIBLE);
        } else {
            vCircle.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().loadBitmap(mContext, userIcon, R.drawable.ic_setting_background, new ImageLoadCallback() {
                @Override
                public void onLoaded(Object resource) {
                    if (resource != null) {
                        // The icon is cropped to a screen-wide band 200 dp tall using center-crop,
                        // and then that cropped bitmap is blurred for the second layer, so both
                        // backgrounds share the same framing.
                        int width = DensityUtils.getScreenWidth(mContext);
                        int height = DensityUtils.dpToPx(mContext, 200.0F);

                        Bitmap bitmap = BitmapUtil.crop((Bitmap) resource, width, height, ImageView.ScaleType.CENTER_CROP);

                        background.setImageBitmap(bitmap);
                        Bitmap b_bitmap = BitmapUtil.blur(bitmap);
                        background_blur.setImageBitmap(b_bitmap);
                    }
                }
            });
        }

        imageUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens it in the gallery as a one-item list at index 0; with
                // no icon the tap is ignored.
                if (TextUtils.isEmpty(userIcon)) {
                    return;
                }
                CommonGalleryActivity.start(mContext, Collections.singletonList(userIcon), 0);
            }
        });
    }

    @Override
    protected void doBusiness() {
        // Posting to the refresh layout moves the first load to a later pass of the UI thread's
        // queue, after the view is attached, so the spinner set in loadData can show.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        });
    }

    /**
     * 使用view初始化
     */
    @Override
    protected void initView() {
        updateHead();
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title appears only when the app bar is fully collapsed. With a scroll range
                // of 400 px the offset must reach -400; any smaller offset clears the title.
                int range = appBarLayout.getTotalScrollRange();
                final int abs = Math.abs(verticalOffset);
                if (abs == range) {
                    collapsingToolbar.setTitle("Ta的帖子");
                } else {
                    collapsingToolbar.setTitle("");
                }
            }
        });

        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getThemeColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and turns load-more back on, since
                // loadMoreEnd may have switched it off after a short page.
                page = 0;
                adapter.setEnableLoadMore(true);
                loadData(true);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscussAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field rather than the listener
                // parameter, and opens the detail screen with the clicked post's id.
                DiscussVO item = (DiscussVO) UnivHeadInfoActivity.this.adapter.getItem(position);
                DiscussDetailsActivity.start(mContext, item.getId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before loading, and onError in loadData rolls it back if
                // the load fails.
                page++;
                loadData(false);
            }
        }, recyclerView);
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
    }
    @Override
    public void notification(String message, Object args) {
        super.notification(message, args);
        switch (message) {
            // remove_discuss has no body and falls through into the shared lookup, where the
            // message string then picks removal or update. Both cases use indexOf, and so
            // DiscussVO.equals, to find the matching row; posts not in the loaded list are
            // ignored.
            case "remove_discuss":

            case "update_theme":
                DiscussVO discussVO = (DiscussVO) args;
                List<DiscussVO> data = adapter.getData();
                int index = data.indexOf(discussVO);
                if (index != -1) {
                    if (message.equals("remove_discuss")) {
                        adapter.remove(index);
                        setThemeUpdateNum();
                    } else {
                        // Only the view, like and comment counts are copied onto the stored item,
                        // and then just that row is redrawn.
                        data.get(index).setWatchNum(discussVO.getWatchNum());
                        data.get(index).setZanNum(discussVO.getZanNum());
                        data.get(index).setCommentNum(discussVO.getCommentNum());
                        adapter.notifyItemChanged(index);
                    }
                }
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        userId = bundle.getString("userId");
        userName = bundle.getString("userName");
        userIcon = bundle.getString("userIcon");

    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Registers for the two messages handled in notification; unRegisterNotification removes
        // the same two.
        EventCenter.getInstance().register("remove_discuss", this);
        EventCenter.getInstance().register("update_theme", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("remove_discuss", this);
        EventCenter.getInstance().unregister("update_theme", this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_headinfo;
    }

    /**
     * No screen title is supplied here; the collapsing toolbar title is set by the offset listener
     * in initView.
     */
    @Override
    protected String getViewTitle() {
        return null;
    }

}
