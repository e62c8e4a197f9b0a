/*
 * A voice message bubble. Attributes pick a send or receive layout and a background, setVoice
 * shows the duration and sizes the bubble, and toggle starts or stops playback through AudioPlayer
 * with a frame animation. isPlaying is shared by start, stop and the playback-end callback, so the
 * next toggle picks the right action.
 */
package com.zaldaza.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.zybaseandroid.R;

/**
 * 语音消息
 */
public class VoiceMsgView extends FrameLayout {

	/**
	 * Set by start and cleared by stop or when playback ends; toggle reads it to choose between
	 * start and stop.
	 */
	private boolean isPlaying;
	private View   contentView;
	private View   viewAnim;
	private String path = null;
	private int    length;

	private boolean isSend = false;
	private Drawable background;
	private TextView textTime;

	public VoiceMsgView(Context context) {
		this(context, null);
	}


	public VoiceMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VoiceMsgView, 0, 0);
		try {
			isSend = a.getBoolean(R.styleable.VoiceMsgView_isSend, false);
			background = a.getDrawable(R.styleable.VoiceMsgView_msgBg);
		} finally {
			a.recycle();
		}
		// inflate with this view as root attaches the layout and returns the root, so contentView
		// and the background set below refer to this FrameLayout itself.
		if (isSend) {
			contentView = LayoutInflater.from(context).inflate(R.layout.view_voice_msg_send, this);
		} else {
			contentView = LayoutInflater.from(context).inflate(R.layout.view_voice_msg_receive, this);
		}
		// Falls back to the default bubble drawable when the msgBg attribute is not set.
		if (background == null)
			background = ContextCompat.getDrawable(context, R.drawable.voice_msg_bg);
		contentView.setBackground(background);

		viewAnim = findViewById(R.id.view_anim);
		textTime = (TextView) findViewById(R.id.text_time);
	}

	/**
	 * 开始播放
	 */
	private void start() {
		isPlaying = true;
		viewAnim.setBackgroundResource(R.drawable.voice_msg_anim);
		AnimationDrawable animation = (AnimationDrawable) viewAnim.getBackground();
		animation.start();
		// The callback reuses this same AnimationDrawable, so the animation started here is the
		// one stopped when playback ends.
		AudioPlayer.play(path, mediaPlayer -> onPlaybackStopped(animation, mediaPlayer));
	}

	/**
	 * 停止播放
	 */
	public void stop() {
		isPlaying = false;
		// Swapping in the static frame resets the icon at once.
		viewAnim.setBackgroundResource(R.drawable.voice_msg_3);
		AudioPlayer.stop();
	}

	/**
	 * 点击播放或停止
	 */
	public void toggle() {
		if (isPlaying) {
			stop();
		} else {
			start();
		}
	}

	//播放结束停止动画
	private void onPlaybackStopped(AnimationDrawable animation, MediaPlayer mediaPlayer) {
		isPlaying = false;
		animation.stop();
		viewAnim.setBackgroundResource(R.drawable.voice_msg_3);
	}


	/**
	 * 设置语音
	 */
	public void setVoice(String path, int length) {
		// Both fields are stored before the check, so setVoiceWidth reads the new length.
		this.path = path;
		this.length = length;
		if (length == 0 || TextUtils.isEmpty(path)) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			textTime.setText(length+"″");
			setVoiceWidth();
		}
	}

	// 长度最短60 最长200,如果案例超过60秒的先按60秒处理
	public void setVoiceWidth(){
		final int max = DensityUtils.dp2px(200.0F);
		final int min = DensityUtils.dp2px(60.0F);
		// Width grows linearly with length: 30 seconds gives min plus half of (max - min), and 60
		// seconds or more is clamped to max by the Math.min below.
		final int step = (int) ((max - min) / 60. * length);

		contentView.getLayoutParams().width = Math.min(max, min + step);
	}
}
