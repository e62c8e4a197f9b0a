package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.util.AttributeSet;

/** Five stars the user taps to give a mark (whole stars). */
public class StarBar extends android.widget.RatingBar {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    public float getStarMark() {
        return getRating();
    }
}
