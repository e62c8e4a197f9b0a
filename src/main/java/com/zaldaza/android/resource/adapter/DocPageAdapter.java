/*
 * A pager adapter that shows one zoomable PhotoView per DocPage, loading the page's URL through
 * ImageLoader with a progress drawable. Taps on any page go to the one click listener, and
 * load-progress callbacks set a loading flag shared by all pages. getItemPosition returns
 * POSITION_NONE, so every page is rebuilt when the data set changes.
 */
package com.zaldaza.android.resource.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.zybaseandroid.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class DocPageAdapter extends PagerAdapter {

    /**
     * One flag for the whole adapter, holding whichever page's load reported last.
     */
    private boolean loading;
    private View.OnClickListener tapListener;
    private List<DocPage> pages;

    public DocPageAdapter(List<DocPage> pages) {
        this.pages = pages;
    }

    private void updateLoading(int contentLength,int length){
        // True while contentLength exceeds length. For example, 5000 against 2000 gives true, and
        // 5000 against 5000 gives false.
        loading=contentLength>length;
    }

    /**
     * The tap coordinates are dropped, and the listener receives only the tapped view.
     */
    private void dispatchTap(View view, float x, float y) {
        if(tapListener!=null)tapListener.onClick(view);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnPageClickListener(View.OnClickListener tapListener) {
        this.tapListener=tapListener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        PhotoView iv = new PhotoView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(iv,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        String url = pages.get(position).getUrl();
        // updateLoading is passed as the progress callback, so every page instantiated writes the
        // same loading field.
        ImageLoader.getInstance().loadImage(iv,url, ImageView.ScaleType.FIT_CENTER, R.drawable.progress, this::updateLoading);
        iv.setOnViewTapListener(this::dispatchTap);
        return iv;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every item on notifyDataSetChanged,
        // instead of reusing stale pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view==object;
    }
}
