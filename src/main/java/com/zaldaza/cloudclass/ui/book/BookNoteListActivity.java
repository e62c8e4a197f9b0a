/*
 * Hosts two tabs of notes for one e-book: one for the page the reader was on and one for the whole
 * book. The book and the page arrive as intent extras from start, and processExtraData reads them
 * before initView builds both fragments. The activity is started for a result under
 * BOOK_NOTE_SELECT, and the all-notes tab finishes it with the page the user chose to jump to. The
 * add-note menu item appears only on the first tab.
 */
package com.zaldaza.cloudclass.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.EBook;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.adapter.TabPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BookNoteListActivity extends BaseActivity {

    /**
     * Request code the caller gets back together with the selected page.
     */
    public static final int BOOK_NOTE_SELECT = 1045;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Zero-based page index; 0 when the extra is absent.
     */
    private int page;
    private final String CURRENT_PAGE_NOTE = "当前";
    private final String ALL_PAGE_NOTE = "全部";
    private EBook eBook;

    public static void start(Activity activity, EBook eBook, int currentPage) {
        Intent intent = new Intent(activity, BookNoteListActivity.class);
        intent.putExtra("eBook", eBook);
        intent.putExtra("page", currentPage);
        activity.startActivityForResult(intent, BOOK_NOTE_SELECT);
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

    @Override
    protected void processExtraData(Intent intent) {
        eBook = getIntent().getParcelableExtra("eBook");
        page = getIntent().getIntExtra("page",0);
    }

    @Override
    protected void initView() {
        // Without a book there is nothing to query, so the activity shows an error toast and
        // closes instead of building empty tabs.
        if (eBook == null) {
            Toast.makeText(mContext, "数据异常，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Tab order matters: index 0 is the current-page tab, and onPrepareOptionsMenu relies on
        // that.
        BookPageNoteFragment currentPageNote = BookPageNoteFragment.newInstance(eBook.getId(), page,false);
        titles.add(CURRENT_PAGE_NOTE);
        fragments.add(currentPageNote);
        // The page argument is not used in all-notes mode, so 0 is passed.
        BookPageNoteFragment allPageNote = BookPageNoteFragment.newInstance(eBook.getId(), 0 ,true);
        fragments.add(allPageNote);
        titles.add(ALL_PAGE_NOTE);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps both fragments alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabPagerAdapter);
        // Each tab gets an equal share of the screen width, e.g. 1080 pixels over 2 tabs gives
        // 540.
        tabLayout.setTabWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_add_note);
        // A new note is added to the current page, so the action is hidden on the all-notes tab.
        if (viewPager.getCurrentItem() == 0) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_note_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_note) {
             // Passes the zero-based page the list was opened for; super still runs afterwards.
             AddBookNoteActivity.start(this,eBook,page);
        }
        return super.onOptionsItemSelected(item);
    }
}
