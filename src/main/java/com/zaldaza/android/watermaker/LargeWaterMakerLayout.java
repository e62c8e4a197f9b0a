/*
 * Lays out image watermarks as centred, tilted, faint squares sized from a container's dimensions,
 * instead of the per-corner placement the base layout uses. Callers pass the container size to
 * requestBuildWaterMark, which stores it and then triggers a rebuild. buildLayoutParams reads
 * those stored fields during the rebuild, so the size must be set first.
 */
package com.zaldaza.android.watermaker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.utilcode.util.ScreenUtils;

/**
 * 大型水印
 */
public class LargeWaterMakerLayout extends WaterMakerLayout {

    /**
     * Upper bound on the image's opacity fraction, so the watermark is never drawn more than 20%
     * opaque.
     */
    public static final float FLOAT = 0.2f;
    /**
     * Stays -1 until requestBuildWaterMark supplies a size. Any non-positive value leaves that
     * dimension at 0 in buildLayoutParams.
     */
    private int containerViewWidth = -1;
    private int containerViewHeight = -1;

    public LargeWaterMakerLayout(@NonNull Context context) {
        super(context);
    }

    public LargeWaterMakerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeWaterMakerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This replaces the base version entirely, so no corner rules, ratios or 4dp margins from
     * WaterInfo apply. For example, a 1000x800 container gives min(600, 480) = 480 px per side. If
     * only one dimension is positive, the minimum is 0 and the screen-width fallback is used.
     */
    @Override
    protected RelativeLayout.LayoutParams buildLayoutParams(WaterInfo waterInfo) {

        int width = 0,height = 0;

        if (containerViewWidth > 0) {
            width = (int)(containerViewWidth * 0.6);
        }

        if (containerViewHeight > 0) {
            height = (int)(containerViewHeight * 0.6);
        }

        int w = Math.min(width, height);
        if (w <= 0) {
            //获取不到容器大小时，用屏宽的60%
            w = (int)(ScreenUtils.getScreenWidth() * 0.6);
        }
        //正方形。
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w,w);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        int margin = DensityUtils.dp2px(24f);
        lp.topMargin = margin;

        return lp;
    }

    @NonNull
    @Override
    protected ImageView createImageView(ImageWaterInfo info) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(info.getBitmap());
        // For example, alpha 0 gives 1.0, which is clamped to 0.2 and becomes image alpha 51.
        // Alpha 90 gives 0.1 and becomes 25.
        float alpha = 1 - info.getAlpha() / 100f;
        if (alpha > FLOAT) {
            alpha = FLOAT;
        }
        iv.setImageAlpha((int)(alpha * 255));
        // A negative rotation tilts the view 30 degrees counter-clockwise.
        iv.setRotation(-30);
        return iv;
    }

    public void requestBuildWaterMark( int containerViewWidth, int containerViewHeight) {
        this.containerViewWidth = containerViewWidth;
        this.containerViewHeight = containerViewHeight;
        buildWaterMark();
    }
}
