/*
 * Shows a document resource's pages in a DocPagerView and offers note, help, comment and collect
 * actions from a "more" button. The presenter hands in the resource and course type through
 * setResVo, and later the page list through handleDocUrls, which jumps to the remembered page.
 * pageIndex follows the pager's page changes and is written back into the resource in onDestroy,
 * which then saves it and posts an "update_res" event. Images picked for a note build up in
 * imageItems through onActivityResult and go to presenter.saveNote together with the note text and
 * voice.
 */
package com.zaldaza.doc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.android.widget.dialog.ResActionDialog;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.widget.dialog.NoteDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@PresenterImpl(DocPresenterImpl.class)
public class DocActivity extends AbsMvpActivity<DocContract.Presenter> implements DocContract.DocView {

    @BindView(R.id.layout_doc)
    RelativeLayout layoutDoc;
    @BindView(R.id.more_action)
    ImageView moreAction;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private DocPagerView docPagerView;
    private OrientationUtils orientationUtils;

    /**
     * Set through setResVo; comment, help, note and onDestroy read it without a null check, so it
     * must be set before any of them runs.
     */
    private ResData resVO;
    private String photos;
    /**
     * Paths of images picked for the current note; cleared when a new photo request starts and
     * after a note is saved.
     */
    private List<String> imageItems = new ArrayList<>();
    private SharedPrefsUtils spUtils;
    private NoteDialog noteDialog;
    private ResActionDialog actionDialog;
    private String courseType;
    /**
     * Passed to the action dialog every time it opens, so the collect entry reflects the latest
     * state.
     */
    private boolean isCollect;
    private ResCommentPopupwindow popupWindow;
    private int commentNum;
    /**
     * Starts from the resource's last page in initView, follows page changes, and is stored back
     * into the resource in onDestroy.
     */
    private int pageIndex = 0;

    /**
     * Every selection reopens the note dialog that selects hid; only the re-record choice discards
     * the existing voice first.
     */
    private void onOptionSelected(String type) {
        if ("保存".equals(type)) {

        } else if ("重新录制".equals(type)) {
            noteDialog.deleteVoice();
        }
        noteDialog.show();
    }

    private void comment() {
        // A reference needs the current page, so with no pages loaded an error toast is shown
        // instead.
        if (docPagerView != null && docPagerView.getItemSize() > 0) {
            // The reference carries the current page's URL, which ties the comment to the page
            // being viewed.
            ReferenceVO ref = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
            popupWindow = new ResCommentPopupwindow(mContext, resVO.getId(), "0", commentNum, ref, courseType);
            popupWindow.showAsDropDown(moreAction);
            popupWindow.setListener(cmd -> TextUtils.isEmpty(cmd));
        } else {
            ToastUtils.show(mContext, "讲义数据有误", ToastUtils.TYPE_ERROR);
        }

    }

    private void help() {
        // Same page check as comment, since the help request also refers to the current page.
        if (docPagerView != null && docPagerView.getItemSize() > 0) {
            ReferenceVO vo = ReferenceVO.createDocRefe(resVO.getId(), docPagerView.getCurrentItem().getUrl(), resVO.getTitle(), resVO.getLink());
            AddThemeActivity.startHelp(mContext, vo, null, true, courseType);
        } else {
            ToastUtils.show(mContext, "讲义数据有误，无法求助", ToastUtils.TYPE_ERROR);
        }
    }

