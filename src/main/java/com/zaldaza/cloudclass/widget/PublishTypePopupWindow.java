/*
 * Shows a full-screen, half-transparent popup offering four kinds of post. Each option opens
 * AddThemeActivity with its type code and the current module, then closes the popup; tapping the
 * background just closes it. ButterKnife.bind wires the listed view ids to onClick. On Android N
 * and later, showAsDropDown places the popup itself so it fills the screen below the anchor.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;

public class PublishTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private Module module;

    /**
     * The context is kept for the N+ branch of showAsDropDown, which casts it to Activity, so that
     * branch needs an Activity.
     */
    public PublishTypePopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_theme_type, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setContentView(view);
        view.setFocusableInTouchMode(true);
        // The popup fills its window with a 50% black background, which gives the dimmed backdrop.
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.black_alpha_50)));
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.layout_bg, R.id.layoutShare, R.id.layoutReal, R.id.layoutWater, R.id.layoutHelp})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Type codes sent: share "1", real "2", water "3", help "0". The module is null unless
            // setModule was called first.
            case R.id.layoutShare:
                AddThemeActivity.start(v.getContext(), "1", module, null);
                dismiss();
                break;
            case R.id.layoutReal:
                AddThemeActivity.start(v.getContext(), "2", module, null);
                dismiss();
                break;
            case R.id.layoutWater:
                AddThemeActivity.start(v.getContext(), "3", module, null);
                dismiss();
                break;
            case R.id.layoutHelp:
                AddThemeActivity.start(v.getContext(), "0", module, null);
                dismiss();
                break;
            // The background tap falls through to default, which only breaks.
            case R.id.layout_bg:
                dismiss();
            default:
                break;
        }
    }

    /**
     * Returns this so it can be chained before showing.
     */
    public PublishTypePopupWindow setModule(Module module) {
        this.module = module;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For example, an anchor at y=200 that is 100 px tall on a 1920 px screen gives a
            // popup 1620 px tall drawn at y=300 on the activity's decor view.
            int[] location = new int[2];
            // 获取控件在窗口中的位置坐标
            anchor.getLocationInWindow(location);
            // 控件底部的纵坐标
            int height = location[1] + anchor.getHeight();

            // 获取屏幕剩下的高度
            int availableHeight = DensityUtils.getScreenHeight(context) - height;
            setHeight(availableHeight);
            // 设置弹出位置
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, height);


        } else {
            // Before N, the normal drop-down placement and the height set in the constructor
            // apply.
            super.showAsDropDown(anchor);
        }

        // Applies the current size and position to the popup that is now showing.
        update();
    }
}
