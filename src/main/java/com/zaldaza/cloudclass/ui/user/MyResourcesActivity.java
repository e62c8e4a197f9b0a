/*
 * Shows the user's shared resources as a vertical list and opens a detail page when an entry is
 * tapped. initView builds the adapter and the row spacing. The presenter named in the annotation
 * supplies data through setItems, which replaces the whole list each time.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ShareResoureViewBinder;
import com.zaldaza.cloudclass.model.ShareResource;
import com.zaldaza.cloudclass.mvp.contract.ShareResourcesContract;
import com.zaldaza.cloudclass.mvp.presenter.MyResourcesPresenterImpl;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(MyResourcesPresenterImpl.class)
public class MyResourcesActivity extends AbsMvpActivity<ShareResourcesContract.Presenter> implements ShareResourcesContract.ShareResourcesView {
  private MultiTypeAdapter adapter;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;


  @Override
  protected String getPageTag() {
    return "我的资源";
  }

  /**
   * Ignores entries whose id is null or empty, because TextUtils.isEmpty treats both as empty, so
   * tapping such a row does nothing.
   */
  private void openResourceDetail(final ShareResource s) {
    if (!TextUtils.isEmpty(s.getId())) {
      MyResourcesDetailActivity.start(mContext, s);
    }
  }

  public static void start(Context c) {
    c.startActivity(new Intent(c, MyResourcesActivity.class));
  }

  @Override
  protected void initView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new MultiTypeAdapter();
    adapter.register(ShareResource.class, new ShareResoureViewBinder(this::openResourceDetail));
    recyclerView.setAdapter(adapter);
    // Adds the same inset on the left and right of every row. Top and bottom offsets stay at zero.
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      // Converted from dp to pixels once, when the decoration is created, not once per row.
      int margin = DensityUtils.dp2px(12.0F);

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = margin;
        outRect.right = outRect.left = p;
      }
    });

  }

  @Override
  public void setItems(Items itens) {
    adapter.setItems(itens);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_my_resources;
  }

  @Override
  protected String getViewTitle() {
    return "我的资源";
  }
}
