/*
 * Runs one-shot view animations with ObjectAnimator: a scale-up from zero to full size on both
 * axes, and a vertical slide that starts one root-view height above the resting position.
 */
package com.zaldaza.cloudclass.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

//启动动画的工具类
public class AnimaUtils {
    public static void startAnim(View convertView,long duration)
    {
        convertView.setPivotX(0);
        convertView.setPivotY(1);
        PropertyValuesHolder anima0=PropertyValuesHolder.ofFloat("scaleX",0f,1f);
        PropertyValuesHolder anima1=PropertyValuesHolder.ofFloat("scaleY",0f,1f);
        ObjectAnimator objectAnimator=ObjectAnimator.ofPropertyValuesHolder(convertView,anima0,anima1);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    public static void startAnimSlideInLeft(View view,long duration){
        // The start value is minus the root view's height, so the view enters from above; if the
        // root view has not been laid out yet, its height is 0 and the view does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -view.getRootView().getHeight(), 0f);
        animator.setDuration(duration);
        animator.start();
    }
}
