/*
 * Runs a home screen: a two-column MultiType list, a header with the organisation's name, logo and
 * message badge, and pop-up dialogs for app updates and headline messages. Loading goes through
 * the presenter, starting at lazyLoad, and results come back through the contract's view methods
 * such as setItems, showOrgItem and showAppInfo. hideProgress starts the pop-message check after a
 * delay. The appInfoDialogShowing flag keeps a headline dialog from opening while an update dialog
 * is up, and closing the update dialog runs the check again. Clicks on header views, function
 * items, schedules and hot titles open other screens.
 */
package com.zaldaza.main.learning;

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
import com.zaldaza.cloudclass.BadgeManager;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.SimpleSubscriber;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.adapter.AppInfoBinder;
import com.zaldaza.cloudclass.adapter.BannerListViewBinder;
import com.zaldaza.cloudclass.adapter.ClassVOBinder;
import com.zaldaza.cloudclass.adapter.DividerViewBinder;
import com.zaldaza.cloudclass.adapter.HeadLineListBinder;
import com.zaldaza.cloudclass.adapter.HeadLineListAltBinder;
import com.zaldaza.cloudclass.adapter.HotTitleItemBinder;
import com.zaldaza.cloudclass.adapter.IndexFunItemBinder;
import com.zaldaza.cloudclass.adapter.LearningDataBinder;
import com.zaldaza.cloudclass.adapter.MineExamItemBinder;
import com.zaldaza.cloudclass.adapter.ScheduleItemBinder;
import com.zaldaza.cloudclass.TextTitleViewBinder;
import com.zaldaza.cloudclass.adapter.TopItemBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.TopItem;
import com.zaldaza.cloudclass.model.cost_acc.CostAuth;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.model.vo.DividerItem;
import com.zaldaza.cloudclass.model.vo.FunItem;
import com.zaldaza.cloudclass.model.vo.HeadLineList;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;
import com.zaldaza.cloudclass.model.vo.IndexFunItem;
import com.zaldaza.cloudclass.model.vo.MineExamItem;
import com.zaldaza.cloudclass.model.vo.OrgItem;
import com.zaldaza.cloudclass.model.vo.ScheduleItem;
import com.zaldaza.cloudclass.ui.auditionclass.HotPopCLassMoreActivity;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.classroom.PreviewActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;
import com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity;
import com.zaldaza.cloudclass.ui.lejob.LeJobActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.ui.record.LearningRecordActivity;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;
import com.zaldaza.cloudclass.ui.sign.ClassesSignActivity;
import com.zaldaza.cloudclass.ui.sign.ScannerActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 直通车页面
 */