    private void note() {
        // The dialog and its listener are created once and reused, so a draft stays in the dialog
        // between openings.
        if (noteDialog == null) {
            noteDialog = new NoteDialog(mActivity, courseType, 0, resVO.getId(), resVO.getClassName());
            noteDialog.setListener(new NoteDialog.NoteListener() {
                @Override
                public void onRecordRequested() {
                    // Asking to record again first offers to keep or discard the unsaved
                    // recording.
                    selects();
                }

                @Override
                public void onPhotoRequested() {
                    // Drops earlier picks so the photo count shown in the dialog restarts at zero.
                    imageItems.clear();
                    photos = null;
                    noteDialog.setPhotoNum(0);
                }

                @Override
                public void onSave(String content, String voice, int time) {
                    // Rejected only when text, voice and images are all empty; a note with a
                    // single image and no text is still saved.
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(voice) && imageItems.size() <= 0) {
                        ToastUtils.show(mContext, "保存内容为空", ToastUtils.TYPE_WARNING);
                    } else {
                        Map<String, String> params = new ParamMap<>();
                        params.put("content", content);
                        params.put("duration", String.valueOf(time));
                        params.put("resId", resVO.getId());
                        params.put("resName", resVO.getName());
                        // "0" is the same resource type code that comment passes to the comment
                        // popup.
                        params.put("resType", "0");
                        params.put("classesId", resVO.getClassesId());
                        params.put("classesName", resVO.getClassName());
                        params.put("courseType", courseType);
                        presenter.saveNote(params, voice, imageItems);
                        // Dialog and picked images are reset so the next note starts empty.
                        noteDialog.clear();
                        imageItems.clear();
                        photos = null;
                    }
                }
            });
        }
        noteDialog.show();
    }

    /**
     * Hides the note dialog first so the options dialog is not stacked on it; onOptionSelected
     * reopens it. Dismissing it would delete the recording that "保存" keeps.
     */
    private void selects() {
        // Hides rather than dismisses the note dialog so onOptionSelected can show the same
        // instance again with its recording.
        noteDialog.hide();
        OptionsDialog.newInstance(this::onOptionSelected,
                new OptionsDialog.OptionItem(mContext, "您有录音尚未保存，重新开始录制将会丢失", true, 13.0F, "#999999", 50.0F),
                new OptionsDialog.OptionItem(mContext, "保存", true, 17.0F, "#047BFE", 50.0F),
                new OptionsDialog.OptionItem(mContext, "重新录制", false, 17.0F, "#047BFE", 50.0F))
                .show(getSupportFragmentManager(), "dialog");
    }

    public static void start(Context ctx, ResData resVO, String type) {
        final Intent intent = new Intent(ctx, DocActivity.class);
        // resVO travels as an Intent extra, so ResData must be a type Intent.putExtra accepts.
        intent.putExtra("resVo", resVO);
        intent.putExtra("courseType", type);
        ctx.startActivity(intent);
    }

    @Override
    public void updatePopupWindow(String action, ThemeVO data) {
        // Commands are ignored when no comment popup has been opened, and unknown action strings
        // are ignored.
        if (popupWindow != null) {
            if ("close_interface".equals(action)) {
                popupWindow.onDismiss();
            } else if ("refresh_theme".equals(action)) {
                popupWindow.getLoadData();
            } else if ("update_theme".equals(action)) {
                popupWindow.setThemeVO(data);
            }
        }
    }

    @Override
    public void showTitleView() {
        if (docPagerView != null && docPagerView.getItemSize() > 0) {
            docPagerView.showTitleView(true);
        }
    }

    private void handleAction(ShareItem item) {
        switch (item.type) {
            case "笔记":
                note();
                break;
            case "求助":
                help();
                break;
            case "评论":
                comment();
                break;
            // Both the collect and the already-collected labels send the current page URL to
            // presenter.collect.
            case "收藏":
            case "已收藏":
                if (docPagerView != null && docPagerView.getItemSize() > 0) {
                    presenter.collect(docPagerView.getCurrentItem().getUrl());
                } else {
                    ToastUtils.show(mContext, "讲义数据有误", ToastUtils.TYPE_ERROR);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected String getViewTitle() {
        // With no resource set, the title is null.
        if (resVO != null) {
            return resVO.getTitle();
        }
        return null;
    }

    @Override
    public void handleDocUrls(List<DocPage> urls) {
        // With no pages the more button is hidden; otherwise the pages are loaded and the pager
        // jumps to pageIndex, the saved last page.
        if (urls.size() == 0) {
            moreAction.setVisibility(View.GONE);
        } else {
            docPagerView.setData(resVO, urls).setPageIndex(pageIndex);
        }
    }

    @Override
    protected void initView() {
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        toolbar.setVisibility(View.GONE);
        spUtils = new SharedPrefsUtils();
        orientationUtils = new OrientationUtils(this);
        // Restores the last viewed page when the resource is already set; otherwise the pager
        // starts at page 0.
        if (resVO != null) {
            this.pageIndex = resVO.getLastPage();
        }
        docPagerView = new DocPagerView(mContext).showTitleView(true)
                .showAutoScollIcon(true).showFullScreenIcon(true)
                .setOnDocViewListener(new DocPagerView.OnDocViewListener() {
                    @Override
                    public void onPageChanged(int pageIdx, DocPage item) {
                        // Records each page change so onDestroy saves the page the user last saw.
                        pageIndex = pageIdx;
                    }

                    @Override
                    public void onViewTapped() {

                    }
                });
        layoutDoc.addView(docPagerView);
        docPagerView.setOrientationUtils(orientationUtils);
        // The more button shows only for a signed-in user whose isUnivOrg is false; with no user
        // it stays hidden.
        if (App.me().getUser() != null && !App.me().getUser().isUnivOrg()) {
            moreAction.setVisibility(View.VISIBLE);
        } else {
            moreAction.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_doc;
    }

    @Override
    protected String getPageTag() {
        return "浏览讲义";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the image picker are handled; the new paths are appended to
        // earlier picks and the dialog's photo count is updated.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                List<String> images = new ArrayList<>();
                for (BaseMedia media : medias) images.add(media.getPath());
                imageItems.addAll(images);
                if (imageItems.size() > 0 && noteDialog != null) {
                    noteDialog.setPhotoNum(imageItems.size());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (docPagerView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.more_action})
    public void onClick(View view) {
        if (view.getId() == R.id.more_action) {
            // Created once; setCollect runs on every opening so the dialog matches the current
            // collect state.
            if (actionDialog == null) {
                actionDialog = new ResActionDialog(mActivity).setCommonListener(this::handleAction);
            }
            actionDialog.setCollect(isCollect).init().show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the toolbar and closes the comment popup; in portrait the toolbar shows
        // only when the pager exists but has no pages.
        if (DensityUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            if (popupWindow != null) popupWindow.onDismiss();
        } else {
            if (docPagerView != null && docPagerView.getItemSize() <= 0) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the last page and the current time in seconds on the resource, saves it and posts
        // "update_res" so other screens can refresh it.
        resVO.setLastPage(pageIndex);
        resVO.setModTime(Long.valueOf(DateUtils.getCurrentTimeSeconds()).intValue());
        NoteService.saveResource(resVO);
        EventCenter.getInstance().post("update_res", resVO);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            // The orientation listener runs only while the activity is in the foreground; onResume
            // turns it back on.
            orientationUtils.setEnabled(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationUtils != null) {
            orientationUtils.setEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-scroll stops whenever the screen is no longer visible, and both mark flags in
        // shared preferences are reset to false.
        docPagerView.stopAutoScroll();
        spUtils.put("MARKFlag", false);
        spUtils.put("MARKNewFlag", false);
    }

    @Override
    public void setResVo(ResData resVo, String courseType) {
        this.resVO = resVo;
        this.courseType = courseType;
    }

    @Override
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    @Override
    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        // Moves the pager directly; the pageIndex field changes only when the pager's page-change
        // callback reports the new page.
        docPagerView.setPageIndex(pageIndex);
    }
}
