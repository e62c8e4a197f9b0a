/*
 * An audio player strip: one MediaPlayer with a play/pause button, elapsed and total time labels,
 * and a SeekBar counted in whole seconds. setFile sets the data source and prepares
 * asynchronously. onPrepared then marks the player ready, shows the duration and resumes at the
 * EBook's last voice time if that falls inside the track. While playing, a background thread posts
 * a tick every 100 ms to a Handler that refreshes the labels and bar. Pausing or completion clears
 * isPlay and interrupts that thread, and release resets the view and nulls the player.
 */
package com.zaldaza.cloudclass.widget.bookView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaldaza.android.model.EBook;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TimeUtils;

import java.io.File;
import java.io.IOException;

/**
 * 音频View组件
 */

public class BookVoiceView extends FrameLayout implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "BookVoiceView";
    private int totalDuration;
    private int currentDuration;
    private MediaPlayer mediaPlayer;
    private ImageView imagePlay;
    private TextView textNow;
    private SeekBar seekBar;
    private TextView textTotal;
    /**
     * Volatile because the polling thread reads it in its loop while the UI thread writes it.
     */
    private volatile boolean isPlay;
    /**
     * Set only in onPrepared and cleared by prepare and reset. start ignores clicks until it is
     * true, so playback never begins before preparation finishes.
     */
    private boolean ready;
    private File file;
    private Thread thread;
    private EBook eBook;

    public BookVoiceView(Context context) {
        super(context);
        init(context);
    }

    public BookVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        View layout = LayoutInflater.from(context).inflate(R.layout.view_book_voice, this, false);
        imagePlay = (ImageView) layout.findViewById(R.id.image_play);
        textNow = (TextView) layout.findViewById(R.id.text_now);
        seekBar = (SeekBar) layout.findViewById(R.id.seek_bar);
        textTotal = (TextView) layout.findViewById(R.id.text_total);
        imagePlay.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Takes milliseconds. An IllegalStateException from a player in the wrong state is printed and
     * ignored, and the view is left as it was.
     */
    public void seekTo(int duration) {
        try {
            mediaPlayer.seekTo(duration);
            updateView();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setTotalDuration(int duration) {
        totalDuration = duration;
        // Labels and bar use whole seconds through integer division: 125400 ms becomes 125, so the
        // bar max is 125 and the remaining 400 ms is dropped.
        textTotal.setText(TimeUtils.formatTime((double) (duration / 1000)));
        seekBar.setMax((int) (duration / 1000));
        updateView();
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        mediaPlayer.setOnErrorListener(onErrorListener);
    }


    private void updateView() {
        currentDuration = mediaPlayer.getCurrentPosition();
        // Positions at or past totalDuration leave the labels and bar untouched. Before
        // setTotalDuration runs, totalDuration is 0 and nothing is shown.
        if (currentDuration < totalDuration) {
            textNow.setText(TimeUtils.formatTime((double) (currentDuration / 1000)));
            seekBar.setProgress((int) (currentDuration / 1000));
        }
    }


    @Override
    public void onClick(View v) {
        if (!isPlay) {
            start();
        } else {
            stop();
        }
    }

    /**
     * isPlay is cleared first; the interrupt then cuts the poller's sleep short and ends it.
     */
    private void stop() {
        mediaPlayer.pause();
        isPlay = false;
        thread.interrupt();
        imagePlay.setImageResource(R.drawable.ic_book_voice_start);
    }

    private void start() {
        if (!ready) {
            return;
        }
        mediaPlayer.start();
        isPlay = true;
        imagePlay.setImageResource(R.drawable.ic_book_voice_stop);
        // A new poller thread is made on each start, because the previous one ends once isPlay is
        // false or it is interrupted.
        thread = new Thread(playThread);
        thread.start();
        isPlay = true;
    }

    public void release() {
        // reset runs first so the buttons and labels go back to idle. Nulling the player turns a
        // second release into a no-op.
        reset();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    private Runnable playThread = new Runnable() {
        @Override
        public void run() {
            // Each tick sends message 1 to playHandler, which acts only if isPlay is still true
            // when the message arrives. A tick queued just before a pause is therefore ignored.
            while (isPlay) {
                try {
                    Thread.sleep(100);
                    playHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    // The interrupt status is set again before the thread returns.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isPlay) {
                updateView();
            }
        }
    };


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set by updateView arrives with fromUser false, so it does
        // not loop back. Bar units are seconds, so a progress of 42 seeks to 42000 ms.
        if (fromUser) {
            seekTo(progress * 1000);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void reset() {
        if (mediaPlayer != null) {
            // Puts the player back to idle, so setFile or prepare must run again before it can
            // play.
            mediaPlayer.reset();
        }
        ready = false;
        isPlay = false;
        imagePlay.setImageResource(R.drawable.ic_book_voice_start);
        textNow.setText("00:00");
        seekBar.setProgress(0);
    }

    public void setEBook(EBook eBook) {
        this.eBook = eBook;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ready = true;
        setTotalDuration(mediaPlayer.getDuration());
        if (eBook != null) {
            // The saved voice time is treated as milliseconds, like seekTo. A saved time at or
            // past the track length is ignored, and playback starts from 0.
            currentDuration = eBook.getLastVoiceTime();
            if (currentDuration < totalDuration) {
                seekTo(currentDuration);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Pauses the player and poller, then rewinds to 0 so the next click plays from the start.
        stop();
        seekTo(0);
    }

    public void setFile(File file) {
        this.file = file;
        prepare();
    }

    /**
     * Expects file to be set and the player idle, as after construction or reset. Only IOException
     * is caught and printed.
     */
    public void prepare() {
        try {
            ready = false;
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the position last read by updateView, or the time restored in onPrepared, rather
     * than asking the player.
     */
    public int getCurrentPosition() {
        return currentDuration;
    }
}
