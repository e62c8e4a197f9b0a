/*
 * Turns a ViewPager's existing child views into its pages, without inflating anything. Each
 * position maps to the child at that index, and the page count equals the child count. install
 * sets the offscreen limit and attaches the adapter. Pages are never added or removed here, so all
 * children stay attached to the pager.
 */
package com.zaldaza.cloudclass.widget.mediapanel;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class WizardPagerAdapter extends PagerAdapter {

    private final ViewPager viewPager;

    private WizardPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static void install(ViewPager viewPager) {
        WizardPagerAdapter adapter = new WizardPagerAdapter(viewPager);
        // The pager keeps pages within five positions of the current one; with up to that many
        // children on either side, none are released.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page stays a child of the pager, as instantiateItem never added it.
    }

    @Override
    public int getCount() {
        // Read at each call, so the count follows the pager's child count at that moment.
        return viewPager.getChildCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the existing child instead of creating one; the container is this same pager.
        return viewPager.getChildAt(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, so identity is the match.
        return view == object;
    }
}
