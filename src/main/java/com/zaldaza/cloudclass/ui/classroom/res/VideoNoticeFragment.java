/*
 * Lets the user write notes for one video resource and lists the notes already saved. resData
 * comes in through the arguments set by newInstance and is read in processExtraData. initView
 * prepares the list and input, lazyLoad fetches the notes off the main thread, and sendNote saves
 * a note through NoteService and appends it. A layout listener on rootView treats a change in
 * height of more than a third of the screen as the keyboard opening or closing, and resizes the
 * input to match.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.model.ResNote;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DeferredResult;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.R;
import io.reactivex.SingleEmitter;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.NoteAdapter;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

public class VideoNoticeFragment extends BaseFragment {


	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.editText_input)
	EditText editTextInput;
	@BindView(R.id.btn_done)
	Button btnDone;
	@BindView(R.id.linearLayout_input)
	LinearLayout linearLayoutInput;
	@BindView(R.id.root_view)
	RelativeLayout rootView;
	private NoteAdapter adapter;
	private ResData resData;
	/**
	 * Set in initView to a third of the screen height; it stays 0 until then.
	 */
	private int keyboardThreshold = 0;

	/**
	 * Enables the done button only for non-empty text; spaces alone enable it, but sendNote
	 * refuses them after trimming.
	 */
	private TextWatcher inputWatcher = new TextWatcher() {
		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (TextUtils.isEmpty(editTextInput.getText().toString())) {
				btnDone.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500));
				btnDone.setEnabled(false);
				btnDone.setBackgroundResource(R.drawable.bg_rectange);
			} else {
				btnDone.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
				btnDone.setEnabled(true);
				btnDone.setBackgroundResource(R.drawable.bg_rectange_unable);
			}
		}
	};

	/**
	 * Blank text after trimming gets an error toast. Otherwise the note takes resData's id, its
	 * user id and the current time in seconds. The input is disabled on subscription and
	 * re-enabled on both success and error, and the keyboard is hidden in either branch.
	 */
	private void sendNote() {
		String content = editTextInput.getText().toString();
		if ("".equals(content.trim())) {
			ToastUtils.show(context, "内容不能为空", ToastUtils.TYPE_ERROR);
		} else {
			ResNote note = new ResNote();
			note.setContent(content);
			note.setResId(resData.getId());
			note.setCreateTime(DateUtils.getCurrentTimeSeconds());
			note.setUserId(resData.getUserId());
			NoteService.saveNote(note)
					.compose(RxTransformers.applySchedulers())
					.doOnSubscribe(this::disableInput)
					.as(bindLifecycle())
					.subscribe(n -> onNoteSent(note, n), throwable -> editTextInput.setEnabled(true));
		}
		KeyboardUtils.hideSoftInput(activity);
	}

	private void addLayoutListener() {
		rootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
	}

	/**
	 * Runs on subscription inside DeferredResult and emits whatever NoteService returns for
	 * resData.
	 */
	private void fetchNotes(SingleEmitter<List<ResNote>> emitter) throws Exception {
		emitter.onSuccess(NoteService.getNotes(resData));
	}

	private void onNotesLoaded(List<ResNote> list) throws Exception {
		adapter.setNewData(list);
	}

	/**
	 * Returns true for every action, so all editor actions are consumed, not just DONE.
	 */
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			sendNote();
		}
		return true;
	}

	/**
	 * Closes all open note items at the start of a touch, and returns false so the list still
	 * scrolls and handles taps.
	 */
	private boolean onRecyclerTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			adapter.closeAllItems();
		}
		return false;
	}

	private void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Example: with a 1920 px screen the threshold is 640. A bottom dropping from 1800 to 1000
		// allows four lines; a rise back to 1800 gives one ellipsized line. Zero bottoms from a
		// first layout are skipped.
		if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {
			editTextInput.setMaxLines(4);
		} else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {
			editTextInput.setMaxLines(1);
			editTextInput.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	private void disableInput(Disposable token) throws Exception {
		editTextInput.setEnabled(false);
	}

	private void onNoteSent(ResNote note, ResNote n) throws Exception {
		editTextInput.setEnabled(true);
		editTextInput.setText("");
		// The size before adding is the new note's index. Example: 3 notes means the new note sits
		// at 3 and is scrolled to.
		int cur = adapter.getData().size();
		adapter.addData(note);
		recyclerView.smoothScrollToPosition(cur);
	}

	public static VideoNoticeFragment newInstance(ResData resData) {
		Bundle args = new Bundle();
		VideoNoticeFragment fragment = new VideoNoticeFragment();
		// Uses the same "resData" key that processExtraData reads back.
		args.putParcelable("resData", resData);
		fragment.setArguments(args);
		return fragment;
	}

	@SuppressLint("CheckResult")
	@Override
	protected void lazyLoad(Context context) {
		// Errors are swallowed, leaving the list as it was.
		DeferredResult.create(this::fetchNotes)
				.compose(RxTransformers.applySingleSchedulers())
				.subscribe(this::onNotesLoaded, throwable -> {});
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void initView(Context context) {
		recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
		adapter = new NoteAdapter();
		recyclerView.setAdapter(adapter);
		adapter.setEmptyView(StringUtils.getEmptyView(this.context));

		keyboardThreshold = DensityUtils.getScreenHeight(this.context) / 3;

		editTextInput.addTextChangedListener(inputWatcher);
		// Turning off horizontal scrolling lets the text wrap, so the four-line limit takes
		// effect.
		editTextInput.setHorizontallyScrolling(false);
		editTextInput.setMaxLines(4);

		editTextInput.setOnEditorActionListener(this::onEditorAction);
		recyclerView.setOnTouchListener(this::onRecyclerTouch);

	}


	@OnClick(R.id.btn_done)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_done://发送笔记
				sendNote();
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The keyboard layout listener is attached on every resume.
		addLayoutListener();
	}

	@Override
	protected void processExtraData(@NonNull Bundle extraData) {
		this.resData = extraData.getParcelable("resData");
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_video_notice;
	}
}
