package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.exam.db.ExamDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldaza.android.exam.model.BlankAnswer;
import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.model.BankOption;
import com.zaldaza.android.exam.model.BankQuiz;
import com.zaldaza.android.exam.model.CalcQuiz;
import com.zaldaza.android.exam.model.DropDownQuiz;
import com.zaldaza.android.exam.model.JudgeQuiz;
import com.zaldaza.android.exam.model.MateQuiz;
import com.zaldaza.android.exam.model.MultiBlankQuiz;
import com.zaldaza.android.exam.model.MultiQuiz;
import com.zaldaza.android.exam.model.MultiSelectQuiz;
import com.zaldaza.android.exam.model.OrderQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.SelectItemQuiz;
import com.zaldaza.android.exam.model.ShortQuiz;
import com.zaldaza.android.exam.model.SingleQuiz;
import com.zaldaza.android.exam.model.StuAnswer;
import com.zaldaza.android.exam.model.Subject;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.BankQuizView;
import com.zaldaza.android.exam.view.CalcQuizView;
import com.zaldaza.android.exam.view.DropDownQuizView;
import com.zaldaza.android.exam.view.JudgeView;
import com.zaldaza.android.exam.view.MateQuizView;
import com.zaldaza.android.exam.view.MultiBlankView;
import com.zaldaza.android.exam.view.MultiSelectView;
import com.zaldaza.android.exam.view.OrderQuizView;
import com.zaldaza.android.exam.view.SelectItemView;
import com.zaldaza.android.exam.view.ShortQuizView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the quizzes of an exam from their JSON (by type code) and the view of each quiz, and
 * keeps the accounting subjects that the journal-entry quizzes choose from.
 */
public class QuizViewFactory {

    private static final QuizViewFactory INSTANCE = new QuizViewFactory();

    private volatile List<Subject> subjects = Collections.emptyList();

    public static QuizViewFactory getInstance() {
        return INSTANCE;
    }

    public static QuizViewFactory getHelper() {
        return INSTANCE;
    }

    /** A quiz read from its JSON. */
    public static class Parsed {
        private final Quiz quiz;

        Parsed(Quiz quiz) {
            this.quiz = quiz;
        }

        public Quiz getQuiz() {
            return quiz;
        }

        public Quiz getResult() {
            return quiz;
        }
    }

    // region subjects

    /** Loads the stored subjects for the screens of this run. */
    public void register(Context context) {
        IoSchedulers.io().scheduleDirect(() -> {
            List<Subject> list = ExamDB.getInstance().getSubjectDao().getAll();
            subjects = list == null ? Collections.<Subject>emptyList() : list;
        });
    }

    /** The top-level subjects. */
    public List<Subject> getSubjects() {
        return getSonSubjects(null);
    }

    /** The subjects under the given one (top-level ones for null). */
    public List<Subject> getSonSubjects(String parentCode) {
        List<Subject> result = new ArrayList<>();
        for (Subject subject : subjects) {
            if (TextUtils.isEmpty(parentCode) ? TextUtils.isEmpty(subject.getParentCode())
                    : parentCode.equals(subject.getParentCode())) {
                result.add(subject);
            }
        }
        return result;
    }

