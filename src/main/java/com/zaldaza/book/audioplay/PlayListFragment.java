/*
 * Shows the play list of the audio screen as a full-screen dialog content. It reuses the host
 * activity's presenter, reads the book list from it, and flattens that list into chapter headers
 * followed by their books. Tapping a book sends it back through the presenter, which tells the
 * activity to play it.
 */
package com.zaldaza.book.audioplay;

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

public class PlayListFragment extends AbsMvpFragment<AudioPlayContract.Presenter>
        implements AudioPlayContract.PlayListView, FullScreenDialogContent {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Items items;
    private MultiTypeAdapter adapter;

    private FullScreenDialogController fullScreenDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list;
    }

    /**
     * Shares the activity's presenter instead of creating one, so the list and the player see the
     * same bookInfo; outside AudioPlayActivity the result is null and initView would fail.
     */
    @Override
    protected AudioPlayContract.Presenter createPresenter() {
        if (activity instanceof AudioPlayActivity) {
            return ((AudioPlayActivity) activity).getPresenter();
        }
        return null;
    }

    @Override
    protected void initView(Context context) {
        // Registers this fragment with the shared presenter before the list is built.
        presenter.setPlayListView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Zero change duration stops item updates from cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        items = new Items();
        final EBookInfo bookInfo = presenter.getBookInfo();
        List<EBook> bookList = bookInfo.getBookList();
        // Books are grouped by chapter name in order of first appearance. For example, chapters A,
        // A, B, A give the items "A", books 1, 2, 4, then "B", book 3, so a chapter that recurs
        // later is merged under its first header.
        if (!bookList.isEmpty()) {
            // 按章节名分组，保持原有顺序
            Map<String, List<EBook>> map = new LinkedHashMap<>();
            for (EBook eBook : bookList) {
                String key = eBook.getChapterName();
                List<EBook> value;
                if (!map.containsKey(key)) {
                    value = new ArrayList<>();
                    map.put(key, value);
                } else {
                    value = map.get(key);
                }
                value.add(eBook);
            }
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<EBook>> entry : map.entrySet()) {
                    items.add(entry.getKey());
                    items.addAll(entry.getValue());
                }
            }
        }
        adapter = new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        // String items render as chapter headers and EBook items as selectable rows; a tap on a
        // row calls selectBook.
        adapter.register(String.class, new BookChapterViewProvider());
        adapter.register(EBook.class, new EBookStatusViewProvider(null, true, this::selectBook, bookInfo));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(this.context));
    }

    /**
     * Routes the choice to the presenter, which then tells the activity which book id to play.
     */
    private void selectBook(EBook book) {
        presenter.setCurrentItem(book);
    }

    @Override
    protected void lazyLoad(Context context) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public boolean needAttach() {
        return false;
    }

    /**
     * Keeps the dialog controller supplied by the full-screen dialog.
     */
    @Override
    public void onDialogCreated(FullScreenDialogController dialog) {
        this.fullScreenDialog = dialog;
    }

    @Override
    public boolean onConfirmClick(FullScreenDialogController dialog) {
        return false;
    }

    @Override
    public boolean onDiscardClick(FullScreenDialogController dialog) {
        return false;
    }

    public static PlayListFragment newInstance() {
        return new PlayListFragment();
    }
}
