/*
 * Draws a thin bar along the top edge of the view whose length is a percentage of the view's
 * width, stroked in the theme's accent color. Every constructor ends in the three-argument one,
 * which builds the paint once; setProgress stores a value and requests a redraw, and onDraw scales
 * the width by it.
 */
package com.zaldaza.android.widget.webview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zaldaza.zybaseandroid.R;

public class WebViewProgressBar extends View {

    private static final int[] gradientColors = {-8728009, -7683766, 3518550};
    private static final int strokeWidth      = 2;

    private Paint paint;
    /**
     * Starts at 1, so the bar covers 1% of the width until setProgress is first called.
     */
    private int   progress = 1;

    public WebViewProgressBar(Context context) {
        this(context, null);
    }


    /**
     * Looks up colorAccent in the context's theme with reference resolution on, so a color given
     * as a resource reference comes back as the final ARGB int in data.
     */
    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        @ColorInt int color = typedValue.data;
        return color;
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(getAccentColor(getContext()));
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Integer math gives the bar's length. For example, width 1080 and progress 45 give 1080 *
        // 45 / 100 = 486 px. The height is the stroke width, 2.
        canvas.drawRect(0, 0, getWidth() * progress / 100, strokeWidth, paint);
    }

    public void setProgress(int progress) {
        // The value is not clamped, so anything above 100 gives a length past the view's width.
        this.progress = progress;
        invalidate();
    }

}
