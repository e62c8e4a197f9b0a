/*
 * Shows a small focusable popup with two sex labels, reports the tapped label's text to a
 * listener, then closes. The caller sets the listener and shows the popup with showAsDropDown. The
 * listener receives the label text exactly as displayed, and the activity compares it to choose
 * the sex code.
 */
package com.zaldaza.login.register;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

public class SexSelectPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;

    private TextView sexMan;
    private TextView sexWoman;

    private OnSexSelectListener listener;

    public SexSelectPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.spinner_sex_select, null);
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both sides wrap the content, and the last argument makes the window focusable, so it
        // takes touches and keys while shown.
        popupWindow = new PopupWindow(view, w, h, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(this);

        sexMan = view.findViewById(R.id.sex_man);
        sexWoman = view.findViewById(R.id.sex_woman);

        popupWindow.setContentView(view);

        sexMan.setOnClickListener(this);
        sexWoman.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_man:
                // The listener must be set before a tap reaches here. setListener returns this so
                // the call can be chained.
                listener.onSelected(sexMan.getText().toString());
                onDismiss();
                break;
            case R.id.sex_woman:
                listener.onSelected(sexWoman.getText().toString());
                onDismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }

    public SexSelectPopupWindow setListener(OnSexSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAsDropDown(View anchor) {
        // Positions the popup from the anchor's screen coordinates. An anchor at (100, 400) that
        // is 80 wide and 40 high puts the popup's top-left at (180, 440), the anchor's
        // bottom-right corner.
        int[] leftTop = new int[2];
        anchor.getLocationOnScreen(leftTop);
        int x = leftTop[0], y = leftTop[1];
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x + anchor.getWidth(),
                y + anchor.getHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // update applies the focus and outside-touch flags to the window that is already showing.
        popupWindow.update();
    }

    public interface OnSexSelectListener {
        void onSelected(String sex);
    }

}
