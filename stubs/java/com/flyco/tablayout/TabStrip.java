// Stand-in for FlycoTabLayout (com.flyco.tablayout; only an androidx fork is served, the callers are support-library based): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** The row of tabs both tab layouts share: selection, the select listener and the message badges. */
abstract class TabStrip extends LinearLayout {

    private static final int SELECTED = 0xFF333333;
    private static final int UNSELECTED = 0xFF999999;

    protected final List<View> tabs = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    protected int currentTab;
    protected OnTabSelectListener listener;
    private float tabWidth;
    private float tabPadding = -1;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds one tab: an optional icon over the title, with a badge in its corner. */
    protected void addTab(CharSequence title, int icon) {
        final int position = tabs.size();
        FrameLayout frame = new FrameLayout(getContext());
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(tabPadding < 0 ? dp(10) : (int) tabPadding, dp(6), tabPadding < 0 ? dp(10) : (int) tabPadding, dp(6));
        if (icon != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(icon);
            box.addView(image, new LinearLayout.LayoutParams(dp(24), dp(24)));
        }
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, icon != 0 ? 11 : 15);
        box.addView(text);
        frame.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setColor(0xFFF43531);
        round.setCornerRadius(dp(8));
        badge.setBackground(round);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        frame.addView(badge, bp);
        frame.setOnClickListener(v -> onTabClick(position));
        addView(frame, tabWidth > 0 ? new LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabs.add(frame);
        badges.add(badge);
    }

    protected void clearTabs() {
        removeAllViews();
        tabs.clear();
        badges.clear();
    }

    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int position) {
        if (position < 0 || position >= tabs.size()) return;
        currentTab = position;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    protected void updateTabSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout box = (LinearLayout) ((FrameLayout) tabs.get(i)).getChildAt(0);
            for (int j = 0; j < box.getChildCount(); j++) {
                View child = box.getChildAt(j);
                if (child instanceof TextView) ((TextView) child).setTextColor(i == currentTab ? SELECTED : UNSELECTED);
                if (child instanceof ImageView) updateIcon((ImageView) child, i, i == currentTab);
            }
            tabs.get(i).setSelected(i == currentTab);
        }
    }

    protected void updateIcon(ImageView icon, int position, boolean selected) {
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** A badge with the number, or a plain dot when the number is 0 or less. */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= badges.size()) return;
        TextView badge = badges.get(position);
        badge.setText(num > 0 ? String.valueOf(num) : "");
        badge.setMinWidth(num > 0 ? dp(16) : dp(8));
        badge.setMinHeight(num > 0 ? dp(16) : dp(8));
        badge.setVisibility(VISIBLE);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= badges.size()) return;
        badges.get(position).setVisibility(GONE);
    }

    /** Moves the badge by the given dp to the right of the tab's centre and down from its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= badges.size()) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badges.get(position).getLayoutParams();
        lp.leftMargin = dp(24 + leftPadding);
        lp.topMargin = dp(bottomPadding);
        badges.get(position).setLayoutParams(lp);
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
        for (View tab : tabs) {
            tab.setLayoutParams(tabWidth > 0 ? new LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setTabPadding(float tabPadding) {
        this.tabPadding = tabPadding;
        for (View tab : tabs) {
            View box = ((FrameLayout) tab).getChildAt(0);
            box.setPadding((int) tabPadding, box.getPaddingTop(), (int) tabPadding, box.getPaddingBottom());
        }
    }
}
