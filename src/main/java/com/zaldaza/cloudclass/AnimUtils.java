/*
 * Starts short property animations on a view: alpha, rotation and layout height. The alpha and
 * rotation helpers go through start, which sets the duration, optionally attaches the end
 * callback, and starts the animator. The animate*, fadeIn and one-argument-shorter variants only
 * forward to those helpers with fixed values or a null callback.
 */
package com.zaldaza.cloudclass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Short view animations of the older part (alpha, height, rotation), optionally calling back at the end. */
public class AnimUtils {

    /**
     * The end listener is attached only when a callback is given. onAnimationEnd also fires when
     * the animator is cancelled, so the callback runs then too.
     */
    private static ObjectAnimator start(ObjectAnimator animator, long duration, ConfirmCallback end) {
        animator.setDuration(duration);
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.onConfirm();
                }
            });
        }
        animator.start();
        return animator;
    }

    public static void alpha(View view, float from, float to, long duration) {
        start(ObjectAnimator.ofFloat(view, "alpha", from, to), duration, null);
    }

    public static void alphaWithCallback(View view, float from, float to, long duration, ConfirmCallback end) {
        start(ObjectAnimator.ofFloat(view, "alpha", from, to), duration, end);
    }

    public static void animateAlpha(View view, float from, float to, long duration) {
        alpha(view, from, to, duration);
    }

    public static void animateAlphaWithEnd(View view, float from, float to, long duration, ConfirmCallback end) {
        alphaWithCallback(view, from, to, duration, end);
    }

    public static void fadeIn(View view, long duration) {
        // Starts from 0 regardless of the view's current alpha, so a visible view blinks out
        // before fading in.
        alpha(view, 0f, 1f, duration);
    }

    public static void rotate(View view, float from, float to, long duration) {
        start(ObjectAnimator.ofFloat(view, "rotation", from, to), duration, null);
    }

    public static void rotate(View view, float from, float to, long duration, ConfirmCallback end) {
        start(ObjectAnimator.ofFloat(view, "rotation", from, to), duration, end);
    }

    public static void animateRotation(View view, float from, float to, long duration) {
        rotate(view, from, to, duration);
    }

    /** Animates the view's layout height between the two values (pixels). */
    public static void animateHeight(View view, int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        // Each frame writes the current integer into layoutParams.height and reassigns the params
        // so the view relayouts. The view must already have layout params, for example by having
        // been added to a parent.
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
