// Stand-in for FlycoTabLayout (com.flyco.tablayout; only an androidx fork is served, the callers are support-library based): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** Text tabs over a ViewPager, with an indicator line under the current one. */
public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {

    /**
     * Builds one text tab per pager page and keeps tab and page in step both ways. Unlike the
     * library, the indicator jumps when a page is selected instead of following a drag.
     */
    private ViewPager viewPager;
    private float indicatorWidth = -1;
    private boolean indicatorWidthEqualTitle;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF4083FF);
    }

    /** The tabs are the pager's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        clearTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title, 0);
        }
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    @Override
    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            viewPager.setCurrentItem(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equal) {
        this.indicatorWidthEqualTitle = equal;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        super.setCurrentTab(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) return;
        View tab = tabs.get(currentTab);
        // With equal-title set, this stub still draws half the tab's width, where the library
        // measures the title text.
        float width = indicatorWidthEqualTitle || indicatorWidth <= 0 ? tab.getWidth() / 2f : Math.min(indicatorWidth, tab.getWidth());
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - dp(2), left + width, getHeight(), indicatorPaint);
    }
}
