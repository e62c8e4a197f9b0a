/*
 * Shows each CodeSortVO by its type name in the shared one-choice list; selection, clicks and data
 * come from SelectListAdapter.
 */
package com.zaldaza.main.coursecode.viewbinder;

import android.content.Context;

import com.zaldaza.cloudclass.model.CodeSortVO;

/** The grades (course types) of an activation code. */
public class CodeSortTypeAdapter extends SelectListAdapter<CodeSortVO> {

    public CodeSortTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(CodeSortVO item) {
        return item.getTypeName();
    }
}
