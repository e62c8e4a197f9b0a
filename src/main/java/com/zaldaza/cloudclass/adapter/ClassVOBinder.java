package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

/**
 * A popular class of the home page: name and teacher; a tap opens its page.
 */
public class ClassVOBinder extends TextRowBinder<ClassVO> {

    @Override
    protected void bind(TextView view, ClassVO item) {
        view.setText(item.getClassesName() + (item.getLecturerName() == null ? "" : "\n" + item.getLecturerName()));
        view.setOnClickListener(v -> new CommonTXHtmlActivity.WebPageParams().setRichText(item.getUrl()).setTitle(item.getClassesName()).launch(v.getContext()));
    }
}