    /** The position of the top-level subject; 0 when not found. */
    public int getSubjectIndex(String type) {
        List<Subject> subjects = getSubjects();
        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).getCode().equals(type)) {
                return i;
            }
        }
        return 0;
    }

    /** The position of the sub-subject in the list under its parent; 0 when not found. */
    public int getSonSubjectIndex(String type, String subType) {
        List<Subject> sons = getSonSubjects(type);
        for (int i = 0; i < sons.size(); i++) {
            if (sons.get(i).getCode().equals(subType)) {
                return i;
            }
        }
        return 0;
    }

    /** "subject/sub-subject" of a journal entry, by the names of its codes. */
    public String getSubjectName(BankOption option) {
        String name = nameOf(option.getType());
        String sonName = nameOf(option.getSubType());
        if (TextUtils.isEmpty(sonName)) {
            return name;
        }
        return TextUtils.isEmpty(name) ? sonName : name + "/" + sonName;
    }

    private String nameOf(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        for (Subject subject : subjects) {
            if (code.equals(subject.getCode())) {
                return subject.getName();
            }
        }
        return code;
    }

    // endregion

    // region quizzes

    /** The quiz of the JSON by its "type" code; null for an unknown type. */
    public static Parsed create(String examId, JSONObject json) {
        return new Parsed(createQuiz(examId, json));
    }

    public static Parsed parseQuiz(String examId, JSONObject json) {
        return create(examId, json);
    }

    public static Quiz createQuiz(String examId, JSONObject json) {
        if (json == null) {
            return null;
        }
        if (TextUtils.isEmpty(examId)) {
            examId = json.getString("examId");
        }
        switch (String.valueOf(json.getString("type"))) {
            case "1":
                return SelectItemQuiz.create(json, examId);
            case "2":
                return MultiSelectQuiz.create(json, examId);
            case "3":
                return JudgeQuiz.create(json, examId);
            case "4":
                return MultiBlankQuiz.create(json, examId);
            case "5":
                return CalcQuiz.create(json, examId, false);
            case "14":
                return CalcQuiz.create(json, examId, true);
            case "6":
                return OrderQuiz.create(json, examId);
            case "7":
                return MateQuiz.create(json, examId);
            case "8":
                return BankQuiz.create(json, examId);
            case "9":
                return DropDownQuiz.create(json, examId);
            case "13":
                return ShortQuiz.create(json, examId);
            default:
                return null;
        }
    }

    /** The view that shows and answers the quiz. */
    public static AbsQuizView createQuizView(Context context, Quiz quiz) {
        switch (quiz.getType()) {
            case SINGLE_SELECT:
                return new SelectItemView(context, (SelectItemQuiz) quiz);
            case MULTI_SELECT:
                return new MultiSelectView(context, (MultiSelectQuiz) quiz);
            case JUDGE:
                return new JudgeView(context, (JudgeQuiz) quiz);
            case MULTI_BLANK:
                return new MultiBlankView(context, (MultiBlankQuiz) quiz);
            case CALCULATE:
            case COMPCASE:
                return new CalcQuizView(context, (CalcQuiz) quiz);
            case ORDER:
                return new OrderQuizView(context, (OrderQuiz) quiz);
            case MATE:
                return new MateQuizView(context, (MateQuiz) quiz);
            case BANK:
                return new BankQuizView(context, (BankQuiz) quiz);
            case DROPDOWN:
                return new DropDownQuizView(context, (DropDownQuiz) quiz);
            case SHORT:
                return new ShortQuizView(context, (ShortQuiz) quiz);
            default:
                throw new IllegalArgumentException("no view for " + quiz.getType());
        }
    }

    public static AbsQuizView create(Context context, Quiz quiz) {
        return createQuizView(context, quiz);
    }

    /**
     * For the teacher: how many students chose each option of a choice quiz; null when the quiz
     * has no options or no student answers.
     */
    public static BarData createChartData(Quiz quiz) {
        List<StuAnswer> answers = quiz.getStuAnswers();
        List<?> options = quiz instanceof SingleQuiz ? ((SingleQuiz<?>) quiz).getOptions()
                : quiz instanceof MultiQuiz ? ((MultiQuiz<?>) quiz).getOptions() : null;
        if (answers == null || answers.isEmpty() || options == null || options.isEmpty()) {
            return null;
        }
        List<String> letters = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            String letter = ((QuizOption) options.get(i)).getLetter();
            int count = 0;
            for (StuAnswer answer : answers) {
                if (answer.getUserAnswer() != null && letter != null && answer.getUserAnswer().contains(letter)) {
                    count++;
                }
            }
            letters.add(letter);
            entries.add(new BarEntry(count, i));
        }
        List<IBarDataSet> sets = new ArrayList<>();
        sets.add(new BarDataSet(entries, "人数"));
        return new BarData(letters, sets);
    }

    // endregion

    // region answers

    /**
     * Puts the answers into the request, one field per quiz: its id and the answer given ("" when
     * none); the parts of a calculation or case quiz put theirs too. Each quiz not answered right
     * (unanswered ones too) goes to onWrong, when given.
     */
    public void buildAnswerParams(Map<String, String> params, List<Quiz> quizzes, ValueCallback<Quiz> onWrong) {
        for (Quiz quiz : quizzes) {
            if (quiz instanceof CalcQuiz) {
                buildAnswerParams(params, ((CalcQuiz) quiz).getSubQuizList(), null);
            }
            params.put(quiz.getQueId(), quiz.isSolved() ? quiz.getStringAnswer() : "");
            if (!quiz.isRight() && onWrong != null) {
                onWrong.onValue(quiz);
            }
        }
    }

    public void collectAnswers(Map<String, String> params, List<Quiz> quizzes, ValueCallback<Quiz> onWrong) {
        buildAnswerParams(params, quizzes, onWrong);
    }

    /** As buildAnswerParams; the quizzes are then handed in, so each shows its answer from now on. */
    public void submitAnswers(Map<String, String> params, List<Quiz> quizzes, ValueCallback<Quiz> onWrong) {
        buildAnswerParams(params, quizzes, onWrong);
        for (Quiz quiz : quizzes) {
            quiz.setShowAnswer(true);
        }
    }

    /** The answer of one quiz: its id, the answer given ("" when none) and whether it is right ("Y"/"N"). */
    public Map<String, Object> buildAnswerMap(Quiz quiz, boolean withContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", quiz.getQueId());
        map.put("userAnswer", quiz.isSolved() ? quiz.getStringAnswer() : "");
        map.put("isRight", quiz.isRight() ? "Y" : "N");
        if (withContent) {
            map.put("content", quiz.getContent());
        }
        return map;
    }

    /**
     * Puts a stored answer (in the form getStringAnswer gives it) back into the quiz, by the quiz's
     * id; the parts of a calculation quiz get theirs by their own ids. A quiz without one is left
     * as it is.
     */
    @SuppressWarnings("unchecked")
    public static void bindAnswer(Quiz quiz, Map<String, UserAnswer> answers) {
        if (quiz instanceof CalcQuiz) {
            for (Object sub : ((CalcQuiz) quiz).getSubQuizList()) {
                bindAnswer((Quiz) sub, answers);
            }
            return;
        }
        UserAnswer answer = answers.get(quiz.getQueId());
        if (answer == null || TextUtils.isEmpty(answer.getAnswer())) {
            return;
        }
        String text = answer.getAnswer();
        if (quiz instanceof MultiQuiz) {
            ((MultiQuiz<?>) quiz).setAnswer(new ArrayList<>(Arrays.asList(text.split(","))));
        } else if (quiz instanceof MultiBlankQuiz) {
            ((MultiBlankQuiz) quiz).setAnswer(new Gson().<List<BlankAnswer>>fromJson(text, new TypeToken<List<BlankAnswer>>() {
            }.getType()));
        } else if (quiz instanceof BankQuiz) {
            ((BankQuiz) quiz).setAnswer(new Gson().<List<BankOption>>fromJson(text, new TypeToken<List<BankOption>>() {
            }.getType()));
        } else {
            quiz.setAnswer(text);
        }
    }

    /** A saved (collected) quiz rebuilt from its JSON; empty when its type is unknown. */
    public static Optional<Quiz> createCollectItem(String collectId, JSONObject json) {
        return Optional.ofNullable(createQuiz(collectId, json));
    }

    // endregion

    // region exams kept on the device

    private static SharedPreferences examPrefs() {
        return ZYBaseApp.getContext().getSharedPreferences("exam_state", Context.MODE_PRIVATE);
    }

    private static String examKey(Exam exam) {
        return exam.getUserId() + "_" + exam.getId();
    }

    /** Keeps the exam's state (start time, status, time used) for the next opening. */
    public static void saveExam(ExamInfo examInfo) {
        examPrefs().edit().putString("exam_" + examKey(examInfo), JSON.toJSONString(examInfo)).apply();
    }

    /** Keeps the user's answer to one quiz of the exam. */
    public static void saveUserAnswer(Exam exam, UserAnswer answer) {
        String key = "answers_" + examKey(exam);
        JSONObject answers = JSON.parseObject(examPrefs().getString(key, "{}"));
        answers.put(answer.getId(), answer.getUserAnswer());
        examPrefs().edit().putString(key, answers.toJSONString()).apply();
    }

    public static void saveUserAnswer(ExamInfo examInfo, UserAnswer answer) {
        saveUserAnswer((Exam) examInfo, answer);
    }

    /** The answers kept for the exam, by quiz id. */
    public static Map<String, String> getUserAnswers(Exam exam) {
        Map<String, String> map = new HashMap<>();
        JSONObject answers = JSON.parseObject(examPrefs().getString("answers_" + examKey(exam), "{}"));
        for (String id : answers.keySet()) {
            map.put(id, answers.getString(id));
        }
        return map;
    }

    /** A fetched exam takes the start time kept on the device when it has none of its own. */
    public static ExamInfo processExamInfo(ExamInfo examInfo) {
        String stored = examPrefs().getString("exam_" + examKey(examInfo), null);
        if (stored != null && examInfo.getBeginTime() <= 0) {
            examInfo.setBeginTime(JSON.parseObject(stored, ExamInfo.class).getBeginTime());
        }
        return examInfo;
    }

    // endregion
}
