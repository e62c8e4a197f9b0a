// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud, not served): only the members this app calls.
// iFlytek's recognition is a paid cloud service that is not granted here: the recognizer reports ErrorCode
// ERROR_NOT_GRANTED at creation and on each listening. A test may grant it with its own recognition engine
// (setEngine); the recognizer then hands the engine's text back as a one-piece JSON result ("sn", "ws"/"cw"/"w").
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** Turns one listening session into text. */
    public interface Engine {
        String recognize(Map<String, String> parameters);
    }

    private static volatile Engine engine;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean listening;
    private int sessions;

    /** Grants the service with a test's own engine; null takes the grant back. */
    public static void setEngine(Engine testEngine) {
        engine = testEngine;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer r = new SpeechRecognizer();
        if (listener != null) {
            int code = engine != null ? ErrorCode.SUCCESS : ErrorCode.ERROR_NOT_GRANTED;
            r.main.post(() -> listener.onInit(code));
        }
        return r;
    }

    /** A null key clears every parameter (as PARAMS, null does), a null value clears one. */
    public boolean setParameter(String key, String value) {
        if (key == null || (SpeechConstant.PARAMS.equals(key) && value == null)) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        Engine e = engine;
        if (e == null) {
            main.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_NOT_GRANTED, "speech service not granted")));
            return ErrorCode.ERROR_NOT_GRANTED;
        }
        listening = true;
        int sn = ++sessions;
        Map<String, String> params = new HashMap<>(parameters);
        main.post(() -> {
            listener.onBeginOfSpeech();
            String text = e.recognize(params);
            listening = false;
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(toJson(sn, text == null ? "" : text)), true);
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    /** Ends the session without its results. */
    public void cancel() {
        listening = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static String toJson(int sn, String text) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : text.split(" ")) {
                if (word.isEmpty()) continue;
                ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word))));
            }
            return new JSONObject().put("sn", sn).put("ls", true).put("ws", ws).toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
