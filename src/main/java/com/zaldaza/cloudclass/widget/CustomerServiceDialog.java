/*
 * Adds a round floating button to an activity's content frame that opens the page a
 * CustomerServiceVO names in CommonHtmlActivity. The single shared instance holds no state. show()
 * does the whole job and can be called on every screen, since it returns early for non-activity
 * contexts, a missing frame, or a frame already holding the tagged button.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.cloudclass.model.CustomerServiceVO;

/**
 * The customer-service entry of a screen: a small floating button over its content that opens the
 * service page. Shown once per screen; nothing is shown without a page address.
 */
public class CustomerServiceDialog {

    private static final CustomerServiceDialog INSTANCE = new CustomerServiceDialog();
    private static final String TAG = "customerService";

    public static CustomerServiceDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context, CustomerServiceVO vo) {
        if (!(context instanceof Activity) || vo == null || TextUtils.isEmpty(vo.getUrl())) {
            return;
        }
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag set below is what marks a screen as already having the button, so repeated calls
        // add nothing.
        if (content == null || content.findViewWithTag(TAG) != null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView button = new TextView(activity);
        button.setTag(TAG);
        button.setText("客服");
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        button.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xCC0785D5);
        button.setBackground(round);
        // The click opens the address held in vo when show ran.
        button.setOnClickListener(v -> CommonHtmlActivity.start(activity, vo.getUrl(), "在线客服"));
        int size = (int) (48 * density);
        // The content frame is a FrameLayout, so these params pin the 48 dp circle to the
        // bottom-right corner, 12 dp from the right edge and 120 dp above the bottom.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        lp.rightMargin = (int) (12 * density);
        lp.bottomMargin = (int) (120 * density);
        content.addView(button, lp);
    }
}
