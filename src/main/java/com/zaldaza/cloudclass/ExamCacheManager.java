package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.cloudclass.model.DailyExamInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The daily practice done on this device: the exercises of the day (by the day they were kept),
 * and for each exercise the quizzes answered so far with their answers.
 */
public class ExamCacheManager {

    private static final String PREFS = "exam_cache";
    private static final String KEY_EXAMS = "exams";
    private static final String KEY_QUIZZES = "quizzes_";
    private static final String KEY_ANSWERS = "answers_";

    private static final ExamCacheManager INSTANCE = new ExamCacheManager();

    public static ExamCacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ZYBaseApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());
    }

    /** Keeps the exercise under today's date (replacing its earlier copy). */
    public synchronized void save(DailyExamInfo info) {
        JSONObject exams = JSON.parseObject(prefs().getString(KEY_EXAMS, "{}"));
        JSONObject entry = new JSONObject();
        entry.put("date", today());
        entry.put("info", JSON.toJSONString(info));
        exams.put(info.getId(), entry);
        prefs().edit().putString(KEY_EXAMS, exams.toJSONString()).apply();
    }

    /** The exercises kept on the given day ("yyyy年MM月dd日"). */
    public synchronized List<DailyExamInfo> getByDate(String date) {
        List<DailyExamInfo> list = new ArrayList<>();
        JSONObject exams = JSON.parseObject(prefs().getString(KEY_EXAMS, "{}"));
        for (String id : exams.keySet()) {
            JSONObject entry = exams.getJSONObject(id);
            if (date != null && date.equals(entry.getString("date"))) {
                list.add(JSON.parseObject(entry.getString("info"), DailyExamInfo.class));
            }
        }
        return list;
    }

    /** Keeps the quiz of the exercise and its current answer. */
    public synchronized void saveQuiz(DailyExamInfo info, Quiz quiz) {
        String id = info.getId();
        JSONArray quizzes = JSON.parseArray(prefs().getString(KEY_QUIZZES + id, "[]"));
        int at = quizzes.size();
        for (int i = 0; i < quizzes.size(); i++) {
            if (quiz.getQueId() != null && quiz.getQueId().equals(quizzes.getJSONObject(i).getString("id"))) {
                at = i;
                break;
            }
        }
        if (at < quizzes.size()) {
            quizzes.set(at, quiz.getJson());
        } else {
            quizzes.add(quiz.getJson());
        }
        Map<String, String> answers = getAnswerMap(id);
        answers.put(quiz.getQueId(), quiz.getStringAnswer());
        prefs().edit().putString(KEY_QUIZZES + id, quizzes.toJSONString())
                .putString(KEY_ANSWERS + id, JSON.toJSONString(answers)).apply();
    }

    /** Keeps the quizzes of the exercise (its paper), without answers. */
    public synchronized void saveQuizList(String id, List<Quiz> quizzes) {
        JSONArray list = new JSONArray();
        for (Quiz quiz : quizzes) {
            list.add(quiz.getJson());
        }
        prefs().edit().putString(KEY_QUIZZES + id, list.toJSONString()).apply();
    }

    /** The quizzes kept for the exercise, rebuilt from their JSON. */
    public synchronized List<Quiz> getQuizList(String id) {
        List<Quiz> list = new ArrayList<>();
        JSONArray quizzes = JSON.parseArray(prefs().getString(KEY_QUIZZES + id, "[]"));
        for (int i = 0; i < quizzes.size(); i++) {
            Quiz quiz = QuizViewFactory.createQuiz(id, quizzes.getJSONObject(i));
            if (quiz != null) {
                list.add(quiz);
            }
        }
        return list;
    }

    /** The answers kept for the exercise, by quiz id. */
    public synchronized Map<String, String> getAnswerMap(String id) {
        Map<String, String> answers = new LinkedHashMap<>();
        JSONObject stored = JSON.parseObject(prefs().getString(KEY_ANSWERS + id, "{}"));
        for (String key : stored.keySet()) {
            answers.put(key, stored.getString(key));
        }
        return answers;
    }

    /** Forgets every kept exercise. */
    public synchronized void clear() {
        prefs().edit().clear().apply();
    }
}
