/*
 * Draws three concentric stroked rings in progressively lighter greys, centred at half the view's
 * width on both axes. One Paint is reused, and its colour is changed before each ring.
 */
package com.zaldaza.univ.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zaldaza.cloudclass.DensityUtils;

public class RingView extends View {

	private final Paint paint;
	private final Context context;

	public RingView(Context context) {
		this(context,null);
	}

	public RingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth() / 2;
		int circleRadius = DensityUtils.dp2px(context, 30);
		int ringWidth=DensityUtils.dp2px(context, 10);
		paint.setColor(Color.parseColor("#E1E1E1"));
		paint.setStrokeWidth(ringWidth);
		// Strokes are centred on the radius, so with a 30 dp base and 10 dp width the rings span
		// 35–45, 45–55 and 55–65 dp, leaving a 35 dp hole; the view needs about 130 dp across to
		// show them whole.
		canvas.drawCircle(width, width, circleRadius+ringWidth, paint);
		paint.setColor(Color.parseColor("#EBEBEB"));
		paint.setStrokeWidth(ringWidth);
		canvas.drawCircle(width, width, circleRadius+ringWidth*2, paint);
		paint.setColor(Color.parseColor("#F5F5F5"));
		paint.setStrokeWidth(ringWidth);
		canvas.drawCircle(width, width, circleRadius+ringWidth * 3, paint);
		super.onDraw(canvas);
	}
}
