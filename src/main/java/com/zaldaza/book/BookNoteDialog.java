/*
 * Shows one book note in a dialog where it can be edited, saved, deleted or closed. newInstance
 * stores the note as a Parcelable argument, and onCreateView binds the views and then calls
 * initView, which reads the note back and, if its uid is positive, fills the editor and watches
 * edits. Saving writes through BookDao and posts update_book_note, deleting posts
 * delete_book_note, and both then dismiss. While an edit is pending, the delete label reads 取消 and
 * that text decides what the delete click does.
 */
package com.zaldaza.book;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;

import java.util.Date;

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
	 * Re-read from the arguments on every initView call.
	 */
	private BookNote bookNote;
	/**
	 * Content as loaded, compared with the trimmed editor text to decide whether the save label
	 * shows.
	 */
	private String noteContent;

	/**
	 * Serves as the success callback of the save chain. The event is posted before dismiss so
	 * listening lists receive the saved note as the dialog closes.
	 */
	private void notifyNoteUpdated(BookNote bookNote) throws Exception {
		EventCenter.getInstance()
				.post("update_book_note", bookNote);
		dismiss();
	}

	private void initView() {
		bookNote = getArguments().getParcelable("bookNote");
		if (bookNote == null) return;
		// Only a note with a positive uid is loaded into the editor. Otherwise the views keep
		// their layout defaults and no watcher is added.
		if (bookNote.getUid() > 0) {
			editNoteContent.setText(bookNote.getNoteContent());
			// Puts the cursor after the last character so typing appends.
			editNoteContent.setSelection(bookNote.getNoteContent().length());
			textNoteCreate.setText(DateUtils.formatDate(new Date(bookNote.getCreateTime())));
			noteContent = bookNote.getNoteContent();
			editNoteContent.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// The comparison is trimmed, so stored 'abc' against edited 'abc ' keeps save
					// hidden. Any real difference shows save and relabels delete to 取消, which
					// sends onClick into its cancel branch.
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

	/**
	 * The note goes in the arguments Bundle so it comes back through getArguments in initView.
	 */
	public static BookNoteDialog newInstance(BookNote bookNote) {
		BookNoteDialog dialog = new BookNoteDialog();
		Bundle args = new Bundle();
		args.putParcelable("bookNote", bookNote);
		dialog.setArguments(args);
		return dialog;
	}

	@OnClick ({R.id.text_note_save, R.id.text_note_delete, R.id.image_close_dialog})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_note_save:
				saveBookNote(v);
				break;
			case R.id.text_note_delete:
				// The label text picks the branch. 取消 means an edit is pending, so the note is
				// reloaded from the arguments, the keyboard hidden and the label reset to 删除. Any
				// other label deletes the note.
				if ("取消".equals(textNoteDelete.getText())) {
					initView();
					ApiClient.hideKeyboard(getActivity());
					editNoteContent.setSelection(bookNote.getNoteContent().length());
					textNoteDelete.setText("删除");
				} else {
					// The delete runs directly on this thread, then delete_book_note is posted so
					// note lists drop the note.
					BookDao.deleteNote(bookNote);
					EventCenter.getInstance()
							.post("delete_book_note", bookNote);
					dismiss();
				}
				break;
			case R.id.image_close_dialog:
				dismiss();
				break;
		}
	}

	@SuppressLint ("CheckResult")
	private void saveBookNote(View v) {
		String content = editNoteContent.getText().toString().trim();
		// Empty or whitespace-only content is rejected with a warning toast and nothing is saved.
		if (TextUtils.isEmpty(content)) {
			ToastUtils.show(v.getContext(), "笔记内容不能为空", ToastUtils.TYPE_WARNING);
			return;
		}
		bookNote.setNoteContent(content);
		// The current time is narrowed to int by the cast before it is stored as the note's
		// creation time.
		bookNote.setCreateTime((int) DateUtils.currentTime());
		// notifyNoteUpdated receives the saved note once the save emits.
		BookDao.saveNote(bookNote)
				.compose(RxTransformers.applySchedulers())
				.subscribe(this::notifyNoteUpdated);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_book_note_dialog, container, false);
		ButterKnife.bind(this, view);
		// requestWindowFeature has to come before the dialog's content is set, which
		// DialogFragment does after onCreateView returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// initView reads the bound views, so it must follow ButterKnife.bind.
		initView();
		return view;
	}
}
