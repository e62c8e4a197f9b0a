/*
 * Robolectric tests that drive the collected-questions and wrong-questions list screens against
 * the backend that TestBackend starts, with a seeded student signed in before each test. Each test
 * first stores data on the server through ApiClient calls, blocking on them with an
 * AtomicReference and waitFor, then builds the screen from an Intent and waits for texts to appear
 * in its window. Taps are followed with launchNext, which hands back the screen opened next as an
 * activity of the given class. Where the screen offers no public handle, the tests read its
 * presenter and chapter list by reflection.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.model.BaseVO;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.ui.classroom.exam.CollectErrorActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.SavedQueActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.main.study.collect.ResourceCollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The older part's collected and wrong questions (CollectErrorActivity) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectErrorJobsTest {

    static {
        // Runs once, when the class is loaded and before any test method, so every test talks to
        // the same running backend.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so each one starts signed in as the same seeded student.
        com.zy.lss.JobsSupport.signInOlderApp("student7", "pass7234");
    }

    /**
     * Blocks until the server answers the collect request, so the screens built afterwards load a
     * list that already holds the question.
     */
    private static void collect(String classesId, String knowId, String queId) {
        AtomicReference<CollectErrorClassVO> collected = new AtomicReference<>();
        // Only a delivered result sets the reference; an error goes to no handler here, so the
        // wait below would simply not end.
        ApiClient.getInstance().collectQuestion(classesId, knowId, queId, null, 1).subscribe(collected::set);
        // The value passed to set is what ends the wait, so the call's result type has to be
        // non-null when it succeeds.
        waitFor(() -> collected.get() != null);
    }

    /** A question collected on the exam screen is listed under its class and lesson with its count, and opens. */
    @Test
    public void collectedQuestionIsListedByLessonAndOpens() {
        // Question q4 is collected under class c1 and knowledge point l2, which the list below
        // shows as lesson 2 with one question.
        collect("c1", "l2", "q4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceCollectActivity.class).putExtra("courseType", "dx");
        Activity collects = Robolectric.buildActivity(ResourceCollectActivity.class, intent).setup().get();
        // The text "1" is the collected count on the resource screen, so the exam row is not
        // tapped until the collection is loaded; the second lambda renders every text on screen as
        // a string.
        waitFor(() -> viewWithText(collects.getWindow().getDecorView(), "1") != null, () -> texts(collects.getWindow().getDecorView()).toString());
        // Tapping the exam row opens the list screen that launchNext picks up next.
        collects.findViewById(R.id.layout_exam).performClick();

        CollectErrorActivity list = launchNext(CollectErrorActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "第2讲 会计科目与账户") != null, () -> texts(root).toString());
        // The class name and the count of one question must both be on screen together, matching
        // the single question collected above.
        waitFor(() -> viewWithText(root, "会计基础") != null && viewWithText(root, "共1题") != null, () -> texts(root).toString());
        // The button that views the answer opens the saved-question screen, which then has to show
        // the question's stem.
        clickText(list, "查看答案");

        SavedQueActivity questions = launchNext(SavedQueActivity.class);
        waitFor(() -> viewWithText(questions.getWindow().getDecorView(), "“应付账款”属于哪类账户？") != null,
                () -> texts(questions.getWindow().getDecorView()).toString());
    }

    /** The class and chapter filters take the row the student taps in their lists. */
    @Test
    public void filtersTakeTheTappedClassAndChapter() throws Exception {
        collect("c1", "l2", "q4");
        // Type 1 opens the collected list, the one that holds the lesson 2 question collected
        // above; type 0 in the last test opens the wrong-answer list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectErrorActivity.class).putExtra("type", 1).putExtra("courseType", "dx");
        CollectErrorActivity list = Robolectric.buildActivity(CollectErrorActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "第2讲 会计科目与账户") != null, () -> texts(root).toString());
        // The field is declared on AbsMvpActivity, and getDeclaredField only sees the fields of
        // the class it is called on, so it is looked up there and not on CollectErrorActivity.
        Field presenter = com.zaldaza.android.base.AbsMvpActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        com.zaldaza.cloudclass.mvp.contract.CollectErrorContract.Presenter options =
                (com.zaldaza.cloudclass.mvp.contract.CollectErrorContract.Presenter) presenter.get(list);
        waitFor(() -> !options.getFilterListData().isEmpty()); // the class options are back, as the popup shows them

        // Tapping the class row opens a popup; Robolectric records it as the application's latest
        // popup window, which is where its rows are read from.
        list.findViewById(R.id.rlClass).performClick();
        clickText(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "会计基础");
        // The tapped row's name must be copied into the class label.
        assertEquals("会计基础", ((TextView) list.findViewById(R.id.tvClass)).getText().toString());

        // The chapter options arrive after a class is chosen, so the chapter row is not tapped
        // until the private list holds more than one entry.
        Field chapters = CollectErrorActivity.class.getDeclaredField("chapterVoList");
        chapters.setAccessible(true);
        waitFor(() -> {
            try {
                return ((List<?>) chapters.get(list)).size() > 1;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so a reflection failure is rethrown
                // as an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        });
        // The chapter popup replaces the class popup as the latest one, so the same lookup reaches
        // the chapter rows.
        list.findViewById(R.id.rlChapterKnow).performClick();
        clickText(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "会计基础");
        assertEquals("会计基础", ((TextView) list.findViewById(R.id.tvChapterknow)).getText().toString());
    }

    /**
     * A popup nothing draws has no size; measuring and laying it out gives its content a size so
     * that rows of adapter-backed lists are created and positioned before clickText looks for
     * them.
     */
    private static View laidOut(View popup) {
        // EXACTLY specs force the content to exactly 1080 by 1920 pixels, whatever size it asks
        // for.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1080, 1920);
        return popup;
    }

    /** The wrong-questions list holds only the questions answered against the key, not the collected ones, until answered right. */
    @Test
    public void wrongListHoldsOnlyWrongAnswers() {
        // Collecting q4 first shows that a collected question stays out of the wrong list, which
        // must not show lesson 2.
        collect("c1", "l2", "q4");
        Map<String, String> answers = new HashMap<>();
        // The map carries the exam id plus one answer per question id; the server grades q1 and q3
        // against the key when they are handed in.
        answers.put("examId", "h1");
        answers.put("q1", "B");
        answers.put("q3", "A");
        AtomicReference<BaseVO> handedIn = new AtomicReference<>();
        ApiClient.getInstance().receiveExam(answers).subscribe(handedIn::set);
        // The list is not opened until the server has accepted the hand-in, so the wrong answers
        // are already stored.
        waitFor(() -> handedIn.get() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectErrorActivity.class).putExtra("type", 0).putExtra("courseType", "dx");
        Activity list = Robolectric.buildActivity(CollectErrorActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // Lesson 1 with one question means exactly one of the two answers was stored as wrong.
        waitFor(() -> viewWithText(root, "第1讲 会计要素") != null && viewWithText(root, "共1题") != null, () -> texts(root).toString());
        assertNull(viewWithText(root, "第2讲 会计科目与账户"));

        // Answered right again and its answer viewed, the question leaves the error set and the list.
        clickText(list, "开始答题");
        // The start button opens the saved-question screen holding the wrong question.
        SavedQueActivity again = launchNext(SavedQueActivity.class);
        waitFor(() -> viewWithText(again.getWindow().getDecorView(), "A:应收账款") != null, () -> texts(again.getWindow().getDecorView()).toString());
        clickText(again, "A:应收账款");
        // Viewing the answer after choosing the right option is what takes the question out of the
        // error set, so the list in the first window must lose lesson 1.
        again.findViewById(R.id.text_viewAnswer_AbsQuiz).performClick();
        waitFor(() -> viewWithText(root, "第1讲 会计要素") == null, () -> texts(root).toString());
    }
}
