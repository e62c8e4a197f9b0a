/*
 * Overlays watermarks on its content. setWaterInfo stores a list of WaterInfo, clears the cached
 * views and calls buildWaterMark. buildWaterMark adds a full-size RelativeLayout to the parent
 * view on first use and fills it with one image or text view per entry. For each entry,
 * buildLayoutParams sizes the view from the parent's current size, pins it to a corner and adds
 * margins, and subclasses can override any of these steps or the image view creation. Views are
 * cached per entry so a rebuild reuses them, and only setWaterInfo resets that cache.
 */
package com.zaldaza.android.watermaker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.zybaseandroid.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterMakerLayout extends FrameLayout {

    /**
     * Created on the first build with a non-empty list and kept afterwards; it stays null until
     * then.
     */
    protected RelativeLayout waterLayout;
    private List<WaterInfo> waterInfos;
    /**
     * Neither WaterInfo nor its subclasses override equals or hashCode, so lookups match entries
     * by identity.
     */
    private Map<WaterInfo, View> waterInfoViewMap = new HashMap<>();

    public WaterMakerLayout(@NonNull Context context) {
        super(context);
    }

    public WaterMakerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMakerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the view that receives the watermark container and against whose size the ratios are
     * measured. Overriding it redirects both.
     */
    protected ViewGroup getWaterParentView() {
        return this;
    }

    /**
     * Returns null only when createLayoutParams does, and buildWaterMark skips such entries.
     */
    protected RelativeLayout.LayoutParams buildLayoutParams(WaterInfo waterInfo) {
        RelativeLayout.LayoutParams lp = createLayoutParams(waterInfo);
        if (lp != null) {
            processWaterLocation(lp, waterInfo);
            processWaterMargin(lp, waterInfo);
        }
        return lp;
    }

    protected void buildWaterMark() {

        // With a null or empty list this returns before removeAllViews, so views from an earlier
        // non-empty list stay on screen.
        if (waterInfos == null || waterInfos.isEmpty()) {
            return;
        }

        if (waterLayout == null) {
            waterLayout = new RelativeLayout(getContext());
            getWaterParentView().addView(waterLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }
        // All children are cleared before re-adding, so entries dropped from the list disappear
        // while cached views for kept entries are attached again.
        waterLayout.removeAllViews();

        for (WaterInfo waterInfo : waterInfos) {
            RelativeLayout.LayoutParams lp = buildLayoutParams(waterInfo);
            if (lp == null) {
                continue;
            }
            if (waterInfo instanceof ImageWaterInfo) {
                ImageWaterInfo info = (ImageWaterInfo) waterInfo;
                ImageView iv = (ImageView) waterInfoViewMap.get(waterInfo);
                if (iv == null) {
                    iv = createImageView(info);
                    waterInfoViewMap.put(waterInfo, iv);
                }
                waterLayout.removeView(iv);
                waterLayout.addView(iv, lp);
                ImageLoader.getInstance().loadImage(iv, info.getImagePath());

            } else if (waterInfo instanceof TextWaterInfo) {
                // The text is applied only when the view is first created. A changed text
                // therefore shows only after setWaterInfo clears the cache.
                TextView tv = (TextView) waterInfoViewMap.get(waterInfo);
                if (tv == null) {
                    tv = new TextView(getContext());
                    tv.setText(((TextWaterInfo) waterInfo).getText());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.md_white));
                    tv.setGravity(Gravity.END);
                    waterInfoViewMap.put(waterInfo, tv);
                }
                waterLayout.removeView(tv);
                waterLayout.addView(tv, lp);
            }
        }
    }

    @NonNull
    protected ImageView createImageView(ImageWaterInfo info) {
        ImageView iv = new ImageView(getContext());
        // Left locations use FIT_START and right ones use FIT_END, so spare space in the box falls
        // on the side away from the corner. Top versus bottom does not affect the choice.
        switch (info.getLocation()) {
            case LEFT_TOP:
                iv.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case RIGHT_TOP:
                iv.setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case LEFT_BOTTOM:
                iv.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case RIGHT_BOTTOM:
                iv.setScaleType(ImageView.ScaleType.FIT_END);
                break;
        }
        iv.setImageBitmap(info.getBitmap());
        // For example, alpha 30 gives (1 - 0.3) * 255 = 178.5, which is truncated to 178. Unlike
        // the large layout, no cap is applied.
        iv.setImageAlpha((int) ((1 - info.getAlpha() / 100f) * 255));
        return iv;
    }

    /**
     * Reads the parent's current pixel size, which is 0 before layout, so ratio-based dimensions
     * come out as 0 at that point. For example, a 1080 px wide parent with widthRatio 0.25 gives
     * 270 px, while a ratio of 0 gives WRAP_CONTENT.
     */
    protected RelativeLayout.LayoutParams createLayoutParams(WaterInfo waterInfo) {
        ViewGroup parent = getWaterParentView();
        int width = parent.getWidth();
        int height = parent.getHeight();

        int w = waterInfo.getWidthRatio() > 0 ? (int) (width * waterInfo.getWidthRatio()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = waterInfo.getHeightRatio() > 0 ? (int) (height * waterInfo.getHeightRatio()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new RelativeLayout.LayoutParams(w, h);
    }

    /**
     * Adds one horizontal and one vertical parent-alignment rule, so each view sits against a
     * single corner, offset only by its margins.
     */
    protected void processWaterLocation(RelativeLayout.LayoutParams lp, WaterInfo waterInfo) {
        WaterInfo.WaterLocation location = waterInfo.getLocation();
        switch (location) {
            case LEFT_TOP:
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case RIGHT_TOP:
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case LEFT_BOTTOM:
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case RIGHT_BOTTOM:
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
    }

    protected void processWaterMargin(RelativeLayout.LayoutParams lp, WaterInfo waterInfo) {
        // The same 4dp value, converted to pixels for the display density, is applied on all four
        // sides whatever the entry.
        int margin = DensityUtils.dp2px(4f);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        lp.topMargin = margin;
        lp.bottomMargin = margin;
    }


    /**
     * Clearing the cache forces fresh views for every entry, so changes to text, bitmap, alpha or
     * location take effect. The list is kept by reference, so later edits to it show on the next
     * build.
     */
    public void setWaterInfo(List<WaterInfo> waterInfos) {
        this.waterInfos = waterInfos;
        this.waterInfoViewMap.clear();
        buildWaterMark();
    }


}
