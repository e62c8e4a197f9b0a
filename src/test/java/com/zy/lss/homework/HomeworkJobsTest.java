/*
 * Runs the homework and mistake-book screens under Robolectric against the local backend, signed
 * in afresh in each test as the homework account. The main test follows the homework list through
 * detail, answering, the transcript and the analysis; the others seed answers on the server and
 * check the mistake book. Server state is set up and read through JobsSupport's call, which here
 * is passed the JSON body before the token. mistakes() and switchStatus() read back the mistake
 * book of class ch1 and its switch.
 */
package com.zy.lss.homework;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.homework.ui.activity.homework.HomeworkListActivity;
import com.zy.lss.homework.ui.activity.mistakes.HomeworkMistakesListActivity;
import com.zy.lss.homework.ui.activity.mistakes.HomeworkMyMistakesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSession;

import static com.zy.lss.JobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Homework and the mistake book, on the backend stand-in, as the seeded homework1 (its own plan class ph1). */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {

    static {
        // Starts the backend once, when the class loads, before any test.
        TestBackend.start();
    }

    @Test
    public void doHomeworkFromListToScore() throws Exception {
        // No @Before signs in here, so each test signs in itself.
        signIn("13800000071", "home1234");
        Activity list = Robolectric.buildActivity(HomeworkListActivity.class,
                new Intent().putExtra("classesId", "ch1").putExtra("planclassesId", "ph1")).setup().get();
        // The list loads from the server, so the title is waited for before it is clicked.
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "第1讲 课后练习") != null);
        clickText(list, "第1讲 课后练习");
        // launchNext is given the class name of the screen the click must start.
        Activity first = launchNext("com.zy.lss.homework.ui.activity.homework.HomeworkDetailFirstActivity");
        // the homework's questions have loaded (their count shows): the start button hands them to the answer screen
        waitFor(() -> viewWithText(first.getWindow().getDecorView(), string(R.string.homework_num, 3)) != null,
                () -> texts(first.getWindow().getDecorView()).toString());
        // The start button hands the loaded questions on to the answer screen.
        clickText(first, string(R.string.homework_start_do_work));
        Activity answer = launchNext("com.zy.lss.homework.ui.activity.homework.HomeworkAnswerQuestionsActivity");
        // the answer screen gets the homework's title, which it hands on to the score screen
        assertEquals("第1讲 课后练习", answer.getIntent().getStringExtra("examTitle"));
        waitFor(() -> viewWithText(answer.getWindow().getDecorView(), "A.应收账款") != null, () -> texts(answer.getWindow().getDecorView()).toString());
        // Only the first question is answered here.
        clickText(answer, "A.应收账款");
        clickText(answer, string(R.string.homework_submit_answer));
        // Submitting opens a confirm dialog, which is the latest one.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, string(com.zy.lss.basehabit.R.string.base_dialog_sure));
        Activity score = launchNext("com.zy.lss.homework.ui.activity.homework.HomeworkTranscriptActivity");
        // One of three right; the two wrong ones went to the mistake book (auto-collect is on).
        waitFor(() -> texts(score.getWindow().getDecorView()).contains("33.3"));
        // The id is matched with its quotes, so "qh2" cannot match a longer id such as "qh20".
        assertTrue(mistakes().contains("\"qh2\""));
        // the analysis of the wrong answers
        clickText(score, string(R.string.homework_see_error_analysis));
        // The analysis screen shows the explanations of the wrong answers.
        Activity analysis = launchNext("com.zy.lss.homework.ui.activity.homework.HomeworkAnswerAnalysisActivity");
        waitFor(() -> texts(analysis.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("六大会计要素不包括现金流量。")),
                () -> texts(analysis.getWindow().getDecorView()).toString());
    }

    /** The homework list shows each homework's time limit: 30 minutes for the first lesson's. */
    @Test
    public void homeworkListShowsTheTimeLimit() throws Exception {
        signIn("13800000071", "home1234");
        Activity list = Robolectric.buildActivity(HomeworkListActivity.class,
                new Intent().putExtra("classesId", "ch1").putExtra("planclassesId", "ph1")).setup().get();
        // The time limit shows as text containing "30分钟".
        waitFor(() -> texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("30分钟")),
                () -> texts(list.getWindow().getDecorView()).toString());
    }

    @Test
    public void mistakeBookRemovesAQuestionAndSwitchesAutoRemove() throws Exception {
        signIn("13800000071", "home1234");
        // Answering A to qh4 and qh5 on exam hh2 puts at least qh4 into the mistake book before
        // the screen opens.
        call("POST", "b/classes/biz/student/exam/app/schedule/submit",
                "{\"examId\":\"hh2\",\"answers\":[{\"id\":\"qh4\",\"userAnswer\":\"A\"},{\"id\":\"qh5\",\"userAnswer\":\"A\"}]}",
                AppSession.INSTANCE.getToken());
        Activity a = Robolectric.buildActivity(HomeworkMistakesListActivity.class, new Intent().putExtra("classesId", "ch1")).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("应付账款")));
        a.findViewById(com.zaldaza.cloudclass.R.id.delete_view).performClick();
        // Runs the main looper for 100 ms so that the delete dialog is showing before its text is
        // clicked.
        idle(100);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.homework_delete_mistakes));
        // the list reloads (and reads the switch again) once the server has removed it
        waitFor(() -> texts(a.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("应付账款")));
        // The server no longer lists qh4, matched with its quotes.
        assertTrue(!mistakes().contains("\"qh4\""));
        // The switch value is saved, so the two toggles can be checked against it and the switch
        // is left as it was found.
        String before = switchStatus();
        a.findViewById(com.zaldaza.cloudclass.R.id.switch_button).performClick();
        waitFor(() -> !before.equals(switchStatus()));
        a.findViewById(com.zaldaza.cloudclass.R.id.switch_button).performClick();
        waitFor(() -> before.equals(switchStatus()));
    }

    @Test
    public void mistakeRedoneRightLeavesTheBookOfItsClass() throws Exception {
        signIn("13800000071", "home1234");
        // Answering B to both questions of hh2 puts qh5 into the book, so it can be redone.
        call("POST", "b/classes/biz/student/exam/app/schedule/submit",
                "{\"examId\":\"hh2\",\"answers\":[{\"id\":\"qh4\",\"userAnswer\":\"B\"},{\"id\":\"qh5\",\"userAnswer\":\"B\"}]}",
                AppSession.INSTANCE.getToken());
        Activity classes = Robolectric.buildActivity(HomeworkMyMistakesActivity.class).setup().get();
        waitFor(() -> viewWithText(classes.getWindow().getDecorView(), "会计基础作业") != null);
        // Clicking the class's mistake book opens its list of mistakes.
        clickText(classes, "会计基础作业");
        Activity list = launchNext("com.zy.lss.homework.ui.activity.mistakes.HomeworkMistakesListActivity");
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "损益类账户期末一般无余额。") != null);
        clickText(list, "损益类账户期末一般无余额。");
        Activity redo = launchNext("com.zy.lss.homework.ui.activity.homework.HomeworkSingleQuestionDetailActivity");
        waitFor(() -> viewWithText(redo.getWindow().getDecorView(), "正确") != null, () -> texts(redo.getWindow().getDecorView()).toString());
        // "正确" is the answer the redo expects for this true-or-false question.
        clickText(redo, "正确");
        clickText(redo, string(R.string.homework_submit_answer));
        // A right redo removes qh5 from the class's book on the server.
        waitFor(() -> !mistakes().contains("\"qh5\""));
    }

    private static String mistakes() {
        try {
            // The whole answer is returned as a string, so callers can search it for quoted ids.
            return call("GET", "b/classes/study/errorSet/listDetail?classesId=ch1", null, AppSession.INSTANCE.getToken()).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String switchStatus() {
        try {
            // Reads the switch's status string from the data object of the answer.
            return call("GET", "b/classes/study/errorSet/getErrorSetSwitchStatus", null, AppSession.INSTANCE.getToken())
                    .getAsJsonObject("data").get("switchStatus").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
