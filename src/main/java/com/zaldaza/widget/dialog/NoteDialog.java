/*
 * Shows a note dialog at the bottom of the screen with a text box, a photo button with a count
 * badge, and voice recording and playback. Recording goes through a RecordUtils wrapping an
 * AudioRecorder; its callbacks update the time label and, when recording ends, store voicePath and
 * duration. The status button stops a recording in progress or toggles playback of the finished
 * one. Save hands the text, voicePath and duration to the NoteListener; dismiss hides the
 * keyboard, releases the player, deletes the recorded file and stops any recording.
 */
package com.zaldaza.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.ScreenUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.AudioRecorder;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.main.study.note.NoteListActivity;
import com.zaldaza.widget.RecordUtils;

import java.io.File;

public class NoteDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * An empty string means no finished recording exists.
	 */
	private String voicePath = "";
	/**
	 * Length of the finished recording in whole seconds.
	 */
	private int duration = 0;
	private int photoNums = 0;
	private EditText editChat;
	private FrameLayout photo;
	private ImageView voice, voiceStatus;
	private TextView save, textVoice, voiceTime, lookNote, photoNum;
	private Window window;
	private Activity activity;
	private NoteListener listener;
	private int resType = -1;
	private String courseType, resId, courseName;
	private RecordUtils recordUtils;
	/**
	 * Tracks whether playback is running so the status button can toggle it.
	 */
	private boolean isPlayVoice = false;

	public NoteDialog(Activity activity, String courseType, int resType, String resId, String courseName) {
		// Uses the comment_style theme when none is given.
		this(activity, courseType, resType, resId, courseName, R.style.comment_style);
	}

	public NoteDialog(Activity activity, String courseType, int resType, String resId, String courseName,
					  int theme) {
		super(activity, theme);
		setContentView(R.layout.dialog_note);
		setCanceledOnTouchOutside(true);
		this.activity = activity;
		window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Assigning instead of OR-ing replaces every existing window flag with dim-behind.
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// Stretches the bottom-anchored dialog to the full screen width.
		lp.width = ScreenUtils.getScreenWidth();
		window.setAttributes(lp);
		this.courseType = courseType;
		this.resType = resType;
		this.resId = resId;
		this.courseName = courseName;
		// Runs after the course fields are set, so listeners built in it can use them.
		initView();
	}

	/**
	 * 语音播放结束
	 */
	private void onPlaybackComplete(MediaPlayer mp) {
		// Called when playback completes, returning the status icon to play.
		isPlayVoice = false;
		voicePlayStatus();
	}

	private void initView() {
		photo = (FrameLayout) findViewById(R.id.photo);
		editChat = (EditText) findViewById(R.id.edit_chat);
		voice = (ImageView) findViewById(R.id.voice);
		voiceStatus = (ImageView) findViewById(R.id.voice_status);
		save = (TextView) findViewById(R.id.save);
		textVoice = (TextView) findViewById(R.id.text_voice);
		voiceTime = (TextView) findViewById(R.id.voice_time);
		lookNote = (TextView) findViewById(R.id.look_note);
		photoNum = (TextView) findViewById(R.id.photo_num);
		// Built here, so its tick handler runs on the thread that creates the dialog.
		recordUtils = new RecordUtils(activity);
		recordUtils.setAutoSave(false);
		recordUtils.setRecorder(new AudioRecorder(activity));
		initListener();
		showRecordPanel(false);
		// photoNums is still 0 at this point, so the badge starts hidden until setPhotoNum is
		// called.
		if (photoNums != 0) {
			photoNum.setVisibility(View.VISIBLE);
		} else {
			photoNum.setVisibility(View.GONE);
		}
		editChat.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		photo.setOnClickListener(this);
		save.setOnClickListener(this);
		lookNote.setOnClickListener(this);
		voiceStatus.setOnClickListener(this);
		voice.setOnClickListener(this);
	}

	private void playVoice() {
		// Nothing to play until a recording has finished.
		if (StringUtils.isEmpty(voicePath)) {
			return;
		}
		if (isPlayVoice) {
			isPlayVoice = false;
			voiceStatus.setImageResource(R.drawable.ic_res_play);
			AudioPlayer.stop();
		} else {
			isPlayVoice = true;
			voiceStatus.setImageResource(R.drawable.ic_res_pause);
			// The completion callback resets the flag and icon once the clip ends.
			AudioPlayer.play(voicePath, this::onPlaybackComplete);
		}
	}

	/**
	 * INVISIBLE rather than GONE keeps the panel's space in the layout.
	 */
	private void showRecordPanel(boolean isRecording) {
		if (isRecording) {
			textVoice.setVisibility(View.VISIBLE);
			voiceTime.setVisibility(View.VISIBLE);
			voiceStatus.setVisibility(View.VISIBLE);
		} else {
			textVoice.setVisibility(View.INVISIBLE);
			voiceTime.setVisibility(View.INVISIBLE);
			voiceStatus.setVisibility(View.INVISIBLE);
		}
	}

	private void startRecord() {
		recordUtils.startRecording();
		textVoice.setText("正在录音");
		voiceStatus.setImageResource(R.drawable.ic_res_stop);
		showRecordPanel(true);
	}

	/**
	 * 语音播放状态
	 */
	private void voicePlayStatus() {
		if (!isPlayVoice) {
			voiceStatus.setImageResource(R.drawable.ic_res_play);
		} else {
			voiceStatus.setImageResource(R.drawable.ic_res_pause);
		}
	}

	public void clear() {
		// Deletes the recording before the path is cleared, so the later dismiss finds nothing to
		// delete.
		StorageUtils.deleteFile(voicePath, true);
		voicePath = "";
		duration = 0;
		editChat.setText("");
		photoNums = 0;
		photoNum.setVisibility(View.GONE);
		textVoice.setVisibility(View.INVISIBLE);
		voiceTime.setVisibility(View.INVISIBLE);
		voiceStatus.setVisibility(View.INVISIBLE);
		dismiss();
	}

	/**
	 * 删除录音
	 */
	public void deleteVoice() {
		// Discards the current recording and immediately begins a new one.
		StorageUtils.deleteFile(voicePath, true);
		voicePath = "";
		startRecord();
	}

	@Override
	public void dismiss() {
		InputMethodManager imm = (InputMethodManager) editChat.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no input method service the method returns before the dialog is closed.
		if (imm == null) {
			return;
		}
		imm.hideSoftInputFromWindow(editChat.getWindowToken(), 0);
		AudioPlayer.release();
		// A recording is deleted on each dismiss unless clear or deleteVoice already emptied the
		// path.
		if (!StringUtils.isEmpty(voicePath)) {
			File temp = new File(voicePath);
			if (temp.exists()) {
				temp.delete();
			}
		}

		// No-op when no recording is running.
		recordUtils.stopRecording();
		super.dismiss();
	}

	protected void initListener() {
		recordUtils.setCallback(new RecordUtils.RecordCallback() {
			@Override
			public void onRecordFinished(String filePath, int seconds) {
				try {
					// Stored for onSave; onTick values are only shown, not kept.
					duration = seconds;
					// formatDuration takes seconds, e.g. 7 shows 00:07.
					voiceTime.setText(DateUtils.formatDuration(seconds));
					showRecordPanel(true);
					textVoice.setText("录音已完成共");
					voiceStatus.setImageResource(R.drawable.ic_res_play);
					// Once set, a tap on the voice button goes to onRecordRequested instead of
					// recording again.
					voicePath = filePath;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onTick(int seconds) {
				voiceTime.setText(DateUtils.formatDuration(seconds));
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.photo:
				if (listener != null) {
					// The listener is told first; the picker opens whether or not a listener is
					// set.
					listener.onPhotoRequested();
				}
				ImagePicker.open(activity, 9);
				break;
			case R.id.save:
				if (listener != null) {
					// voicePath is "" and duration 0 when nothing was recorded.
					listener.onSave(editChat.getText().toString(), voicePath, duration);
				}
				break;
			case R.id.voice:
				if (!StringUtils.isEmpty(voicePath)) {
					if (listener != null) {
						listener.onRecordRequested();
					}
					break;
				}
				startRecord();
				break;
			case R.id.look_note:
				NoteListActivity.startForNote(activity, courseType, resType, resId, courseName);
				break;
			case R.id.voice_status:
				// 0 and 1 match the idle and recording state values that RecordUtils returns.
				if (recordUtils.getRecordState() == 0) {
					playVoice();
				} else if (recordUtils.getRecordState() == 1) {
					recordUtils.stopRecording();
				}
			default:
				break;
		}
	}

	public NoteDialog setListener(NoteListener listener) {
		this.listener = listener;
		// Returns the dialog so the call can be chained after the constructor.
		return this;
	}

	/**
	 * A count of 0 hides the badge; any other count is shown as text.
	 */
	public void setPhotoNum(int num) {
		photoNums = num;
		if (photoNums != 0) {
			photoNum.setVisibility(View.VISIBLE);
			photoNum.setText(String.valueOf(num));
		} else {
			photoNum.setVisibility(View.GONE);
		}
	}

	@Override
	public void show() {
		super.show();
	}

	public interface NoteListener {
		/**
		 * voicePath is "" when nothing was recorded; duration is in seconds.
		 */
		void onSave(String content, String voicePath, int duration);

		void onPhotoRequested();

		void onRecordRequested();
	}
}
