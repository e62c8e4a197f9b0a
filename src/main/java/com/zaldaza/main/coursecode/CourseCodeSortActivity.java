/*
 * Starts the course-code activation flow by showing the course groups passed in for a code, one
 * pager page per group. `start` passes the code and the group list, and `processExtraData` reads
 * them. `initView` builds the group list adapter and one CourseCodeSortFragment per group, and
 * `doBusiness` numbers the groups and takes the first one as the default. Picking a group switches
 * the page and clears the chosen course, and a course picked in a fragment arrives through
 * setSubjectVO. The server check then leads to ClassSelectActivity when there is more than one
 * class, and otherwise straight to ActivateAffirmActivity.
 */
package com.zaldaza.main.coursecode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.model.CodeSortVO;
import com.zaldaza.cloudclass.model.SubjectVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.coursecode.viewbinder.CodeSortTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseCodeSortActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;
    private String url;
    private String grade;
    private String courseType;
    private CodeSortTypeAdapter adapter;
    /**
     * Holds only the last fragment made in initView; the pager works from the fragments list.
     */
    private CourseCodeSortFragment fragment;
    private List<Fragment> fragments = new ArrayList<>();
    private List<CodeSortVO> voList = new ArrayList<>();
    private String planclassesCode;
    /**
     * Starts null, so next is refused before any pick; onCodeSelected sets it to
     * null until a course is chosen on the new page.
     */
    private SubjectVO subjectVO;
    private String planclassesId;
    /**
     * Reused for each check: it is cleared and refilled whenever the server returns more than one
     * class.
     */
    private List<SubjectVO> subjectList = new ArrayList<>();
    private String suitId;
    private String subjectName;
    private String subject;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_course_code_sort;
    }

    @Override
    protected void doBusiness() {
        // Each group's index is its position in voList. onCodeSelected uses that index as the
        // pager page, which lines up because initView adds one fragment per group in the same
        // order. Example: the third group gets index 2 and shows page 2.
        for (int i = 0; i < this.voList.size(); i++) {
            this.voList.get(i).setIndex(i);
        }
        adapter.setData(voList);
        // The first group is the default, so grade and courseType are set even if no group is
        // tapped. voList and the first group's subject list must not be empty.
        grade = voList.get(0).getTypeName();
        courseType = voList.get(0).getType();
        subject = voList.get(0).getList().get(0).getName();
    }

    @Override
    protected void initView() {
        back.setText("<  暂不激活");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CodeSortTypeAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCodeSelected);

        for (CodeSortVO vo : voList) {
            fragment = CourseCodeSortFragment.newInstance(vo);
            fragments.add(fragment);
            // Each fragment reports its chosen course through setSubjectVO, which lets the next
            // button go on.
            fragment.setListener(this::setSubjectVO);
        }
        // Keeps every group page attached rather than only the pages next to the current one.
        viewPager.setOffscreenPageLimit(voList.size());
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(),this.fragments,null);
        viewPager.setAdapter(pageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK and RESULT_CANCELED from later screens on, so the flow closes end to
        // end; 1 keeps this screen open.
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

    @OnClick({R.id.next_step, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step: {
                if (subjectVO == null) {
                    ToastUtils.showToast(mActivity, "请选择你要激活的课程类型。",
                            ToastUtils.DEFAULT);
                } else {
                    // 校验planclassesCode是否合法，合法获取班级名称及相关数据
                    checkTeacherFunPlanclassesCode();
                }
                break;
            }
            case R.id.back: {
                // No result has been set on this path, so the caller receives RESULT_CANCELED.
                onBackPressed();
                break;
            }
        }
    }

    private void checkTeacherFunPlanclassesCode(){
        // courseType is that of the last tapped group, or of the first group by default.
        ApiClient.getInstance().checkPlanclasses(planclassesCode,courseType,subjectVO.getSuitId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<SubjectVO>>(mContext){
                    @Override
                    public void onNext(List<SubjectVO> subjectVOS) {
                        // Example: when two classes come back, each entry's suitId and name are
                        // overwritten with its class id and class name. This is the form that
                        // ClassSelectActivity's list and onSubjectSelected read.
                        if(subjectVOS.size()>1){
                            subjectList.clear();
                            for(SubjectVO vo:subjectVOS){
                                vo.setSuitId(vo.getPlanclassesId());
                                vo.setName(vo.getPlanclassesName());
                                subjectList.add(vo);
                            }
                            // 班级有多个进入班级选择界面
                            ClassSelectActivity.start(mActivity,grade,courseType,subjectVO.getName(),
                                    subjectVO.getSuitId(),planclassesCode,subjectList);
                        }else {
                            // On an empty response, planclassesId is null, so no earlier class is
                            // passed on.
                            planclassesId = null;
                            // With exactly one class, its id is passed on so that the confirm
                            // screen joins that class directly.
                            if(subjectVOS.size()==1){
                                planclassesId = subjectVOS.get(0).getPlanclassesId();
                            }
                            // 班级不超过一个时直接进入激活确认页面
                            ActivateAffirmActivity.start(mActivity, grade, subjectVO.getName(), courseType,
                                    subjectVO.getSuitId(),planclassesId,planclassesCode);
                        }
                    }
                });
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // The key matches start; initView builds one fragment per entry of this list.
        voList = extraData.getParcelableArrayList("list");
        planclassesCode = extraData.getString("planclassesCode");
    }

    private void setSubjectVO(SubjectVO vo) {
        subjectVO = vo;
    }

    /**
     * Highlights the tapped group and takes its grade and course type for the next check.
     */
    private void onCodeSelected(View view, int position, CodeSortVO vo) {
        adapter.setSelectedPosition(position);
        grade = vo.getTypeName();
        courseType = vo.getType();
        subjectVO = null;
        // With smoothScroll set to false, the pager jumps to the group's page without animation.
        viewPager.setCurrentItem(vo.getIndex(),false);
        // 切换年级时清空已选课程
        EventCenter.getInstance().post("update_course", null);
    }

    public static void start(Activity activity, String classesCode, List<CodeSortVO> data) {
        Intent intent = new Intent(activity, CourseCodeSortActivity.class);
        intent.putExtra("planclassesCode", classesCode);
        // The list is copied into a new ArrayList stored under the key list. The screen opens for
        // a result with request code 1501.
        intent.putExtra("list", new ArrayList(data));

        activity.startActivityForResult(intent, 1501);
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
