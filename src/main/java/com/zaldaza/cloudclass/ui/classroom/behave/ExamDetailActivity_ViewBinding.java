/*
 * Connects ExamDetailActivity's annotated view fields and back-button handler to the views of its
 * layout and undoes that on unbind. The constructor looks up each id under the given root view,
 * which is the window's decor view when only the activity is passed, and assigns the result to the
 * matching field. Only the back button gets a listener, and its reference is kept so unbind can
 * remove it. unbind nulls every field and may be called only once.
 */
package com.zaldaza.cloudclass.ui.classroom.behave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.github.mikephil.charting.charts.PieChart;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  private View viewImageBack;

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has the wrong type, so a layout without any of these ids
    // fails at bind time.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.textQuesNum = Utils.findRequiredViewAsType(source, R.id.text_ques_num, "field 'textQuesNum'", TextView.class);
    target.textRightNum = Utils.findRequiredViewAsType(source, R.id.text_right_num, "field 'textRightNum'", TextView.class);
    target.textErrorNum = Utils.findRequiredViewAsType(source, R.id.text_error_num, "field 'textErrorNum'", TextView.class);
    target.textUseTime = Utils.findRequiredViewAsType(source, R.id.text_use_time, "field 'textUseTime'", TextView.class);
    target.textJoinNum = Utils.findRequiredViewAsType(source, R.id.text_join_num, "field 'textJoinNum'", TextView.class);
    target.textStuNum = Utils.findRequiredViewAsType(source, R.id.text_stu_num, "field 'textStuNum'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before forwarding the click to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailActivity target = this.target;
    // A second unbind fails fast here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.textQuesNum = null;
    target.textRightNum = null;
    target.textErrorNum = null;
    target.textUseTime = null;
    target.textJoinNum = null;
    target.textStuNum = null;
    target.layoutTop = null;
    target.textTitle = null;
    target.imageBack = null;
    target.recycleView = null;

    // Removing the listener drops the reference it holds to the activity, so the view no longer
    // points back to it.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
