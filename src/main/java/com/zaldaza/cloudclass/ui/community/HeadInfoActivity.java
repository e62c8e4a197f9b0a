/*
 * Shows a user's profile header and a paged list of that user's posts, plus a post count.
 * processExtraData reads the user fields from the launch Intent, initView fills the header and
 * wires the collapsing title, pull-to-refresh and load-more, and doBusiness triggers the first
 * loadData. Each loadData call fetches the count and the page held in page. refreshThemes resets
 * page to 0 and clears the list, while loadMoreThemes moves to the next page. Events received
 * under three EventCenter keys keep the rows and the count in step with edits and deletions made
 * on other screens.
 */
package com.zaldaza.cloudclass.ui.community;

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
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ThemeAdapter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.BitmapUtil;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.ThemeInfo;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述:个人信息（第三方用户和自己）
 */

public class HeadInfoActivity extends BaseActivity {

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
    private ThemeAdapter adapter;
    /**
     * The list handed to ThemeAdapter; refreshThemes clears it and then notifies the adapter so
     * the emptied list is drawn.
     */
    private List<ThemeVO> list = new ArrayList<>();
    /**
     * Zero-based page index sent to getThemes. loadMoreThemes raises it, refreshThemes resets it,
     * and a failed load rolls it back.
     */
    private int page = 0;
    /**
     * Page size. For example, a reply of 7 themes ends load-more, while a reply of 10 leaves it
     * open for page + 1.
     */
    private final int LIMIT = 10;
    /**
     * Integer so that null means no count has arrived yet; both count setters do nothing while it
     * is null.
     */
    private Integer themeNum;
    private String userId;
    private String userName;
    private String userIcon;
    /**
     * Picks which of the two collapsed-toolbar titles updateTitle shows.
     */
    private boolean isFromMy;

    private void refreshThemes() {
        list.clear();
        page = 0;
        adapter.notifyDataSetChanged();
        // Re-enables load-more, which loadMoreEnd may have switched off after a short page.
        adapter.setEnableLoadMore(true);
        loadData();
    }

    private void onThemeItemClicked(BaseQuickAdapter adapter, View view, int i) {
        ThemeVO themeVO = (ThemeVO) this.adapter.getItem(i);
        // Opens the post's detail screen by id; the false and null arguments are passed through
        // unchanged.
        ThemeDetailActivity.start(mContext, themeVO.getId(), false, null);
    }

    private void loadMoreThemes() {
        // The page is raised before the request; onError lowers it again, so a retry asks for the
        // same page.
        page++;
        loadData();
    }

    /**
     * Runs on subscribe, so the spinner shows for the first load and for every load-more, not only
     * for pull-to-refresh. It declares Exception to fit the doOnSubscribe consumer.
     */
    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Takes Object because it receives whatever loadBitmap emits; null leaves the current
     * background. The image is center-cropped to screen width by 200dp, and the blurred layer is
     * made from that cropped copy.
     */
    private void applyBackground(Object bitmap) {
        if (bitmap != null) {
            int windowW = DensityUtils.getScreenWidth(mContext);
            int windowH = DensityUtils.dp2px(mContext, 200.0F);
            Bitmap backBitmap = BitmapUtil.scaleCenterCrop((Bitmap) bitmap, windowW, windowH, ImageView.ScaleType.CENTER_CROP);
            background.setImageBitmap(backBitmap);
            Bitmap illBitmap = BitmapUtil.blur(backBitmap);
            background_blur.setImageBitmap(illBitmap);
        }
    }

    private void openUserIcon(View v) {
        // With no icon URL there is nothing to enlarge, so the tap is ignored; otherwise the
        // gallery opens on the single image at index 0.
        if (TextUtils.isEmpty(userIcon)) return;
        CommonGalleryActivity.start(mContext,
                Collections.singletonList(userIcon), 0);
    }

