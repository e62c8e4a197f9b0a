// Stand-in for the BJY (baijiayun) utils library (not served): only the members the kept com.baijiayun sources call.
// Draws the wrapped drawable mirrored: orientation 0 left-right, any other value top-bottom.
package com.baijiayun.bjyutils.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class FlipDrawable extends DrawableWrapper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public FlipDrawable(Drawable drawable, int orientation) {
        super(drawable);
        this.orientation = orientation;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        if (orientation == HORIZONTAL) canvas.scale(-1f, 1f, b.exactCenterX(), b.exactCenterY());
        else canvas.scale(1f, -1f, b.exactCenterX(), b.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
