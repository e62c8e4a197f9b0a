/*
 * Builds both children in code: a center-cropped cover filling the cell and a 24dp check image
 * pinned top-end, which callers reach through getCheckImg. The cover is set from a resource or
 * loaded with Glide from a media path, and onMeasure forces the height from the width.
 */
package com.zaldaza.android.imageselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bumptech.glide.Glide;

/**
 * 选图面板的一格：正方形的图片（或视频封面），右上角一个勾选/删除按钮
 */
public class MediaItemLayout extends FrameLayout {

    private final ImageView mCoverImg;
    private final ImageView mCheckImg;
    private boolean videoRect;

    public MediaItemLayout(Context context) {
        this(context, null);
    }

    public MediaItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImg = new ImageView(context);
        mCoverImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCheckImg = new ImageView(context);
        // 24dp converted to pixels with the display density, e.g. 72 px at density 3.0.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(mCheckImg, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public ImageView getCheckImg() {
        return mCheckImg;
    }

    /** 视频格按 16:9 显示，不再是正方形 */
    public void setVideoImageRect() {
        videoRect = true;
        // Re-measures so the new 16:9 height takes effect at once.
        requestLayout();
    }

    public void setZYImageRes(int resId) {
        mCoverImg.setImageResource(resId);
    }

    public void setZYMedia(BaseMedia media) {
        Glide.with(getContext()).load(media.getPath()).into(mCoverImg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width: 360 px wide gives 360 as a square, or 360*9/16 = 202 with integer
        // division for video.
        int height = videoRect ? width * 9 / 16 : width;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
