package com.zy.lss.learn;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;

import com.necer.calendar.WeekCalendar;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        new CourseJobsTest().signIn();
    }

    @Test
    public void studyPlanShowsTodayAndBooksALiveLesson() {
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent learnTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabId", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class, learnTab).setup().get();
        waitForText(main, "第3讲 借贷记账法");

        // a tap on the day of the coming lesson
        firstOf(main, WeekCalendar.class).jumpDate(LocalDate.now().plusDays(3).toString());
        waitForText(main, "第4讲 会计凭证");
        click(waitForText(main, main.getString(R.string.learn_reserve_live)));
        waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("LearnReserveSuccessDialog")
                instanceof LearnReserveSuccessDialog);
        waitFor(() -> find(main.getWindow().getDecorView(), main.getString(R.string.learn_reserve_success)) != null);
        assertTrue(calendar.rows.get("events").get(0).getAsString(CalendarContract.Events.TITLE).endsWith("第4讲 会计凭证"));
        assertEquals(1, calendar.rows.get("reminders").size());
    }

    /** Robolectric set-up: the device's calendar, as a store of the rows put into it. */
    public static class Calendar extends ContentProvider {
        final Map<String, List<ContentValues>> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> table = rows.computeIfAbsent(uri.getLastPathSegment(), k -> new ArrayList<>());
            table.add(values);
            return ContentUris.withAppendedId(uri, table.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID});
            for (int i = 1; i <= rows.getOrDefault(uri.getLastPathSegment(), new ArrayList<>()).size(); i++) c.addRow(new Object[]{i});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
