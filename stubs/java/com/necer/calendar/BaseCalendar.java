// Stand-in for NCalendar (com.necer, not served): only the members this app calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.DayPainter;
import com.necer.utils.Attrs;
import com.necer.utils.WeekDateUtils;
import com.necer.view.WeekPageView;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of weeks (Sunday first) between the two dates of the date interval. Each page is a WeekPageView
 * tagged with its page index; tapping a date in the interval checks it.
 */
public class BaseCalendar extends ViewPager implements CalendarController {
    private final Attrs attrs;
    private LocalDate startDate;
    private LocalDate endDate;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private DayPainter painter;
    private OnCalendarChangedListener listener;
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private int lastPage = -1;

    public BaseCalendar(@NonNull Context context) {
        this(context, null);
    }

    public BaseCalendar(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        attrs = new Attrs(context, attributeSet);
        LocalDate today = new LocalDate();
        // Without a setDateInterval call, this stub spans only one year either side of today,
        // whereas NCalendar's default interval covers about two centuries.
        startDate = today.minusYears(1);
        endDate = today.plusYears(1);
        setAdapter(new WeekAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
        post(() -> jumpTo(today, false, DateChangeBehavior.INITIALIZE));
    }

    @Override
    public Attrs getAttrs() {
        return attrs;
    }

    public void setCheckMode(CheckModel model) {
        checkModel = model;
        checkedDates.clear();
        notifyCalendar();
    }

    public void setCalendarPainter(DayPainter painter) {
        this.painter = painter;
        notifyCalendar();
    }

    public DayPainter getCalendarPainter() {
        // Null until setCalendarPainter is called, unlike NCalendar, which hands back its built-in
        // painter when none was set.
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    /** Limits the calendar to the weeks from startFormatDate to endFormatDate ("yyyy-MM-dd"). */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        // Nothing checks that the start is not after the end: NCalendar throws on such an
        // interval, while here a reversed interval can leave getCount at zero or below.
        startDate = LocalDate.parse(startFormatDate);
        endDate = LocalDate.parse(endFormatDate);
        lastPage = -1;
        getAdapter().notifyDataSetChanged();
    }

    /** Shows and checks the date ("yyyy-MM-dd"). */
    public void jumpDate(String formatDate) {
        jumpTo(LocalDate.parse(formatDate), true, DateChangeBehavior.API);
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public boolean isInInterval(LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    public List<LocalDate> getCheckedDates() {
        return checkedDates;
    }

    /** The Sunday starting the week on page position. */
    public LocalDate getWeekStart(int position) {
        // Weeks always start on Sunday in this stub, whereas NCalendar can also start them on
        // Monday through its first-day-of-week attribute.
        return WeekDateUtils.getSunFirstDayOfWeek(startDate).plusWeeks(position);
    }

    private int pageOf(LocalDate date) {
        int page = Weeks.weeksBetween(WeekDateUtils.getSunFirstDayOfWeek(startDate), WeekDateUtils.getSunFirstDayOfWeek(date)).getWeeks();
        return Math.max(0, Math.min(page, getAdapter().getCount() - 1));
    }

    private void jumpTo(LocalDate date, boolean check, DateChangeBehavior behavior) {
        if (check || checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDates.clear();
            checkedDates.add(date);
        }
        int page = pageOf(date);
        lastPage = page;
        setCurrentItem(page, false);
        notifyCalendar();
        notifyListener(page, behavior);
    }

    /** A tap on a date of a page. */
    public void onDateClicked(LocalDate date) {
        if (!isInInterval(date)) return;
        checkedDates.clear();
        checkedDates.add(date);
        notifyCalendar();
        notifyListener(getCurrentItem(), DateChangeBehavior.CLICK);
    }

    private void onPageChanged(int position) {
        if (position == lastPage) return;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && !checkedDates.isEmpty()) {
            LocalDate old = checkedDates.get(0);
            LocalDate moved = getWeekStart(position).plusDays(old.getDayOfWeek() % 7);
            checkedDates.clear();
            checkedDates.add(moved);
        }
        lastPage = position;
        notifyCalendar();
        notifyListener(position, DateChangeBehavior.PAGE);
    }

    private void notifyListener(int page, DateChangeBehavior behavior) {
        if (listener == null) return;
        LocalDate weekStart = getWeekStart(page);
        LocalDate checked = null;
        for (LocalDate d : checkedDates) {
            if (!d.isBefore(weekStart) && d.isBefore(weekStart.plusWeeks(1))) checked = d;
        }
        LocalDate shown = checked != null ? checked : weekStart;
        listener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), checked, behavior);
    }

    @Override
    public void notifyCalendar() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (56 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Draws a cell when no painter is set: the day number, red for today, white on a dot when checked. */
    public void drawDefault(Canvas canvas, RectF rect, LocalDate date, Paint paint) {
        boolean checked = checkedDates.contains(date);
        boolean today = date.equals(new LocalDate());
        if (checked) {
            paint.setColor(Color.rgb(0x3f, 0x51, 0xb5));
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 3f, paint);
        }
        paint.setColor(checked ? attrs.checkedSolarTextColor : today ? attrs.todayTextColor
                : isInInterval(date) ? attrs.solarTextColor : Color.LTGRAY);
        paint.setTextSize(attrs.solarTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, paint);
    }

    private class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Weeks.weeksBetween(WeekDateUtils.getSunFirstDayOfWeek(startDate), WeekDateUtils.getSunFirstDayOfWeek(endDate)).getWeeks() + 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekPageView page = new WeekPageView(container.getContext(), BaseCalendar.this, getWeekStart(position));
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
