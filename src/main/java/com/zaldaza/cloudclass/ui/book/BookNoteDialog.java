/*
 * Shows one existing note in a dialog where the user can edit it, save it, cancel the edits or
 * delete it. The note arrives as a Parcelable argument from newInstance. initView fills the editor
 * from it and installs a watcher that reveals the save control once the trimmed text differs from
 * the stored content, and relabels the delete control. onClick then reads that label to decide
 * between restoring the note and deleting it. Saving and deleting both write through BookDatabase,
 * then post a notification carrying the same note object so that observers can refresh.
 */
package com.zaldaza.cloudclass.ui.book;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.KeyboardUtils2;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.BookNoteVO;

public class BookNoteDialog extends DialogFragment {

    @BindView(R.id.text_note_create)
    TextView textNoteCreate;
    @BindView(R.id.edit_note_content)
    EditText editNoteContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.text_note_save)
    TextView textNoteSave;
    @BindView(R.id.text_note_delete)
    TextView textNoteDelete;
    /**
     * Content as last loaded into the editor; the watcher compares the trimmed input against it.
     */
    private String noteContent;
    /**
     * The note being shown; saveBookNote mutates this same instance before it is stored and
     * posted.
     */
    private BookNoteVO bookNote;

    /**
     * Fragment arguments survive recreation, so the note travels in a Bundle rather than being set
     * on a field.
     */
    public static BookNoteDialog newInstance(BookNoteVO note) {
        BookNoteDialog bookNoteDialog = new BookNoteDialog();
        Bundle args = new Bundle();
        args.putParcelable("bookNote", note);
        bookNoteDialog.setArguments(args);
        return bookNoteDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_book_note_dialog, container, false);
        ButterKnife.bind(this, view);
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        bookNote = getArguments().getParcelable("bookNote");
        // Only a note that already has an id gets its text, cursor, time and watcher set up.
        if (bookNote.getId() != null) {
            editNoteContent.setText(bookNote.getNoteContent());
            // Places the cursor after the last character, e.g. at index 12 for a 12-character
            // note.
            editNoteContent.setSelection(bookNote.getNoteContent().length());
            textNoteCreate.setText(TimeUtils.formatTime(bookNote.getCreateTime()));
            noteContent = bookNote.getNoteContent();
            editNoteContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The comparison uses trimmed text, so adding only trailing spaces keeps save
                    // hidden; returning to the original text hides save but does not reset the
                    // delete control's label.
                    if (noteContent.equals(editNoteContent.getText().toString().trim())) {
                        textNoteSave.setVisibility(View.GONE);
                    } else {
                        textNoteSave.setVisibility(View.VISIBLE);
                        textNoteDelete.setText("取消");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @OnClick({R.id.text_note_save, R.id.text_note_delete, R.id.image_close_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_close_dialog:
                dismiss();
                break;
            case R.id.text_note_save:
                saveBookNote(view);
                break;
            case R.id.text_note_delete:
                // The delete control doubles as cancel, and the label set by the watcher selects
                // the branch. Cancelling reloads the stored note through initView, hides the
                // keyboard and puts back the label it had before editing.
                if ("取消".equals(textNoteDelete.getText())) {
                    initView();
                    KeyboardUtils2.hideKeyboard(getActivity());
                    editNoteContent.setSelection(bookNote.getNoteContent().length());
                    textNoteDelete.setText("删除");
                } else {
                    // 直接删除
                    BookDatabase.getInstance().deleteNote(bookNote.getId());
                    // Posted after the database delete so observers can drop this note object from
                    // their in-memory lists.
                    ObserverManager.getInstance().postNotification("delete_book_note", bookNote);
                    dismiss();
                }
                break;
        }
    }

    private void saveBookNote(View view) {
        String currentNoteContent = editNoteContent.getText().toString().trim();
        // Empty or whitespace-only input is rejected with a toast, and the dialog stays open.
        if (TextUtils.isEmpty(currentNoteContent)) {
            ToastUtils.showToast(view.getContext(), "笔记内容不能为空", ToastUtils.DURATION_SHORT);
            return;
        }
        bookNote.setNoteContent(currentNoteContent);
        // Saving also resets the creation time to the current time, cast to int, so the note sorts
        // first among the notes on its page.
        bookNote.setCreateTime((int) TimeUtils.currentTime());
        BookDatabase.getInstance().updateNote(bookNote);
        ObserverManager.getInstance().postNotification("update_book_note", bookNote);
        dismiss();
    }
}