    @Override
    protected void initView() {
        DensityUtils.setTransparentStatusBar(this);
        DensityUtils.setToolbarPadding(toolbar);
        // updateHead reads userName and userIcon, so the extras must already be processed when
        // initView runs.
        updateHead();
        // The title is re-checked on every offset change, so it appears only while the bar is
        // fully collapsed.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitle(appBarLayout, verticalOffset));
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getThemeColor());
        swipeRefreshLayout.setOnRefreshListener(() -> refreshThemes());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThemeAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onThemeItemClicked(baseQuickAdapter, view, i));
        // Load-more fires as recyclerView nears its end and goes through loadMoreThemes.
        adapter.setOnLoadMoreListener(() -> loadMoreThemes(), recyclerView);
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
    }

    private void loadData() {
        // Both requests run on every call, so each load-more and refresh also fetches the post
        // count again.
        ApiClient.getThemeApi().countThemeInfo(userId)
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeInfo>(HeadInfoActivity.this) {
                    @Override
                    public void onNext(ThemeInfo themeInfo) {
                        themeNum = themeInfo.getThemeNum();
                        setThemeNum();
                    }
                });

        // The fourth argument is passed as null; the page and LIMIT select which slice of the
        // user's posts comes back.
        ApiClient.getApi().getThemes(userId, page, LIMIT, null)
                .doOnSubscribe(am -> showRefreshing(am))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(HeadInfoActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 0 is never lowered, so a failed first load retries page 0.
                        // loadMoreFail lets the user retry the failed page.
                        if (page > 0) {
                            page--;
                        }
                        adapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ThemeVO> themeVOS) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Rows are appended with addData; after a refresh the list was cleared
                        // first, so page 0 starts a fresh list.
                        adapter.addData(themeVOS);
                        adapter.loadMoreComplete();
                        if (themeVOS.size() < LIMIT) {
                            adapter.loadMoreEnd();
                        }


                    }
                });


    }

    //设置帖子的数量
    private void setThemeNum() {
        // A null count, meaning the request has not answered yet, leaves the label untouched.
        if (themeNum == null) return;
        if (themeNum > 0) {
            textPostNum.setText("帖子数:" + themeNum);
        } else {
            textPostNum.setText("帖子数:0");
        }
    }

    private void setThemeUpdateNum() {
        if (themeNum == null) return;
        // Called after a removal. For example, a count of 1 becomes 0 and shows "帖子数:0"; any value
        // of 0 or below is shown as 0.
        themeNum--;
        if (themeNum > 0) {
            textPostNum.setText("帖子数:" + themeNum);
        } else {
            textPostNum.setText("帖子数:0");
        }
    }

    @Override
    protected void doBusiness() {
        // post queues the first load on the view's message queue, so it runs after the current
        // setup pass instead of inside doBusiness.
        swipeRefreshLayout.post(() -> {
            loadData();
        });
    }

    @Override
    public void notification(String key, Object value) {
        super.notification(key, value);
        switch (key) {
            // Both keys look up the event's ThemeVO by indexOf, which uses ThemeVO equality; posts
            // that are not in the loaded list are ignored.
            case "remove_theme":
            case "update_theme":
                ThemeVO post = (ThemeVO) value;
                List<ThemeVO> posts = adapter.getData();
                int pos = posts.indexOf(post);
                if (pos != -1) {
                    if (key.equals("remove_theme")) {
                        adapter.remove(pos);
                        setThemeUpdateNum();
                    } else {
                        // Replaces the row's object with the event's copy so the row shows the
                        // edited data.
                        posts.set(pos, post);
                        adapter.notifyItemChanged(pos);

                    }
                }
                break;
            case "updateBadge":
                // Only redraws the count already held; nothing is fetched.
                setThemeNum();
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // Bundle.getString gives null for an absent key, and that null is passed on to the API
        // calls as it stands.
        userId = extraData.getString("userId");
        userName = extraData.getString("userName");
        userIcon = extraData.getString("userIcon");
        isFromMy = extraData.getBoolean("isFromMy", false);

    }

    /**
     * The extra keys here must match the ones processExtraData reads.
     */
    public static void start(Context context, String userId, String userName, String userIcon, boolean isFromMy) {
        Intent intent = new Intent(context, HeadInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("isFromMy", isFromMy);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_headinfo;
    }

    //更新用户头像和头像背景
    private void updateHead() {
        textViewNickName.setText(userName);
        ImageLoader.getInstance().display(imageUserIcon,
                userIcon, R.drawable.ic_woman_circle);

        // With no icon, the default background is shown with vCircle visible. Otherwise vCircle is
        // hidden and the icon bitmap is loaded; if loading fails, the default background is used.
        if (TextUtils.isEmpty(userIcon)) {
            background.setImageResource(R.drawable.ic_setting_background);
            vCircle.setVisibility(View.VISIBLE);
        } else {
            vCircle.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().loadBitmap(mContext, userIcon)
                    .compose(RxTransformers.ioToMain())
                    .as(bindLifecycle())
                    .subscribe(b -> applyBackground(b), e -> background.setImageResource(R.drawable.ic_setting_background));
        }
        imageUserIcon.setOnClickListener(v -> openUserIcon(v));
    }


    private void updateTitle(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        // Fully collapsed means the offset's magnitude equals the total scroll range. For example,
        // with a range of 400 an offset of -400 shows the title, while -399 clears it.
        if (Math.abs(verticalOffset) == scrollRange) {//完全折叠
            if (isFromMy) {
                collapsingToolbar.setTitle("我的帖子");
            } else {
                collapsingToolbar.setTitle("Ta的帖子");
            }

        } else {
            collapsingToolbar.setTitle("");
        }
    }

    @Override
    protected String getViewTitle() {
        // No fixed title; the collapsing toolbar gets its title from updateTitle.
        return null;
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // These keys must match the cases in notification, or those events never reach it.
        EventCenter.getInstance().register("remove_theme", this);
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("updateBadge", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // The same three keys are removed so this activity stops receiving events.
        EventCenter.getInstance().unregister("remove_theme", this);
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("updateBadge", this);
    }

    @Override
    protected String getPageTag() {
        return "社区-个人信息";
    }
}
