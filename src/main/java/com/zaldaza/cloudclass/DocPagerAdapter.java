/*
 * Pager adapter that builds a zoomable PhotoView for each page on demand, loads the page's remote
 * image into it, and removes it when the pager drops it. The view itself serves as the page key,
 * and every page reports POSITION_NONE, so a data change rebuilds all the pages.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldaza.android.model.ResDocVo;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * The pages of a document (one image each) for the doc viewer's pager; a tap on a page reaches the
 * click listener.
 */
public class DocPagerAdapter extends PagerAdapter {

    /**
     * The list is held, not copied, so changes to it show after notifyDataSetChanged.
     */
    private final List<ResDocVo> pages;
    private View.OnClickListener listener;

    public DocPagerAdapter(List<ResDocVo> pages) {
        this.pages = pages;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView iv = new PhotoView(container.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.getInstance().loadImage(iv, pages.get(position).getRemoteUrl(), R.drawable.progress);
        // Uses PhotoView's own tap callback; with a null listener taps do nothing.
        iv.setOnViewTapListener((view, x, y) -> {
            if (listener != null) listener.onClick(view);
        });
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the PhotoView returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
