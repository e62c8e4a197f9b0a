/*
 * Shows a wheel picker of strings in a full-screen PopupWindow over an Activity, placed at the
 * bottom or the centre. Chained setters only store configuration in fields. showAtBottom or
 * showAtCenter then applies it through initView, so changes made after showing take effect only on
 * the next show. Confirm reports the wheel's current index to the OnNumberSelectListener. Every
 * click the popup handles, whether confirm, cancel or the background, dismisses it.
 */
package com.zaldaza.univ.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.widget.WheelPicker.WheelPicker;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;

import java.util.List;

public class NumberSelectDialog extends PopupWindow implements View.OnClickListener{
    private Activity mActivity;

    private View rootView;

    private WheelPicker wheelPicker;
    /**
     * Container size in pixels; it is applied only when both values are positive, otherwise the
     * layout's own size stays.
     */
    private int height,width;
    private List<String> data;
    private int initPosition;
    private OnNumberSelectListener onItemClickListener;
    private String title;
    /**
     * Left, top, right and bottom margins for the container; null keeps the layout's margins.
     */
    private int[] margin;
    /**
     * Either Gravity.CENTER or Gravity.BOTTOM; the show methods set it before initView reads it.
     */
    private int layout_Gravity;

    public NumberSelectDialog(Activity activity) {
        this.mActivity = activity;

        rootView = LayoutInflater.from(activity).inflate(R.layout.ppw_number_select, null);

        // The popup fills the whole window, so the background view can catch taps around the
        // content and close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        // Being focusable lets the popup receive key events such as back, and with outside touches
        // enabled, taps beyond it dismiss it.
        setFocusable(true);
        setContentView(rootView);

        rootView.setFocusableInTouchMode(true);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc"+"ffffff")));
    }

    private void initView() {
        rootView.findViewById(R.id.textConfirm).setOnClickListener(this);
        rootView.findViewById(R.id.textCancel).setOnClickListener(this);
        rootView.findViewById(R.id.layout_bg).setOnClickListener(this);
        TextView textTitle = (TextView) rootView.findViewById(R.id.textTitle);

        wheelPicker = (WheelPicker) rootView.findViewById(R.id.wheelPicker);
        // The list from setData goes straight to the wheel, so it must be set before showing.
        wheelPicker.setData(data);
        wheelPicker.setItemTextSize(DensityUtils.dp2px(mActivity, 18));
        wheelPicker.setSelectedItemTextColor(Color.parseColor("#333333"));
        wheelPicker.setCurved(false);
        wheelPicker.setSameWidth(true);
        wheelPicker.setVisibleItemCount(5);
        // initPosition stays 0, the first row, when setInitPosition is never called.
        wheelPicker.setSelectedItemPosition(initPosition);
        wheelPicker.setCurtainColor(Color.parseColor("#bb"+"ffffff"));
        wheelPicker.setAtmospheric(true);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorSize(DensityUtils.dp2px(mActivity, 0.5f));
        wheelPicker.setIndicatorColor(Color.parseColor("#bb999999"));

        ViewGroup.LayoutParams layoutParams1 = rootView.findViewById(R.id.layoutContainer).getLayoutParams();
        // Both values must be positive; for example, setSize(0, 300) leaves both dimensions as the
        // layout defines them.
        if(this.width > 0 && this.height > 0){
            layoutParams1.width = this.width;
            layoutParams1.height = this.height;
        }

        // The cast relies on layoutContainer sitting inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutParams1;
        // An anchor of 0 clears each rule first, so a popup shown at the bottom and later at the
        // centre does not keep ALIGN_PARENT_BOTTOM.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        // Any gravity other than CENTER falls back to bottom alignment.
        layoutParams.addRule(layout_Gravity == Gravity.CENTER ? RelativeLayout.CENTER_IN_PARENT :
                RelativeLayout.ALIGN_PARENT_BOTTOM);
        if(margin != null){
            layoutParams.setMargins(margin[0],margin[1],margin[2],margin[3]);
        }

        // A null or empty title keeps the layout's own text.
        if(!TextUtils.isEmpty(title)){textTitle.setText(title);}
        rootView.setLayoutParams(layoutParams);
        rootView.invalidate();
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textConfirm) {
            // Only confirm reports a position, which is an index into the list passed to setData.
            if(onItemClickListener!=null) onItemClickListener.onNumberSelected(this,wheelPicker.getCurrentItemPosition());
        }

        // Reached for all three registered views, so cancel and background taps close the popup
        // without a callback.
        dismiss();
    }

    public NumberSelectDialog setData(List<String> data) {
        this.data = data;
        return this;
    }

    public NumberSelectDialog setInitPosition(int position){
        this.initPosition = position;
        return this;
    }

    public NumberSelectDialog setMargin(int left,int top,int right,int bottom){
        this.margin = new int[]{left,top,right,bottom};
        return this;
    }

    public NumberSelectDialog setOnItemOnClickListener(OnNumberSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public NumberSelectDialog setSize(int width,int height){
        this.width = width; this.height = height;
        return this;
    }

    public NumberSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NumberSelectDialog showAtBottom() {
        layout_Gravity = Gravity.BOTTOM;
        initView();
        // The decor view only supplies the window token; the position comes from the gravity, with
        // zero offsets.
        super.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return this;
    }

    public NumberSelectDialog showAtCenter() {
        layout_Gravity = Gravity.CENTER;
        initView();
        super.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return this;
    }

    public interface OnNumberSelectListener{
        void onNumberSelected(NumberSelectDialog dialog, int position);
    }
}
