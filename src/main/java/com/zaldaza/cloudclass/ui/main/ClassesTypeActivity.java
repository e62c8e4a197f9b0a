/*
 * Shows the passed course types as check boxes, each prechecked from the type's selected flag. On
 * confirm it sends the codes of the checked types to the server. A successful save posts the
 * chosen types as the like_item_change event and then finishes through done(). done() clears the
 * stored user's open courses and returns RESULT_OK. Pressing back either leaves normally, when
 * opened from "mine", or goes through the same done() without saving anything.
 */
package com.zaldaza.cloudclass.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the course types the user likes from those the organisation offers. From the main screen
 * (first sign-in) the choice is asked once: the user's open course types are cleared afterwards.
 * From "mine" the types come with the liked ones already selected.
 */
public class ClassesTypeActivity extends BaseActivity {

    /**
     * This list is kept in the same order as classesTypes, so index i in both lists refers to the
     * same type. onConfirm relies on that order.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private ArrayList<ClassesType> classesTypes = new ArrayList<>();
    private boolean fromMine;

    /**
     * A context that is not an activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
     * added for startActivity.
     */
    public static void start(Context context, ArrayList<ClassesType> classesTypes, boolean fromMine) {
        Intent intent = new Intent(context, ClassesTypeActivity.class);
        intent.putParcelableArrayListExtra("classesTypes", classesTypes);
        intent.putExtra("fromMine", fromMine);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_classes_type;
    }

    @Override
    protected String getViewTitle() {
        return "选择感兴趣的课程";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        ArrayList<ClassesType> list = extras.getParcelableArrayList("classesTypes");
        // A missing extra keeps the empty list. The screen then shows no boxes, and confirming
        // only shows the "choose at least one" toast.
        if (list != null) {
            classesTypes = list;
        }
        fromMine = extras.getBoolean("fromMine", false);
    }

    @Override
    protected void initView() {
        LinearLayout list = findViewById(R.id.list_classes_type);
        for (ClassesType type : classesTypes) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(type.getName());
            checkBox.setChecked(type.isSelected());
            list.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        Button confirm = findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(this::onConfirm);
    }

    @Override
    protected void doBusiness() {
    }

    private void onConfirm(View view) {
        List<String> codes = new ArrayList<>();
        List<ClassesType> chosen = new ArrayList<>();
        for (int i = 0; i < classesTypes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                codes.add(classesTypes.get(i).getCode());
                chosen.add(classesTypes.get(i));
            }
        }
        // An empty choice is turned down before any request is sent.
        if (codes.isEmpty()) {
            ToastUtils.show(mContext, "请至少选择一个课程");
            return;
        }
        // done() is reached only from onNext. Unless the save reply gets there, the user's open
        // courses stay as they are and the screen stays open.
        ApiClient.getInstance().saveLikeItems(codes).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        // The chosen types are posted before the screen finishes, so listeners get
                        // the new list while this activity is still alive.
                        EventCenter.getInstance().post("like_item_change", chosen);
                        done();
                    }
                });
    }

    /** The choice is made: the main screen no longer asks for it. */
    private void done() {
        UserVO user = App.me().getUserVO();
        // If there is no user or no open courses, nothing is saved, but the screen still finishes
        // with RESULT_OK.
        if (user != null && user.getOpenCourses() != null) {
            user.setOpenCourses(null);
            App.me().saveUser(user);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (fromMine) {
            super.onBackPressed();
        } else {
            // From the first sign-in the choice is asked for once: backing out skips it.
            done();
        }
    }
}
