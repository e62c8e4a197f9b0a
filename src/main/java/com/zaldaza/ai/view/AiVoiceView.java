/*
 * Provides a view that runs cloud speech recognition and plays a frame animation while the user is
 * speaking. The recognizer is created and configured on construction, destroyed on detach and
 * built again on re-attach. Each partial result is parsed from JSON, stored in order and joined
 * into one text. That text is handed to the SpeechEndListener only when the last result arrives.
 */
package com.zaldaza.ai.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.zaldaza.cloudclass.R;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AiVoiceView extends View implements RecognizerListener, InitListener {
    private Toast toast;
    private AnimationDrawable animation;
    private SpeechRecognizer recognizer;
    /**
     * The LinkedHashMap keeps segments in arrival order, keyed by their "sn". A repeated sn
     * replaces the earlier text but keeps its position.
     */
    private HashMap<String, String> results = new LinkedHashMap<>();

    private void init(@NonNull Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context, this);
        configureParameters();

        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

        // The anim_ai_voice drawable must be an animation-list, or the cast below fails.
        setBackgroundResource(R.drawable.anim_ai_voice);
        animation = (AnimationDrawable) getBackground();
    }

    public AiVoiceView(@NonNull Context context) {
        this(context, null);
    }

    public AiVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The recognizer is null only after onDetachedFromWindow, so a view that is attached again
        // gets a fresh, configured recognizer.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(getContext(), this);
            configureParameters();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recognizer != null) {
            // The recognizer is cancelled before it is destroyed, then cleared so that
            // onAttachedToWindow knows to rebuild it.
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
        super.onDetachedFromWindow();
    }


    /**
     * For each "ws" entry, only the first "cw" candidate's "w" is kept. If the JSON is malformed
     * partway through, the words appended so far are returned, and an empty string if none were.
     */
    private String parseResultString(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private String buildResultText(RecognizerResult result) {
        String text = parseResultString(result.getResultString());

        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            // optString gives "" when "sn" is absent. If parsing throws, sn stays null, and the
            // map accepts that as a key too.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        results.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }

        // Spaces are removed from the joined text. For example, the segments "ab " and "c" give
        // "abc".
        return resultBuffer.toString().replace(" ", "");
    }

    private void showToast(CharSequence text) {
        toast.setText(text);
        toast.show();
    }

    public void configureParameters() {
        // Parameters are cleared before each value is set. VAD_BOS and VAD_EOS are silence limits
        // in milliseconds: 4000 before speech starts and 1000 after it ends.
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        recognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "1000");
        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");
    }

    public void startRecognition() {
        // Earlier segments are cleared so that a new session doesn't append to the last one's
        // text. This method needs a live recognizer, so it must not be called while the view is
        // detached.
        results.clear();
        recognizer.startListening(this);
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
    }

    @Override
    public void onBeginOfSpeech() {
        animation.start();
    }

    @Override
    public void onEndOfSpeech() {
        animation.stop();
        // The listener is first called with null here, at the end of speech, and later with the
        // text when the last result arrives.
        if (speechEndListener != null) speechEndListener.onSpeechEnd(null);
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        String text = buildResultText(result);

        // Intermediate results are still stored in the map, but only the final one is reported.
        if (isLast) if (speechEndListener != null) speechEndListener.onSpeechEnd(text);
    }

    @Override
    public void onError(SpeechError error) {
        // Errors only show a toast; the listener is not called.
        showToast("语音识别出错，请重试");
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            showToast("初始化失败，请重试");
        }
    }

    public interface SpeechEndListener {
        void onSpeechEnd(@Nullable String text);
    }

    private SpeechEndListener speechEndListener;

    public void setSpeechEndListener(SpeechEndListener speechEndListener) {
        this.speechEndListener = speechEndListener;
    }
}
