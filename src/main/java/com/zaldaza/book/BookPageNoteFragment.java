/*
 * Shows the notes for one page, or for a whole book, in a two-column grid grouped under page
 * headers. book, page and the all-pages flag come from the newInstance arguments. lazyLoad fetches
 * notes from BookDao and passes them to refreshNoteList, which sorts them, groups them and fills
 * the adapter. After that, add, update and delete events from EventCenter edit the list instead of
 * reloading it. In all-pages mode, tapping a note's content offers to return its page to the host
 * activity as a result.
 */
package com.zaldaza.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.adapter.BookNoteAdapter;
import com.zaldaza.cloudclass.model.BookNoteSection;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@AutoState
public class BookPageNoteFragment extends BaseFragment {

	@BindView (R.id.recycleView)
	RecyclerView recycleView;
	@BindView (R.id.layout_empty_rootView)
	LinearLayout layoutEmptyRootView;
	@BindView (R.id.text_empty_describe)
	TextView textEmptyDescribe;
	/**
	 * Backing list for every refresh; each load replaces it, and events edit it in place.
	 */
	private List<BookNote> noteList = new ArrayList<>();
	private BookNoteAdapter adapter;
	@AutoState
	private Book book;
	@AutoState
	private int page;
	@AutoState
	private boolean isAllPageNote;

	private void refreshNoteList() {
		// Sorts by page ascending, then newest createTime first within a page. For example (page
		// 2, t 5), (page 1, t 3), (page 1, t 9) sort to (1, 9), (1, 3), (2, 5).
		Collections.sort(noteList, (o1, o2) -> {
			int i = o1.getPage() - o2.getPage();
			if (i == 0) {
				return (int) (o2.getCreateTime() - o1.getCreateTime());
			} else {
				return i;
			}
		});
		List<BookNoteSection> list = new ArrayList<>();
		// Starting at -1 makes the first note open a header for any page of 0 or more.
		int p = -1;
		for (int i = 0; i < noteList.size(); i++) {
			BookNote bookNote = noteList.get(i);
			// A header is added each time the page changes, so the sorted list gives each page one
			// header. Pages are zero-based, so page 0 gets the label 第1页.
			if (p != bookNote.getPage()) {
				p = bookNote.getPage();
				list.add(new BookNoteSection(true, "第" + (p + 1) + "页"));
			}
			list.add(new BookNoteSection(bookNote));
		}
		adapter.setNewData(list);
		// Headers count toward the adapter size, but they only exist alongside notes, so the empty
		// view shows exactly when noteList is empty.
		updateEmptyState();
	}

	private void onNoteChildClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes the sectioned data, headers included. For a note row, t holds the
		// BookNote.
		BookNoteSection bookNoteSection = (BookNoteSection) adapter.getItem(position);
		switch (view.getId()) {
			case R.id.text_note_edit:
				// The dialog's save and delete come back as events handled in notification below.
				BookNoteDialog.newInstance(bookNoteSection.t)
						.show(activity.getFragmentManager(), "bookNoteDialog");
				break;
			case R.id.text_note_content:
				// Jumping is offered only in the all-pages tab, and header rows are ignored. The
				// page shown is the stored zero-based page plus one.
				if (isAllPageNote) {
					if (bookNoteSection.isHeader) return;
					DialogUtils.showConfirm(context,
						String.format(Locale.getDefault(), "跳转到第%d页", bookNoteSection.t.getPage() + 1),
						() -> returnToPage(bookNoteSection)
					);
				}
				break;
		}
	}

	/**
	 * Called inside the chain built in loadData, so the BookDao query runs where applySchedulers
	 * places the subscription. The page tab asks for notes on page, and the all-pages tab asks for
	 * every note of the book.
	 */
	private List fetchNotes() throws Exception {
		List<BookNote> notes;
		if (isAllPageNote) {
			notes = BookDao.getNotes(book);
		} else {
			notes = BookDao.getPageNotes(book, page);
		}
		return notes;
	}

	private void loadData() {
		RxObservable.fromCallable(this::fetchNotes)
				.compose(RxTransformers.applySchedulers())
				.as(bindLifecycle())
				.subscribe(this::onNotesLoaded);
	}

	private void onNotesLoaded(List list) throws Exception {
		// The loaded list becomes the backing list, and later events edit it directly.
		noteList = list;
		refreshNoteList();
	}

	private void returnToPage(BookNoteSection bookNoteSection) {
		Intent intent = new Intent();
		intent.putExtra("page", bookNoteSection.t.getPage());
		// Returns RESULT_OK with the zero-based page under "page" and closes the host activity.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	/**
	 * All three values go into the arguments, where processExtraData reads them back.
	 */
	public static BookPageNoteFragment newInstance(Book book1, int page, boolean isSelectAll) {
		BookPageNoteFragment bookPageNotice = new BookPageNoteFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("book", book1);
		bundle.putInt("page", page);
		bundle.putBoolean("isAllPageNote", isSelectAll);
		bookPageNotice.setArguments(bundle);
		return bookPageNotice;
	}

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
	protected int getLayoutResID() {
		return R.layout.fragment_book_page_notice;
	}

	@Override
	protected void lazyLoad(Context activity) {
		loadData();
	}

	@Override
	protected void initView(final Context activity) {
		recycleView.setLayoutManager(new GridLayoutManager(context, 2));
		adapter = new BookNoteAdapter();
		recycleView.setAdapter(adapter);
		// Clicks on child views inside an item go to onNoteChildClick, which tells them apart by
		// view id.
		adapter.setOnItemChildClickListener(this::onNoteChildClick);
	}

	@Override
	protected void unRegisterNotification() {
		super.unRegisterNotification();
		EventCenter.getInstance().unregister("delete_book_note", this);
		EventCenter.getInstance().unregister("add_book_note", this);
		EventCenter.getInstance().unregister("update_book_note", this);
	}

	@Override
	public void notification(String key, Object value) {
		// Each registered key carries a BookNote, so the cast holds for all three keys.
		BookNote bookNote = (BookNote) value;
		switch (key) {
			case "delete_book_note":
				// remove and indexOf match through BookNote.equals, so an event's note takes
				// effect only if it compares equal to a listed one.
				noteList.remove(bookNote);
				refreshNoteList();
				break;
			case "add_book_note":
				noteList.add(bookNote);
				refreshNoteList();
				break;
			case "update_book_note":
				int i = noteList.indexOf(bookNote);
				// An update for a note that is not in this tab's list is ignored.
				if (i == -1) return;
				noteList.set(i, bookNote);
				refreshNoteList();
				break;
		}
	}

	@Override
	protected void processExtraData(@NonNull Bundle bundle) {
		book = bundle.getParcelable("book");
		// getInt returns 0 when the key is absent, which matches the page the all-pages tab is
		// created with.
		page = bundle.getInt("page");
		isAllPageNote = bundle.getBoolean("isAllPageNote");
	}

	@Override
	protected void registerNotification() {
		super.registerNotification();
		// The same three keys are unregistered in unRegisterNotification.
		EventCenter.getInstance().register("delete_book_note", this);
		EventCenter.getInstance().register("add_book_note", this);
		EventCenter.getInstance().register("update_book_note", this);
	}


}
