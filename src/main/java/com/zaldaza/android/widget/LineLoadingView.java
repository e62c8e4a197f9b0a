/*
 * Draws a row of squareNum squares along the bottom of the view and sweeps a colour wave across
 * them. Each square's colour is chosen by its distance from centerNum, which an animator moves
 * from 0 up to squareNum and back while the window is visible. onSizeChanged fixes the centred
 * drawing area, which onDraw divides into squares and gaps.
 */
package com.zaldaza.android.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import com.zaldaza.zybaseandroid.R;

import java.util.ArrayList;
import java.util.List;

public class LineLoadingView extends AppCompatImageView {
    private float spaceLeft;
    private int squareNum;
    private int loadingHeight;
    private float loadingWidth;
    private float loadingMultiplier;
    private int defaultColor;
    private List<Integer> colors;
    private Paint paint;
    private int centerNum;
    private ObjectAnimator animator;

    public LineLoadingView(Context context) {
        this(context, null);
    }

    public LineLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.colors = new ArrayList<>();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineLoadingView, 0, 0);
        try {
            squareNum = a.getInt(R.styleable.LineLoadingView_squareNum, 10);
            loadingMultiplier = a.getFloat(R.styleable.LineLoadingView_loadingMultiplier, 0.5f);
            defaultColor = a.getColor(R.styleable.LineLoadingView_defaultColor, Color.parseColor("#C9D7DD"));
            colors.add(a.getColor(R.styleable.LineLoadingView_loadingColor1, defaultColor));
            colors.add(a.getColor(R.styleable.LineLoadingView_loadingColor2, defaultColor));
            colors.add(a.getColor(R.styleable.LineLoadingView_loadingColor3, defaultColor));
            colors.add(a.getColor(R.styleable.LineLoadingView_loadingColor4, defaultColor));
        } finally {
            a.recycle();
        }
        // Starting at size() - 1 pads the list to squareNum + 1 entries, enough for the largest
        // index, |i - centerNum| = squareNum; e.g. squareNum 10 gives 4 + 7 = 11 colours. The four
        // configured colours come first, so they go to the squares nearest the centre.
        for (int i = colors.size() - 1; i < squareNum; i++) {
            colors.add(defaultColor);
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Three values make one cycle run from 0 to squareNum and back to 0, set through
        // setCenterNum by reflection.
        this.animator = ObjectAnimator.ofInt(this, "centerNum", 0, squareNum, 0);
        this.animator.setInterpolator(new DecelerateInterpolator());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int space = squareNum - 1;
        // The width fits squareNum squares plus integer half the gap count in square widths, e.g.
        // squareNum 10 and loadingWidth 300 give 300 / (4 + 10) ≈ 21.4px squares and (300 - 214.3)
        // / 9 ≈ 9.5px gaps.
        float squareWidth = loadingWidth / (space / 2 + squareNum);
        float squareSpace = (loadingWidth - squareNum * squareWidth) / space;
        // Squares are aligned to the bottom edge.
        float top = loadingHeight - squareWidth;
        for (int i = 0; i < squareNum; i++) {
            float spaceLeft = this.spaceLeft;
            if (i > 0) {
                spaceLeft += squareWidth * i + (squareSpace * i);
            }
            paint.setColor(colors.get(Math.abs(i - centerNum)));
            canvas.drawRect(spaceLeft, top, spaceLeft + squareWidth, loadingHeight, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawing area is loadingMultiplier of the width and centred, e.g. w 600 with 0.5
        // gives 300px starting at 150.
        this.loadingWidth = w * loadingMultiplier;
        this.loadingHeight = h;
        this.spaceLeft = (w - loadingWidth) / 2;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (animator != null) {
            // 8 is View.GONE, which stops the animation; any other visibility, including
            // invisible, starts it repeating once per second.
            if (8 == visibility) {
                animator.setRepeatCount(0);
                animator.setDuration(0);
                this.animator.cancel();
            } else {
                this.animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(1000);
                this.animator.start();
            }
        }
    }

    public void setCenterNum(int centerNum) {
        this.centerNum = centerNum;
        invalidate();
    }
}
