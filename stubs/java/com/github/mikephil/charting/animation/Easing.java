// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served): only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** Easing curves for chart animations. */
    public enum EasingOption implements TimeInterpolator {
        Linear,
        EaseInOutQuad;

        @Override
        public float getInterpolation(float t) {
            switch (this) {
                case EaseInOutQuad:
                    return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
                default:
                    return t;
            }
        }
    }
}
