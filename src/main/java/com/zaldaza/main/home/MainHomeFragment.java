/*
 * Drives the home screen. It builds a two-column list that mixes item types, leaves loading to the
 * presenter, and shows what comes back. Presenter calls to setItems, showOrgInfo and showPopMsg
 * are posted to the list view, so they run later on its thread. The version-update dialog and the
 * notice dialog share the dialogShowing flag: while the update prompt is up, the notice is held
 * back, and dismissing the prompt clears the flag and asks for the notice again. Taps inside list
 * rows call back into this fragment, which opens the schedule, course and feature screens.
 */
package com.zaldaza.main.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.HotTitleItemBinder;
import com.zaldaza.cloudclass.adapter.ScheduleItemBinder;
import com.zaldaza.cloudclass.adapter.IndexFunItemBinder;
import com.zaldaza.cloudclass.adapter.TopItemBinder;
import com.zaldaza.cloudclass.adapter.LearningDataBinder;
import com.zaldaza.cloudclass.adapter.HeadLineListBinder;
import com.zaldaza.cloudclass.adapter.ClassVOBinder;
import com.zaldaza.cloudclass.adapter.MineExamItemBinder;
import com.zaldaza.cloudclass.adapter.DividerViewBinder;
import com.zaldaza.cloudclass.adapter.AppInfoBinder;
import com.zaldaza.cloudclass.adapter.BannerListViewBinder;
import com.zaldaza.cloudclass.TextTitleViewBinder;
import com.zaldaza.cloudclass.adapter.HeadLineListAltBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.TopItem;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.model.vo.DividerItem;
import com.zaldaza.cloudclass.model.vo.FunItem;
import com.zaldaza.cloudclass.model.vo.HeadLineList;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;
import com.zaldaza.cloudclass.model.vo.IndexFunItem;
import com.zaldaza.cloudclass.model.vo.MineExamItem;
import com.zaldaza.cloudclass.model.vo.OrgItem;
import com.zaldaza.cloudclass.model.vo.ScheduleItem;
import com.zaldaza.cloudclass.SimpleSubscriber;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ui.auditionclass.HotPopCLassMoreActivity;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.classroom.PreviewActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.ui.record.LearningRecordActivity;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;
import com.zaldaza.cloudclass.ui.sign.ClassesSignActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.login.login.LoginView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页
 */
@PresenterImpl(MainHomePresenterImpl.class)
public class MainHomeFragment extends AbsMvpFragment<MainHomeContract.Presenter> implements MainHomeContract.MainHomeView {

    /**
     * Column count of the grid layout; getSpanSize returns this full width (2) for most rows and 1
     * for a course card that shares its row.
     */
    public static final int DEFAULT_SPAN_COUNT = 2;
    @BindView(R.id.image_org_logo)
    ImageView imageOrgLogo;
    @BindView(R.id.text_org_name)
    TextView textOrgName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView; setItems swaps its list, and getSpanSize reads that same list by
     * position, so the list contents decide each row's width.
     */
    private MultiTypeAdapter adapter;
    /**
     * Set when showAppInfo opens an update dialog and cleared when that dialog is dismissed or no
     * update is given; showPopMsgDialog returns early while it is set.
     */
    private boolean dialogShowing;

    /**
     * The generated binding class wires this to three views. Exit logs out, opens the login
     * screen, then releases the download manager. A tap on the logo or the name builds a link from
     * the license base URL and the stored organization's license code and opens the web page
     * screen with sharing on. Nothing happens when no organization info is stored.
     */
    @OnClick({R.id.exit, R.id.text_org_name, R.id.image_org_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                App.me().logout();
                LoginView.start(activity, null);
                DownloadManager.getInstance().release();
                break;
            case R.id.image_org_logo:
            case R.id.text_org_name: {
                OrgInfoVO orgInfoVO = App.me().getOrgInfo();
                if (orgInfoVO != null) {
                    // "%s%s" joins the two strings with nothing between them, and the locale does
                    // not change string arguments.
                    final String formatUrl = String.format(Locale.getDefault(), "%s%s", UrlUtils.getLicenseBaseUrl(), orgInfoVO.getLicenseCode());
                    new CommonTXHtmlActivity.WebPageParams()
                            .setRichText(formatUrl)
                            .setUrl(orgInfoVO.getShortName())
                            .setShare(true).launch(getContext());
                }
                break;
            }
        }
    }

    public static Fragment newInstance() {
        return new MainHomeFragment();
    }

