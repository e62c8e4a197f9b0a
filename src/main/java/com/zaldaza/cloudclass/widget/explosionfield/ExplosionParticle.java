package com.zaldaza.cloudclass.widget.explosionfield;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

/**
 * One explosion: the view's picture broken into small dots of its colours that fly outwards from
 * the centre of the bound and fade. The animator's value (0..1) is the progress; each frame
 * redraws the field.
 */
public class ExplosionParticle extends ValueAnimator {

    public static final long DEFAULT_DURATION = 1024;
    private static final int GRID = 15;

    private final View container;
    private final Rect bound;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[][] dots;

    public ExplosionParticle(View container, Bitmap bitmap, Rect bound) {
        this.container = container;
        this.bound = new Rect(bound);
        Random random = new Random(System.currentTimeMillis());
        dots = new float[GRID * GRID][];
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int color = bitmap.getPixel((j + 1) * bitmap.getWidth() / (GRID + 2), (i + 1) * bitmap.getHeight() / (GRID + 2));
                // x, y (relative to the centre, -0.5..0.5), direction x, y, radius, colour
                dots[i * GRID + j] = new float[]{(j + 0.5f) / GRID - 0.5f, (i + 0.5f) / GRID - 0.5f,
                        random.nextFloat() - 0.5f, random.nextFloat() - 0.5f, 2 + random.nextFloat() * 4, color};
            }
        }
        setFloatValues(0f, 1f);
        setInterpolator(new AccelerateInterpolator(0.6f));
        setDuration(DEFAULT_DURATION);
        addUpdateListener(animation -> container.invalidate());
    }

    public void draw(Canvas canvas) {
        if (!isStarted()) {
            return;
        }
        float progress = (float) getAnimatedValue();
        float cx = bound.exactCenterX();
        float cy = bound.exactCenterY();
        for (float[] dot : dots) {
            int color = (int) dot[5];
            paint.setColor(color);
            paint.setAlpha((int) (((color >>> 24) & 0xff) * (1 - progress)));
            float x = cx + dot[0] * bound.width() + dot[2] * bound.width() * progress;
            float y = cy + dot[1] * bound.height() + dot[3] * bound.height() * progress;
            canvas.drawCircle(x, y, dot[4] * (1 - progress * 0.5f), paint);
        }
    }
}
