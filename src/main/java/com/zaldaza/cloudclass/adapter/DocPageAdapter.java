/*
 * Shows document pages as zoomable PhotoView images in a recycling pager, one page per ResDocVo.
 * Each page's remote URL is loaded through ImageLoader.setOssImage. A tap on any page is forwarded
 * to the single listener set through setOnClickListener, and the page count equals the list size.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.model.ResDocVo;
import com.zaldaza.cloudclass.util.ImageLoader;
import com.jakewharton.salvage.RecyclingPagerAdapter;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class DocPageAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<ResDocVo> docList;

    private static class ViewHolder {
        PhotoView imageView;
    }


    /**
     * This listener is read at tap time, not at bind time, so a listener set after pages are
     * created still receives taps. While it is null, taps are ignored.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


    public DocPageAdapter(Context context, List<ResDocVo> docList) {
        this.context = context;
        this.docList = docList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.imageView = new PhotoView(context);
            convertView = holder.imageView;
            // The PhotoView serves as both the page view and the holder's image. The holder is
            // stored under the view's own id as the tag key, so a recycled convertView is found
            // again with the same key.
            convertView.setTag(convertView.getId(), holder);
        } else {
            holder = (ViewHolder) convertView.getTag(convertView.getId());
        }
        ImageLoader.setOssImage(holder.imageView, docList.get(position).getRemoteUrl());

        // Each bind installs a fresh tap listener that replaces the one from the page this view
        // showed before.
        holder.imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View v, float x, float y) {
                if(onClickListener!=null){
                    onClickListener.onClick(v);
                }
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        return docList.size();
    }
}
