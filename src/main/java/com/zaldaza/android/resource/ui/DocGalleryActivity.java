/*
 * DocGalleryActivity shows a document's pages full screen in a DocPagerView built in code,
 * starting at a given page. When the user goes back, it writes the current page and the time in
 * seconds onto the ResData and posts it under ResData.UPDATE for listeners. The extras it reads
 * are the ones start puts in.
 */
package com.zaldaza.android.resource.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DocGalleryActivity extends BaseActivity {

  private DocPagerView docView;
  private ResData resVO;
  private int index;
  private List<DocPage> list;

  /**
   * The list is copied into an ArrayList because Intent extras take a Parcelable ArrayList. The
   * keys "docVos", "index" and "resVO" must match processExtraData exactly.
   */
  public static void start(Context context, ResData resData, List<DocPage> list, int index) {
    Intent starter = new Intent(context, DocGalleryActivity.class);
    starter.putExtra("docVos", new ArrayList<>(list));
    starter.putExtra("index", index);
    starter.putExtra("resVO", resData);
    context.startActivity(starter);
  }

  /**
   * Does nothing with a layout id, and getLayoutResID returns 0. The screen is set only through
   * the View overload in initView.
   */
  @Override
  public void setContentView(int layoutResID) {
  }

  @Override
  protected int getLayoutResID() {
    return 0;
  }

  @Override
  protected String getPageTag() {
    return "浏览讲义-图库";
  }


  @Override
  protected void processExtraData(@NonNull Bundle bundle) {
    list = bundle.getParcelableArrayList("docVos");
    // If the index is missing, the gallery opens on page 0.
    index = bundle.getInt("index", 0);
    resVO = bundle.getParcelable("resVO");
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    DensityUtils.setFullScreen(this, true);
  }

  @Override
  protected void initView() {
    docView = new DocPagerView(this);
    setContentView(docView.setUseGravitySensor(false)
        .showTitleView(true)
        .showAutoScollIcon(true)
        .showGrid(false)
        .showFullScreenIcon(false)
        .setAlwaysFullScreen(true)
        .setData(resVO, list)
        .setPageIndex(index));
  }

  @Override
  protected void doBusiness() {
  }

  @Override
  public void onBackPressed() {
    if (resVO != null && docView!=null) {
      resVO.setLastPage(docView.getPageIndex());
      // The time in seconds is narrowed to an int before it is stored in the long modTime.
      resVO.setModTime(Long.valueOf(DateUtils.getCurrentTimeSeconds()).intValue());
      // Posted before super.onBackPressed so that listeners get the updated page while this screen
      // still exists.
      EventCenter.getInstance().post(ResData.UPDATE, resVO);
    }

    super.onBackPressed();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stops auto-scrolling when the screen is no longer visible. docView is set in initView, so
    // this relies on initView having run.
    docView.stopAutoScroll();
  }

  @Override
  protected String getViewTitle() {
    return null;
  }
}
