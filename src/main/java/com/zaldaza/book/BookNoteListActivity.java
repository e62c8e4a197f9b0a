/*
 * Lists a book's notes in two tabs, one for a given page and one for the whole book, each backed
 * by a BookPageNoteFragment. start launches this screen for a result under BOOK_NOTE_SELECT and
 * passes the book and page as extras. processExtraData reads those extras, and initView uses them
 * to build the pager. The add-note menu item shows on the page tab and opens AddBookNoteActivity
 * for the same page. Picking a note in the all-notes tab returns its page to the caller through
 * the fragment's setResult.
 */
package com.zaldaza.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@AutoState
public class BookNoteListActivity extends BaseActivity {

	/**
	 * Request code under which start launches this screen; the caller gets the chosen page back
	 * with it.
	 */
	public static final int BOOK_NOTE_SELECT = 1045;
	@BindView (R.id.tabLayout)
	SlidingTabLayout tabLayout;
	@BindView (R.id.viewPager)
	ViewPager viewPager;
	/**
	 * Zero-based page for the first tab; it is 0 when the extra is absent.
	 */
	private int page;

	@AutoState
	private EBook eBook;
	private final String CURRENT_PAGE_NOTE = "当前";
	private final String ALL_PAGE_NOTE = "全部";

	public static void start(Activity context, EBook eBook, int page) {
		Intent intent = new Intent(context, BookNoteListActivity.class);
		intent.putExtra("eBook", eBook);
		intent.putExtra("page", page);
		// Started for a result so a page picked in the all-notes tab reaches the calling activity.
		context.startActivityForResult(intent, BOOK_NOTE_SELECT);
	}

	@Override
	protected void initView() {

		// A missing book closes the screen with a toast before any fragment is created.
		if (eBook == null) {
			Toast.makeText(mContext, "数据异常，请重试", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		List<Fragment> fragmentList = new ArrayList<>();
		List<String> titleList = new ArrayList<>();
		// The page tab gets the given page, while the all-notes tab is given 0.
		BookPageNoteFragment currentNoteFragment = BookPageNoteFragment.newInstance(eBook, page, false);
		BookPageNoteFragment allNoteFragment = BookPageNoteFragment.newInstance(eBook, 0, true);
		// Titles and fragments are added in matching order, so index 0 is the page tab and index 1
		// the all-notes tab. onPrepareOptionsMenu relies on index 0.
		titleList.add(CURRENT_PAGE_NOTE);
		fragmentList.add(currentNoteFragment);
		fragmentList.add(allNoteFragment);
		titleList.add(ALL_PAGE_NOTE);
		FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, titleList);
		// With only two pages, this keeps both fragments created while the user switches tabs.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(adapter);
		// Splits the screen width evenly between tabs, for example 1080 px over 2 titles gives 540
		// px for each tab and its indicator.
		tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titleList.size());
		tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titleList.size());
		tabLayout.setTabPadding(0);
		tabLayout.setViewPager(viewPager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_book_note_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the add screen for the same book and page, and the superclass handler still runs
		// afterwards.
		if (item.getItemId() == R.id.action_add_note) {
			AddBookNoteActivity.start(this, eBook, page);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(R.id.action_add_note);
		// Add is offered only while the first, page-specific tab is current.
		if (viewPager.getCurrentItem() == 0) {
			item.setVisible(true);
		} else {
			item.setVisible(false);
		}
		return true;
	}

	@Override
	protected void processExtraData(@NonNull Bundle bundle) {
		// Fills eBook and page from the extras written by start. initView finishes the screen if
		// eBook is null.
		eBook = bundle.getParcelable("eBook");
		page = bundle.getInt("page", 0);
	}

	@Override
	protected void doBusiness() {

	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_book_note_list;
	}

	@Override
	protected String getViewTitle() {
		return "笔记";
	}

	@Override
	protected String getPageTag() {
		return "电子书-笔记列表";
	}
}
