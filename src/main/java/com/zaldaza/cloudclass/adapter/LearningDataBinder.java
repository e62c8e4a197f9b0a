package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.model.LearningData;

/**
 * The learning summary of a class: name, finish, correct and sign-in rates.
 */
public class LearningDataBinder extends TextRowBinder<LearningData> {

    @Override
    protected void bind(TextView view, LearningData item) {
        view.setText(item.isHead() ? item.getHeadTitle()
                : item.getClassesName() + "\n完成率 " + item.getFinishRate() + "  正确率 " + item.getCorrectRate() + "  签到率 " + item.getSignUpRate());
    }
}
