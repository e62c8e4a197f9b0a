/*
 * Binds RankActivity's five view fields (the question-count text, the pie chart, and the right,
 * wrong and undone texts) by id, from the window's decor view or a given root. unbind nulls all of
 * them and works only once.
 */
package com.zaldaza.cloudclass.ui.classroom.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.github.mikephil.charting.charts.PieChart;

public class RankActivity_ViewBinding implements Unbinder {
    private RankActivity target;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(RankActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the layout has no view with
        // that id or the view is of another type.
        target.textQuesNum = Utils.findRequiredViewAsType(source, R.id.text_ques_num, "field 'textQuesNum'", TextView.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
        target.textUndone = Utils.findRequiredViewAsType(source, R.id.text_undone, "field 'textUndone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.textQuesNum = null;
        target.pieChart = null;
        target.textRight = null;
        target.textError = null;
        target.textUndone = null;
    }
}
