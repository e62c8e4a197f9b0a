/*
 * Lets the user pick a semester from a wheel in a centred Dialog. Callers chain setData,
 * setInitPosition, setTitle and the listener, then must call init before show. init inflates
 * layout_selector, binds the views with ButterKnife, fills the wheel with the SemesterVO names and
 * wires the two buttons. Confirm passes the wheel's current index, which lines up with the list
 * given to setData, while cancel only dismisses.
 */
package com.zaldaza.univ.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.widget.WheelPicker.WheelPicker;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.SemesterVO;

import java.util.ArrayList;
import java.util.List;

public class SelectSemesterDialog extends Dialog {
    private Context mContext;

    /**
     * Starts empty, so selector builds an empty wheel if setData is never called; setData replaces
     * it with the caller's list object itself.
     */
    private List<SemesterVO> list = new ArrayList<>();

    /**
     * Filled by ButterKnife.bind in init and null until then, so selector and bind must run after
     * binding.
     */
    @BindView(R.id.wheelPicker)
    WheelPicker wheelPicker;
    @BindView(R.id.text_cancel)
    TextView textCancel;
    @BindView(R.id.text_ready_select)
    TextView textReadySelect;
    @BindView(R.id.text_title)
    TextView textTitle;

    private OnSemesterSelectListener onItemClickListener;

    private int initPosition;
    private String title;


    public SelectSemesterDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    private void bind() {
        // title is null unless setTitle ran before init; later setTitle calls do not update the
        // view.
        textTitle.setText(this.title);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        textReadySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index counts from 0 in the same order as the semester list.
                onItemClickListener.onItemClick(wheelPicker.getCurrentItemPosition());
                dismiss();
            }
        });
    }

    /**
     * Reads list and initPosition when init runs, so both must be set beforehand.
     */
    private void selector() {
        List<String> strings = new ArrayList<>();
        for (SemesterVO semester : list) {
            strings.add(semester.getSemesterName());
        }

        wheelPicker.setData(strings);
        wheelPicker.setItemTextSize(DensityUtils.dp2px(mContext, 18));
        wheelPicker.setSelectedItemTextColor(Color.parseColor("#333333"));
        wheelPicker.setCurved(false);
        wheelPicker.setSameWidth(true);
        wheelPicker.setVisibleItemCount(5);
        wheelPicker.setSelectedItemPosition(initPosition);
        wheelPicker.setCurtainColor(Color.parseColor("#bb"+"ffffff"));
        wheelPicker.setAtmospheric(true);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorSize(DensityUtils.dp2px(mContext, 0.5f));
        wheelPicker.setIndicatorColor(Color.parseColor("#bb999999"));
    }

    public SelectSemesterDialog init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_selector, null);

        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binds against the inflated view rather than the dialog window, because the content is
        // not set yet at this point.
        ButterKnife.bind(this, view);
        selector();
        bind();
        setContentView(view);
        return this;
    }

    public SelectSemesterDialog setData(List<SemesterVO> list) {
        this.list = list;
        return this;
    }

    public SelectSemesterDialog setInitPosition(int position){
        this.initPosition = position;
        return this;
    }

    public SelectSemesterDialog setOnItemClickListener(OnSemesterSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public SelectSemesterDialog setTitle(String title){
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Gravity and the animation style are applied to the window after super.show has displayed
        // it.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BookNoteDialogStyle);
    }

    public interface OnSemesterSelectListener{
        void onItemClick(int position);
    }
}
