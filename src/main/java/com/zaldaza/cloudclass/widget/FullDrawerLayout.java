package com.zaldaza.cloudclass.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A drawer that can rest at any part of its height, not just open or closed: the panel given to
 * setDrawerOffset slides up from the bottom until that fraction of it shows (1 all, 0.5 half, 0
 * none); listeners follow every step; behind an open panel this layout is dimmed by the scrim
 * colour in proportion.
 */
public class FullDrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    private final Map<View, Float> offsets = new WeakHashMap<>();
    private final List<DrawerListener> listeners = new ArrayList<>();
    private int scrimColor = 0x99000000;
    private float maxOffset;
    private boolean scrimDrawn;

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /** How much of the panel shows, 0 to 1. */
    public float getDrawerOffset(View drawerView) {
        Float offset = offsets.get(drawerView);
        return offset == null ? 0 : offset;
    }

    /** Slides the panel until the given fraction of it shows. */
    public void setDrawerOffset(View drawerView, float offset) {
        ValueAnimator animator = ValueAnimator.ofFloat(getDrawerOffset(drawerView), offset).setDuration(200);
        animator.addUpdateListener(a -> moveTo(drawerView, (float) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(View drawerView, float offset) {
        offsets.put(drawerView, offset);
        drawerView.setTranslationY(drawerView.getHeight() * (1 - offset));
        maxOffset = 0;
        for (float o : offsets.values()) {
            maxOffset = Math.max(maxOffset, o);
        }
        invalidate();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawerView, offset);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        scrimDrawn = false;
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (!scrimDrawn && offsets.containsKey(child)) {
            scrimDrawn = true;
            int alpha = (int) (Color.alpha(scrimColor) * maxOffset);
            if (alpha > 0) {
                canvas.drawColor((alpha << 24) | (scrimColor & 0xffffff));
            }
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
