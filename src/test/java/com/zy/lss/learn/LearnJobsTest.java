/*
 * Drives MainActivity, opened with tabId 1, under Robolectric after the course tests' sign-in, and
 * checks the weekly study plan and booking a live lesson. The test jumps the WeekCalendar three
 * days ahead and taps the reserve button. It then waits for the success dialog fragment and its
 * text. Finally it reads the rows DeviceCalendar recorded: the first event's title must end with
 * the booked lesson's title, and there must be exactly one reminder.
 */
package com.zy.lss.learn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import com.necer.calendar.WeekCalendar;
import com.zaldaza.cloudclass.start.DeviceCalendar;
import com.zy.lss.course.CourseJobsTest;
import com.zy.lss.learn.ui.dialog.LearnReserveSuccessDialog;
import com.zy.lss.zdl.ui.MainActivity;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;

import static com.zy.lss.course.CourseJobsTest.click;
import static com.zy.lss.course.CourseJobsTest.find;
import static com.zy.lss.course.CourseJobsTest.firstOf;
import static com.zy.lss.course.CourseJobsTest.waitForText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Learn tab: the study plan calendar of the week and booking a live lesson, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {

    @Before
    public void signIn() throws Exception {
        // A fresh CourseJobsTest instance performs that class's own sign-in, so each test here
        // starts with the same session.
        new CourseJobsTest().signIn();
    }

    @Test
    public void studyPlanShowsTodayAndBooksALiveLesson() {
        // Taken before MainActivity is built; its rows map, keyed "events" and "reminders", is
        // what the final assertions read.
        DeviceCalendar calendar = DeviceCalendar.installed();
        // Both calendar permissions are granted before the booking runs, because the booking's
        // result is checked in the device calendar rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent learnTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabId", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class, learnTab).setup().get();
        // This title appearing shows the plan loaded, so the calendar is not moved before its data
        // exists.
        waitForText(main, "第3讲 借贷记账法");

        // a tap on the day of the coming lesson
        firstOf(main, WeekCalendar.class).jumpDate(LocalDate.now().plusDays(3).toString());
        // The lesson three days ahead shows once the calendar handles the jump, and only then is
        // its reserve button looked for.
        waitForText(main, "第4讲 会计凭证");
        // waitForText answers the view showing the reserve label, and click taps that view.
        click(waitForText(main, main.getString(R.string.learn_reserve_live)));
        // The success dialog is found by its fragment tag; the cast is needed because a plain
        // Activity has no support fragment manager.
        waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("LearnReserveSuccessDialog")
                instanceof LearnReserveSuccessDialog);
        waitFor(() -> find(main.getWindow().getDecorView(), main.getString(R.string.learn_reserve_success)) != null);
        // endsWith lets the event title carry text before the lesson title.
        assertTrue(calendar.rows.get("events").get(0).getAsString(CalendarContract.Events.TITLE).endsWith("第4讲 会计凭证"));
        // Exactly one reminder row must exist, so a duplicate booking or a missing reminder fails
        // here.
        assertEquals(1, calendar.rows.get("reminders").size());
    }
}
