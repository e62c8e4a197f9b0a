/*
 * Lists the classes that matched a course code and lets the user pick one before going on to
 * ActivateAffirmActivity. `start` puts the class list and course data into the intent, and
 * `processExtraData` reads them back. `initView` then hands the list to CodeSortAdapter, and a tap
 * stores the class id that the next button forwards. Results from the confirm screen decide
 * whether this screen closes too.
 */
package com.zaldaza.main.coursecode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.SubjectVO;
import com.zaldaza.main.coursecode.viewbinder.CodeSortAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.next_step)
    TextView nextStep;
    private String courseType;
    private String subjectName;
    private String grade;
    private String suitId;
    private String planclassesCode;
    private String planclassesId;
    private CodeSortAdapter adapter;
    /**
     * Replaced by the parcelable list from the intent; the adapter gets that list in initView.
     */
    private List<SubjectVO> subjectList=new ArrayList<>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_select;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView() {
        back.setText("<  上一步");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CodeSortAdapter(mContext);
        adapter.setData(subjectList);
        adapter.setOnItemClickListener(this::onSubjectSelected);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Highlights the tapped row and keeps its id for the next button.
     */
    private void onSubjectSelected(View view, int position, SubjectVO vo) {
         adapter.setSelectedPosition(position);

        // The suit id field holds the class id here, because CourseCodeSortActivity copies each
        // entry's planclassesId into suitId before building this list.
        planclassesId = vo.getSuitId();
    }

    /**
     * The list is copied into a new ArrayList before it is stored as the subjectList extra. The
     * screen then opens for a result with request code 1501.
     */
    public static void start(Activity activity, String grade, String courseType,String subjectName,String suitId,
                             String planclassesCode,List<SubjectVO> subjectVO) {
        Intent intent = new Intent(activity, ClassSelectActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("courseType", courseType);
        intent.putExtra("suitId", suitId);
        intent.putExtra("planclassesCode", planclassesCode);
        intent.putExtra("subjectName", subjectName);
        ArrayList<SubjectVO> vos = new ArrayList<>(subjectVO);
        intent.putExtra("subjectList",vos);
        activity.startActivityForResult(intent,1501);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK and RESULT_CANCELED from the confirm screen on, so the whole flow
        // closes. Any other code, such as 1 from its back button, leaves this screen open for
        // another choice.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent=new Intent();
            mActivity.setResult(RESULT_OK, intent);
            mActivity.finish();
        }else if(resultCode==RESULT_CANCELED) {
            Intent intent=new Intent();
            mActivity.setResult(RESULT_CANCELED, intent);
            mActivity.finish();
        }
    }

    @OnClick({R.id.next_step,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step: {
                // planclassesId is null until a row is tapped, so the step is refused on first
                // entry.
                if (TextUtils.isEmpty(planclassesId)) {
                    ToastUtils.showToast(mActivity, "请选择你要激活的班级。",
                            ToastUtils.DEFAULT);
                } else {
                    // 将数据传递到激活确认页面
                    ActivateAffirmActivity.start(mActivity, grade, subjectName, courseType,
                            suitId,planclassesId,planclassesCode);
                }
                break;
            }
            case R.id.back: {
                Intent intent=new Intent();
                // Code 1 matches neither result branch in CourseCodeSortActivity, so that screen
                // stays open for another course choice.
                mActivity.setResult(1, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

        grade = extraData.getString("grade");
        subjectName = extraData.getString("subjectName");
        courseType = extraData.getString("courseType");
        suitId = extraData.getString("suitId");
        planclassesCode = extraData.getString("planclassesCode");
        // The key matches the one written by start; this replaces the empty initial list.
        subjectList = extraData.getParcelableArrayList("subjectList");
    }

    @Override
    protected String getViewTitle() {
        return "";
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        toolbar.setNavigationIcon(null);
    }
}
