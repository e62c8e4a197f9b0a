/*
 * DocGridViewActivity shows a document's pages in a three-column grid. Tapping a cell opens
 * DocGalleryActivity at the tapped position, with the same ResData and the adapter's page list.
 * Its extras use the keys "resVo" and "resDocVo", which are different from the gallery's keys.
 */
package com.zaldaza.android.resource.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.resource.adapter.DocGridAdapter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocGridViewActivity extends BaseActivity {

  private ResData resVO;
  /**
   * Replaced in processExtraData, and it becomes null if the "resDocVo" extra is missing.
   */
  private List<DocPage> list = new ArrayList<>();
  private RecyclerView recyclerView;
  private DocGridAdapter adapter;

  public static void start(Context context, ResData resData, List<DocPage> list) {
    Intent starter = new Intent(context, DocGridViewActivity.class);
    starter.putExtra("resVo", resData);
    starter.putExtra("resDocVo", new ArrayList<>(list));
    context.startActivity(starter);
  }

  @Override
  protected String getPageTag() {
    return "浏览讲义-网格";
  }


  @Override
  protected void processExtraData(@NonNull Bundle bundle) {
    resVO = bundle.getParcelable("resVo");
    list = bundle.getParcelableArrayList("resDocVo");
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_list;
  }

  @Override
  protected void initView() {
    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    adapter = new DocGridAdapter(list);
    recyclerView.setAdapter(adapter);
    // The lambda's adapter parameter hides the field, which is why onItemClick reads the field
    // through this.adapter.
    adapter.setOnItemClickListener((adapter, view, i) -> {
      onItemClick(adapter, view, i);
    });
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // The tapped position becomes the gallery's start index. Tapping the fourth cell gives i = 3,
    // so the gallery opens on the page at index 3 of the adapter's data.
    DocGalleryActivity.start(mContext, resVO, this.adapter.getData(), i);
  }

  @Override
  protected void doBusiness() {

  }

  @Override
  protected String getViewTitle() {
    // The screen title comes from the ResData title, or is null if no ResData was passed.
    return resVO != null ? resVO.getTitle() : null;
  }

}
