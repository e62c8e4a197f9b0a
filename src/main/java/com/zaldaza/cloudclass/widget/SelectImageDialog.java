/*
 * Shows an image-source choice sheet as a DialogFragment. ButterKnife binds the cancel label and
 * routes clicks on four views into onClick. Choosing select hands the host activity to
 * ImagePicker.e and closes the dialog, while cancel or the background just close it. When the
 * dialog starts, onStart stretches its window to the full display width.
 */
package com.zaldaza.cloudclass.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;

public class SelectImageDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    public SelectImageDialog() {
    }

    @Override
    @OnClick({R.id.tvViewIcon, R.id.tvSelect, R.id.tvCancel, R.id.ivBackground})
    public void onClick(View v) {
        // The background and cancel ids fall through to the same dismiss.
        switch (v.getId()) {
            case R.id.ivBackground:
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSelect:
                // getActivity() is read before dismiss() runs.
                ImagePicker.e(getActivity());
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_select_image_pop, container, false);
        // Binding has to happen here so tvCancel is set before onViewCreated uses it.
        ButterKnife.bind(this, v);
        // The title feature is removed here, before the fragment attaches this view to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogfragment_anim_style;
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display width in pixels, and the height stays at whatever the
        // window attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCancel.getPaint().setFakeBoldText(true);
    }
}
