// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.necer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.necer.painter.DayPainter;

import org.joda.time.LocalDate;

/** One week page: seven date cells drawn by the calendar's painter; a tap checks the tapped date. */
@SuppressLint("ViewConstructor")
public class WeekPageView extends View {
    private final BaseCalendar calendar;
    private final LocalDate weekStart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekPageView(Context context, BaseCalendar calendar, LocalDate weekStart) {
        super(context);
        this.calendar = calendar;
        this.weekStart = weekStart;
    }

    public LocalDate getWeekStart() {
        return weekStart;
    }

    private RectF cell(int index) {
        float w = getWidth() / 7f;
        return new RectF(index * w, 0, (index + 1) * w, getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DayPainter painter = calendar.getCalendarPainter();
        LocalDate today = new LocalDate();
        for (int i = 0; i < 7; i++) {
            LocalDate date = weekStart.plusDays(i);
            RectF rect = cell(i);
            if (painter == null) {
                calendar.drawDefault(canvas, rect, date, paint);
            } else if (date.equals(today)) {
                painter.onDrawToday(canvas, rect, date, calendar.getCheckedDates());
            } else if (calendar.isInInterval(date)) {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, date, calendar.getCheckedDates());
            } else {
                painter.onDrawLastOrNextMonth(canvas, rect, date, calendar.getCheckedDates());
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) Math.max(0, Math.min(6, event.getX() / (getWidth() / 7f)));
            calendar.onDateClicked(weekStart.plusDays(index));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
