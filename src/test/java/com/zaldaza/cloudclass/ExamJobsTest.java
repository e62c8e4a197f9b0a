/*
 * Exercises exams through the API client. firstExam fetches the first page of the exam list, and
 * readPaper loads an exam's quizzes and fills the ExamAnswerInfo passed in. One test answers only
 * the first quiz correctly, builds and hands in the answer parameters, then re-reads the paper as
 * a class exam to check the counts. The other renders the first quiz page in answer-showing mode.
 */
package com.zaldaza.cloudclass;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.SingleQuiz;
import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The older part's exam: the paper is read from storage, answered, handed in and graded by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    static {
        TestBackend.start();
    }

    /**
     * Runs before each test, so both start signed in as the same student.
     */
    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
    }

    private static ExamInfo firstExam() {
        AtomicReference<BaseData<List<ExamInfo>>> exams = new AtomicReference<>();
        // Requests page 1 with a page size of 20, passing null or 0 for the other arguments; the
        // caller uses the first entry of the returned data.
        ApiClient.getInstance().getExamList(null, null, null, null, null, 1, 20, null, 0).subscribe(exams::set);
        waitFor(() -> exams.get() != null);
        return exams.get().getData().get(0);
    }

    private static List<Quiz> readPaper(ExamInfo exam, ExamAnswerInfo info, boolean isClassExam) {
        List<Quiz> quizzes = new ArrayList<>();
        AtomicReference<List<Quiz>> read = new AtomicReference<>();
        // An empty list is passed for the quizzes; readPaper returns whatever value the subscriber
        // receives.
        ApiClient.getInstance().getExamQuizList(exam, info, quizzes, isClassExam).subscribe(read::set);
        waitFor(() -> read.get() != null);
        return read.get();
    }

    @Test
    public void answersAreHandedInAndGraded() {
        ExamInfo exam = firstExam();
        List<Quiz> quizzes = readPaper(exam, new ExamAnswerInfo(), false);
        // The paper must hold as many quizzes as the exam's question count.
        assertEquals(exam.getQueCounts(), quizzes.size());
        SingleQuiz<?> first = (SingleQuiz<?>) quizzes.get(0);
        // Setting the answer to the quiz's own answer option makes this quiz right while the
        // others stay unanswered.
        first.setAnswer(first.getAnswerOption());

        Map<String, String> params = new ParamMap<>();
        AtomicInteger wrong = new AtomicInteger();
        // The callback runs once per quiz judged wrong, so with one of N quizzes right it runs N-1
        // times, e.g. 4 times for a 5-quiz paper.
        QuizViewFactory.getInstance().buildAnswerParams(params, quizzes, quiz -> wrong.incrementAndGet());
        assertEquals(quizzes.size() - 1, wrong.get());
        params.put("examId", exam.getId());
        AtomicReference<BaseVO> handedIn = new AtomicReference<>();
        ApiClient.getInstance().receiveExam(params).subscribe(handedIn::set);
        waitFor(() -> handedIn.get() != null);

        ExamAnswerInfo info = new ExamAnswerInfo();
        // Reading the paper again as a class exam fills info with the handed-in result: one quiz
        // completed and one right.
        readPaper(firstExam(), info, true);
        assertEquals(1, info.getCompleteNum());
        assertEquals(1, info.getRightNum());
    }

    /** A quiz pager built to show the answers shows each quiz's correct answer. */
    @Test
    public void pagerBuiltToShowAnswersShowsThem() {
        List<Quiz> quizzes = readPaper(firstExam(), new ExamAnswerInfo(), false);
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Passing true builds the pager in answer-showing mode; getView(0, …) builds the first
        // quiz's page inside a fresh FrameLayout parent.
        android.view.View page = new com.zaldaza.android.exam.view.QuizPageAdapter(host, quizzes, true)
                .getView(0, null, new android.widget.FrameLayout(host));
        android.widget.TextView answer = page.findViewById(com.zaldaza.zybaseandroid.R.id.text_option);
        org.junit.Assert.assertTrue(answer.getText().toString(), answer.getText().toString().startsWith("正确答案："));
    }
}
