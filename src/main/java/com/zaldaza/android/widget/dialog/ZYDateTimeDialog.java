/*
 * An AlertDialog variant of the same day, hour and minute picker. The constructor only inflates
 * and styles the wheels and wires the OK and close buttons. Callers then chain setTitle,
 * setDateTime, setMinDate and setOnDateSelect, and call show themselves. OK builds a "<day>
 * <hour>:<min>:00" string, reports onInvalidTime if it falls before minMills, and otherwise passes
 * it to onDateSelected and dismisses. Close calls onClose and dismisses. There is no live interval
 * label.
 */
package com.zaldaza.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.widget.WheelPicker.WheelPicker;
import com.zaldaza.android.widget.WheelPicker.ZYDayPicker;
import com.zaldaza.android.widget.WheelPicker.ZYHourPicker;
import com.zaldaza.android.widget.WheelPicker.ZYMinPicker;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.zybaseandroid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZYDateTimeDialog extends AlertDialog implements View.OnClickListener {
  private static final float ITEM_TEXT_SIZE = 20f;
  private static final String SELECTED_ITEM_COLOR = "#353535";
  private FrameLayout layoutTop;
  private ImageView imageClose;
  private TextView textTitle;
  private ZYDayPicker dayPicker;
  private ZYHourPicker hourPicker;
  private ZYMinPicker minPicker;
  private TextView textOk;
  /**
   * Stays -1 until setMinDate gets a non-empty string, so any time that toMillis maps to 0 or more
   * passes the OK check.
   */
  private long minMills=-1;
  private OnDateSelectListener onDateSelect;

  public ZYDateTimeDialog(Context context) {
    // The dialog is cancelable and has no cancel listener.
    this(context, true, null);
  }

  private String getDateString(Calendar calendar) {
    return String.format("%02d", calendar.get(Calendar.YEAR)) + "-" +
            String.format("%02d", calendar.get(Calendar.MONTH) + 1) + "-" +
            String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
  }

  public ZYDateTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_date_time_dialog, null);
    layoutTop = view.findViewById(R.id.layout_top);
    imageClose = view.findViewById(R.id.image_close);
    textTitle = view.findViewById(R.id.text_title);
    dayPicker = view.findViewById(R.id.day_picker);
    hourPicker = view.findViewById(R.id.hourPicker);
    minPicker = view.findViewById(R.id.minPicker);
    textOk = view.findViewById(R.id.text_ok);

    initWheelPicker(dayPicker);
    initWheelPicker(hourPicker);
    initWheelPicker(minPicker);

    textOk.setOnClickListener(this);
    imageClose.setOnClickListener(this);

    // The AlertDialog uses this view as its content when it is shown.
    setView(view);
  }

  /**
   * Styling only. Unlike the bottom-sheet version, no change listener is attached.
   */
  private void initWheelPicker(WheelPicker wheelPick) {
    wheelPick.setItemTextSize(DensityUtils.dp2px(getContext(), ITEM_TEXT_SIZE));
    wheelPick.setSelectedItemTextColor(Color.parseColor(SELECTED_ITEM_COLOR));
    wheelPick.setCurved(true);
    wheelPick.setSameWidth(true);
    wheelPick.setVisibleItemCount(7);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.text_ok) {
        if (onDateSelect != null) {
          String dateTime = dayPicker.getCurrentDay() + " " + hourPicker.getCurrentHour() + ":" + minPicker.getCurrentMin() + ":00";
          // An invalid time keeps the dialog open. With no listener, OK just dismisses.
          if (DateUtils.toMillis(dateTime) < minMills) {
            onDateSelect.onInvalidTime();
          } else {
            onDateSelect.onDateSelected(dateTime);
            dismiss();
          }
        } else {
          dismiss();
        }
    } else if (id == R.id.image_close) {
        if (onDateSelect != null) {
          onDateSelect.onClose();
        }
        dismiss();
    }
  }

  /**
   * On a ParseException the calendar keeps the current time, so the wheels show now. Year and
   * month go to the day picker before the selected day.
   */
  public ZYDateTimeDialog setDateTime(String dateTime) {
    Calendar calendar = Calendar.getInstance();
    try {
    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime));
    } catch (ParseException e) {
    e.printStackTrace();
    }
    dayPicker.setYearAndMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    dayPicker.setSelectedDay(getDateString(calendar));
    hourPicker.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
    minPicker.setSelectedMin(calendar.get(Calendar.MINUTE));

    return this;
  }

  /**
   * The string goes to toMillis unchanged, with no ":00" added as in the bottom-sheet builder, so
   * it must already be in the form toMillis accepts.
   */
  public ZYDateTimeDialog setMinDate(String minDate) {
    if (!TextUtils.isEmpty(minDate)) {
      this.minMills = DateUtils.toMillis(minDate);
    }
    return this;
  }

  public ZYDateTimeDialog setOnDateSelect(OnDateSelectListener onDateSelect) {
    this.onDateSelect = onDateSelect;
    return this;
  }

  /**
   * This overload takes a String and writes into the layout's textTitle view, not the
   * AlertDialog's own title. It returns this for chaining.
   */
  public ZYDateTimeDialog setTitle(String title) {
    textTitle.setText(title);
    return this;
  }

  @Override
  public void show() {
    super.show();
  }

  /**
   * onDateSelected receives the same "<day> <hour>:<min>:00" string that was checked against
   * minMills.
   */
  public interface OnDateSelectListener {
    void onInvalidTime();

    void onDateSelected(String date);

    void onClose();
  }
}
