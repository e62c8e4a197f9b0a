/*
 * A panel that holds at most one voice recording. RecordButton records through an AudioRecorder
 * and reports the file and its length to onRecordComplete, which wraps them in a VoiceMedia.
 * showRecordPanel switches between record mode (record button and hint) and playback mode (play,
 * remove and the duration) based on whether voiceMedia is set. Each finished recording and each
 * delete notify the change listener. The play button's selected state tracks whether AudioPlayer
 * is playing.
 */
package com.zaldaza.cloudclass.widget.mediapanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.AudioRecorder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.widget.RecordButton.RecordButton;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.Collections;
import java.util.List;

public class ZYVoicePanel extends FrameLayout implements View.OnClickListener, BaseMediaPanel {

    private Button buttonPlay;
    private Button buttonRemove;
    private TextView textTip;
    private RecordButton buttonRecord;

    /**
     * In minutes; the record button receives this times 60, so the default allows 60.
     */
    private int timeLimit =1;
    private VoiceMedia voiceMedia;
    private OnMediaChangeListener onMediaChangeListener;
    private Context context;

    public ZYVoicePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    public ZYVoicePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZYVoicePanel(@NonNull Context context) {
        this(context,null);
    }

    /**
     * The record button is hidden once a recording exists, so a new one normally arrives only
     * after a delete.
     */
    private void onRecordComplete(String speexPath, int timeLong){
        voiceMedia = new VoiceMedia(speexPath,timeLong);
        showRecordPanel();
        if (onMediaChangeListener != null) {
            onMediaChangeListener.onMediaChange(this);
        }
    }

    private void deleteVoice() {
        if (voiceMedia != null) {
            // Deletes the file before clearing the field; with no recording this only refreshes
            // the panel and notifies.
            StorageUtils.deleteFile(voiceMedia.getPath(), true);
            voiceMedia = null;
        }
        showRecordPanel();
        if (onMediaChangeListener != null) {
            onMediaChangeListener.onMediaChange(this);
        }
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.zy_select_voice_layout,this,true);
        buttonPlay=findViewById(R.id.button_play);
        buttonRecord=findViewById(R.id.button_record);
        textTip=findViewById(R.id.text_tip);
        buttonRemove=findViewById(R.id.button_remove);
        buttonPlay.setOnClickListener(this);
        buttonRemove.setOnClickListener(this);
        // Called before the record button is configured, with voiceMedia still null, so the panel
        // starts in record mode.
        showRecordPanel();
        buttonRecord.setMaxTime(timeLimit*60);
        buttonRecord.setAudioRecord(new AudioRecorder(context));
        buttonRecord.setRecordListener((file, length) -> onRecordComplete(file, length));
    }

    /**
     * A second tap while playing stops playback; the completion listener clears the selection when
     * the clip ends by itself.
     */
    private void playVoice(View vv) {
        if (voiceMedia != null) {
            if (vv.isSelected()) {
                vv.setSelected(false);
                AudioPlayer.stop();
            } else {
                vv.setSelected(true);
                AudioPlayer.play(voiceMedia.getPath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        vv.setSelected(false);
                    }
                });
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRecordPanel() {
        if (voiceMedia != null) {
            textTip.setText(voiceMedia.getDuration() + "″");
            buttonPlay.setVisibility(View.VISIBLE);
            buttonRemove.setVisibility(View.VISIBLE);
            buttonRecord.setVisibility(View.GONE);
        } else {
            textTip.setText("按住 录音");
            buttonPlay.setVisibility(View.GONE);
            buttonRemove.setVisibility(View.GONE);
            buttonRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes effect on the record button at once; for example, 3 gives a 180 limit.
     */
    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
        buttonRecord.setMaxTime(timeLimit*60);
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    @Override
    public List<BaseMedia> getMedia() {
        return Collections.singletonList(voiceMedia);
    }

    @Override
    public int getMediaSize() {
        // Either 0 or 1, following whether a recording is held.
        return voiceMedia==null?0:1;
    }

    @Override
    public void setOnMediaChangeListener(OnMediaChangeListener onMediaChangeListener) {
        this.onMediaChangeListener=onMediaChangeListener;
    }

    @Override
    public void reset(){
        // Unlike ZYMediaPanel.reset, this deletes the recorded file and notifies the listener.
        deleteVoice();
    }

    @Override
    public void release() {
        AudioPlayer.release();
        if(voiceMedia!=null){
            voiceMedia.deleteFile();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == buttonPlay) {
            playVoice(v);
        } else if (v == buttonRemove) {
            deleteVoice();
        }
    }
}
