/*
 * Drives the home screen: an organisation header, a two-column list of many item types, a pop-up
 * notice dialog and an app-update dialog. The presenter created through the annotation loads the
 * data and calls back into the view methods here: showOrgItem fills the header, showPopMsg swaps
 * the list contents, refreshView may show the notice, and showAppInfo shows the update prompt.
 * Those view methods touch the adapter, so it must already be built by initView. The update dialog
 * and the notice share the dialogShowing flag. While the update prompt is open, no notice appears;
 * once the prompt closes, the notice check runs again.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.zaldaza.android.mvp.CreatePresenter;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.AppInfoBinder;
import com.zaldaza.cloudclass.adapter.BannerListBinder;
import com.zaldaza.cloudclass.adapter.ClassItemBinder;
import com.zaldaza.cloudclass.adapter.DividerItemBinder;
import com.zaldaza.cloudclass.adapter.HotTitleItemBinder;
import com.zaldaza.cloudclass.adapter.IndexFunItemBinder;
import com.zaldaza.cloudclass.adapter.LearningDataBinder;
import com.zaldaza.cloudclass.adapter.MineExamItemBinder;
import com.zaldaza.cloudclass.adapter.PrimaryHeadLineBinder;
import com.zaldaza.cloudclass.adapter.ScheduleItemBinder;
import com.zaldaza.cloudclass.adapter.SecondaryHeadLineBinder;
import com.zaldaza.cloudclass.adapter.TextItemBinder;
import com.zaldaza.cloudclass.adapter.TopItemBinder;
import com.zaldaza.cloudclass.adapter.WebViewItemBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.SettingItemClickListener;
import com.zaldaza.cloudclass.SimpleObserver;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.BadgeCache;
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
import com.zaldaza.cloudclass.model.vo.WebViewItem;
import com.zaldaza.cloudclass.mvp.contract.MainHomeContract;
import com.zaldaza.cloudclass.mvp.presenter.MainHomePresenterImpl;
import com.zaldaza.cloudclass.ui.auditionclass.HotPopCLassMoreActivity;
import com.zaldaza.cloudclass.ui.base.StuHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.classroom.PreviewActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;
import com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.ui.record.LearningRecordActivity;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;
import com.zaldaza.cloudclass.ui.sign.ClassesSignActivity;
import com.zaldaza.cloudclass.ui.sign.ScannerActivity;
import com.zaldaza.cloudclass.util.AppUtil;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(MainHomePresenterImpl.class)
public class MainHomeFragment extends AbsMvpFragment<MainHomeContract.Presenter> implements ZYWebView.WebViewListener, MainHomeContract.View {

    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_org_name)
    TextView textOrgName;
    @BindView(R.id.image_org_logo)
    ImageView imageOrgLogo;
    /**
     * Shown or hidden by updateOrgBadge according to BadgeCache whenever the organisation header
     * is refreshed.
     */
    @BindView(R.id.org_badge)
    TextView orgBadge;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    /**
     * Built in initView; showPopMsg and hideLoading dereference it, so they must not run before
     * initView.
     */
    private MultiTypeAdapter adapter;

    public static Fragment newInstance() {
        return new MainHomeFragment();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Clearing the navigation icon removes the back arrow, since this is a top-level page.
        toolbar.setNavigationIcon(null);
        ScreenUtils.fitStatusBar(l(), toolbar);
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout.setColorSchemeResources(ThemeUtils.getColorResources());
        // The spinner is turned off straight after asking the presenter to reload, so it does not
        // wait for the new data to arrive.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.loadData();
            swipeRefreshLayout.setRefreshing(false);
        });
        adapter = new MultiTypeAdapter();
        adapter.register(BannerList.class, new BannerListBinder());
        adapter.register(AppInfo.class, new AppInfoBinder());
        // 根据 type 选择对应的 binder
        adapter.register(HeadLineList.class)
                .to(new PrimaryHeadLineBinder(), new SecondaryHeadLineBinder())
                .withLinker(list -> list.type);
        // Tapping a schedule item only enters the classroom when the app reports an active class;
        // the current schedule's class and plan-class ids are passed on.
        adapter.register(ScheduleItem.class, new ScheduleItemBinder(v -> {
            final App app = App.me();
            if (app.isInClass()) {
                ScheduleVO vo = app.getCurrentSchedule();
                // A schedule whose id is the literal text "scheduleId" is skipped here, and no
                // classroom is entered for it.
                if (vo.getScheduleId().equals("scheduleId")) {
                    return;
                }
                ApiManager.getInstance().enterClassroom(getCompatActivity(),
                        vo.getClassesId(), vo.getPlanclassesId());
            }
        }));
        adapter.register(LearningData.class, new LearningDataBinder());
        adapter.register(DividerItem.class, new DividerItemBinder());
        adapter.register(MineExamItem.class, new MineExamItemBinder());
        adapter.register(String.class, new TextItemBinder());
        // Collects the classes of every popular-class group whose name equals the tapped title.
        // Several matching groups are concatenated, and with no match the list is empty but the
        // activity still starts.
        adapter.register(HotTitleItem.class, new HotTitleItemBinder(title -> {
            List<ClassVO> list = new ArrayList<>();
            for (PopClasses classes : presenter.getPopClassesList()) {
                if (classes.getName().equals(title)) {
                    list.addAll(classes.getList());
                }
            }
            HotPopCLassMoreActivity.start(this.context, list, title);
        }));
        adapter.register(ClassVO.class, new ClassItemBinder());
        adapter.register(WebViewItem.class, new WebViewItemBinder(l(), this));
        adapter.register(TopItem.class, new TopItemBinder());
        adapter.register(IndexFunItem.class,
                new IndexFunItemBinder(funItemClickListener));
        // Example: items [banner, course, course, divider] lay out as a full-width banner, then
        // two course cards side by side, then a full-width divider.
        final GridLayoutManager manager = new GridLayoutManager(this.context, 2);
        // 课程卡片占一列，其余条目占满两列
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks up the item by adapter position, so the adapter's item list must stay in
                // step with what the RecyclerView is displaying.
                if (adapter.getItems().get(position) instanceof ClassVO) {
                    return 1;
                }
                return 2;
            }
        });
        // With nested scrolling off, the list does not start its own nested scroll inside the
        // swipe-refresh container.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void showOrgItem(OrgItem item) {
        // Posting to the view queues the update on the UI thread's message queue, so the presenter
        // may call this from any thread.
        recycleView.post(() -> {
            textOrgName.setText(item.shortName);
            ImageLoader.getInstance().loadImage(imageOrgLogo, item.logoUrl);
            updateOrgBadge();
        });

    }

    /**
     * The badge's visibility is re-read from BadgeCache on each call, so it reflects whatever that
     * cache holds at the time.
     */
    private void updateOrgBadge() {
        if (BadgeCache.getInstance().hasOrgBadge()) {
            orgBadge.setVisibility(View.VISIBLE);
        } else {
            orgBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        // The 500 ms delay postpones the notice check. If the presenter has no pop message,
        // nothing is shown.
        recycleView.postDelayed(() -> {
            final Headline headline = presenter.getPopMsg();
            if (headline == null) {
                return;
            }
            // A notice without an image opens right away with a wrap-content text layout. A notice
            // with an image first loads the bitmap, because the dialog's height is computed from
            // the image's proportions.
            if (TextUtils.isEmpty(headline.getImageUrl())) {
                showPopDialog(headline, null);
            } else {
                final ResponseObserver<Bitmap> responseObserver = new
                        ResponseObserver(context) {
                            @Override
                            public void onNext(Object o) {
                                setBitmap((Bitmap) o);
                            }

                            public void setBitmap(Bitmap bitmap) {
                                showPopDialog(headline, bitmap);
                            }
                        };
                loadPopImage(responseObserver, headline);
            }
        }, 500L);
    }

    /**
     * Loads the headline image as a bitmap; the observer receives it and opens the dialog. The
     * request is tied to this fragment's lifecycle through bindLifecycle.
     */
    private void loadPopImage(ResponseObserver<Bitmap> responseObserver,
                              final Headline headline) {
        ImageLoader.getInstance().loadBitmap(context, headline.getImageUrl())
                .as(bindLifecycle()).a(responseObserver);
    }


    @Override
    public void showPopMsg(ItemList l) {
        // Replaces the whole item list and redraws everything, so a previous list's positions are
        // no longer valid.
        recycleView.post(() -> {
            adapter.setItems(l);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Set only by showAppInfo, true while the update dialog is up; showPopDialog reads it but
     * never sets it.
     */
    private boolean dialogShowing;

    private void showPopDialog(final Headline headline,
                               Bitmap bitmap) {
        // Three guards apply: no notice while the update dialog is open, none for a null headline,
        // and none for a headline without an id, because the id is needed to mark it read.
        if (dialogShowing) {
            return;
        }
        if (headline == null) {
            return;
        }
        if (TextUtils.isEmpty(headline.getId())) {
            return;
        }
        // The dialog width is 80% of the screen; example: a 1080 px wide screen gives 864.
        int width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        ViewGroup.LayoutParams params;
        if (bitmap == null) {
            params = new ViewGroup.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Keeps the image's aspect ratio and multiplies before dividing so integer division
            // loses less. Example: an 864 px width with a 600×900 bitmap gives 864*900/600 = 1296
            // px. That height is then capped at the screen height minus 60 dp.
            int height = width * bitmap.getHeight() / bitmap.getWidth();
            int maxHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 60F);
            if (height >= maxHeight) {
                height = maxHeight;
            }
            params = new ViewGroup.LayoutParams(width,
                    height);
        }
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setLayoutParams(params)
                .setView(R.layout.dialog_sys_msg, (dialog1, contentView) -> {
                    // One listener serves the close button, the enter button and the background
                    // image. Enter and background open the headline and mark it read on the
                    // server. Every click, close included, clears the presenter's pop message and
                    // dismisses the dialog, so the same notice is not shown again.
                    View.OnClickListener onClickListener = v -> {
                        if (v.getId() == R.id.btnEnter) {
                            //点击查看详情
                            AppUtil.openHeadline(getCompatActivity(), headline, true);
                            ApiManager.getInstance().markHeadlineRead(headline.getId(), headline.getType())
                                    .as(bindLifecycle()).a(new SimpleObserver());
                        }
                        if (v.getId() == R.id.image_notice_bg) {
                            AppUtil.openHeadline(getCompatActivity(), headline, true);
                            ApiManager.getInstance().markHeadlineRead(headline.getId(), headline.getType())
                                    .as(bindLifecycle()).a(new SimpleObserver());
                        }
                        presenter.clearPopMsg();
                        dialog1.dismiss();
                    };
                    ImageView viewClose = contentView.findViewById(R.id.viewClose);
                    Button btnEnter = contentView.findViewById(R.id.btnEnter);
                    ImageView imageNoticeBg = contentView.findViewById(R.id.image_notice_bg);
                    ImageView imageNoticeHead = contentView.findViewById(R.id.image_notice_head);
                    TextView textTip = contentView.findViewById(R.id.textTip);
                    viewClose.setOnClickListener(onClickListener);
                    btnEnter.setOnClickListener(onClickListener);
                    imageNoticeBg.setOnClickListener(onClickListener);
                    textTip.setText(headline.getTitle());
                    // In image mode the picture alone is shown and clicking it opens the headline,
                    // so the title, the enter button and the header image are hidden. In text mode
                    // those views are shown instead.
                    if (bitmap != null) {
                        textTip.setVisibility(View.GONE);
                        btnEnter.setVisibility(View.GONE);
                        imageNoticeHead.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadImage(imageNoticeBg, headline.getImageUrl());
                    } else {
                        textTip.setVisibility(View.VISIBLE);
                        btnEnter.setVisibility(View.VISIBLE);
                        imageNoticeHead.setVisibility(View.VISIBLE);
                    }
                }).create();
        dialog.show();
    }

    /**
     * loading结束
     */
    @Override
    public void hideLoading() {
        // Only redraws the current items; the list contents are not changed here.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initData(Context context) {
        // Hands start-up loading to the presenter once the view is ready.
        presenter.doBusiness();
    }

    @Override
    public void v() {
        super.v();
        if (isFragmentVisible()) {
            presenter.updateInfo();
        }
    }

    @Override
    protected void onFragmentVisible() {
        // Each time the fragment becomes visible the presenter refreshes its info, so returning to
        // this tab updates the data.
        super.onFragmentVisible();
        presenter.updateInfo();
    }

    /**
     * 更新版本
     */
    @Override
    public void showAppInfo(AppInfo appInfo) {
        // A null result means there is no update. The flag is cleared so a notice can be shown.
        if (appInfo == null) {
            dialogShowing = false;
            return;
        }
        dialogShowing = true;
        // The update is forced only when getForceUpdate() is exactly "Y"; any other value, null
        // included, gives the optional dialog.
        boolean yes = "Y".equals(appInfo.getForceUpdate());
        // Whichever way the update dialog closes, the flag is released and the notice check runs
        // again, so a pending notice appears after the prompt.
        DialogInterface.OnDismissListener onDismissListener = dialog -> {
            dialogShowing = false;
            refreshView();
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现更新")
                .setCancelable(false)
                .setMessage(appInfo.getContent())
                .setOnDismissListener(onDismissListener);
        if (yes) {
            AlertDialog dialog = builder.setPositiveButton("立刻马上",
                    null).create();
            // The button's click listener is replaced after the dialog is shown, which stops
            // AlertDialog from dismissing itself on click. Together with setCancelable(false) and
            // the lack of a negative button, the forced-update prompt stays open while the
            // download URL is launched.
            dialog.setOnShowListener(dialog12 -> {
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(appInfo.getUrl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }
                });
            });
            dialog.show();
        } else {
            // In the optional case the standard button handler opens the URL and the dialog then
            // closes itself. "暂不更新" just dismisses it, and either path reaches the dismiss
            // listener.
            builder.setPositiveButton("立刻马上", (dialog, which) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(appInfo.getUrl());
                intent.setData(content_url);
                context.startActivity(intent);
            })
                    .setNegativeButton("暂不更新", null).show();

        }
    }

    /**
     * Dispatches a function tile by its display name, so the names must match these case labels
     * exactly. Names that match no label do nothing, and a null name would make the string switch
     * throw. "课中" opens the in-class screen only while the app reports an active class.
     */
    SettingItemClickListener<FunItem> funItemClickListener = item -> {
        String name = item.getName();
        String classType = item.getClassType();
        switch (name) {
            case "课程码":
                AddCourseActivity.start(l());
                break;
            case "预习":
                PreviewActivity.start(getContext(), classType);
                break;
            case "直播":
                LiveListActivity.start(getContext());
                break;
            case "作业":
                WorkInfoActivity.start(activity, classType);
                break;
            case "观看记录":
                WatchRecordActivity.start(context);
                break;
            case "签到":
                ClassesSignActivity.start(context);
                break;
            case "课中":
                final App app = App.me();
                if (app.isInClass()) {
                    ScheduleVO vo = app.getCurrentSchedule();
                    InClassActivity.start(context, vo, true);
                }
                break;
            case "学习记录":
                LearningRecordActivity.start(context);
                break;

        }
    };

    @Override
    public boolean onExternalPageRequest(ZYWebView webView, String url) {
        // Any link the embedded web page wants to open externally is opened in a new HTML activity
        // instead, along with the webview's HTTP headers. Returning true reports the request as
        // handled.
        StuHtmlActivity.start(getContext(), url,
                null, webView.getHttpHeaders(), null, false);
        return true;
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition,
                                    long contentLength, String mimetype, String fileExtension) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @OnClick({R.id.image_code, R.id.text_org_name, R.id.layout_message, R.id.image_org_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The logo and the name share one action. They open the organisation's info page,
            // whose URL is ORG_INFO_URL followed directly by the licence code. Without stored
            // organisation info, nothing happens.
            case R.id.image_org_logo:
            case R.id.text_org_name:
                OrgInfoVO vo = App.me().getOrgInfo();
                if (vo != null) {
                    String url = String.format(Locale.getDefault(), "%s%s",
                            UrlUtils.ORG_INFO_URL, vo.getLicenseCode());
                    StuHtmlActivity.start(getContext(), url,
                            vo.getShortName(), true);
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

    @Override
    protected String getPageName() {
        // A fixed label naming this screen, returned to the base fragment.
        return "首页-首页";
    }
}
