package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.ui.record.LearningRecordActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.CompleteTaskActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older part's class screens (cloudclass/ui/classroom, sign, live, record...) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {

    static {
        TestBackend.start();
    }

    /** A fresh application state, signed in through the app's own sign-in call as the seeded student2. */
    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** 作业: the homework of each class, under its plan class. */
    @Test
    public void homeworkIsListedByPlanClass() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkInfoActivity.class).putExtra("class_type", "1");
        Activity activity = Robolectric.buildActivity(WorkInfoActivity.class, intent).setup().get();
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "会计基础") != null);
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "2024 会计基础精讲班") != null);
    }

    /** 练习: the exercises of one class, each with its question count. */
    @Test
    public void exercisesOfAClassAreListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteTaskActivity.class)
                .putExtra("planclassesId", "p1").putExtra("classesId", "c1").putExtra("status", "0");
        Activity activity = Robolectric.buildActivity(CompleteTaskActivity.class, intent).setup().get();
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "第1讲 课后练习") != null);
        waitFor(() -> viewWithText(activity.getWindow().getDecorView(), "共3题") != null);
    }

    /** 课程码启用: a class code, confirmed in the dialog, joins its plan class and returns OK. */
    @Test
    public void courseCodeIsActivated() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddCourseActivity.start(host);
        Activity activity = Robolectric.buildActivity(AddCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.edit_course_code)).setText("KJ2024");
        activity.findViewById(R.id.text_add_course).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("N", App.me().getUser().getIsTrial());
    }

    /** 预习: the coming lessons of each class, with the documents their teacher put up; lessons begun are left out. */
    @Test
    public void comingLessonsAreListedWithTheirPreviewResources() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewActivity.start(host, "1");
        View screen = Robolectric.buildActivity(PreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("第4讲预习讲义"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("会计基础", "第4讲 会计凭证")));
        assertFalse(texts(screen).contains("第3讲 借贷记账法"));
    }

    /** 课中 → 选择课次: today's lesson shows its content; another lesson chosen from the menu shows that one's. */
    @Test
    public void inClassSwitchesToAnotherLesson() throws Exception {
        ScheduleVO today = new ScheduleVO();
        today.setPlanclassesId("p1");
        today.setClassesId("c1");
        today.setScheduleId("l3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InClassActivity.start(host, today, true, "1");
        InClassActivity inClass = Robolectric.buildActivity(InClassActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = inClass.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("借贷记账法 练习册"));
        assertTrue(shadowOf(inClass).clickMenuItem(R.id.action_schedule_select));
        SwitchClassActivity switchClass = launchNext(SwitchClassActivity.class.getName());
        View lessons = switchClass.getWindow().getDecorView();
        waitFor(() -> texts(lessons).contains("第1讲 会计要素"));
        View row = viewWithText(lessons, "第1讲 会计要素");
        ((View) row.getParent()).findViewById(R.id.text_switch_schedule).performClick();
        waitFor(switchClass::isFinishing);
        assertEquals("l1", App.me().getCurrentSchedule().getScheduleId());
        waitFor(() -> texts(screen).contains("第1讲讲义"));
    }

    /** 学习记录: the lessons up to tomorrow, under their week heads; a later lesson is not listed yet. */
    @Test
    public void learningRecordListsTheLessonsUpToTomorrow() {
        View screen = Robolectric.buildActivity(LearningRecordActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("第1讲 会计要素"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("第3讲 借贷记账法", "练习课 分录专项")));
        assertFalse(texts(screen).contains("第4讲 会计凭证"));
    }
}
