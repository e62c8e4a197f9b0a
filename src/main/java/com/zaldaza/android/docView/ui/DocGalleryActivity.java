/*
 * Full-screen, swipe-only viewer for a document's page list. start packs the resource, a copy of
 * the page list and a start index into the intent, and processExtraData reads them back. initView
 * builds a DocPagerView in always-full-screen mode, showing the title bar and auto-scroll icon but
 * not the grid or full-screen icons, and makes it the whole content view. On back, the page being
 * viewed and the current time are written into the resource and posted as "update_res" before the
 * activity closes.
 */
package com.zaldaza.android.docView.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.docView.view.DocPagerView;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DocGalleryActivity extends BaseActivity{

    private List<ResDocVo> list;
    private int index;
    private DocPagerView docView;
    private ResData resVO;

    public static void start(Context context, ResData resVO, List<ResDocVo> resDocVos, int index){
        Intent star = new Intent(context, DocGalleryActivity.class);
        // The list is copied into an ArrayList because intent extras take an ArrayList of
        // Parcelable; index is not checked here, and DocPagerView clamps values past the last
        // page.
        star.putExtra("docVos", new ArrayList<>(resDocVos));
        star.putExtra("index", index);
        star.putExtra("resVO", resVO);
        context.startActivity(star);
    }

    @Override
    protected void processExtraData(Bundle bundle) {
        list = getIntent().getParcelableArrayListExtra("docVos");
        index = getIntent().getIntExtra("index",0);
        resVO = getIntent().getParcelableExtra("resVO");
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected void initView() {
        // setData must come before setPageIndex, because setPageIndex returns without moving when
        // the adapter has no pages yet.
        docView = new DocPagerView(this)
                .setUseGravitySensor(false)
                .showTitleView(true)
                .showAutoScollIcon(true)
                .showGrid(false)
                .showFullScreenIcon(false)
                .setAlwaysFullScreen(true)
                .setData(resVO,list)
                .setPageIndex(index);
        // Only the int overload of setContentView is overridden, so this View call still installs
        // the pager as the whole screen.
        setContentView(docView);

    }

    /**
     * A no-op, so a layout id passed here, such as the 0 from getLayoutResID, never replaces the
     * pager view.
     */
    @Override
    public void setContentView(int layoutResID) {
    //不setContentView
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Applied after the base toolbar setup so full screen is the final window state.
        ScreenUtils.setFullScreen(this,true);
    }

    @Override
    protected String getViewTitle() {
        return null;
    }


    @Override
    protected String getPageTag() {
        return "浏览讲义-图库";
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts auto-scroll, which the settings dialog may have started, whenever the activity
        // leaves the foreground.
        docView.stopAutoScroll();
    }

    @Override
    public void onBackPressed() {
        // Skipped when no resource was passed; the update runs before super.onBackPressed so the
        // activity is still alive when listeners receive it.
        if(resVO!=null && docView!=null){
            resVO.setLastPage(docView.getPageIndex());
            // The seconds value from TimeUtils is narrowed to int for the modification time.
            resVO.setModTime(Long.valueOf(TimeUtils.getCurrentTimeSeconds()).intValue());
            ObserverManager.getInstance().post("update_res",resVO);
        }
        super.onBackPressed();
    }
}
