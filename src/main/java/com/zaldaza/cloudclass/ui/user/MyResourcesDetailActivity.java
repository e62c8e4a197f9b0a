/*
 * Shows the contents of one shared resource as exam, resource and e-book rows, and opens the
 * matching viewer when a row is tapped. The resource arrives as a parcelable extra under the key
 * that start writes, and doBusiness then fetches its detail to fill the list. The fetched rows are
 * also kept in items, which openEBook scans to build a reading list.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ShareResource;
import com.zaldaza.cloudclass.model.ShareResourceDeatil;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyResourcesDetailActivity extends BaseActivity {
  private MultiTypeAdapter adapter;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @AutoState
  private ShareResource shareResource;
  /**
   * Null until the first detail response arrives. Each response replaces it with a new list.
   */
  private Items items;

  @Override
  protected String getViewTitle() {
    return "资源详情";
  }

  /**
   * Documents open in DocActivity. Every other resource goes to ResourceLauncher with a fixed
   * string argument.
   */
  private void openResource(final ResData d) {
    if (d.isDoc()) {
      DocActivity.start(mContext, d, null);
    } else {
      ResourceLauncher.launch(getCompatActivity(), d, "3");
    }
  }

  /**
   * Collects every EBook in items whose audio flag matches the tapped book, in list order, and
   * passes the tapped book to findIndex. For example, with rows [text book A, exam, audio book B,
   * text book C], tapping C gives the list [A, C].
   */
  private void openEBook(final EBook book) {
    final boolean isAudio = book.isAudio();
    EBookInfo bookInfo = new EBookInfo();
    bookInfo.setAudio(isAudio);
    bookInfo.setAll(true);
    List<EBook> bookList = new ArrayList<>();
    for (Object o : items) {
      if (o instanceof EBook) {
        EBook eBook = (EBook) o;
        if (eBook.isAudio() == isAudio) {
          bookList.add(eBook);
        }
      }
    }
    bookInfo.setBookList(bookList);
    bookInfo.findIndex(book);
    BookReadActivity.start(mContext, bookInfo, null);
  }

  private void openExam(View view, final ExamInfo examInfo) {
    ExamActivity.start(mContext, examInfo);
  }

  private void shareResourceDetail() {
    // Needs shareResource to be non-null, so processExtraData must have run first. The request
    // sends the resource's id and name.
    ApiClient.getInstance()
        .getShareResourceDetail(shareResource.getId(), shareResource.getName())
        .compose(RxTransformers.applySchedulers())
        .as(bindLifecycle())
        .subscribe(new ProgressSubscriber<ShareResourceDeatil>(this.mContext) {
          @Override
          public void onNext(ShareResourceDeatil o) {
            // Rows are added in a fixed order: pdf, then doc, then video, then exam lists. Any
            // list the response leaves null is skipped instead of throwing.
            items = new Items();
            if (o.getPdfList() != null) {
              items.addAll(o.getPdfList());
            }
            if (o.getDocList() != null) {
              items.addAll(o.getDocList());
            }
            if (o.getVideoList() != null) {
              items.addAll(o.getVideoList());
            }
            if (o.getExamList() != null) {
              items.addAll(o.getExamList());
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
          }
        });
  }

  public static void start(Context c, ShareResource resource) {
    Intent it = new Intent(c, MyResourcesDetailActivity.class);
    // This key must match the one processExtraData reads.
    it.putExtra("shareResource", resource);
    c.startActivity(it);
  }

  @Override
  protected void doBusiness() {
    shareResourceDetail();
  }

  @Override
  protected void initView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new MultiTypeAdapter();
    // Each row class maps to one provider, and each click callback calls one of this activity's
    // open methods.
    adapter.register(ExamInfo.class, new ExamViewProvider((view, examInfo) -> openExam(view, examInfo)));
    adapter.register(ResData.class, new ResViewProvider(d -> openResource(d)));
    adapter.register(EBook.class, new EBookViewProvider(b -> openEBook(b)));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, null));
  }

  @Override
  protected void processExtraData(@NonNull Bundle extraData) {
    shareResource = extraData.getParcelable("shareResource");
  }

  @Override
  protected int getLayoutResID() {
    // Reuses the list page's layout, which holds the recyclerView id that the binding looks up.
    return R.layout.activity_my_resources;
  }

}
