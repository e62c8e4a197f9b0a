/*
 * Computes a late fee from an amount the user types and a start and an end date, charging a daily
 * rate of 2‰ on days before 2001-05-01 and 0.5‰ on days from then on. The dates exist only as
 * yyyy-MM-dd text in the two date TextViews: the date picker writes them and setData reads them
 * back. Because the format is zero-padded, plain string comparison orders them correctly. onClick
 * handles the date fields, clear, calculate and the detail row, and two flags track whether the
 * detail panel has been opened before and whether it is currently hidden.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.util.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LateFeeActivity extends BaseActivity {

  private static final String DATEFORMAT = "yyyy-MM-dd";
  private static final String PARTITIONTIME = "2001-05-01";

  @BindView(R.id.text_start_time) TextView textStartTime;
  @BindView(R.id.text_end_time) TextView textEndTime;
  @BindView(R.id.teext_calculation_formula) TextView teextCalculationFormula;
  @BindView(R.id.text_overdue_gold) TextView textOverdueGold;
  @BindView(R.id.edit_late_fee) EditText editLateFee;
  @BindView(R.id.text_clear) TextView textClear;
  @BindView(R.id.text_tax_category) TextView textTaxCategory;
  @BindView(R.id.text_tax_rate) TextView textTaxRate;
  @BindView(R.id.text_delayed_days) TextView textDelayedDays;
  @BindView(R.id.text_calc) TextView textCalc;
  @BindView(R.id.image_dollar_sign) ImageView imageDollarSign;
  @BindView(R.id.image_arrow) ImageView imageArrow;
  @BindView(R.id.layout_detail) LinearLayout layoutDetail;
  /**
   * In spite of its name, true means the detail panel is currently hidden, which is how onClick
   * sets and reads it.
   */
  private boolean isOpenMoreDetail = false;// 更多计算详情关闭标志
  /**
   * While true, the next tap on the detail row resets the panel to zeros before expanding it; the
   * calculate button clears this flag so computed results stay.
   */
  private boolean isFirstClick = true;// 第一次点击查看计算详情

  /**
   * 日期加一天
   */
  @NonNull private String addDay(String mInDate) {
    // Returns the empty string when the input does not parse, so callers get "" instead of an
    // exception; Calendar rolls a month's last day over into the next month's first day.
    DateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date dt;
    String dateStr = "";
    try {
      dt = sdFormat.parse(mInDate);
      Calendar rightNow = Calendar.getInstance();
      rightNow.setTime(dt);
      rightNow.add(Calendar.DAY_OF_MONTH, 1);
      dateStr = sdFormat.format(rightNow.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dateStr;
  }

  /**
   * 初始化数据
   */
  private void initData() {
    textTaxCategory.setText("滞纳金额" + ": " + 0);
    textTaxRate.setText("滞纳天数" + ": " + 0);
    teextCalculationFormula.setText("计算公式" + ": " + 0 + " = " + 0 + " * " + 0);
    textDelayedDays.setText(0 + "");
    textOverdueGold.setText(0 + "");
  }

  /**
   * 时间选择对话框
   */
  private void openDatePickerDialog(String date, String firstDate, boolean isStartTime) {
    // If the date does not parse, the calendar keeps today's date and the dialog opens on today.
    SimpleDateFormat sdf = new SimpleDateFormat(DATEFORMAT, Locale.getDefault());
    Calendar calendar = Calendar.getInstance();
    try {
      Date time = sdf.parse(date);
      calendar.setTime(time);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(mContext, null, year, month, day);
    datePickerDialog.setCancelable(true);
    datePickerDialog.setCanceledOnTouchOutside(true);

    final DatePicker datePicker = datePickerDialog.getDatePicker();
    // For the end date, the earliest selectable day is the day after the start, so the end stays
    // strictly after the start; the start picker has no minimum.
    if (!TextUtils.isEmpty(firstDate)) {
      datePicker.setMinDate(DateUtils.toMillis(addDay(firstDate), sdf));// 设置最小时间
    }

    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            StringBuffer dateSb = new StringBuffer();
            // DatePicker months are zero-based, hence the +1; the %02d padding keeps the text
            // comparable as a string with the other date.
            dateSb.append(String.format(Locale.getDefault(), "%d-%02d-%02d", datePicker.getYear(),
                datePicker.getMonth() + 1, datePicker.getDayOfMonth()));

            if (isStartTime) {
              textStartTime.setText(dateSb);
              // If the end date is now on or before the new start, it moves to the day after the
              // start, which keeps the end after the start without asking the user.
              if (textEndTime.getText().toString().trim().compareTo(dateSb.toString()) <= 0) {
                textEndTime.setText(addDay(dateSb.toString()));
              }
            } else {
              textEndTime.setText(dateSb);
            }
          }
        });

    datePickerDialog.show();
  }

  /**
   * 设置数据
   */
  private void setData(String taxNum) {
    textTaxCategory.setText("滞纳金额" + ": " + taxNum);
    // 计算公式: 2001年5月1日以前按照日2‰计算滞纳金；2001年5月1日（含）以后，按照日0.5‰计算滞纳金。

    String time2 = textEndTime.getText().toString().trim();
    String time1 = textStartTime.getText().toString().trim();

    // Total days between start and end, used in the single-rate branches and for the day count
    // shown.
    int dayNum = StringUtils.daysBetween(time1, time2, DATEFORMAT);
    //     滞纳期间在2001年4月30日（含）之前的起始天数
    //     滞纳期间在2001年4月30日之后（不含）的截止天数
    String result1 = null;
    // The three branches split on which side of the cut-over each date falls, so at most one of
    // them matches. For a span across the cut-over, the days before and after it are priced
    // separately; for example, 2 days before and 3 after on 1000 give 2*1000*0.002 + 3*1000*0.0005
    // = 4 + 1.5 = 5.5.
    if (time1.compareTo(PARTITIONTIME) < 0 && time2.compareTo(PARTITIONTIME) > 0) {// 1、开始时间小于2001-5-1，结束时间大于2001-5-1;
      int dayNumA = StringUtils.daysBetween(time1, "2001-05-01", DATEFORMAT);
      int dayNumB = StringUtils.daysBetween("2001-05-01", time2, DATEFORMAT);

      String gradeA = StringUtils.multiply(String.valueOf(dayNumA), taxNum);
      String gradeAa = StringUtils.multiply(gradeA, "0.002");
      String gradeB = StringUtils.multiply(String.valueOf(dayNumB), taxNum);
      String gradeBb = StringUtils.multiply(gradeB, "0.0005");

      result1 = StringUtils.add(gradeAa, gradeBb);
      teextCalculationFormula.setText("计算公式" + ": " + result1 + " = " + String.valueOf(dayNumA) + " * "
          + taxNum + " * 2‰ + " + String.valueOf(dayNumB) + " * " + taxNum + " * 0.5‰");
    }
    // An end date exactly on 2001-05-01 falls in this branch, so all days use 2‰; for example, 10
    // days on 1000 give 10*1000*0.002 = 20.
    if (time1.compareTo("2001-05-01") < 0 && time2.compareTo("2001-05-01") <= 0) {// 2、开始和结束时间都不晚于2001-5-1
      String grade = StringUtils.multiply(String.valueOf(dayNum), taxNum);
      String gradeBo = StringUtils.multiply(grade, "0.002");
      result1 = gradeBo;
      teextCalculationFormula.setText("计算公式" + ": " + result1 + " = " + String.valueOf(dayNum) + " * "
          + taxNum + " * 2‰");
    }
    // For example, 10 days on 1000 give 10*1000*0.0005 = 5.
    if (time1.compareTo("2001-05-01") >= 0 && time2.compareTo("2001-05-01") >= 0) {// 3、开始和结束时间都不早于2001-5-1
      String grade = StringUtils.multiply(String.valueOf(dayNum), taxNum);
      String gradeHalf = StringUtils.multiply(grade, "0.0005");
      result1 = gradeHalf;
      teextCalculationFormula.setText("计算公式" + ": " + result1 + " = " + String.valueOf(dayNum) + " * "
          + taxNum + " * 0.5‰");
    }
    // The amounts are multiplied and added as decimal strings through StringUtils, and the result
    // is shown as text.
    textDelayedDays.setText(dayNum + "");
    textOverdueGold.setText(result1 + "");
  }

  @Override protected String getPageTag() {
    return "工具-滞纳金计算";
  }

  @Override
  protected void processExtraData(@NonNull Bundle extras) {

  }

  @Override protected void doBusiness() {

  }

  @Override protected int getLayoutResID() {
    return R.layout.activity_late_fee;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, LateFeeActivity.class);
    context.startActivity(intent);
  }

  @Override protected void initView() {
    // The end date starts one day after the start, the same rule the end-date picker enforces.
    textStartTime.setText(DateUtils.getCurrentDate(DATEFORMAT));
    textEndTime.setText(addDay(DateUtils.getCurrentDate(DATEFORMAT)));
  }

  @Override protected String getViewTitle() {
    return "滞纳金计算";
  }

  @OnClick({
      R.id.text_start_time, R.id.text_end_time, R.id.text_clear, R.id.text_calc,
      R.id.rlayout_more_detail
  }) public void onClick(View view) {
    String time1 = textStartTime.getText().toString().trim();
    String time2 = textEndTime.getText().toString().trim();
    switch (view.getId()) {
      case R.id.text_start_time:
        // An empty date text falls back to today, so the picker has a valid date to open on.
        String selectTime1 = TextUtils.isEmpty(time1) ? DateUtils.getCurrentDate(DATEFORMAT) : time1;
        openDatePickerDialog(selectTime1, null, true);
        break;
      case R.id.text_end_time:
        String selectTime2 = TextUtils.isEmpty(time2) ? DateUtils.getCurrentDate(DATEFORMAT) : time2;
        openDatePickerDialog(selectTime2, time1, false);
        break;
      case R.id.rlayout_more_detail:
        // The first tap fills the panel with zeros through initData before expanding it, so the
        // panel never shows empty text. Later taps only toggle visibility and rotate the arrow
        // between 0 and 90 degrees over 200 ms.
        if (isFirstClick) {
          initData();
          isFirstClick = false;// 第一次查看计算详情，默认设置为关闭，设置点击查看以后的样式
          isOpenMoreDetail = false;// 赋值作用，假设第一次点击要将展开的动画初始化样式
          imageArrow.animate().setDuration(200).rotation(90).start();
          layoutDetail.setVisibility(View.VISIBLE);
        } else {
          if (isOpenMoreDetail) {
            // 首次点击，计算详情视图展示,之后可以根据isOpenMoreDetail来控制查看详情的显示隐藏
            isOpenMoreDetail = false;// 第一次点击计算把显示展开
            layoutDetail.setVisibility(View.VISIBLE);
            imageArrow.animate().setDuration(200).rotation(90).start();
          } else {
            // 再次点击>关闭详情计算详情视图
            isOpenMoreDetail = true;
            layoutDetail.setVisibility(View.GONE);
            imageArrow.animate().setDuration(200).rotation(0).start();
          }
        }
        break;
      case R.id.text_clear:// 清空数据
        initData();// 恢复默认
        // Only the amount is cleared; the chosen dates stay.
        editLateFee.getText().clear();// 清空数据
        break;
      case R.id.text_calc:// 计算
        // Records whether the panel is hidden so the next tap on the detail row toggles it and keeps
        // the results. These flags are set even when the input turns out to be empty.
        isFirstClick = false;
        isOpenMoreDetail = layoutDetail.getVisibility() != View.VISIBLE;
        String taxNum = editLateFee.getText().toString().trim();
        // Empty input shows a warning and returns before setData, leaving earlier results and the
        // keyboard as they were.
        if (TextUtils.isEmpty(taxNum)) {
          ToastUtils.show(mContext, "请输入滞纳金额", ToastUtils.WARNING);
          return;
        }
        setData(taxNum);
        KeyboardUtils.hideKeyboard(mActivity);
        break;
      default:
        break;
    }
  }
}