    @Override
    protected String getPageTag() {
        return "首页-首页";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        // A pull-to-refresh gesture goes to reloadData.
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        adapter = new MultiTypeAdapter();
        adapter.register(BannerList.class, new BannerListViewBinder());
        adapter.register(AppInfo.class, new AppInfoBinder());
        // One model class has two layouts: the linker returns the list's type field as an index
        // into the binder pair, so 0 picks HeadLineListBinder and 1 picks HeadLineListAltBinder.
        adapter.register(HeadLineList.class)
                .to(new HeadLineListBinder(), new HeadLineListAltBinder())
                .withLinker((position, list) -> list.type);
        // Binders given callbacks (schedule, hot title, feature tiles) call back into this
        // fragment, so the navigation logic stays here.
        adapter.register(ScheduleItem.class, new ScheduleItemBinder(this::enterSchedule));
        adapter.register(LearningData.class, new LearningDataBinder());
        adapter.register(DividerItem.class, new DividerViewBinder());
        adapter.register(MineExamItem.class, new MineExamItemBinder());
        // Plain String items are drawn as section titles.
        adapter.register(String.class, new TextTitleViewBinder());
        adapter.register(HotTitleItem.class, new HotTitleItemBinder(this::openHotClassesMore));
        adapter.register(ClassVO.class, new ClassVOBinder());
        adapter.register(TopItem.class, new TopItemBinder());
        adapter.register(IndexFunItem.class, new IndexFunItemBinder(funClickListener));

        GridLayoutManager manager = new GridLayoutManager(this.context, DEFAULT_SPAN_COUNT);
        // Every item takes both columns except ClassVO course cards, which take one so they sit
        // two to a row. A card right after a HotTitleItem widens to both columns if it is also the
        // last item or the next item is a DividerItem, that is, if it is the only card under its
        // title. Example: [title, card, divider] gives the card at 1 a span of 2. [title, card,
        // card, divider] gives both cards 1, because the first is followed by a card and the
        // second follows a card.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<?> lists = adapter.getItems();
                if (lists.get(position) instanceof ClassVO) {
                    if (lists.get(position - 1) instanceof HotTitleItem) {
                        if (position == lists.size() - 1) {
                            return 2;
                        }
                        if (lists.get(position + 1) instanceof DividerItem) {
                            return 2;
                        }
                    }
                    return 1;
                }
                return 2;
            }
        });
        // The list stops passing nested scroll events up to its parent layouts.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void setItems(Items items) {
        // Posted so that the adapter swap and the full redraw run on the list's thread after any
        // pending layout pass.
        recycleView.post(() -> updateItems(items));
    }

    private void updateItems(Items items) {
        adapter.setItems(items);
        // Replaces the whole list and redraws every row; no item-level diff is done.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad(Context context) {
        // Runs on the first lazy load; doBusiness is the presenter's start hook, inherited from
        // BasePresenter rather than declared in the contract.
        presenter.doBusiness();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.updateInfo();
    }

    @Override
    public void showOrgInfo(OrgItem orgInfo) {
        recycleView.post(() -> updateOrgInfo(orgInfo));
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Clears any navigation icon left by the base toolbar setup, then pads the toolbar to
        // clear the status bar.
        toolbar.setNavigationIcon(null);
        DensityUtils.fitStatusBar(toolbar);
    }

    @Override
    public void showPopMsg() {
        // Waits 500 ms, then reads whatever message the presenter holds at that moment.
        recycleView.postDelayed(this::loadPopMsg, 500);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also asks for fresh info on resume, but only while the fragment is visible.
        if (isFragmentVisible())
            presenter.updateInfo();
    }

    @Override
    public void showAppInfo(final AppInfo appInfo) {
        // A null AppInfo means there is no update: the flag is cleared so a notice may appear, and
        // no dialog is built.
        if (appInfo == null) {
            dialogShowing = false;
            return;
        }
        dialogShowing = true;
        // Only the exact string "Y" makes the update mandatory; any other value, null included,
        // gives the optional dialog.
        final boolean forceUpdate = "Y".equals(appInfo.getForceUpdate());
        final DialogInterface.OnDismissListener onDismissListener = dialog -> onPopDismissed(dialog);
        // Both variants ignore back presses and outside taps; the dismiss listener clears the flag
        // and queues the notice.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("发现更新").setCancelable(false)
                .setMessage(appInfo.getContent()).setOnDismissListener(onDismissListener);
        // For a forced update the positive button is created with a null listener and rebound
        // after show. A listener set on the Button itself replaces AlertDialog's click handling,
        // which would otherwise close the dialog, so the prompt stays open and only leads to the
        // update URL.
        if (forceUpdate) {
            final AlertDialog dialog = builder.setPositiveButton("立刻马上", null).create();
            dialog.setOnShowListener(d -> bindUpdateButton(dialog, appInfo, d));
            dialog.show();
        } else {
            // Optional update: the positive button opens the URL, and either button then closes
            // the dialog, which fires onPopDismissed.
            builder.setPositiveButton("立刻马上", (d, index) -> onUpdateConfirmed(appInfo, d, index))
                    .setNegativeButton("暂不更新", null).show();
        }
    }

    private void onPopDismissed(DialogInterface d) {
        //入参为dialog实例，这里用不上了
        dialogShowing = false;
        // Once the update dialog is gone, the notice gets its turn, 500 ms later.
        showPopMsg();
    }

    private void bindUpdateButton(AlertDialog dialog, AppInfo appInfo, DialogInterface ignore) {
        // getButton returns the button only after the dialog has been shown, which is why this
        // runs from the show listener.
        final Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(v -> openUpdateUrl(appInfo, v));
    }

    private void onUpdateConfirmed(AppInfo appInfo, DialogInterface d, int which) {
        //入参为dialog实例和点击无用
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Hands the update URL to whichever app handles ACTION_VIEW.
        intent.setData(Uri.parse(appInfo.getUrl()));
        context.startActivity(intent);
    }

    /**
     * Fills the notice layout. With a bitmap, the picture is the whole notice: the title text,
     * enter button and header image are hidden and the image URL is shown in the background view.
     * Without one, the text, button and header are shown. The close button, enter button and
     * background all share one click listener.
     */
    private void setupNoticeView(Headline popMsg, Bitmap bitmap, Dialog dialog, View view) {
        final View.OnClickListener listener = (v -> onPopMsgClick(popMsg, dialog, v));
        final ImageView ivClose = view.findViewById(R.id.viewClose);
        final Button btnEnter = view.findViewById(R.id.btnEnter);
        final ImageView ivBg = view.findViewById(R.id.image_notice_bg);
        final ImageView ivHead = view.findViewById(R.id.image_notice_head);
        final TextView textTip = view.findViewById(R.id.textTip);
        ivClose.setOnClickListener(listener);
        btnEnter.setOnClickListener(listener);
        ivBg.setOnClickListener(listener);
        textTip.setText(popMsg.getTitle());
        if (bitmap != null) {
            textTip.setVisibility(View.GONE);
            btnEnter.setVisibility(View.GONE);
            ivHead.setVisibility(View.GONE);
            // The view loads the image again by URL; the bitmap passed in serves only to choose
            // visibility here and the size in showPopMsgDialog.
            ImageLoader.getInstance().displayImage(ivBg, popMsg.getImageUrl());
        } else {
            textTip.setVisibility(View.VISIBLE);
            btnEnter.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Taps on the enter button or the background open the headline and report it as read; the
     * close button skips both. Every path then clears the presenter's pending message and
     * dismisses the dialog, so loadPopMsg will not find this notice again.
     */
    private void onPopMsgClick(Headline popMsg, Dialog dialog, View v) {
        if (v.getId() == R.id.btnEnter) {
            StringUtils.openHeadline(getCompatActivity(), popMsg, true);
            // The read request is tied to the fragment lifecycle through bindLifecycle, and
            // SimpleSubscriber receives its result.
            ApiClient.getInstance().markHeadlineRead(popMsg.getId(), popMsg.getType()).as(bindLifecycle()).subscribe(new SimpleSubscriber<>());
        }
        if (v.getId() == R.id.image_notice_bg) {
            StringUtils.openHeadline(getCompatActivity(), popMsg, true);
            ApiClient.getInstance().markHeadlineRead(popMsg.getId(), popMsg.getType()).as(bindLifecycle()).subscribe(new SimpleSubscriber<>());
        }
        presenter.clearPopMsg();
        dialog.dismiss();
    }

    private void updateOrgInfo(OrgItem orgInfo) {
        textOrgName.setText(orgInfo.shortName);
        ImageLoader.getInstance().displayImage(imageOrgLogo, orgInfo.logoUrl);
    }

    /**
     * 打开更新URL
     */
    private void openUpdateUrl(AppInfo appInfo, View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appInfo.getUrl()));
        context.startActivity(intent);
    }

    /**
     * Width is 80% of the screen width. With a bitmap, the height keeps the bitmap's aspect ratio,
     * capped at the screen height minus 60 dp. Example: on a 1080 px wide screen the width is 864,
     * and a 500×1000 bitmap gives 1000*864/500 = 1728, which is cut to the cap when the screen is
     * shorter.
     */
    private void showPopMsgDialog(final Headline popMsg, Bitmap bitmap) {
        // The notice waits while the update dialog is open; onPopDismissed calls showPopMsg again
        // afterwards.
        if (dialogShowing) return;
        // A message with no id is never shown.
        if (popMsg == null || TextUtils.isEmpty(popMsg.getId())) return;
        int width = (int) (0.8 * DensityUtils.getScreenWidth(context));
        ViewGroup.LayoutParams params;
        if (bitmap == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            int height = bitmap.getHeight() * width / bitmap.getWidth();
            int maxHeight = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 60);
            height = height >= maxHeight ? maxHeight : height;
            params = new ViewGroup.LayoutParams(width, height);
        }
        CommonDialog commonDialog = new CommonDialog.Builder(context).setLayoutParams(params)
                .setLayout(R.layout.dialog_sys_msg, (dialog, view) -> setupNoticeView(popMsg, bitmap, dialog, view)).create();
        commonDialog.show();
    }

    private void reloadData() {
        presenter.loadData();
        // The spinner is hidden at once rather than when loading finishes.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 课表相关
     */
    private void enterSchedule(View v) {
        // Acts only while a class is in progress; otherwise the tap does nothing.
        if (App.me().isInClass()) {
            //有课在上
            ScheduleVO scheduleVO = App.me().getCurrentSchedule();
            // A schedule whose id equals the literal text "scheduleId" does not enter the class.
            if (scheduleVO.getScheduleId().equals("scheduleId")) {
                return;
            }
            ApiClient.getInstance().enterClass(getCompatActivity(), scheduleVO.getClassesId(), scheduleVO.getPlanclassesId());
        }
    }

    /**
     * 点击热门课程标题进入新页面查看
     */
    private void openHotClassesMore(String courseName) {
        // Gathers the cards of every popular group whose name equals the tapped title, in
        // presenter order. Groups sharing that name are merged, and with no match the screen opens
        // with an empty list.
        List<ClassVO> tmp = new ArrayList<>();
        for (PopClasses popClasses : presenter.getPopClassesList()) {
            if (popClasses.getName().equals(courseName)) {
                tmp.addAll(popClasses.getList());
            }
        }
        HotPopCLassMoreActivity.start(context, tmp, courseName);
    }

    private void loadPopImage(ProgressSubscriber<Bitmap> subscriber, Headline popMsg) {
        final String popUrl = popMsg.getImageUrl();
        // The bitmap load is tied to the fragment lifecycle, and the subscriber receives the
        // decoded image.
        ImageLoader.getInstance().loadBitmap(context, popUrl).as(bindLifecycle()).subscribe(subscriber);
    }

    /**
     * 加载弹框消息体
     */
    private void loadPopMsg() {
        // The presenter's pending message; null means there is nothing to show.
        final Headline popMsg = presenter.getPopMsg();
        if (popMsg == null) return;
        if (TextUtils.isEmpty(popMsg.getImageUrl())) {
            //只有文字没有图片
            showPopMsgDialog(popMsg, null);
        } else {
            //有文字有图片
            ProgressSubscriber<Bitmap> subscriber = new ProgressSubscriber<Bitmap>(context) {
                @Override
                public void onNext(Bitmap value) {
                    showPopMsgDialog(popMsg, value);
                }
            };
            loadPopImage(subscriber, popMsg);
        }
    }

    /**
     * A field initializer, so the listener already exists when initView passes it to
     * IndexFunItemBinder.
     */
    ValueCallback<FunItem> funClickListener = v -> onFunItemClick(v);

    /**
     * Routes a feature tile by its display name; names not listed do nothing. The tile's class
     * type goes to the preview and homework screens, and the in-class screen opens only while a
     * class is running.
     */
    private void onFunItemClick(FunItem item) {
        String key = item.getName();
        String classType = item.getClassType();
        switch (key) {
            case "预习":
                PreviewActivity.start(getContext(), classType);
                break;
            case "签到":
                ClassesSignActivity.start(context);
                break;
            case "课中":
                if (App.me().isInClass()) {
                    ScheduleVO scheduleVO = App.me().getCurrentSchedule();
                    InClassActivity.start(context, scheduleVO, true, "1");
                }
                break;
            case "直播":
                LiveListActivity.start(getContext(), "0", null, null);
                break;
            case "作业":
                WorkInfoActivity.start(activity, classType, null, null);
                break;
            case "课程码":
                AddCourseActivity.start(getActivity());
                break;
            case "学习记录":
                LearningRecordActivity.start(context);
                break;
            case "观看记录":
                WatchRecordActivity.start(context, null, null);
                break;
        }
    }
}
