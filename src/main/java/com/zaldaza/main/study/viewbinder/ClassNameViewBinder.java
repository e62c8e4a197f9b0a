/*
 * Lists ClassName items through SelectListAdapter, which shows each item's name as its text. The
 * names are given once, in the constructor.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;

import com.zaldaza.main.coursecode.viewbinder.SelectListAdapter;
import com.zaldaza.main.study.vo.ClassName;

import java.util.List;

/** The class names of the study tab's class picker (CoursePopupWindow). */
public class ClassNameViewBinder extends SelectListAdapter<ClassName> {

    public ClassNameViewBinder(Context context, List<ClassName> names) {
        super(context);
        setData(names);
    }

    @Override
    protected String getText(ClassName item) {
        return item.getName();
    }
}
