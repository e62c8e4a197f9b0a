/*
 * A full-size overlay view that plays an explosion effect for other views. explodeView shakes the
 * target briefly, then shrinks and fades it, and passes a bitmap of it to addParticle together
 * with its visible bounds, mapped into this view's coordinates and enlarged by the padding. Each
 * particle animation stays in a shared list while it runs and is removed from it when it ends.
 * onDraw draws every particle still in that list. attach places one such overlay over an
 * activity's whole content area.
 */
package com.zaldaza.cloudclass.widget.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ExplosionField extends View {

    private List<ExplosionParticle> particles = new ArrayList<>();
    /**
     * How far the explosion bounds reach beyond the exploded view, horizontal at index 0 and
     * vertical at index 1; each constructor sets both to 32dp.
     */
    private int[] padding = new int[2];

    public ExplosionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPadding();
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPadding();
    }

    public ExplosionField(Context context) {
        super(context);
        initPadding();
    }

    /**
     * Adds a new field to the activity's android.R.id.content container, filling it, and returns
     * it; each call adds another overlay.
     */
    public static ExplosionField attach(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    private void initPadding() {
        Arrays.fill(padding, ExplosionUtils.dp2Px(32));
    }

    public void clear() {
        // Removes every particle, including ones still animating, and then redraws so none stay on
        // screen.
        particles.clear();
        this.invalidate();
    }

    /**
     * 默认爆炸效果的padding
     * @param paddingHorizontal 横向
     * @param paddingVertical 纵向
     */
    public void setExplosionPadding(int paddingHorizontal, int paddingVertical) {
        padding[0] = paddingHorizontal;
        padding[1] = paddingVertical;
    }

    /**
     * The bound is in this field's coordinates. The particle is created with this view, then given
     * its delay and duration, and is started only after it joins the list, so onDraw can see it
     * from its first frame.
     */
    public void addParticle(Bitmap bitmap, Rect bound, long startDelay, long duration) {
        ExplosionParticle explosionParticle = new ExplosionParticle(this, bitmap, bound);
        explosionParticle.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The ended animator is the particle itself, so this takes that particle out of
                // the list drawn by onDraw.
                particles.remove(animation);
            }
        });
        explosionParticle.setStartDelay(startDelay);
        explosionParticle.setDuration(duration);
        particles.add(explosionParticle);
        explosionParticle.start();
    }

    public void explodeView(View view){
        Rect bound = new Rect();
        view.getGlobalVisibleRect(bound);
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Shifts the target's global rectangle by this field's on-screen position so it is
        // relative to the field; for example, a rect at (200, 500) with the field at (0, 75)
        // becomes (200, 425).
        bound.offset(-loc[0],-loc[1]);
        // A negative inset enlarges the rect, so with the 32dp default each side moves outward by
        // 32dp.
        bound.inset(-padding[0],-padding[1]);

        // For 150ms, each frame moves the view by a random offset of up to ±2.5% of its size; for
        // a 200px-wide view that is under 5px either way.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1).setDuration(150);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            Random random = new Random();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationX((random.nextFloat() - 0.5f) * view.getWidth() * 0.05f);
                view.setTranslationY((random.nextFloat() - 0.5f) * view.getHeight() * 0.05f);
            }
        });
        va.start();
        // The shrink-and-fade and the particle both start 100ms in, overlapping the last 50ms of
        // the shake.
        long delay = 100;
        // The view ends at scale 0 and alpha 0 and is left that way, so a caller that reuses it
        // must restore these values.
        view.animate().setDuration(150).setStartDelay(delay).scaleX(0).scaleY(0).alpha(0).start();
        // The bitmap is taken now, before the delayed shrink begins, so it shows the view at full
        // size.
        addParticle(ExplosionUtils.createBitmapFromView(view),bound,delay,ExplosionParticle.DEFAULT_DURATION);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Particles are drawn in the order they were added, so later explosions paint over earlier
        // ones.
        for (final ExplosionParticle particle : particles) {
            particle.draw(canvas);
        }
    }
}
