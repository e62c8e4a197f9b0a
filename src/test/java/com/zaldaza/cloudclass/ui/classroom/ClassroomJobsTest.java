package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.content.Intent;

import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.ui.classroom.exam.CompleteTaskActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;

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
}