@PresenterImpl(LearningThroughPresenterImpl.class)
public class LearningThroughFragment extends AbsMvpFragment<LearningThroughContract.Presenter> implements LearningThroughContract.ContractView {
    /**
     * Column count of the grid; getSpanSize returns 2 for a full-width row and 1 for half of one.
     */
    public static final int GRID_SPAN_COUNT = 2;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image_org_logo)
    ImageView imageOrgLogo;
    @BindView(R.id.text_org_name)
    TextView textOrgName;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.org_badge)
    TextView orgBadge;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created in initView; the span lookup reads its current item list to size each row.
     */
    private MultiTypeAdapter adapter;

    /**
     * True while the update dialog is up; showHeadlineDialog returns early while it is set, and it
     * is cleared on dismiss or when showAppInfo gets null.
     */
    private boolean appInfoDialogShowing;

    @Override
    protected String getPageTag() {
        return "首页-首页";
    }

    /**
     * Shared listener for the dialog's close view, enter button and background image; enter and
     * background both open the headline and report it as read, while every click, close included,
     * clears the presenter's pop message and dismisses the dialog so the next check does not show
     * it again.
     */
    private void handleHeadlineClick(Headline headline, Dialog dialog, View v) {
        //点击进入 和点击背景图一样，跳转
        if (v.getId() == R.id.btnEnter) {
            StringUtils.openHeadline(getCompatActivity(), headline, true);
            // The read report is bound to the fragment lifecycle, so it is disposed with the
            // fragment.
            ApiClient.getInstance().readHeadline(headline.getId(), headline.getType()).as(bindLifecycle()).subscribe(new SimpleSubscriber<>());
        }
        if (v.getId() == R.id.image_notice_bg) {
            StringUtils.openHeadline(getCompatActivity(), headline, true);
            ApiClient.getInstance().readHeadline(headline.getId(), headline.getType()).as(bindLifecycle()).subscribe(new SimpleSubscriber<>());
        }
        presenter.clearPopMsg();
        dialog.dismiss();
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.doBusiness();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_learning_through;
    }

    @Override
    protected void initView(Context context) {
        //刷新颜色设定
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Pull-to-refresh reloads through refreshData.
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        adapter = new MultiTypeAdapter();
        adapter.register(BannerList.class, new BannerListViewBinder());
        adapter.register(AppInfo.class, new AppInfoBinder());
        // HeadLineList is registered to more than one binder, and the linker picks the binder
        // for each item.
        adapter.register(HeadLineList.class).to(new HeadLineListBinder(), new HeadLineListAltBinder()).withLinker((position, list) -> list.type);
        adapter.register(ScheduleItem.class, new ScheduleItemBinder(this::onScheduleClick));
        adapter.register(LearningData.class, new LearningDataBinder());
        adapter.register(DividerItem.class, new DividerViewBinder());
        adapter.register(MineExamItem.class, new MineExamItemBinder());
        // Plain String items are drawn as text titles.
        adapter.register(String.class, new TextTitleViewBinder());
        // A hot title click passes its title to openPopClassesMore.
        adapter.register(HotTitleItem.class, new HotTitleItemBinder(this::openPopClassesMore));
        adapter.register(ClassVO.class, new ClassVOBinder());
        adapter.register(TopItem.class, new TopItemBinder());
        // funItemClickListener is a field initializer, so it is already set when initView
        // registers it here.
        adapter.register(IndexFunItem.class, new IndexFunItemBinder(funItemClickListener));

        GridLayoutManager layoutManager = new GridLayoutManager(this.context, GRID_SPAN_COUNT);
        // Every item spans the full row except ClassVO. A ClassVO takes the full row only when it
        // comes straight after a HotTitleItem and is either last or followed by a DividerItem;
        // otherwise it takes one column, so courses pair up two per row. Example: [HotTitleItem,
        // ClassVO, DividerItem] gives the course span 2, and [HotTitleItem, ClassVO, ClassVO]
        // gives each course span 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<?> items = adapter.getItems();
                Object item = items.get(position);
                // This branch reads the previous item, so the list is expected not to start with a
                // ClassVO.
                if (item instanceof ClassVO) {
                    //当前是课程则判断上面是否是hot标题 下面是否是是分割
                    if (items.get(position - 1) instanceof HotTitleItem) {
                        //占两个空间
                        if (position == items.size() - 1) {
                            //最后一个
                            return 2;
                        } else if (items.get(position + 1) instanceof DividerItem) {
                            //课程下面是分割
                            return 2;
                        }
                    }
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        // Stops the list from passing nested-scroll events to its parents.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void setItems(Items items) {
        // Posting to the list's message queue runs the swap on the UI thread after any pending
        // work there; applyItems replaces the whole list and redraws it with a full notify.
        recycleView.post(() -> applyItems(items));
    }

    private void applyItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Asks the presenter to refresh each time the fragment comes back into view.
        presenter.updateInfo();
    }

    @Override
    public void showOrgItem(OrgItem item) {
        // Posted so the header updates run on the UI thread, and the badge is refreshed along with
        // the name and logo.
        recycleView.post(() -> {
            textOrgName.setText(item.shortName);
            ImageLoader.getInstance().load(imageOrgLogo, item.logoUrl);
            //信封标记
            updateOrgBadge();
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Removes the back icon and pads the toolbar below the status bar.
        toolbar.setNavigationIcon(null);
        DensityUtils.setStatusBarPadding(toolbar);
    }


    /*******************************************
     * 版本更新和activity弹窗
     *********************************************/

    @Override
    public void hideProgress() {
        // Waits 500 ms after loading ends before checking for a pop message; onAppInfoDismiss
        // reuses this to retry once the update dialog is closed.
        recycleView.postDelayed(this::checkPopMessage, 500);
    }

    ValueCallback<FunItem> funItemClickListener =  item -> onFunItemClick(item);

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public static Fragment newInstance() {
        return new LearningThroughFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when isFragmentResumed() is set. onFragmentResume also calls updateInfo.
        if (this.isFragmentResumed()) {
            presenter.updateInfo();
        }
    }

    @OnClick({R.id.image_org_logo, R.id.text_org_name, R.id.layout_message,
            R.id.image_code})
    public void onViewClicked(View view) {
        // The logo and the name share one branch, which opens the organisation's licence page as a
        // shareable web page; the URL is the licence prefix followed directly by the licence code,
        // and nothing opens when no org info is cached.
        switch (view.getId()) {
            case R.id.image_org_logo:
            case R.id.text_org_name:
                OrgInfoVO info = App.me().getOrgInfo();
                if (info != null) {
                    String url = String.format(Locale.getDefault(), "%s%s", UrlUtils.getLicenseUrlPrefix(), info.getLicenseCode());
                    new CommonTXHtmlActivity.WebPageParams().setRichText(url).setTitle(info.getShortName()).setShare(true).launch(getContext());
                }
                break;
            case R.id.image_code:
                ScannerActivity.start(context);
                break;
            case R.id.layout_message:
                NoticeActivity.start(context);
                break;
        }
    }

    /**
     * Skips the dialog while the update dialog is showing or when the headline has no id. With a
     * bitmap, the dialog is sized to the image: width is 80% of the screen and height keeps the
     * image's aspect ratio, capped at the screen height minus 60dp. Example: a screen 1000 px wide
     * gives width 800, and a 400×600 image gives height 800*600/400 = 1200, kept if under the cap.
     * Without a bitmap the height wraps its content.
     */
    private void showHeadlineDialog(Headline headline, Bitmap bitmap) {
        if (appInfoDialogShowing) {//app版本信息弹窗
            return;
        }
        if (headline == null || TextUtils.isEmpty(headline.getId())) {
            return;
        }
        int dialogWidth = (int) (0.8 * DensityUtils.getScreenWidth(context));
        int dialogHeight = 0;
        if (bitmap != null) {
            // Multiplying before dividing keeps the integer result exact to the pixel.
            dialogHeight = dialogWidth * bitmap.getHeight() / bitmap.getWidth();
            int maxHeight = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 60.0F);
            if (dialogHeight >= maxHeight) {
                dialogHeight = maxHeight;
            }
        }

        ViewGroup.LayoutParams layoutParams;
        if (bitmap == null) {
            layoutParams = new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        }
        // The layout callback binds the inflated dialog_sys_msg view and its dialog before the
        // dialog is shown.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setLayoutParams(layoutParams)
                .setLayout(R.layout.dialog_sys_msg, (dialog1, dialogView) -> bindHeadlineDialog(headline, bitmap, dialog1, dialogView)).create();
        dialog.show();
    }

    /**
     * All three clickable views go to handleHeadlineClick. With a bitmap, the dialog shows only
     * the background image, loaded again from the headline's URL, because the bitmap here only
     * chooses the mode and the size. Without one, the title text, enter button and header image
     * are shown.
     */
    private void bindHeadlineDialog(Headline headline, Bitmap bitmap, Dialog dialog1, View dialogView) {
        View.OnClickListener listener = view -> handleHeadlineClick(headline, dialog1, view);
        ImageView viewClose = dialogView.findViewById(R.id.viewClose);
        Button btnEnter = dialogView.findViewById(R.id.btnEnter);
        ImageView imageNoticeBg = dialogView.findViewById(R.id.image_notice_bg);
        ImageView imageNoticeHead = dialogView.findViewById(R.id.image_notice_head);
        TextView textTip = dialogView.findViewById(R.id.textTip);
        viewClose.setOnClickListener(listener);
        btnEnter.setOnClickListener(listener);
        imageNoticeBg.setOnClickListener(listener);
        textTip.setText(headline.getTitle());
        if (bitmap != null) {
            textTip.setVisibility(View.GONE);
            btnEnter.setVisibility(View.GONE);
            imageNoticeHead.setVisibility(View.GONE);
            ImageLoader.getInstance().load(imageNoticeBg, headline.getImageUrl());
        } else {
            textTip.setVisibility(View.VISIBLE);
            btnEnter.setVisibility(View.VISIBLE);
            imageNoticeHead.setVisibility(View.VISIBLE);
        }
    }

    //显示版本更新信息
    @Override
    public void showAppInfo(AppInfo appInfo) {
        // A null appInfo means there is no update dialog, so the flag is cleared and headline
        // dialogs are allowed.
        if (appInfo == null) {
            appInfoDialogShowing = false;
            return;
        }
        appInfoDialogShowing = true;
        // Only the exact string "Y" makes the update forced; any other value, null included,
        // allows skipping.
        boolean isForceUpdate = "Y".equals(appInfo.getForceUpdate());
        DialogInterface.OnDismissListener onDismissListener = dialog -> onAppInfoDismiss(dialog);
        // Not cancelable, so back and outside taps do not close it; the dismiss listener clears
        // the flag and schedules the pop-message check.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).setTitle("发现更新")
                .setCancelable(false)
                .setMessage(appInfo.getContent())
                .setOnDismissListener(onDismissListener);
        if (isForceUpdate) {//强制升级
            // The positive button is created with no listener and rebound once shown, because a
            // listener set through the builder dismisses the dialog on click; this way the forced
            // dialog stays open after opening the download URL.
            AlertDialog dialog = alertDialog.setPositiveButton("立刻马上", null).create();
            dialog.setOnShowListener(dialogInterface -> bindUpdateButton(dialog, appInfo, dialogInterface));
            dialog.show();
        } else {//不强制升级
            // In the optional case both buttons dismiss the dialog as usual, which runs
            // onAppInfoDismiss.
            alertDialog.setPositiveButton("立刻马上", (dialogInterface, i) -> openUpdateUrl(appInfo, dialogInterface, i))
                    .setNegativeButton("暂不更新", null)
                    .show();
        }
    }

    private void onAppInfoDismiss(DialogInterface dialog) {
        appInfoDialogShowing = false;
        hideProgress();//app版本信息弹窗关闭并进行activity弹窗
    }

    private void bindUpdateButton(AlertDialog dialog, AppInfo appInfo, DialogInterface dialogInterface) {
        //强制升级，不触发dialog的dismiss事件
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> openAppUrl(appInfo, view));
    }

    /**
     * Opens the update URL with an ACTION_VIEW intent; it takes a View to fit the button's click
     * listener.
     */
    private void openAppUrl(AppInfo appInfo, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appInfo.getUrl()));
        context.startActivity(intent);
    }

    /**
     * Same action as openAppUrl, but with the signature of a dialog button's OnClickListener.
     */
    private void openUpdateUrl(AppInfo appInfo, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appInfo.getUrl()));
        context.startActivity(intent);
    }

    /**
     * Dispatches on the item's display name; names that match no case do nothing, and the in-class
     * case only opens when a current schedule exists.
     */
    private void onFunItemClick(FunItem item) {
        String name = item.getName();
        String classType = item.getClassType();
        switch (name) {
            case "预习":
                PreviewActivity.start(getContext(), classType);
                break;
            case "课中":
                if (App.me().hasCurrentSchedule()) {
                    ScheduleVO vo = App.me().getCurrentSchedule();
                    InClassActivity.start(context, vo, true, "1");
                }
                break;
            case "作业":
                WorkInfoActivity.start(activity, classType, null, null);
                break;
            case "直播":
                LiveListActivity.start(getContext(), "0", null, null);
                break;
            case "课程码":
                AddCourseActivity.start(getActivity());
                break;
            case "签到":
                ClassesSignActivity.start(context);
                break;
            case "学习记录":
                LearningRecordActivity.start(context);
                break;
            case "观看记录":
                WatchRecordActivity.start(context, null, null);
                break;
        }
    }

    /**
     * Gathers the courses of every PopClasses group whose name equals the title, joining them if
     * more than one matches, and opens the more-courses screen even when the list is empty.
     */
    private void openPopClassesMore(String title) {
        List<ClassVO> list = new ArrayList<>();
        for (PopClasses popClasses : ((LearningThroughContract.Presenter) presenter).getPopClassesList()) {
            if (popClasses.getName().equals(title)) {
                list.addAll(popClasses.getList());
            }
        }
        HotPopCLassMoreActivity.start(context, list, title);
    }

    /**
     * Enters the classroom of the current schedule; nothing happens without one, or when its
     * schedule id is the literal "scheduleId".
     */
    private void onScheduleClick(View view) {
        if (App.me().hasCurrentSchedule()) {
            ScheduleVO v = App.me().getCurrentSchedule();
            if (v.getScheduleId().equals("scheduleId")) {
                return;
            }
            ApiClient.getInstance().enterClassroom(getCompatActivity(), v.getClassesId(), v.getPlanclassesId());
        }
    }

    /**
     * The spinner is stopped right after the load call, not when the load finishes.
     */
    private void refreshData() {
        presenter.loadData();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * With no pop message nothing is shown; without an image URL the text dialog opens at once;
     * otherwise the bitmap is loaded with a progress subscriber and the image dialog opens when it
     * arrives.
     */
    private void checkPopMessage() {
        Headline headline = presenter.getPopMsg();
        if (headline == null) {
            return;
        }
        if (TextUtils.isEmpty(headline.getImageUrl())) {
            showHeadlineDialog(headline, null);
        } else {
            loadHeadlineImage(new ProgressSubscriber<Bitmap>(context) {
                @Override
                public void onNext(Bitmap bitmap) {
                    showHeadlineDialog(headline, bitmap);
                }
            }, headline);
        }
    }

    /**
     * Bound to the fragment lifecycle, so the load is disposed with the fragment and no dialog
     * opens after it.
     */
    private void loadHeadlineImage(ProgressSubscriber<Bitmap> subscriber, Headline headline) {
        ImageLoader.getInstance().loadBitmap(context, headline.getImageUrl())
                .as(bindLifecycle()).subscribe(subscriber);
    }

    /**
     * Shows the badge only while BadgeManager reports an organisation badge.
     */
    private void updateOrgBadge() {
        if (BadgeManager.getInstance().hasOrgBadge()) {
            orgBadge.setVisibility(View.VISIBLE);
        } else {
            orgBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Informal students only get a toast naming the feature. Others fetch the cost authorisation
     * on the io scheduler, handled on the main thread, and the job screen opens only when a
     * non-empty next URL comes back.
     */
    private void checkAuthAndOpenJob(String title) {
        if (App.me().isInformalStudent()) {
            ToastUtils.show(context, "非正式学员无法使用" + title);
            return;
        }
        ApiClient.getInstance().getCostAuth().compose(RxTransformers.ioMain()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<CostAuth>(context) {
                    @Override
                    public void onNext(CostAuth costAuth) {
                        String nextUrl = costAuth.getNext_url();
                        if (!TextUtils.isEmpty(nextUrl)) {
                            LeJobActivity.start(LearningThroughFragment.this.context, nextUrl);
                        }
                    }
                });
    }
}
