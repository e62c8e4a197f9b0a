// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview, not served): only the members this app calls.
// Zooming, panning and taps come from the served PhotoView 1.x (uk.co.senab.photoview), which has the same
// members under these names (setOnViewTapListener, setScale).
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
