/*
 * Builds the play list shown inside a full-screen dialog of the audio player. It takes the
 * presenter from the host AudioActivity, registers itself with it as the play list view, and turns
 * the presenter's book list into rows grouped by chapter, each group led by its chapter name. A
 * tap on a book goes back to the presenter as the new current item.
 */
package com.zaldaza.main.study.audio;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.book.view.ItemSpaceDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.book.viewbind.EBookStatusViewProvider;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.franmontiel.fullscreendialog.FullScreenDialogContent;
import com.franmontiel.fullscreendialog.FullScreenDialogController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AudioPlayListFragment extends AbsMvpFragment<AudioContract.Presenter>
    implements AudioContract.PlayListView, FullScreenDialogContent {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Controller handed in by the full-screen dialog when it creates this content.
   */
  private FullScreenDialogController dialog;
  private MultiTypeAdapter adapter;
  private Items items;

  @Override
  public boolean needAttach() {
    return false;
  }

  @Override
  protected void lazyLoad(Context context) {

  }

  @Override
  protected void initView(Context context) {
    // Registers with the presenter before the list is built, so the presenter can reach this view
    // from then on.
    presenter.setPlayListView(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    // With a zero change duration, row updates show at once instead of cross-fading.
    itemAnimator.setChangeDuration(0L);
    items = new Items();
    // The presenter is the host AudioActivity's own, so this list shows the same book info the
    // player is using.
    EBookInfo bookInfo = presenter.getBookInfo();
    List<EBook> bookList = bookInfo.getBookList();
    if (!bookList.isEmpty()) {
      String chapterName;
      List<EBook> chapterBooks;
      //按章节来分类图书
      Map<String, List<EBook>> bookChapterMap = new LinkedHashMap<>();
      for (EBook book : bookList) {
        chapterName = book.getChapterName();
        chapterBooks = bookChapterMap.get(chapterName);
        if (chapterBooks == null) {
          chapterBooks = new ArrayList<>();
          bookChapterMap.put(chapterName, chapterBooks);
        }
        chapterBooks.add(book);
      }
      if (!bookChapterMap.isEmpty()) {
        for (Map.Entry<String, List<EBook>> entry : bookChapterMap.entrySet()) {
          // The chapter name is added as a String item, which the adapter draws as a header row
          // ahead of that chapter's books.
          items.add(entry.getKey());
          items.addAll(entry.getValue());
        }
      }
    }
    adapter = new MultiTypeAdapter(items);
    recyclerView.setAdapter(adapter);
    // Rows are typed by class: String items become chapter headers and EBook items become book
    // rows that report taps to onBookSelected.
    adapter.register(String.class, new BookChapterViewProvider());
    adapter.register(EBook.class, new EBookStatusViewProvider(null, true, this::onBookSelected, bookInfo));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new ItemSpaceDecoration(this.context));
  }

  /**
   * Selection only goes to the presenter; this list does no playback itself.
   */
  private void onBookSelected(EBook book) {
    presenter.setCurrentItem(book);
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_list;
  }

  @Override
  protected AudioContract.Presenter createPresenter() {
    // The presenter exists only when the fragment is hosted by AudioActivity.
    if (activity instanceof AudioActivity) {
      return ((AudioActivity) activity).getPresenter();
    }
    return null;
  }

  public static AudioPlayListFragment newInstance() {

    return new AudioPlayListFragment();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }


  @Override
  public void onDialogCreated(FullScreenDialogController dialogFragment) {
    // Kept so the dialog that owns this content can be reached later.
    this.dialog = dialogFragment;
  }

  @Override
  public boolean onConfirmClick(FullScreenDialogController dialogFragment) {
    return false;
  }

  @Override
  public boolean onDiscardClick(FullScreenDialogController dialogFragment) {
    return false;
  }
}
