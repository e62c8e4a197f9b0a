/*
 * A TextureView that measures itself to keep the video's aspect ratio inside the parent's measure
 * specs, and swaps the width and height specs when rotated by 90 or 270 degrees. setVideoSize and
 * setRotation store their values and request a new layout only when a value changes, and onMeasure
 * reads what they stored. The getVideo* methods report the bounds after scaleX and scaleY, taking
 * the scale as centred, so (1 - scale) * size / 2 is trimmed from each side.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.view.TextureView;

public class ZYTextureView extends TextureView {
    /**
     * Stays zero until setVideoSize is called, and while either side is zero or negative onMeasure
     * falls back to getDefaultSize.
     */
    private int videoWidth;
    private int videoHeight;

    public ZYTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int videoWidth,int videoHeight){
        // Repeated reports of the same size return here without forcing another layout pass.
        if(this.videoWidth!=videoWidth||this.videoHeight!=videoHeight){
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    // Also true while the video size is still unknown.
    public boolean isLandscape(){
        return videoWidth <= 0 || videoHeight <= 0 || videoWidth>videoHeight;
    }

    public int getVideoBottom() {
        // Example: bottom 1000, height 600 and scaleY 0.5 give 1000 - (0.5 * 600 / 2) = 850.
        return getBottom()-(int)((1-getScaleY())*getHeight()/2);
    }

    public int getVideoHeight() {
        return (int)(getHeight()*getScaleY());
    }

    public int getVideoLeft() {
        return getLeft()+(int)((1-getScaleX())*getWidth()/2);
    }

    public int getVideoRight() {
        return getRight()-(int)((1-getScaleX())*getWidth()/2);
    }

    public int getVideoTop() {
        return getTop()+(int)((1-getScaleY())*getHeight()/2);
    }

    public int getVideoWidth(){
        return (int)(getWidth()*getScaleX());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rotation = getRotation();
        // At 90 or 270 degrees the view's width lies along the screen's height, so the parent's
        // limits are swapped before measuring.
        if(rotation == 90 || rotation == 270){
            int tmp=widthMeasureSpec;
            widthMeasureSpec=heightMeasureSpec;
            heightMeasureSpec=tmp;
        }
        // With no video size, EXACTLY and AT_MOST specs give the spec size, and UNSPECIFIED gives
        // the stored size, which is zero.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // The ratios are compared by cross-multiplying, so no floats are needed. Example:
                // video 1600x900 in an exact 1000x1000 box gives 1600*1000 > 1000*900, so height
                // becomes 1000*900/1600 = 562.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // The width is fixed and the height follows the ratio. If an AT_MOST height is too
                // small, the width is shrunk instead, which departs from the exact width.
                int desiredHeight = width * videoHeight / videoWidth;
                if (heightMode == MeasureSpec.AT_MOST && desiredHeight > height) {
                    width = height * videoWidth / videoHeight;
                } else {
                    height = desiredHeight;
                }
            } else if (heightMode == MeasureSpec.EXACTLY) {
                int desiredWidth = height * videoWidth / videoHeight;
                if (widthMode == MeasureSpec.AT_MOST && desiredWidth > width) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = desiredWidth;
                }
            } else {
                // Neither side is exact, so this starts from the video's own size and shrinks it
                // to each AT_MOST bound, keeping the ratio. Example: video 1920x1080 with at most
                // 1000x2000 passes the height check, then becomes 1000x562.
                int desiredWidth = videoWidth;
                int desiredHeight = videoHeight;
                if (heightMode == MeasureSpec.AT_MOST && desiredHeight > height) {
                    desiredWidth = height * desiredWidth / desiredHeight;
                    desiredHeight = height;
                }
                if (widthMode == MeasureSpec.AT_MOST && desiredWidth > width) {
                    desiredHeight = width * videoHeight / videoWidth;
                    desiredWidth = width;
                }
                width = desiredWidth;
                height = desiredHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void setRotation(float rotation) {
        // A new layout is needed because onMeasure swaps specs according to the rotation.
        if(rotation!=getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
