/*
 * Shows a course's top card: the cover image and the learner's last-watched session with watch
 * progress. The LearningData arrives through the arguments written by newInstance and read in
 * processExtraData, and initView renders it, so the data must be set before the views are
 * initialised.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.LearningData;

public class CourseTopDetailFragment extends BaseFragment {

    @BindView(R.id.image_classes_cover)
    ImageView imageClassesCover;
    @BindView(R.id.text_activity_name)
    TextView textActivityName;
    @BindView(R.id.image_learning_time)
    ImageView imageTime;
    @BindView(R.id.text_watch_time)
    TextView textWatchTime;
    @BindView(R.id.text_current_watch)
    TextView textCurrentWatch;
    @BindView(R.id.text_next_schedule)
    TextView textNextSchedule;



    private LearningData learningData;

    public static CourseTopDetailFragment newInstance(LearningData learningData) {
        Bundle args = new Bundle();
        CourseTopDetailFragment fragment = new CourseTopDetailFragment();
        args.putParcelable("learningData", learningData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void initView(Context context) {
        // With a session name: a lastWatchTime of 0 shows "重新开始观看" and "开始观看"; otherwise "观看到"
        // plus the formatted duration and "继续观看". Without one, "暂无观看记录" is shown at 17sp and the
        // time text, action, next-schedule text and clock icon are hidden.
        if (!TextUtils.isEmpty(learningData.getActivityName())) {
            textActivityName.setText(learningData.getActivityName());
            textWatchTime.setText(learningData.getLastWatchTime() == 0 ? "重新开始观看" : "观看到" + DateUtils.formatDuration(learningData.getLastWatchTime()));
            textCurrentWatch.setText(learningData.getLastWatchTime() == 0 ? "开始观看" : "继续观看");
        } else {
            textActivityName.setText("暂无观看记录");
            textActivityName.setTextSize(17f);
            textWatchTime.setVisibility(View.GONE);
            textCurrentWatch.setVisibility(View.GONE);
            textNextSchedule.setVisibility(View.GONE);
            imageTime.setVisibility(View.GONE);
        }
        // The cover loads in both branches, with its path expanded to a full URL by UrlUtils.
        ImageLoader.getInstance().load(imageClassesCover, UrlUtils.getFullUrl(learningData.getCover()));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.item_course_top_detail;
    }


    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        this.learningData = extraData.getParcelable("learningData");
    }

}
