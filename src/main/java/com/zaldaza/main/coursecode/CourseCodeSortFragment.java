/*
 * Shows a vertical list of subjects from a CodeSortVO passed in through its arguments, reports a
 * tapped subject to an OnSubjectSelectListener and highlights that row. newInstance stores the
 * value object in the bundle, processExtraData reads it back, and initView then fills the adapter
 * from it. An "update_course" event from EventCenter clears the highlight. The listener must be
 * set with setListener before any row is tapped, because taps go straight to it.
 */
package com.zaldaza.main.coursecode;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.CodeSortVO;
import com.zaldaza.cloudclass.model.SubjectVO;
import com.zaldaza.main.coursecode.viewbinder.CodeSortAdapter;

public class CourseCodeSortFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OnSubjectSelectListener listener;
    private CodeSortAdapter adapter;
    /**
     * Starts as an empty object and is replaced by processExtraData with the one carried in the
     * arguments.
     */
    private CodeSortVO codeSort = new CodeSortVO();

    /**
     * Tells the listener first, then moves the adapter's highlight to the tapped position.
     */
    private void onSubjectItemClick(View view, int position, SubjectVO vo) {
        listener.onSubjectSelected(vo);
        adapter.setSelectedPosition(position);
    }

    public static CourseCodeSortFragment newInstance(CodeSortVO vo) {
        CourseCodeSortFragment fragment = new CourseCodeSortFragment();
        Bundle args = new Bundle();
        // The key "vo" must match the one processExtraData reads back.
        args.putParcelable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_course_code_sort;
    }

    @Override
    protected void initView(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new CodeSortAdapter(this.context);
        // A null or empty list skips setData and leaves the adapter as constructed.
        if (codeSort.getList() != null && codeSort.getList().size() > 0) {
            adapter.setData(codeSort.getList());
        }
        adapter.setOnItemClickListener((view, position, subjectVO) -> {
            this.onSubjectItemClick(view, position, subjectVO);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Mirrors registerNotification so the fragment stops receiving "update_course" events.
        EventCenter.getInstance().unregister("update_course", this);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public CourseCodeSortFragment setListener(OnSubjectSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void notification(String tag, Object object) {
        switch (tag) {
            case "update_course":
                // clear the current selection
                adapter.setSelectedPosition(-1);
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        codeSort = bundle.getParcelable("vo");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("update_course", this);
    }

    public interface OnSubjectSelectListener {
        void onSubjectSelected(SubjectVO subjectVO);
    }
}
