/*
 * Shows one BookNote for editing. The note arrives as a Parcelable extra under "bookNote",
 * processExtraData reads it, and initView puts its text in the editor. The menu action saves it
 * through BookDao; on success the saved note is posted on EventCenter under "add_book_note" and
 * the screen closes. Pressing back with changed, non-empty text asks for confirmation before
 * leaving.
 */
package com.zaldaza.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;

@AutoState
public class AddBookNoteActivity extends BaseActivity {

    @BindView(R.id.edit_content)
    EditText     editContent;
    @AutoState
    private BookNote bookNote;
    /**
     * This holds the note's text as it was on opening. onBackPressed compares against it to tell
     * whether anything was edited.
     */
    private String   orginText;

    private void postBookNote(BookNote bookNote) throws Exception {
        // Posting happens before finish, so listeners get the saved note while this screen is
        // still open.
        EventCenter.getInstance().post("add_book_note", bookNote);
        mActivity.finish();

    }

    private void saveBookNote() {
        String bookNoteContent = editContent.getText().toString().trim();
        // The text is trimmed first, so whitespace-only content is also rejected and nothing is
        // saved.
        if ("".equals(bookNoteContent)) {
            Toast.makeText(this, "笔记内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        bookNote.setNoteContent(bookNoteContent);
        // The save runs off the main thread, and its result or error is delivered back on the main
        // thread. The subscription is bound to this activity's lifecycle.
        BookDao.saveNote(bookNote)
                .compose(RxTransformers.ioToMain())
                .as(bindLifecycle())
                .subscribe(book -> postBookNote(book),
                        throwable -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());

    }

    /**
     * Builds a new note for the current page by copying the book, user, plan-class and class ids
     * from the EBook. No content is set before the editor opens.
     */
    public static void start(Activity activity, EBook eBook, int currentPage) {
        BookNote bookNote=new BookNote();
        bookNote.setBookId(eBook.getId());
        bookNote.setPage(currentPage);
        bookNote.setUserId(eBook.getUserId());
        bookNote.setPlanclassesId(eBook.getPlanclassesId());
        bookNote.setClassesId(eBook.getClassesId());
        start(activity,bookNote);
    }

    @Override
    protected void initView() {
         orginText=bookNote.getNoteContent();
        editContent.setText(orginText);
    }

    @Override
    public void onBackPressed() {
        String content=editContent.getText().toString().trim();
        // Leaving is immediate when the field is empty or matches the original. For example,
        // original "abc" and edited "abc " trim to equal strings, so no dialog is shown.
        if (TextUtils.isEmpty(content)||content.equals(orginText)) {
            super.onBackPressed();
        } else {
            DialogUtils.showConfirmDialog(mContext, "提示", "是否放弃本次编辑的内容？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Only confirming leaves; otherwise the editor stays open with its text.
                    finish();
                }
            });

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_book_note, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_book_note) {
            saveBookNote();
        }
        // The superclass is still called after a save, whatever it does with the item.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void doBusiness() {

    }

    @Override
    protected void processExtraData(@NonNull Bundle savedData) {
        // The key must match the one written by start(Context, BookNote).
        bookNote = savedData.getParcelable("bookNote");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_book_note;
    }

    @Override
    protected String getViewTitle() {
        return "笔记";
    }

    @Override
    protected String getPageTag() {
        return "电子书-添加笔记";
    }

    public static void start(Context context,BookNote bookNote) {
        Intent intent = new Intent(context, AddBookNoteActivity.class);
        intent.putExtra("bookNote", bookNote);
        context.startActivity(intent);
    }

}
