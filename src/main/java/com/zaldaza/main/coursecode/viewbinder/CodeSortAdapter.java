package com.zaldaza.main.coursecode.viewbinder;

import android.content.Context;

import com.zaldaza.cloudclass.model.SubjectVO;

/** The courses (or classes) of one grade of an activation code. */
public class CodeSortAdapter extends SelectListAdapter<SubjectVO> {

    public CodeSortAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(SubjectVO item) {
        return item.getName();
    }
}
