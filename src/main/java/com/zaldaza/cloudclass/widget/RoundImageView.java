package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;

/** A round (circle-cropped) picture, such as a user's photo, loaded from its address. */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageWithUrl(String url) {
        ImageLoader.getInstance().loadCircleImage(this, url, R.drawable.icon);
    }
}
