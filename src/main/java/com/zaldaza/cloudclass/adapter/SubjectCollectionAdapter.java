/*
 * Lists accounting subjects in item_subject_collection rows, code then name, and accepts a subject
 * type set from outside.
 */
package com.zaldaza.cloudclass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.exam.model.Subject;
import com.zaldaza.cloudclass.R;

/**
 * The accounting subjects of one category (the tab's type): code and name per row.
 */
public class SubjectCollectionAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {

    private String subjectType;

    public SubjectCollectionAdapter() {
        super(R.layout.item_subject_collection);
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Subject item) {
        // Each row is filled from the Subject alone: getCode goes to the code view and getName to
        // the name view.
        helper.setText(R.id.text_subject_code, item.getCode())
                .setText(R.id.text_subject_name, item.getName());
    }
}
