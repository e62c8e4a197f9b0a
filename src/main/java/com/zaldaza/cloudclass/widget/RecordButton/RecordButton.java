/*
 * Push-to-talk button: holding it down starts the recorder given through setAudioRecord and shows
 * a dialog. A background thread counts time in tenths of a second and samples the voice level. It
 * posts one message per tick to recordHandler, which updates the level image and duration on the
 * main thread and ends the take once maxTime is reached. Sliding up marks the take as canceled.
 * Releasing stops it and either discards it (canceled or under one second) or passes the file path
 * and rounded seconds to the RecordListener. While storage or audio permission is missing, each
 * touch requests them instead.
 */
package com.zaldaza.cloudclass.widget.RecordButton;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.VoiceRecorder;

@SuppressLint("AppCompatCustomView")
public class RecordButton
        extends Button {
    /**
     * Both are requested together whenever either check in onTouchEvent fails; the result goes to
     * the hosting activity under RC_RECORD.
     */
    private static final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    /**
     * In seconds; a release with recordeTime below this discards the take and shows the too-short
     * prompt.
     */
    private static final int MIN_RECORD_TIME = 1;
    private Dialog mRecordDialog;
    private Thread mRecordThread;
    /**
     * Holds RECORD_OFF or RECORD_ON; it is written on the main thread and polled by the timing
     * thread, whose loop runs only while it is 1.
     */
    private int recordState = 0;
    /**
     * Y of the touch-down; each move compares against it to detect the upward slide.
     */
    private float downY;
    private static final int RECORD_OFF = 0;
    private static final int RECORD_ON = 1;
    private VoiceRecorder mAudioRecorder;

    private ImageView dialogImg;
    private TextView dialogTextView, dialogDuration;

    private static final int RC_RECORD = 0x007C;


    private Context mContext;

    private RecordListener listener;

    /**
     * In seconds; recordHandler stops the take and delivers it once recordeTime reaches this
     * value.
     */
    private float maxTime = 60;

    public float getMaxTime() {
        return maxTime;
    }

    private RecordStateListener stateListener;

    public void setMaxTime(float maxTime) {
        this.maxTime = maxTime;
    }

    public void addStateListener(RecordStateListener listener) {
        // Holds a single listener, so a second call replaces the first.
        stateListener = listener;
    }

    public interface RecordStateListener {
        void onRecordStateChanged(String text);
    }

    public interface RecordListener {
        void onRecordFinished(String filePath, int duration);
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /**
     * When true, the button label is reset to its idle text at the end of a gesture.
     */
    private boolean showText = false;

    public RecordButton(Context context) {
        super(context);
        init(context);

    }

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Elapsed seconds, advanced by 0.1 per tick and rounded for display and delivery; 12 ticks
     * give about 1.2, which shows as 1s.
     */
    private float recordeTime = 0.00f;
    /**
     * Last level read from the recorder; setDialogImage maps it to an animation frame.
     */
    private double voiceValue = 0.0;

    /**
     * Set by an upward slide; while true the timing thread keeps counting but stops sampling and
     * posting, so the cancel image stays in the dialog.
     */
    private boolean isCanceled = false;

    private void dismissRecordDialog() {
        // Relies on showVoiceDialog having created the dialog.
        mRecordDialog.dismiss();
        setKeepScreenOn(false);
    }


    // Counts the recording time in 0.1 s steps and samples the voice level while recording
    private Runnable recordThread = new Runnable() {
        public void run() {
            // Reset so each recording counts from zero.
            RecordButton.this.recordeTime = 0.0f;
            while (RecordButton.this.recordState == 1) {
                try {
                    Thread.sleep(100L);
                    // The sum is taken in double and narrowed to float, so the value drifts
                    // slightly from exact tenths.
                    RecordButton.this.recordeTime = (float) (RecordButton.this.recordeTime + 0.1D);
                    if (!RecordButton.this.isCanceled) {
                        voiceValue = RecordButton.this.mAudioRecorder.getVoiceLevel();

                        // The dialog views are then updated on the main thread rather than from
                        // this thread.
                        RecordButton.this.recordHandler.sendEmptyMessage(1);

                    }

                } catch (InterruptedException ex) {
                    // Restores the interrupt flag; the interrupt comes after recordState is set
                    // off, so the loop then ends.
                    Thread.currentThread()
                            .interrupt();
                }
            }
        }
    };

    private void callRecordTimeThread() {
        // A new thread is made for each recording started by a touch-down.
        this.mRecordThread = new Thread(this.recordThread);
        this.mRecordThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {
        public void handleMessage(Message msg) {


            setDialogImage();

            // Reaching the limit with the finger still down ends the take here; at the default 60
            // this fires on about the 600th tick. Setting recordState to 0 first makes the later
            // ACTION_UP skip its own stop and delivery.
            if ((recordeTime == maxTime) || (recordeTime > maxTime)) {
                if (RecordButton.this.recordState == 1) {
                    RecordButton.this.recordState = 0;
                    if (RecordButton.this.mRecordDialog.isShowing()) {
                        dismissRecordDialog();
                    }
                    RecordButton.this.mAudioRecorder.stop();
                    mRecordThread.interrupt();
                    voiceValue = 0.0;
                    setKeepScreenOn(false);

                    if (listener != null) {
                        // Reached only for a take that is not canceled, since a canceled take
                        // posts no messages.
                        listener.onRecordFinished(mAudioRecorder.getFilePath(), Math.round(recordeTime));
                    }


                    isCanceled = false;


                }

            }

        }
    };


    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    private void setDialogImage() {
        // Picks a frame by level band: below 600 gives frame 01, 1500 falls between 1400 and 1600
        // and gives frame 05, and above 12000 gives frame 14.
        if (voiceValue < 600.0) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_01);
        } else if ((voiceValue > 600.0) && (voiceValue < 1000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_02);
        } else if ((voiceValue > 1000.0) && (voiceValue < 1200.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_03);
        } else if ((voiceValue > 1200.0) && (voiceValue < 1400.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_04);
        } else if ((voiceValue > 1400.0) && (voiceValue < 1600.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_05);
        } else if ((voiceValue > 1600.0) && (voiceValue < 1800.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_06);
        } else if ((voiceValue > 1800.0) && (voiceValue < 2000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_07);
        } else if ((voiceValue > 2000.0) && (voiceValue < 3000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_08);
        } else if ((voiceValue > 3000.0) && (voiceValue < 4000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_09);
        } else if ((voiceValue > 4000.0) && (voiceValue < 6000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_10);
        } else if ((voiceValue > 6000.0) && (voiceValue < 8000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_11);
        } else if ((voiceValue > 8000.0) && (voiceValue < 10000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_12);
        } else if ((voiceValue > 10000.0) && (voiceValue < 12000.0)) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_13);
        } else if (voiceValue > 12000.0) {
            dialogImg.setImageResource(R.drawable.chat_record_animate_14);
        }
        dialogDuration.setText(Math.round(recordeTime) + "s");
    }

    private void showVoiceDialog(int flag) {
        // The dialog and its views are built on first show and reused afterwards.
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(this.mContext, R.style.DialogStyle);
            mRecordDialog.setContentView(R.layout.chat_record_voice_dialog);
            dialogImg = mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = mRecordDialog.findViewById(R.id.record_dialog_text);
            dialogDuration = mRecordDialog.findViewById(R.id.record_dialog_duration);
        }
        // Flag 1 shows the slide-up cancel prompt, flag 2 the too-short notice, and any other
        // value the normal recording prompt.
        switch (flag) {
            case 0x01:
                dialogImg.setImageResource(R.drawable.chat_record_cancel);
                dialogTextView.setText("松开手指可取消录音");
                if (stateListener != null)
                    stateListener.onRecordStateChanged("松开手指 取消录音");
                break;
            case 0x02:
                dialogImg.setImageResource(R.drawable.chat_recordvoice_to_short);
                dialogTextView.setText("时间太短  录音失败");
                if (stateListener != null)
                    stateListener.onRecordStateChanged("时间太短  录音失败");
                // Dismissed after one second, because the release path that shows this notice has
                // already done its own dismissing.
                getHandler().postDelayed(() -> dismissRecordDialog(), 1000);
                break;
            default:
                dialogImg.setImageResource(R.drawable.chat_record_animate_01);
                dialogTextView.setText("向上滑动可取消录音");
                if (stateListener != null)
                    stateListener.onRecordStateChanged("松开手指 完成录音");
        }
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
        // Keeps the screen awake while the dialog is up; dismissRecordDialog clears it.
        setKeepScreenOn(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Both permissions must be granted; otherwise the gesture is consumed and a permission
        // request is made instead.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {


            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A second touch-down during a recording is ignored.
                    if (recordState != RECORD_ON) {

                        showVoiceDialog(RECORD_OFF);


                        downY = event.getY();

                        // Without a recorder the dialog still appears, but nothing records and the
                        // state stays off.
                        if (mAudioRecorder != null) {
                            mAudioRecorder.prepare();
                            // Set before the thread starts, so its loop sees RECORD_ON on its
                            // first check.
                            recordState = RECORD_ON;

                            mAudioRecorder.start();
                            callRecordTimeThread();
                        }
                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    float moveY = event.getY();
                    // Hysteresis: more than 50 px up cancels and less than 20 px resumes. Between
                    // the two, the previous state holds so the prompt does not flicker. Once the
                    // recording has stopped, a move shows nothing.
                    if (recordState == RECORD_ON && downY - moveY > 50) {
                        isCanceled = true;
                        showVoiceDialog(0x01);
                    }
                    if (recordState == RECORD_ON && downY - moveY < 20) {
                        isCanceled = false;
                        showVoiceDialog(RECORD_OFF);

                    }


                    break;
                case MotionEvent.ACTION_UP:
                    // Skipped when the time limit has already ended the take in recordHandler.
                    if (recordState == RECORD_ON) {
                        recordState = RECORD_OFF;
                        if (mRecordDialog.isShowing()) {
                            dismissRecordDialog();
                        }

                        mAudioRecorder.stop();
                        // Wakes the timing thread from its sleep; with the state already off, its
                        // loop ends.
                        mRecordThread.interrupt();
                        voiceValue = 0.0;

                        if (isCanceled) {
                            mAudioRecorder.discard();


                        } else if (recordeTime < MIN_RECORD_TIME) {
                            // A release after 8 ticks has recordeTime about 0.8, below 1, so the
                            // too-short notice replaces the dismissed dialog and the file is
                            // discarded.
                            showVoiceDialog(0x02);
                            mAudioRecorder.discard();
                        } else {
                            setKeepScreenOn(false);


                            if (listener != null) {
                                // Duration is in rounded seconds: 2.46 s delivers 2.
                                listener.onRecordFinished(mAudioRecorder.getFilePath(), Math.round(recordeTime));
                            }
                        }

                        isCanceled = false;
                        if (showText){
                            this.setText("按住 说话");
                        }

                    }
                    // Resets the shown duration for the next time the dialog appears.
                    dialogDuration.setText("0s");


                    break;
                // The gesture was taken away, so a recording still running is discarded, never
                // delivered. One already stopped at the limit was delivered and is kept.
                case MotionEvent.ACTION_CANCEL:
                    if (recordState == RECORD_ON) {
                        recordState = RECORD_OFF;
                        if (mRecordDialog.isShowing()) {
                            dismissRecordDialog();
                        }
                        mAudioRecorder.stop();
                        mRecordThread.interrupt();
                        voiceValue = 0.0;
                        mAudioRecorder.discard();
                    }
                    isCanceled = false;
                    if (showText){
                        this.setText("按住 说话");
                    }

                    break;
                default:
                    break;


            }

            return true;
        }
        // Casts the context to an Activity, so the view must live directly in one.
        ActivityCompat.requestPermissions((Activity) this.getContext(), permissions, RC_RECORD);
        return true;
    }


    /**
     * Must be called before a touch-down can record; the same recorder is prepared, started,
     * stopped and discarded for every take.
     */
    public void setAudioRecord(VoiceRecorder audioRecord) {
        this.mAudioRecorder = audioRecord;
    }


}
