/*
 * Shows a class's rank card: rank, sign-in progress and class size, all taken from the ClassVO
 * passed in the arguments. newInstance writes it under "classVO", processExtraData reads it back,
 * and initView then fills the text views.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;

public class CourseTopRankFragment extends BaseFragment {

    @BindView(R.id.text_class_rank_num)
    TextView textClassRankNum;
    @BindView(R.id.text_class_stuNum)
    TextView textClassStuNum;
    @BindView(R.id.text_sign_info)
    TextView textSignInfo;
    @BindView(R.id.text_class_more)
    TextView textClassMore;


    private ClassVO classVO;

    public static CourseTopRankFragment newInstance(ClassVO classVO) {
        Bundle args = new Bundle();
        CourseTopRankFragment fragment = new CourseTopRankFragment();
        args.putParcelable("classVO", classVO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void initView(Context context) {
        // String.valueOf keeps the int rank from going to TextView.setText(int), which would treat
        // it as a resource id.
        textClassRankNum.setText(String.valueOf(classVO.getRank()));
        // Example: 3 sign-ins over 10 sessions shows "签到情况:3/10课".
        textSignInfo.setText("签到情况:" + classVO.getSignInNum() + "/" + classVO.getScheduleNum() + "课");
        textClassStuNum.setText("班级人数:" + classVO.getStuNum() + "人");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.item_course_top_rank;
    }


    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        this.classVO = extraData.getParcelable("classVO");
    }

}
