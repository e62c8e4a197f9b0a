/*
 * Lets the user type a course code and, after a confirmation dialog, either activates it and joins
 * a class or uses it to extend an existing class, depending on the mode chosen by the launching
 * call. Activation can branch. The server may return a URL, which leads to a list fetched from it
 * and another screen. Otherwise it returns a class list, and the code joins no class id, the only
 * class, or one the user picks. A successful join or delay, or an OK or cancelled result from a
 * screen started from here, closes this screen with that result.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.CodeSortVO;
import com.zaldaza.cloudclass.model.CodeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.coursecode.CourseCodeSortActivity;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class AddCourseActivity extends BaseActivity {

    @BindView(R.id.edit_course_code)
    EditText editCourseCode;
    @BindView(R.id.text_add_course)
    TextView textAddCourse;
    /**
     * Mode flag, false unless the screen was launched through startDelayPlanclasses with true. It
     * switches the title, the button text, the confirm prompt and the request sent on confirm.
     */
    private boolean delayPlanclasses = false;
    /**
     * Class to extend in delay mode. It stays null when the screen is launched through start(),
     * which adds no extras.
     */
    private String planclassesId;

    public static void start(@NonNull Activity activity) {
        // Started for result with request code 1501, so the caller receives this screen's result
        // under that code.
        activity.startActivityForResult(new Intent(activity, AddCourseActivity.class), 1501);
    }

    public static void startDelayPlanclasses(@NonNull Activity activity, boolean delayPlanclasses, String planclassesId) {
        Intent intent = new Intent(activity, AddCourseActivity.class);
        intent.putExtra("delayPlanclasses", delayPlanclasses);
        intent.putExtra("planclassesId", planclassesId);
        activity.startActivityForResult(intent, 1501);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // Missing keys fall back to false and null, which matches a plain start() launch.
        delayPlanclasses = extraData.getBoolean("delayPlanclasses", false);
        planclassesId = extraData.getString("planclassesId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_course;
    }

    @Override
    protected String getViewTitle() {
        if (delayPlanclasses) {
            return "课程码延期";
        }
        return "课程码启用";
    }

    @Override
    protected void initView() {
        // Only delay mode changes the button; activation keeps the layout's own text.
        if (delayPlanclasses) {
            textAddCourse.setText("延期");
        }
    }

    @Override
    protected void doBusiness() {
    }

    @OnClick(R.id.text_add_course)
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_add_course:
                // Final so the confirm callback can use it. Surrounding spaces are trimmed before
                // the code is sent.
                final String code = editCourseCode.getText().toString().trim();

                String text;
                // The prompt has four variants, with or without an organisation and for delay or
                // activation. The organisation's short name is added only when one is set.
                if (App.me().getOrg() == null) {
                    if (delayPlanclasses) {
                        text = "您是否要用新的课程码延期课程？";
                    } else {
                        text = "您是否要激活该课程码？";
                    }
                } else {
                    if (delayPlanclasses) {
                        text = "您是否要在 " + App.me().getOrg().getShortName() + " 使用新的课程码延期课程";
                    } else {
                        text = "您是否要在 " + App.me().getOrg().getShortName() + " 激活该课程码";
                    }
                }

                DialogUtils.showConfirm(mContext, text, new ConfirmCallback() {
                      @Override
                      public void onConfirm() {
                          // Nothing is sent until the user confirms, and the mode chosen at launch
                          // decides which request runs.
                          if (delayPlanclasses) {
                              delayPlanclassesCode(code);
                          } else {
                              addCourse(code);
                          }
                          // The keyboard is hidden right after the request starts, not after it
                          // completes.
                          KeyboardUtils.hideSoftInput(mActivity);
                      }
                  }
                );

                break;
        }
    }

    private void addCourse(final String code) {
        ApiClient.getInstance().activateCourseCode(code)
            .as(bindLifecycle())
            .subscribe(new ProgressSubscriber<CodeVO>(mContext) {
                @Override
                public void onNext(CodeVO codeVO) {
                    // A non-empty URL takes priority: any class list in the same response is
                    // ignored, and the sort options are fetched from that URL instead.
                    if (!TextUtils.isEmpty(codeVO.getUrl())) {
                        getCodeSort(code, codeVO.getUrl());
                    } else {
                        final List<ClassVO> planclasses = codeVO.getList();
                        // With zero classes the code joins with a null class id, and with one
                        // class it joins that class directly; neither case asks the user.
                        if (planclasses == null || planclasses.size() == 0) {
                            joinPlanclasses(code, null);
                        } else if (planclasses.size() == 1) {
                            joinPlanclasses(code, planclasses.get(0).getPlanclassesId());
                        } else {
                            // Names are copied in list order, so the tapped index maps straight
                            // back into planclasses. For example, with three classes, tapping the
                            // second gives which = 1 and joins planclasses.get(1).
                            String[] planList = new String[planclasses.size()];
                            for (int i = 0; i < planclasses.size(); i++) {
                                planList[i] = planclasses.get(i).getPlanclassesName();
                            }

                            new MaterialDialog.Builder(mContext)
                                .title("选择班级")
                                .items(planList)
                                .negativeText("取消")
                                .itemsCallback((dialog, itemView, which, text) -> {
                                        joinChosenPlanclasses(code, planclasses, dialog, itemView, which, text);
                                    }
                                ).show();
                        }
                    }
                }

                private void joinChosenPlanclasses(String code, List<ClassVO> planclasses, MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    joinPlanclasses(code, planclasses.get(which).getPlanclassesId());
                }
            });
    }

    private void joinPlanclasses(String code, String planclassesId) {
        ApiClient.getInstance().joinPlanclasses(code, planclassesId)
            .as(bindLifecycle())
            .subscribe(new ProgressSubscriber<UserVO>(mContext) {
                @Override
                public void onNext(UserVO userVO) {
                    // The stored user is updated in place with the returned student id and token,
                    // its trial flag is set to "N", and it is saved.
                    UserVO me = App.me().getUser();
                    me.setStuId(userVO.getStuId());
                    me.setToken(userVO.getToken());
                    me.setIsTrial("N");
                    App.me().saveUser(me);

                    // Listeners receive the class id taken from the response, not the one sent,
                    // and the one sent may be null.
                    EventCenter.getInstance().post("update_my_class", userVO.getPlanclassesId());
                    ToastUtils.show(mActivity, "添加成功", ToastUtils.SUCCESS);

                    // Setting the result and finishing wait one second on the handler after the
                    // toast is shown.
                    handler().postDelayed(() -> finishWithResult(), 1000);
                }

                private void finishWithResult() {
                    Intent intent = new Intent();
                    mActivity.setResult(RESULT_OK, intent);
                    mActivity.finish();
                }
            });
    }

    private void getCodeSort(final String code, String url) {
        ApiClient.getInstance().getCodeSort(url)
            .as(bindLifecycle())
            .subscribe(new ProgressSubscriber<List<CodeSortVO>>(mContext) {

                @Override
                public void onNext(List<CodeSortVO> codeSortVOS) {
                    // An empty list starts nothing and leaves this screen open; a non-empty list
                    // opens the sort screen with the code.
                    if (codeSortVOS.size() > 0) {
                        CourseCodeSortActivity.start(mActivity, code, codeSortVOS);
                    }
                }
            });
    }

    private void delayPlanclassesCode(String code) {
        // Sends the class id from the launch extras together with the newly entered code; the
        // response body is not read.
        ApiClient.getInstance().delayPlanclasses(planclassesId, code)
            .as(bindLifecycle())
            .subscribe(new ProgressSubscriber<UserVO>(mContext) {
                @Override
                public void onNext(UserVO userVO) {
                    // Unlike a join, this event carries no class id and the stored user is left
                    // unchanged.
                    EventCenter.getInstance().post("refresh_my_class", null);
                    ToastUtils.show(mActivity, "课程延期成功", ToastUtils.SUCCESS);

                    handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            mActivity.setResult(RESULT_OK, intent);
                            mActivity.finish();
                        }
                    }, 1000);
                }
            });
    }

    @Override
    protected String getPageTag() {
        return "激活课程码";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so an OK or cancelled result from any screen started for
        // result here ends this screen and passes the same code on. Any other result code leaves
        // the screen open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            mActivity.setResult(RESULT_OK, intent);
            mActivity.finish();
        } else if (resultCode == RESULT_CANCELED) {
            Intent intent = new Intent();
            mActivity.setResult(RESULT_CANCELED, intent);
            mActivity.finish();
        }
    }
}
