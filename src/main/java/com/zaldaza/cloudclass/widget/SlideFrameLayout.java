/*
 * A panel that peeks in from the right screen edge and is dragged open or closed by touch, with a
 * dimming overlay added beside it in the parent. After attach it becomes its own touch listener
 * and slides to a peek position. A touch-down creates or reshows the overlay, moves drag the
 * panel, and the release chooses open or closed.
 */
package com.zaldaza.cloudclass.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SlideFrameLayout extends FrameLayout implements View.OnTouchListener{

    /**
     * Layout x captured at attach, used as the drag limit in onTouch.
     */
    private float startX=0;
    /**
     * Screen width in pixels, set only once peekFromEdge has run.
     */
    private int maxWidth=0;
    private int minWidth=0;
    private int middleWidth=0;

    private View overlay;
    private static final int MaxAlpha=180;
    /**
     * Pixels of the panel left on screen when closed.
     */
    private static final int Offset=30;


    public SlideFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onOverlayClick(View view){
        closeIt();
    }

    private void addOverlay(){
        // An existing overlay is reused. A hidden one is shown again instead of adding another
        // view to the parent.
        if (overlay!=null){
            if (overlay.getVisibility()!=VISIBLE){
                overlay.getBackground().setAlpha(10);
                overlay.setVisibility(VISIBLE);
            }
            return;
        }

        // The overlay goes into the parent, and bringToFront then puts this panel back above it so
        // the panel still receives touches.
        ViewGroup parent =(ViewGroup) getParent();
        overlay=new View(getContext());
        overlay.setBackgroundColor(Color.BLACK);
        overlay.getBackground().setAlpha(10);
        parent.addView(overlay);
        overlay.setOnClickListener(view -> onOverlayClick(view));
        bringToFront();
    }

    private void peekFromEdge(){
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        maxWidth = outMetrics.widthPixels;
        // With a 1080 px screen, minWidth is 216. If the parent sits at x 0 and is 1080 wide, the
        // panel is shifted right by 864.
        minWidth= (int) (maxWidth * 0.2);
        middleWidth= (int) (maxWidth * 0.6);

        View parent=(View) getParent();
        ValueAnimator animator=ObjectAnimator.ofFloat(this,"translationX", 0, parent.getX()+parent.getWidth() -minWidth);
        animator.setDuration(200);
        animator.start();
    }

    private void closeIt(){
        // Dereferences overlay, so it relies on addOverlay having run first, through a touch-down
        // or openDirect.
        ValueAnimator animator=ObjectAnimator.ofFloat(this,"translationX", getX(),maxWidth -Offset);
        animator.setDuration(200);
        animator.start();
        animate().alpha(0).setDuration(300).start();
        overlay.setVisibility(GONE);
    }

    private void openIt(){
        animate().alpha(1).setDuration(0).start();
        // The target shift of maxWidth minus width aligns the panel's right edge with the screen's
        // right edge when its layout left is 0.
        ValueAnimator animator=ObjectAnimator.ofFloat(this,"translationX", getX(),maxWidth -getWidth());
        animator.setDuration(200);
        animator.start();
    }

    public void closeDirect(){
        closeIt();
    }

    public void openDirect(){
        openIt();
        // addOverlay may create the overlay here, so it must run before the alpha is set on the
        // next line.
        addOverlay();
        overlay.getBackground().setAlpha(MaxAlpha);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so children keep their touches. Only events they leave unhandled reach
        // onTouch.
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:

                addOverlay();
                animate().alpha(1).start();
                break;

            case MotionEvent.ACTION_UP:
                // Opens when the release point is further from the right edge than two thirds of
                // the panel width. With a 1080 screen and a 600 px panel, releasing at x 300
                // leaves 780 > 400 and opens, while releasing at x 800 closes.
                if (maxWidth - ev.getRawX()> getWidth()*2/3){
                    openIt();
                }else {
                    closeIt();
                }
                break;
            default:
                // Ignores moves that would place the finger further from the right edge than
                // startX plus the panel width.
                if (maxWidth - ev.getRawX()>startX+getWidth()){
                    return true;
                }
                view.setX(ev.getRawX());
                // The dim deepens as the finger moves left: at x 540 of 1080 the alpha is 90 of
                // 180.
                overlay.getBackground().setAlpha((int)((1-ev.getRawX()/maxWidth)*MaxAlpha));
                break;
        }

        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnTouchListener(this);
        startX=getX();

        // peekFromEdge reads the parent's position and width, so it runs 400 ms after attach
        // rather than during it.
        postDelayed(this::peekFromEdge,400);
    }
}
