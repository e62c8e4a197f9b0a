// Stand-in for svprogresshud (com.bigkoo.svprogresshud, not served): only the members this app calls.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small dark box with an icon and a message, shown over the activity's content; showInfoWithStatus
 * closes it by itself after a moment. The mask decides whether touches reach the screen below.
 */
public class SVProgressHUD {
    public enum SVProgressHUDMaskType {
        /** Touches pass through to the screen below. */
        None,
        /** A clear overlay takes the touches. */
        Clear,
        /** A dimmed overlay takes the touches. */
        Black
    }

    private static final long INFO_DURATION = 1000;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout overlay;
    private final Runnable dismissTask = this::dismiss;

    public SVProgressHUD(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** Shows an info icon with status, then closes after about a second. */
    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(android.R.drawable.ic_dialog_info, status, maskType);
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, INFO_DURATION);
    }

    private void show(int iconRes, String status, SVProgressHUDMaskType maskType) {
        if (activity == null || activity.isFinishing()) return;
        ViewGroup decor = activity.findViewById(android.R.id.content);
        if (decor == null) return;
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = new FrameLayout(activity);
        boolean blocks = maskType != SVProgressHUDMaskType.None;
        overlay.setClickable(blocks);
        overlay.setBackgroundColor(maskType == SVProgressHUDMaskType.Black ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0xcc, 0, 0, 0));
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        icon.setColorFilter(Color.WHITE);
        box.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setText(status);
        text.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = dp(8);
        box.addView(text, textLp);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        decor.addView(overlay, new FrameLayout.LayoutParams(blocks ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                blocks ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Fades the box out, then removes it. */
    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!isShowing()) return;
        overlay.animate().alpha(0f).setDuration(200).withEndAction(this::dismissImmediately).start();
    }

    /** Removes the box at once. */
    public void dismissImmediately() {
        handler.removeCallbacks(dismissTask);
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }
}
