// Stand-in for salvage (com.jakewharton.salvage, not served): only the members this app calls.
// Support-library based.
package com.jakewharton.salvage;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/** A PagerAdapter that hands page views that were taken down back to getView for reuse, per view type. */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final SparseArray<ArrayDeque<View>> scrap = new SparseArray<>();

    /** Makes (convertView == null) or refills the page view for position. */
    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int type = getItemViewType(position);
        ArrayDeque<View> views = scrap.get(type);
        View convertView = views == null ? null : views.poll();
        View view = getView(position, convertView, container);
        container.addView(view);
        return new Page(view, type);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Page page = (Page) object;
        container.removeView(page.view);
        ArrayDeque<View> views = scrap.get(page.type);
        if (views == null) {
            views = new ArrayDeque<>();
            scrap.put(page.type, views);
        }
        views.offer(page.view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof Page && ((Page) object).view == view;
    }

    @Override
    public void notifyDataSetChanged() {
        scrap.clear();
        super.notifyDataSetChanged();
    }

    private static final class Page {
        final View view;
        final int type;

        Page(View view, int type) {
            this.view = view;
            this.type = type;
        }
    }
}
