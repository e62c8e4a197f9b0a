/*
 * Lets the user write a new note for an ebook page or edit an existing one. Both start overloads
 * pass a BookNoteVO through the "bookNote" extra. processExtraData reads it, initView fills the
 * editor and records the original text, and the menu action saves the note. Saving inserts the
 * note when it has no id and updates it otherwise, then notifies observers with "add_book_note"
 * and finishes. Pressing back asks for confirmation before discarding changed, non-empty text.
 */
package com.zaldaza.cloudclass.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.EBook;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.model.BookNoteVO;
import com.zaldaza.cloudclass.util.AppUtil;

public class AddBookNoteActivity extends BaseActivity {
    @BindView(R.id.edit_content)
    EditText editContent;
    private BookNoteVO bookNote;

    /**
     * Builds a note with no id, so saveBookNote will insert it as new.
     */
    public static void start(Activity activity, EBook eBook, int position) {
        BookNoteVO bookNote = new BookNoteVO();
        bookNote.setBookId(eBook.getId());
        bookNote.setKnowId(eBook.getKnowId());
        bookNote.setPage(position);
        start(activity, bookNote);
    }

    public static void start(Context context, BookNoteVO bookNote) {
        Intent intent = new Intent(context, AddBookNoteActivity.class);
        intent.putExtra("bookNote", bookNote);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(Intent intent) {
        // Reads from getIntent() rather than the intent parameter; initView dereferences bookNote,
        // so this has to run first.
        bookNote = getIntent().getParcelableExtra("bookNote");
    }

    @Override
    protected String getViewTitle() {
        return "笔记";
    }

    @Override
    protected void doBusiness() {

    }

    private void saveBookNote() {
        String content = editContent.getText().toString().trim();
        // The text is trimmed first, so a note of only spaces is rejected here.
        if ("".equals(content)) {
            Toast.makeText(this, "笔记内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        bookNote.setNoteContent(content);
        // The create time is overwritten on every save, edits included.
        bookNote.setCreateTime((int) TimeUtils.currentTime());
        // An empty or null id marks a note that is not yet stored, so it gets a generated id and
        // is inserted.
        if (TextUtils.isEmpty(bookNote.getId())) {
            bookNote.setId(AppUtil.generateId());
            BookDatabase.getInstance().addBookNote(bookNote);
        } else {
            BookDatabase.getInstance().updateBookNote(bookNote);
        }
        // Observers receive the same event name whether the note was added or updated.
        ObserverManager.getInstance().notifyObservers("add_book_note", bookNote);
        mActivity.finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_book_note;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_book_note, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_book_note) {
            saveBookNote();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The original text is the baseline onBackPressed compares against to detect edits.
        orginText = bookNote.getNoteContent();
        editContent.setText(orginText);
    }

    @Override
    protected String getPageTag() {
        return "电子书-添加笔记";
    }

    private String orginText;

    @Override
    public void onBackPressed() {
        String content = editContent.getText().toString().trim();
        // If the original is "abc" and the field holds "abcd", the dialog appears. If the field is
        // cleared to empty, back closes without asking.
        if (!TextUtils.isEmpty(content) && !content.equals(orginText)) {
            DialogUtils.showConfirmDialog(mContext, "提示", "是否放弃本次编辑的内容？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    AddBookNoteActivity.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
