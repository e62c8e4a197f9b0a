/*
 * Shows a list of image URLs as a grid of square cells, capped at an optional maximum, with a
 * total-count label over the last cell when the list is longer than the cap. setImages,
 * setImageUrls or setImagesData store the data, get rows and columns from calculateGrid and add or
 * remove ImageView children, reusing views from a cache. onMeasure then derives the cell size from
 * the width, and onLayout places each cell, loads its image and handles the label. showStyle and
 * maxSize are read when the data is set, so they must be set first. Tapping a cell opens the
 * gallery at that position.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class NineGridLayout extends ViewGroup {

    /**
     * Written by onMeasure and read by layoutChildren, so it is only valid after a measure pass.
     */
    private int imageSize;    //每个图片的大小，同时保证图片都是正方形
    private List<String> imagesData;
    /**
     * rowCount and columnCount are set only in setImagesData, from calculateGrid.
     */
    private int rowCount;     //行数
    private int columnCount;  //列数

    //显示模式
    public final static int STYLE_NORMAL = 0; //普通模式
    /**
     * Also puts one or two images in a single row of that many columns.
     */
    public final static int STYLE_SPECIAL = 1; //4个图也是两行
    private int showStyle = STYLE_NORMAL;
    //显示几张图
    private int maxSize;
    //每个图片之间的间隙
    private int gap = 12;

    /**
     * -1 means no fixed size; otherwise a lone image is drawn at this many pixels, shrunk to the
     * content width if wider.
     */
    private int singleImgSize = -1;

    /**
     * Created on first need in layoutChildren and then reused; it is added as a child after the
     * image views and removed when it is no longer needed.
     */
    private TextView countLabel;

    /**
     * Cache of image views by position; it only grows, so views removed from the layout are added
     * back by index when the list grows again.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据传入的值动态的计算出显示单元格的行数和列数
     * 即智能确定几个格子时，正好填充完整的行或者列
     *
     * @return int[0]:rowCount,行数  int[1]:columnCount,列数
     */
    protected static int[] calculateGrid(int length, int showStyle) {
        // Normal style uses three columns and enough rows to hold every image: 4 images give 4/3 +
        // 1 = 2 rows, and 6 give exactly 2.
        int columnCount = 3;
        int rowCount = length / columnCount + (length % columnCount == 0 ? 0 : 1);
        // Special style: 1 or 2 images become one row of that many columns, 3 or 4 become a 2x2
        // grid, and 5 or more keep the three-column layout.
        if (showStyle == STYLE_SPECIAL) {
            if (length < 3) {
                rowCount = 1;
                columnCount = length;
            } else if (length <= 4) {
                rowCount = 2;
                columnCount = 2;
            }
        }

        return new int[]{rowCount, columnCount};
    }

    /**
     * 获取文字的高度
     */
    private int getTextHeight(float size) {
        Paint paint = new Paint();
        paint.setTextSize(size);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, rounded up to whole
        // pixels.
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    private ImageView getOrCreateImageView(final int index) {
        // Returns the cached view for this index if there is one, so a position always maps to the
        // same view and click listener.
        if (index < imageViews.size()) {
            return imageViews.get(index);
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
            // The index is fixed when the view is created, but imagesData is read at click time,
            // so the gallery gets the current full list, including images beyond the cap.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonGalleryActivity.start(getContext(),imagesData,index);
                }
            });
            return imageView;
        }
    }

    private int limitCount(int count) {
        // A maxSize of zero or less means no cap; with maxSize 9 and 12 images, the result is 9.
        if (maxSize > 0 && count > maxSize) {
            count = maxSize;
        }
        return count;
    }

    private void layoutChildren() {
        if (imagesData == null) {
            return;
        }
        int count = imagesData.size();
        count = limitCount(count);
        // Cells are limited to the cap, but the label test uses the full size, because the label
        // reports how many images exist in total.
        boolean showCountLabel = shouldShowCountLabel(imagesData.size());

        for (int i = 0; i < count; i++) {
            // Assumes the first count children are the image views in order, as setImagesData
            // arranges them.
            ImageView iv = (ImageView) getChildAt(i);
            ImageLoader.getInstance().displayImage(iv, UrlUtils.resolveUrl(imagesData.get(i)));
            // With columnCount 3 and i 4, the cell is row 1, column 1, offset from the padding by
            // one cell plus one gap in each direction.
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = getPaddingLeft() + (imageSize + gap) * columnNum;
            int top = getPaddingTop() + (imageSize + gap) * rowNum;
            int right = left + imageSize;
            int bottom = top + imageSize;
            iv.layout(left, top, right, bottom);
            // The label goes over the last visible cell only when the cap has cut images off.
            if (i == count - 1 && showCountLabel) {
                int textSize = DensityUtils.dp2px(getContext(), 36);
                // The label is 36dp tall, and its top padding is half that height minus the text
                // height: 72px tall with 17px text gives 36 - 17 = 19.
                int padding = textSize / 2 - getTextHeight(14);
                if (countLabel == null) {
                    countLabel = new TextView(getContext());
                    countLabel.setTextColor(Color.WHITE);
                    countLabel.setPadding(0, padding, padding / 2, 0);
                    countLabel.setTextSize(14);
                    countLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                    countLabel.setBackgroundResource(R.drawable.bg_theme_photo_text);
                }
                countLabel.setText("共" + imagesData.size() + "张");
                // Covers a strip textSize pixels high along the bottom of the cell, across its
                // full width.
                countLabel.layout(left, bottom - textSize, right, bottom);
                // Added only once; later layouts just update its text and position.
                if (countLabel.getParent() == null) {
                    addView(countLabel);
                }
            } else if (!showCountLabel && countLabel != null && countLabel.getParent() == this) {
                removeView(countLabel);
            }
        }
    }

    private boolean shouldShowCountLabel(int count) {
        return this.maxSize > 0 && count > this.maxSize;
    }

    /**
     * Sets the cap first so setImagesData limits the cells with it; a null or empty list only
     * hides the view and keeps the old data.
     */
    public void setImages(@NonNull List<String> pictureUrls, int maxSize) {
        this.maxSize = maxSize;
        if (pictureUrls == null || pictureUrls.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setImagesData(pictureUrls);
        }
    }

    /**
     * Behaves like setImages after taking each BaseUrl's getUrl value, in order.
     */
    public void setImageUrls(@NonNull List<BaseUrl> pictureUrls, int maxSize) {
        this.maxSize = maxSize;
        if (pictureUrls == null || pictureUrls.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < pictureUrls.size(); i++) {
                urls.add(pictureUrls.get(i).getUrl());
            }
            setImagesData(urls);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The given bounds are not used; every child is placed from the padding, imageSize and
        // gap.
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - (getPaddingLeft() + getPaddingRight());
        if (imagesData != null && imagesData.size() > 0) {
            // A single image with a fixed size uses that size, capped at the content width;
            // otherwise the cells share the content width.
            if (imagesData.size() == 1 && singleImgSize != -1) {
                imageSize = (singleImgSize <= contentWidth ? singleImgSize : contentWidth);
            } else {
                //设置图片的缩放方式
                ImageView childAt = imageViews.get(0);
                childAt.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // With 1080px of content, 3 columns and gap 12: (1080 - 24) / 3 = 352; integer
                // division drops any leftover pixels.
                imageSize = (contentWidth - (columnCount - 1) * gap) / columnCount;
            }
            // The height fits rowCount cells and the gaps between them: 2 rows of 352 with gap 12
            // give 716, plus vertical padding.
            int layoutHeight = imageSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, layoutHeight);
        } else {
            // With no data, the view measures as a square of the given width.
            setMeasuredDimension(width, width);
        }
    }

    /**
     * In pixels; takes effect at the next measure and layout.
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * 设置图片数据，确定行数和列数，并增减对应的子视图
     */
    public void setImagesData(List<String> imagesData) {
        // Called directly with an empty list, this hides the view and keeps the current data and
        // children.
        if (imagesData == null || imagesData.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int imageCount = imagesData.size();
        imageCount = limitCount(imageCount);
        // The grid uses the capped count, so 12 images with maxSize 9 are laid out as 3 rows of 3.
        int[] gird = calculateGrid(imageCount, showStyle);
        rowCount = gird[0];
        columnCount = gird[1];
        // On the first call the layout has no image children yet, so one view is added per cell.
        if (this.imagesData == null) {
            for (int i = 0; i < imageCount; i++) {
                ImageView imageView = getOrCreateImageView(i);
                if (imageView == null) return;
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            // This counts the ImageViews currently attached, leaving out the count label. Only the
            // difference is added or removed, so the existing ImageViews stay in place.
            int oldViewCount = getChildCount();
            if (countLabel != null && countLabel.getParent() == this) {
                oldViewCount--;
            }
            //老的比新的多：减少
            if (oldViewCount > imageCount) {
                // Removes the trailing image views beyond the new count; they stay in the cache
                // for reuse.
                removeViews(imageCount, oldViewCount - imageCount);
                //老的比新的少，增加
            } else if (oldViewCount < imageCount) {
                for (int i = oldViewCount; i < imageCount; i++) {
                    ImageView imageView = getOrCreateImageView(i);
                    if (imageView == null) return;
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }
        // Stored only after the children match the new count, so the null test above marks the
        // first call.
        this.imagesData = imagesData;
        // The measure and layout that follow recompute the cell size, then place and load the
        // images.
        requestLayout();
    }

    /**
     * Read by setImagesData and layoutChildren, so it applies from the next data set.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Read only by setImagesData, so it must be set before the data.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    /**
     * In pixels; -1 turns the fixed single-image size off.
     */
    public void setSingleImgSize(int singleImgSize) {
        this.singleImgSize = singleImgSize;
    }
}
