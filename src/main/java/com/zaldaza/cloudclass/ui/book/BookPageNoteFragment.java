/*
 * Lists an e-book's notes, for one page or for the whole book, as a two-column grid grouped under
 * page headers. loadNotes reads from BookDatabase once. showNotes sorts the list and rebuilds the
 * header and note sections for the adapter each time the data changes. Notifications about
 * deleted, added or updated notes edit the in-memory list and call showNotes again without
 * querying the database. In all-notes mode, tapping a note's text offers a jump to its page and
 * returns that page as the host activity's result. The edit control opens BookNoteDialog.
 */
package com.zaldaza.cloudclass.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.BaseRecyclerAdapter;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.BookNoteAdapter;
import com.zaldaza.cloudclass.model.BookNoteSection;
import com.zaldaza.cloudclass.model.BookNoteVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BookPageNoteFragment extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    /**
     * Shared by loadNotes, showNotes and notification; showNotes sorts it in place, so its order
     * changes on each refresh.
     */
    private List<BookNoteVO> notes = new ArrayList<>();
    private String bookId;
    /**
     * Zero-based page, used only when allPageNote is false.
     */
    private int page;
    private boolean allPageNote;
    private BookNoteAdapter adapter;

    public static BookPageNoteFragment newInstance(String bookId, int page,boolean isAllBookNote) {
        BookPageNoteFragment pageNoticeFragment = new BookPageNoteFragment();
        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        args.putInt("page", page);
        args.putBoolean("isAllPageNote",isAllBookNote);
        pageNoticeFragment.setArguments(args);
        return pageNoticeFragment;
    }
    @Override
    protected void processArguments(Bundle arguments) {
        bookId = arguments.getString("bookId");
        page = arguments.getInt("page");
        allPageNote = arguments.getBoolean("isAllPageNote");
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_book_page_notice;
    }

    @Override
    protected void initView(Context context) {
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BookNoteAdapter();
        recycleView.setAdapter(adapter);
        // position indexes the section list, so the item may be a page header as well as a note.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) (adapter1, view, position) -> {
            BookNoteSection item = (BookNoteSection) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.text_note_content:
                     if(allPageNote){
                         // Headers carry no note, so a tap on one is ignored.
                         if(item.isHeader){
                             return;
                         }
                         // The page number shown is one-based: a note on page 4 is offered as page
                         // 5.
                         String s = String.format(Locale.getDefault(),"跳转到第%d页",item.t.getPage()+1);
                         DialogUtils.showDialog(mContext, s, () -> {
                             Intent data = new Intent();
                             // The result carries the zero-based page for the activity that
                             // started the list.
                             data.putExtra("page",item.t.getPage());
                             mActivity.setResult(Activity.RESULT_OK,data);
                             mActivity.finish();
                         });
                     }
                    break;
                case R.id.text_note_edit:
                    // Uses the activity's framework fragment manager because BookNoteDialog
                    // extends android.app.DialogFragment.
                    BookNoteDialog.newInstance(item.t).show(mActivity.getFragmentManager(), "bookNoteDialog");
                    break;
            }
        });
    }

    @Override
    protected void doBusiness(Context context) {
        loadNotes();
    }

    /**
     * 加载笔记
     */
    private void loadNotes() {
        if(allPageNote){
            notes = BookDatabase.getInstance().getAllNotes(bookId);
        }else{
            notes = BookDatabase.getInstance().getPageNotes(bookId, page);
        }
        showNotes(notes);
    }

    private void showNotes(List<BookNoteVO> notes) {
        // Sorts by ascending page, and within a page by descending creation time, e.g. (page 2,
        // time 100), (page 0, time 50), (page 2, time 200) becomes page 0, then page 2 at 200,
        // then page 2 at 100.
        Collections.sort(notes, (o1, o2) -> {
            int pageFlag = o1.getPage() - o2.getPage();
            if(pageFlag == 0){
                return o2.getCreateTime() - o1.getCreateTime();
            }
            return pageFlag;
        });
        List<BookNoteSection> sections = new ArrayList<>();
        // Starting at -1 forces a header before the first note, as long as no note has page -1.
        int currentPage = -1;
        for (int i = 0; i < notes.size(); i++) {
            BookNoteVO bookNoteVO = notes.get(i);
            // The list is sorted by page, so a header is added only where the page changes, e.g.
            // notes on pages 0, 0, 3 give header, note, note, header, note.
            if(currentPage != bookNoteVO.getPage()){
                currentPage = bookNoteVO.getPage();
                // Header text uses the one-based page, so page 0 is labelled as page 1.
                sections.add(new BookNoteSection(true,"第"+(currentPage+1)+"页"));
            }
            sections.add(new BookNoteSection(bookNoteVO));
        }
        // An empty notes list yields no sections, and updateEmptyState then shows the empty view
        // instead of the grid.
        adapter.setData(sections);
        updateEmptyState();
    }
    /**
     * 更新空内容状态
     */
    private void updateEmptyState() {
        if (adapter.getData().size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有笔记数据");
            recycleView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // These three keys must match the ones removed in unregisterNotification.
        ObserverManager.getInstance().addObserver("delete_book_note", this);
        ObserverManager.getInstance().addObserver("add_book_note", this);
        ObserverManager.getInstance().addObserver("update_book_note", this);
    }

    @Override
    protected void unregisterNotification() {
        super.unregisterNotification();
        ObserverManager.getInstance().removeObserver("delete_book_note", this);
        ObserverManager.getInstance().removeObserver("add_book_note", this);
        ObserverManager.getInstance().removeObserver("update_book_note", this);
    }

    @Override
    public void notification(String key, Object data) {
        // Every key handled below carries a BookNoteVO as its data.
        BookNoteVO bookNoteVO = (BookNoteVO) data;
        switch (key) {
            case "delete_book_note":
                // remove and indexOf match by BookNoteVO.equals, so the posted note must compare
                // equal to the entry in the list.
                notes.remove(bookNoteVO);
                showNotes(notes);
                break;
            case "add_book_note":
                // The added note is appended without checking its page; the sort in showNotes then
                // puts it in place.
                notes.add(bookNoteVO);
                showNotes(notes);
                break;
            case "update_book_note":
                // An update for a note that is not in this list is ignored, e.g. a note on another
                // page in the single-page tab.
                int index = notes.indexOf(bookNoteVO);
                if (index == -1) {
                    return;
                }
                notes.set(index, bookNoteVO);
                showNotes(notes);
                break;
        }
    }
}
