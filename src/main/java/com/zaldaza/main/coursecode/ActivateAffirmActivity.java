/*
 * Shows the stored user's organization logo and short name with the chosen grade and subject, and
 * asks the server to join the class when the user confirms. `start` writes the extras, and
 * `processExtraData` reads them back into the fields that `initView` and
 * `joinTeacherFunPlanclasses` use, so the keys in both places must match. A successful join
 * updates the stored user, posts an update_my_class event and finishes with RESULT_OK after 1000
 * ms. The back button returns code 1 and the exit button returns RESULT_CANCELED; the two calling
 * screens use this code to stay open or to close in turn.
 */
package com.zaldaza.main.coursecode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class ActivateAffirmActivity extends BaseActivity {
    /**
     * Only displayed, in phaseStudyName; it is never sent to the server.
     */
    private String grade;
    private String subject;
    private String courseType;
    @BindView(R.id.organization_name)
    TextView organizationName;
    @BindView(R.id.phasestudy_name)
    TextView phaseStudyName;
    @BindView(R.id.subject_name)
    TextView subjectName;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.back)
    TextView back;
    /**
     * suitId, planclassesId and planclassesCode come from the intent and go unchanged into the
     * joinPlanclasses request.
     */
    private String suitId;
    private String planclassesId;
    private String planclassesCode;
    @BindView(R.id.shut)
    TextView shut;
    @BindView(R.id.image_org_logo)
    ImageView imageOrgLogo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_activate_affirm;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView() {
        shut.setText("直接退出 >");
        // Reads the organization of the user already stored in App, so a logged-in user with
        // organization info is expected here.
        OrgInfoVO orgInfoVO = App.me().getUser().getOrgInfoVO();

        ImageLoader.getInstance().display(imageOrgLogo,orgInfoVO.getLogo());
        organizationName.setText(orgInfoVO.getShortName());
        // A missing extra leaves this null, and a TextView given null shows empty text.
        phaseStudyName.setText(grade);
        subjectName.setText(subject);

    }

    /**
     * Opens for a result with request code 1501, which the callers' onActivityResult does not
     * check. classesId is stored under the key planclassesId; for example, ClassSelectActivity
     * passes the class id the user tapped.
     */
    public static void start(Activity activity, String grade, String subject, String courseType,
                              String suitId, String classesId,String classesCode) {
        Intent intent = new Intent(activity, ActivateAffirmActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("subject", subject);
        intent.putExtra("courseType", courseType);
        intent.putExtra("suitId", suitId);
        intent.putExtra("planclassesId", classesId);
        intent.putExtra("planclassesCode", classesCode);
        activity.startActivityForResult(intent,1501);
    }

    private void joinTeacherFunPlanclasses(){
        // Arguments go in this order: code, course type, suit id, class id. When
        // CourseCodeSortActivity got an empty check response, the class id here is null.
        ApiClient.getInstance().joinPlanclasses(planclassesCode,courseType,suitId,planclassesId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<UserVO>(mContext){
                    @Override
                    public void onNext(UserVO userVO) {
                        // Only the new student id and token are copied into the stored user, so
                        // the rest of the stored profile, such as the organization shown on this
                        // screen, is kept.
                        UserVO vo = App.me().getUser();
                        vo.setStuId(userVO.getStuId());
                        vo.setToken(userVO.getToken());
                        vo.setIsTrial("N");//是否是试学用户修改
                        App.me().setUser(vo);
                        EventCenter.getInstance().post("update_my_class", userVO.getPlanclassesId());

                        ToastUtils.showToast(mActivity,
                                "\u6dfb\u52a0\u6210\u529f", ToastUtils.DEFAULT);
                        // The RESULT_OK set after 1000 ms makes ClassSelectActivity and
                        // CourseCodeSortActivity finish with RESULT_OK too, which closes the whole
                        // flow.
                        handler().postDelayed(()->finishWithResult(), 1000);
                    }

                    // The intent is empty; the callers look only at the result code.
                    private void finishWithResult() {
                        Intent intent=new Intent();
                        mActivity.setResult(RESULT_OK, intent);
                        mActivity.finish();
                    }
                });
    }

    @OnClick({R.id.next_step, R.id.back, R.id.shut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_step: {
                joinTeacherFunPlanclasses();
                break;
            }
            case R.id.back: {
                Intent intent = new Intent();
                // Code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller's
                // onActivityResult takes neither branch.
                mActivity.setResult(1, intent);
                finish();
                break;
            }
            case R.id.shut: {
                // Both callers also finish on RESULT_CANCELED, so the whole flow closes. The
                // system back key returns this same default code.
                Intent intent = new Intent();
                mActivity.setResult(RESULT_CANCELED, intent);
                mActivity.finish();
                break;
            }
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

        // A key missing from the bundle yields null for that field.
        grade = extraData.getString("grade");
        subject = extraData.getString("subject");
        courseType = extraData.getString("courseType");
        suitId = extraData.getString("suitId");
        planclassesId = extraData.getString("planclassesId");
        planclassesCode = extraData.getString("planclassesCode");
    }

    @Override
    protected String getViewTitle() {
        return "";
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // With the navigation icon gone, the screen is left through its buttons or the system back
        // key.
        toolbar.setNavigationIcon(null);
    }
}
