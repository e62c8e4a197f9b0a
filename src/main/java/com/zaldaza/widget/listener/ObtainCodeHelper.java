/*
 * Turns a TextView into a 60-second countdown button. The constructor paints the view's existing
 * background in the idle color and registers the helper with the lifecycle owner found through the
 * view's context. startCountDown runs a timer that disables clicks and shows the seconds left once
 * per tick, then restores the "获取" label and idle colors when it finishes. When the owner is
 * destroyed, onDestroy cancels the timer.
 */
package com.zaldaza.widget.listener;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class ObtainCodeHelper implements DefaultLifecycleObserver {

    private int countingBackgroundColor = Color.parseColor("#BDC4CA");
    private int countingTextColor = Color.parseColor("#FFFFFFFF");
    private int idleTextColor = Color.parseColor("#FFFFFFFF");
    private int idleBackgroundColor = Color.parseColor("#06B6FF");
    private GradientDrawable background;
    private TextView textView;

    /**
     * Unwraps ContextWrapper layers through getBaseContext until one is a LifecycleOwner. If it
     * reaches a context that is neither an owner nor a ContextWrapper, the cast throws
     * ClassCastException.
     */
    private static LifecycleOwner findLifecycleOwner(Context context) {
        for (; ; ) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }


    public ObtainCodeHelper(TextView textView) {
        this.textView = textView;
        // The view's background must already be a GradientDrawable, or this cast fails. Both timer
        // callbacks recolor this same drawable object.
        background = (GradientDrawable) textView.getBackground();
        background.setColor(idleBackgroundColor);
        findLifecycleOwner(textView.getContext()).getLifecycle().addObserver(this);
    }

    /**
     * Runs for 60000 ms with ticks every 1000 ms.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            textView.setClickable(true);
            textView.setText("获取");
            background.setColor(idleBackgroundColor);
            textView.setTextColor(idleTextColor);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textView.setClickable(false);
            // Integer division truncates, so 59500 ms remaining shows "59s".
            textView.setText((millisUntilFinished / 1000) + "s");
            background.setColor(countingBackgroundColor);
            textView.setTextColor(countingTextColor);
        }
    };

    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
