/*
 * Measures the image so it fills the width it is offered and takes the height that keeps the
 * drawable's aspect ratio. When there is no drawable, or it reports no positive size, normal
 * ImageView measuring applies.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** A picture as wide as its place, its height following the picture's own proportions. */
public class AutoHeightImageView extends AppCompatImageView {

    public AutoHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a 400x300 drawable at width 1080 gives 1080*300/400 = 810 px; integer
            // division truncates, and the height spec is not consulted.
            int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
