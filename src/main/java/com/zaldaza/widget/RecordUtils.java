/*
 * Drives a VoiceRecorder and reports the elapsed time of a recording. startRecording prepares and
 * starts the recorder, then runs recordLoop on a new thread; every 100 ms the loop adds a tenth of
 * a second and messages uiHandler, which calls onTick with the rounded seconds. When the count
 * reaches maxSeconds the loop posts stopRecording to the handler's thread. stopRecording stops the
 * recorder and either cancels it or reports the file path and rounded duration to
 * onRecordFinished. setRecorder and setCallback must come before startRecording, since the handler
 * calls the callback without a null check.
 */
package com.zaldaza.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.VoiceRecorder;

/**
 * 录音工具：驱动录音对象并按时回调已录制的秒数
 */
@SuppressLint("AppCompatCustomView")
public class RecordUtils {
    /**
     * 空闲状态
     */
    private static final int STATE_IDLE = 0;
    /**
     * 正在录制
     */
    private static final int STATE_RECORDING = 1;
    /**
     * 刷新录制时间的消息
     */
    private static final int MSG_UPDATE_TIME = 1;
    /**
     * 最大录制时间
     */
    private float maxSeconds = 60.0f;
    /**
     * 录制当前状态，默认状态
     */
    private int recordState = STATE_IDLE;
    /**
     * 已经录制了几秒钟
     */
    private float elapsedSeconds = 0.0f;
    private double amplitude = 0.0;
    private Context context;
    private PathListener pathListener;
    private RecordCallback callback;
    /**
     * 录制的对象
     */
    private VoiceRecorder recorder;
    private boolean autoSave = false;
    private float progress;
    private TextView titleView;
    private ImageView imageView;
    private TextView labelView;
    /**
     * 录音线程
     */
    private Thread recordThread;
    /**
     * 是否取消录音
     */
    private boolean cancelled = false;
    private static final int REQUEST_PERMISSIONS_CODE = 124;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 录制计时循环
     */
    private Runnable recordLoop = new Runnable() {

        @Override
        public void run() {
            // Each new recording counts from zero.
            elapsedSeconds = 0.0f;
            while (recordState == STATE_RECORDING) {

                try {
                    // The sleep sets the pace, so the count is only roughly the real time; float
                    // rounding can shift the limit by one tick.
                    Thread.sleep(100);
                    elapsedSeconds += 0.1;
                    if (elapsedSeconds >= maxSeconds) {
                        // Stopping is posted to the handler rather than done on this worker
                        // thread.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRecording();
                            }
                        });
                        break;
                    }
                    // While cancelled, no amplitude sample is taken and no tick is sent.
                    if (!cancelled) {
                        amplitude = recorder.getAmplitude();
                        uiHandler.sendEmptyMessage(MSG_UPDATE_TIME);
                    }

                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the loop still ends because stopRecording sets
                    // the idle state before interrupting.
                    Thread.currentThread().interrupt();
                }

            }
        }
    };

    /**
     * 刷新录制时间
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        // Handler created with no Looper argument delivers here on the thread that built this
        // object, so that thread needs a Looper.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_TIME:
                    // Math.round turns, for example, 2.4 seconds into 2 and 2.5 into 3.
                    callback.onTick(Math.round(elapsedSeconds));
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * The attrs and defStyle arguments are ignored; all three constructors only store the context.
     */
    public RecordUtils(Context context, AttributeSet attrs) {
        super();
        bindContext(context);
    }

    public RecordUtils(Context context, AttributeSet attrs, int defStyle) {
        super();
        bindContext(context);
    }

    public RecordUtils(Context context) {
        super();
        bindContext(context);
    }

    private void startRecordThread() {
        // A new thread per recording; the previous one ends once the state leaves recording.
        recordThread = new Thread(recordLoop);
        recordThread.start();
    }

    private void bindContext(Context context) {
        this.context = context;
    }

    private void applyTextSize(int size) {
        titleView.setTextSize(14.0f);
    }

    /**
     * 路径
     */
    public void setPathListener(PathListener pathListener) {
        this.pathListener = pathListener;
    }

    public float getMaxSeconds() {
        return maxSeconds;
    }

    public int getRecordState() {
        return recordState;
    }

    /**
     * 停止录制
     */
    public void stopRecording() {
        // Does nothing when idle, so callers such as a dialog's dismiss can call it freely.
        if (recordState == STATE_RECORDING) {
            // The state changes before the interrupt so the woken loop sees idle and exits.
            recordState = STATE_IDLE;
            recorder.stop();
            recordThread.interrupt();
            amplitude = 0.0;
            // A cancelled recording is discarded and the finished callback is skipped.
            if (cancelled) {
                recorder.cancel();
            } else if (callback != null) {
                callback.onRecordFinished(recorder.getFilePath(), Math.round(elapsedSeconds));
            }
            // Cleared so the next recording starts uncancelled.
            cancelled = false;
        }

    }

    /**
     * 设置录制的对象
     */
    public void setRecorder(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * 设置最大的可以录制的秒数
     */
    public void setMaxSeconds(float seconds) {
        this.maxSeconds = seconds;
    }

    /**
     * 设置回调
     */
    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 是否自动保存
     */
    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    /**
     * 开始进行录制操作
     */
    public void startRecording() {
        // Ignored while already recording or before a recorder is set.
        if (recordState == STATE_RECORDING || recorder == null) {
            return;
        }
        recorder.prepare();
        // The state is set before the thread starts so the loop's condition holds on its first
        // check.
        recordState = STATE_RECORDING;
        recorder.start();
        startRecordThread();
    }

    public interface PathListener {
        void onPathReady(String filePath);
    }

    /**
     * 录制回调
     */
    public interface RecordCallback {
        /**
         * 计时录制
         */
        void onTick(int seconds);

        /**
         * 录制结束
         */
        void onRecordFinished(String filePath, int seconds);
    }
}
