/*
 * Shows a bottom-sheet picker with day, hour and minute wheels, configured through
 * ZYDateTimeBottomDialogBuilder. The constructor inflates the view, presets the wheels from the
 * builder's date-time, or from the current time, and then calls show, so create returns a dialog
 * already on screen. Whenever a wheel reports state 0, the label shows the gap from now to the
 * chosen time, or a warning if the choice is earlier than the current minute. The complete button
 * checks the choice against minDateTime: it either calls onInvalidTime and stays open, or passes
 * the interval and date-time to the listener and dismisses. The close button calls onClose and
 * dismisses.
 */
package com.zaldaza.android.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

public class ZYDateTimeBottomDialog extends BottomSheetDialog implements View.OnClickListener {
  private static final float ITEM_TEXT_SIZE = 20f;
  private static final String SELECTED_ITEM_COLOR = "#333333";
  private TextView timeInterval;
  private TextView closeSelect;
  private TextView completeSelect;
  private ZYDayPicker dayPicker;
  private ZYHourPicker hourPicker;
  private ZYMinPicker minPicker;
  /**
   * This holds the result of DateUtils.toMillis. It stays 0 when setMinDateTime never received a
   * non-empty string.
   */
  private long minDateTime;
  private OnDateTimeSelectListener onDateTimeSelect;
  /**
   * Initial selection in the "yyyy-MM-dd HH:mm" pattern. When it is null, the wheels start at the
   * current time.
   */
  private String dateTime;

  public ZYDateTimeBottomDialog(ZYDateTimeBottomDialogBuilder builder) {
    super(builder.context);
    onDateTimeSelect = builder.onDateTimeSelect;
    minDateTime=builder.minDateTime;
    dateTime=builder.dateTime;
    initView(builder.context);
  }

  /**
   * Calendar months are zero-based, so one is added. For example, MONTH 2 and DAY_OF_MONTH 5 give
   * "-03-05" after the year.
   */
  private String getDateString(Calendar calendar) {
    return String.format("%02d", calendar.get(Calendar.YEAR)) + "-" +
            String.format("%02d", calendar.get(Calendar.MONTH) + 1) + "-" +
            String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
  }

  private void initView(Context context) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_date_time_bottom_dialog, null);
    closeSelect = view.findViewById(R.id.text_close_select);
    timeInterval = view.findViewById(R.id.text_time_interval);
    dayPicker = view.findViewById(R.id.day_picker);
    hourPicker = view.findViewById(R.id.hourPicker);
    minPicker = view.findViewById(R.id.minPicker);
    completeSelect = view.findViewById(R.id.text_complete_select);
    initWheelPicker(dayPicker);
    initWheelPicker(hourPicker);
    initWheelPicker(minPicker);

    closeSelect.setOnClickListener(this);
    completeSelect.setOnClickListener(this);
    // This writes into the pickers, so it must run after they are looked up and styled.
    setDateTime();
    timeInterval.setText("请设置自动结束时间并开始");
    setContentView(view);
    // Showing from the constructor is why callers of create need no separate show call.
    show();
  }

  private void initWheelPicker(WheelPicker wheelPick) {
    wheelPick.setItemTextSize(DensityUtils.dp2px(getContext(), ITEM_TEXT_SIZE));
    wheelPick.setSelectedItemTextColor(Color.parseColor(SELECTED_ITEM_COLOR));
    wheelPick.setCurved(true);
    wheelPick.setSameWidth(true);
    wheelPick.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
      @Override
      public void onWheelStateChanged(int position) {
        // Only state 0 refreshes the label. "Now" is truncated to the minute with ":00", matching
        // the ":00" suffix in getDateTime, so picking the current minute is not treated as
        // earlier.
        if(position==0){
          if(DateUtils.toMillis(getDateTime())<DateUtils.toMillis(DateUtils.formatNow("yyyy-MM-dd  HH:mm")+":00")){
            timeInterval.setText("不能小于当前时间");
          }else{
            timeInterval.setText("将在 " + getTimeInterval() + " 后结束");
          }
        }
      }

      @Override
      public void onWheelScrolled(int position) {

      }

      @Override
      public void onWheelSelected(int position) {

      }
    });
    wheelPick.setVisibleItemCount(7);
  }

  /**
   * Starts from the current time and replaces it only when dateTime is non-null and parses. On a
   * ParseException the wheels show now. Year and month are set on the day picker before the
   * selected day.
   */
  private void setDateTime() {
    Calendar calendar = Calendar.getInstance();
    try {
    if (dateTime != null) {
      calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime));
    }
    } catch (ParseException e) {
    e.printStackTrace();
    }
    dayPicker.setYearAndMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    dayPicker.setSelectedDay(getDateString(calendar));
    hourPicker.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
    minPicker.setSelectedMin(calendar.get(Calendar.MINUTE));
  }


  /**
   * Produces "<day> <hour>:<min>:00". The format of each part is whatever the picker getters
   * return.
   */
  public String getDateTime() {
    return dayPicker.getCurrentDay() + " " + hourPicker.getCurrentHour() + ":" + minPicker.getCurrentMin() + ":00";
  }


  /**
   * The interval runs from the current minute to the wheel selection, and DateUtils.formatInterval
   * turns it into text.
   */
  public String getTimeInterval() {
    return DateUtils.formatInterval(DateUtils.formatNow("yyyy-MM-dd  HH:mm")+":00", getDateTime());
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.text_complete_select) {
        if (onDateTimeSelect != null) {
          // An invalid choice leaves the dialog open so the user can adjust it. With no listener
          // set, complete simply dismisses.
          if (DateUtils.toMillis(getDateTime()) < minDateTime) {
            onDateTimeSelect.onInvalidTime();
          } else {
            onDateTimeSelect.onDateTimeSelected(getTimeInterval(), getDateTime());
            dismiss();
          }
        } else {
          dismiss();
        }
    } else if (id == R.id.text_close_select) {
        if (onDateTimeSelect!= null) {
          onDateTimeSelect.onClose();
        }
        dismiss();
    }
  }

  /**
   * onDateTimeSelected receives the text from getTimeInterval and the string from getDateTime.
   * onInvalidTime fires when the choice is below the minimum.
   */
  public interface OnDateTimeSelectListener {
    void onInvalidTime();

    void onDateTimeSelected(String timeInterval,String datetime);

    void onClose();
  }

  public static class ZYDateTimeBottomDialogBuilder {
    private Context context;
    private OnDateTimeSelectListener onDateTimeSelect;
    private String dateTime;
    private long minDateTime;

    public ZYDateTimeBottomDialogBuilder(Context context) {
      this.context = context;
    }

    public ZYDateTimeBottomDialog create() {
      return new ZYDateTimeBottomDialog(this);
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm" pattern that setDateTime parses. Any other value leaves the
     * wheels at the current time.
     */
    public ZYDateTimeBottomDialogBuilder setDateTime2(String dateTime) {
      this.dateTime=dateTime;
      return this;
    }

    public ZYDateTimeBottomDialogBuilder setMinDateTime(String minDateTime) {
      if(!TextUtils.isEmpty(minDateTime)){
        // Appends ":00" so the seconds match the form getDateTime passes to toMillis. A null or
        // empty input leaves minDateTime at 0.
        this.minDateTime = DateUtils.toMillis(minDateTime+":00");
      }
      return this;
    }

    public ZYDateTimeBottomDialogBuilder setOnDateTimeSelect(OnDateTimeSelectListener onDateTimeSelect) {
      this.onDateTimeSelect = onDateTimeSelect;
      return this;
    }
  }
}
