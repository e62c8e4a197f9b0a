/*
 * Shows a course handout as a page viewer with per-page notes, and offers help, collect and
 * comment actions on the current page. start packs the resource and course type into an Intent,
 * and processExtraData reads them back. initView builds the DocPagerView and the NoteAdapter.
 * doBusiness then requests the pages and the collect/comment info from ApiClient, and the replies
 * fill the pager and set isZan and commentNum. Page changes in the viewer refresh the note list
 * from noteListMap, and the last page read is saved on destroy and broadcast as "update_res".
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.model.ResNote;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.NoteAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class DocActivity extends BaseActivity {

    @BindView(R.id.layout_doc)
    RelativeLayout layoutDoc;
    @BindView(R.id.action_help)
    View actionHelp;
    @BindView(R.id.action_collect)
    ImageView actionCollect;
    @BindView(R.id.action_comment)
    ImageView actionComment;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Resource being read. It comes from the Intent extras and is replaced when an "update_res"
     * event arrives.
     */
    private ResData resVO;
    private String courseType;
    /**
     * Notes grouped by page index. The whole map is replaced when the pages load, and updateNote
     * adds entries one page at a time.
     */
    private SparseArray<List<ResNote>> noteListMap = new SparseArray<>();
    private NoteAdapter noteAdapter;
    /**
     * Current page. It starts at the resource's last page, follows onPageChanged, and is written
     * back to the resource in onDestroy.
     */
    private int pageIndex = 0;
    private DocPagerView docPagerView;
    /**
     * When true, tapping a note jumps to that note's page instead of clearing the selection.
     * updateNote resets it to false on every refresh.
     */
    private Boolean allNoteSelector = false;
    private int normalColor = Color.parseColor("#e7e9fd");
    private int normalTextColor = Color.parseColor("#80757575");
    private int pressColor = Color.parseColor("#c842bcd3");
    private int pressTextColor = Color.parseColor("#ffffffff");
    private SharedPrefsUtils spUtils;

    /**
     * A new comment popup is created on each comment click. It stays null until the first click,
     * and later events act on the most recent instance.
     */
    private ResCommentPopupwindow popupWindow;

    /**
     * The extra keys must match those read in processExtraData.
     */
    public static void start(Context context, ResData resData, String courseType) {
        Intent starter = new Intent(context, DocActivity.class);
        starter.putExtra("resVo", resData);
        starter.putExtra("courseType", courseType);
        context.startActivity(starter);
    }

    @Override
    protected void processExtraData(Bundle bundle) {
        resVO = bundle.getParcelable("resVo");
        this.courseType = bundle.getString("courseType");
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape always hides the toolbar and closes an open comment popup.
        if (ScreenUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            if (popupWindow != null) {
                popupWindow.onDismiss();
            }
        } else {
            // In portrait the toolbar is shown only when the viewer exists and has no pages. With
            // any pages loaded, or before the viewer exists, it stays hidden.
            if (docPagerView == null || docPagerView.getItemSize() > 0) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private OrientationUtils orientationUtils;

    @Override
    protected void onPause() {
        super.onPause();
        // Orientation handling is enabled only while the activity is in the foreground, between
        // onResume and onPause.
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_doc;
    }

    @Override
    protected String getViewTitle() {
        // Without a resource the title is null.
        if (resVO != null)
            return resVO.getTitle();
        return null;
    }

    @Override
    protected String getPageTag() {
        return "浏览讲义";
    }

    @Override
    protected void doBusiness() {
        // Both requests complete asynchronously, so the check below only acts if the viewer
        // already holds pages at this point.
        loadDataFromServer();
        findResInfo();
        if (docPagerView != null && docPagerView.getItemSize() > 0) {
            docPagerView.showTitleView(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        toolbar.setVisibility(View.GONE);
        spUtils = new SharedPrefsUtils();

        orientationUtils = new OrientationUtils(this);

        // Resume at the page last read. A null resource leaves the index at 0.
        if (resVO != null)
            pageIndex = resVO.getLastPage();
        // 文档阅读
        docPagerView = new DocPagerView(mContext)
                .showTitleView(true)
                .showAutoScollIcon(true)
                .showFullScreenIcon(true)
                .setOnDocViewListener(new DocPagerView.OnDocViewListener() {
                    @Override
                    public void onPageChanged(int pageIndex, DocPage page) {
                        // Keep the field in step with the viewer so onDestroy saves the right
                        // page.
                        DocActivity.this.pageIndex = pageIndex;
                        updateNoteAdapter();
                    }

                    @Override
                    public void onViewTapped() {
                        // A tap on the page body drops any note selection.
                        noteAdapter.clearSelection();
                    }
                });
        layoutDoc.addView(docPagerView);
        docPagerView.setOrientationUtils(orientationUtils);
        // 笔记
        noteAdapter = new NoteAdapter();
        noteAdapter.setItemWidth(DisplayUtils.getItemWidth(mContext));
        // 添加监听
        noteAdapter.setOnItemClickListener((adapter, view, position)
                -> {
            ResNote resNote = (ResNote) noteAdapter.getItem(position);
            // Outside the all-notes mode a tap only clears the selection. In that mode it jumps to
            // the note's page through changeNoteAdapter.
            if (!allNoteSelector) {
                noteAdapter.clearSelection();
            } else {//全页笔记跳转到笔记所在页
                changeNoteAdapter(resNote.getPage());
            }
        });
        // Help is hidden when no user info is available or isUnivOrg() returns true.
        if (App.me().getUserInfo() == null || App.me().getUserInfo().isUnivOrg()) {
            actionHelp.setVisibility(View.GONE);
        }
    }

    private void loadDataFromServer() {
        // Requests the page list, loads the saved notes before delivery, and hands the pages to
        // handleDocUrls. The subscription is tied to the activity lifecycle through bindLifecycle.
        ApiClient.getInstance().getDocPages(resVO)
                .doOnNext(docPages -> {
                    // This step sits upstream of compose(RxSchedulers.ioToMain()). noteListMap is
                    // therefore already filled when onPagesLoaded passes the pages to the viewer
                    // and its page-change callbacks read notes.
                    noteListMap = NoteService.loadNoteMap(resVO);
                })
                .compose(RxSchedulers.ioToMain())
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object value) {
                        onPagesLoaded((List<DocPage>) value);
                    }

                    public void onPagesLoaded(List<DocPage> urls) {
                        handleDocUrls(urls);
                    }
                });
    }

    private void handleDocUrls(List<DocPage> urls) {
        // An empty page list leaves the viewer without data and hides help. The collect and
        // comment clicks then do nothing, because they need at least one page.
        if (urls.size() == 0) {
            actionHelp.setVisibility(View.GONE);
            return;
        }
        // Sets the pages and jumps to the saved page index.
        docPagerView.setData(resVO, urls).setPageIndex(pageIndex);
    }

    protected void updateNoteAdapter() {
        // Posted to the viewer's message queue so updateNote runs after the current page-change
        // callback has returned, and reads the viewer's page index at that later point.
        docPagerView.post(this::updateNote);
    }

    protected void updateNote() {
        allNoteSelector = false;
        // With no pages loaded, the note list is left unchanged.
        if (docPagerView.getCount() > 0) {
            int page = docPagerView.getPageIndex();
            noteAdapter.setFilter("0");
            List<ResNote> notes = noteListMap.get(page);
            // A page without notes gets an empty list stored in the map, so the adapter and the
            // map share one list object. For example, page 4 with no notes stores and shows an
            // empty list under key 4.
            if (notes == null) {
                notes = new ArrayList<>();
                noteListMap.put(page, notes);
            }
            noteAdapter.setNotes(notes);
        }
    }

    protected void changeNoteAdapter(int page) {
        // Note pages are 1-based while the viewer is 0-based, so a note on page 3 moves the viewer
        // to index 2. Auto-scroll is stopped and both mark flags are cleared, as in onStop.
        docPagerView.setPageIndex(page - 1);
        docPagerView.stopAutoScroll();
        spUtils.put("MARKFlag", false);
        spUtils.put("MARKNewFlag", false);
    }

    @Override
    public void onBackPressed() {
        // The viewer handles back first, and the activity closes only when the viewer returns
        // false.
        if (docPagerView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the last page and a modification time with the resource, then broadcasts the
        // resource under "update_res" for any registered listener.
        resVO.setLastPage(pageIndex);
        resVO.setModTime(Long.valueOf(TimeUtils.getNowMills()).intValue());
        NoteService.saveResource(resVO);
        EventCenter.getInstance().post("update_res", resVO);
    }

    @Override
    public void notification(String tag, Object object) {
        super.notification(tag, object);
        switch (tag) {
            case "update_res":// 资源状态更新
                // Adopts the posted resource, persists it and moves the viewer to its last page.
                resVO = (ResData) object;
                NoteService.saveResource(resVO);
                docPagerView.setPageIndex(resVO.getLastPage());
                break;
            case "update_theme":
                ThemeVO themeVO = (ThemeVO) object;
                if (popupWindow != null) {
                    popupWindow.setThemeVO(themeVO);
                }
                break;
            case "close_interface":
                // Expects the reference URL to end in a page number plus an extension. For
                // ".../pages/7.png" the extension is cut to give ".../pages/7", the last segment
                // "7" is parsed, and the viewer moves to 0-based index 6.
                ReferenceVO referenceVO = (ReferenceVO) object;
                String url = referenceVO.getUrl();
                url = url.substring(0, url.lastIndexOf("."));
                String page = url.substring(url.lastIndexOf("/") + 1);
                int index = Integer.parseInt(page);
                docPagerView.setPageIndex(index - 1);
                if (popupWindow != null) {
                    popupWindow.onDismiss();
                }
                break;
            case "refresh_theme":
                if (popupWindow != null) {
                    // Asks the open popup to reload its data.
                    popupWindow.getLoadData();
                }
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * isZan holds the collect state, where "0" means not collected, and commentNum is passed to
     * the comment popup. findResInfo fills both.
     */
    private String isZan;
    private int commentNum;

    @OnClick({R.id.action_help, R.id.action_collect, R.id.action_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_help:
                // Unofficial students get a warning instead of the help screen.
                if (App.me().isUnofficialStudent()) {
                    ToastUtils.show(mContext, "非正式学员不能发起求助", ToastUtils.TYPE_WARNING);
                } else {
                    if (docPagerView != null && docPagerView.getItemSize() > 0) {
                        // The help reference points at the page currently shown.
                        ReferenceVO refe = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
                        AddThemeActivity.startHelp(mContext, refe, null, true, courseType);
                    } else {
                        ToastUtils.show(mContext, "讲义数据有误，无法求助", ToastUtils.TYPE_ERROR);
                    }
                }
                break;
            case R.id.action_collect:
                // Collect and comment both need at least one page, since they reference the
                // current page.
                if (docPagerView == null || docPagerView.getItemSize() == 0) break;
                // isZan stays null until findResInfo answers, and any value other than "0" takes
                // the cancel path.
                if ("0".equals(isZan)) {
                    addZan();
                } else {
                    cancelResZan();
                }
                break;
            case R.id.action_comment:
                if (docPagerView == null || docPagerView.getItemSize() == 0) break;
                ReferenceVO refe = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
                // A new popup is built on every click, passing the resource id, the same "0"
                // argument used in the collect and theme-info requests, and the comment count from
                // findResInfo.
                popupWindow = new ResCommentPopupwindow(mContext, resVO.getId(), "0", commentNum, refe, courseType);
                // The popup is anchored below the help view.
                popupWindow.showAsDropDown(actionHelp);
                popupWindow.setListener(d -> TextUtils.isEmpty(d));
                break;
        }
    }

    private void addZan() {
        // The request carries a reference to the current page. The local state and the icon change
        // only after the server answers.
        ReferenceVO refe = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(refe);
        ApiClient.getInstance().addResZan(resVO.getId(), "0", themeVO.getReferInfo())
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object value) {
                        onZanSuccess((BaseVO) value);
                    }

                    public void onZanSuccess(BaseVO baseVO) {
                        isZan = "1";
                        actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                    }
                });
    }

    private void  findResInfo(){
        // Loads the comment count and the collect state, and sets the collect icon to match once
        // the reply arrives.
        ApiClient.getInstance().getThemeInfo(resVO.getId(),"0")
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object value) {
                        onThemeLoaded((ThemeVO) value);
                    }

                    public void onThemeLoaded(ThemeVO vo) {
                        commentNum = vo.getCommentNum();
                        isZan = vo.getIsZan();
                        if ("0".equals(isZan)){
                            actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                        }else {
                            actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                        }
                    }
                });
    }

    private void cancelResZan() {
        // Mirrors addZan: isZan returns to "0" and the icon resets only after the server answers.
        ReferenceVO refe = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(refe);

        ApiClient.getInstance().cancelResZan(resVO.getId(), "0", themeVO.getReferInfo())
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object value) {
                        onCancelZanSuccess((BaseVO) value);
                    }

                    public void onCancelZanSuccess(BaseVO baseVO) {
                        isZan = "0";
                        actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                    }
                });
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops auto-scroll and resets both mark flags in shared preferences.
        docPagerView.stopAutoScroll();
        spUtils.put("MARKFlag", false);
        spUtils.put("MARKNewFlag", false);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // These four tags are the ones handled in notification, and unRegisterNotification removes
        // the same set.
        EventCenter.getInstance().register("update_res", this);
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("close_interface", this);
        EventCenter.getInstance().register("refresh_theme", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_res", this);
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("close_interface", this);
        EventCenter.getInstance().unregister("refresh_theme", this);
    }
}
