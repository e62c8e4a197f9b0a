/*
 * Draws two filled white waves, one opaque and one translucent, a quarter period apart. It
 * animates them by shifting a phase on every draw and asking for another draw. An optional
 * listener receives each sampled y of the first wave.
 */
package com.zaldaza.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zaldaza.zybaseandroid.R;

public class WaveView extends View {


	private WaveAnimationListener listener;
	private Paint first, second;
	private int     amplitude;  // 振幅
	private float   phase;
	private Path    firstPath;
	private Path    secondPath;
	private DrawFilter filter;


	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WaveView, 0, 0);
		try {
			amplitude = a.getInt(R.styleable.WaveView_waveHeight, 8);
			// Caps the waveHeight attribute at 16; wave y values span 0 to twice this value.
			if (amplitude > 16) amplitude = 16;
		} finally {
			a.recycle();
		}
		firstPath = new Path();
		secondPath = new Path();
		first = new Paint(Paint.ANTI_ALIAS_FLAG);
		first.setAntiAlias(true);
		first.setStyle(Paint.Style.FILL);
		first.setColor(Color.WHITE);
		second = new Paint(Paint.ANTI_ALIAS_FLAG);
		second.setAntiAlias(true);
		second.setStyle(Paint.Style.FILL);
		second.setColor(Color.WHITE);
		second.setAlpha(80);
		filter = new PaintFlagsDrawFilter(0,
										  Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		canvas.setDrawFilter(filter);
		firstPath.reset();
		secondPath.reset();
		// Lowering phase on each frame shifts both waves sideways, which produces the motion.
		phase -= 0.1F;
		float moveX = 0;
		// Scales x so that one full period spans the view width.
		double factorX = 2. * Math.PI / getWidth();
		// Each path starts and ends on the bottom edge, so the fill covers the area under the
		// curve.
		firstPath.moveTo(0, getHeight());
		secondPath.moveTo(0, getHeight());
		while (moveX <= getWidth()) {
			// With amplitude 8, y runs from 0 to 16 pixels below the top; sin lags cos by a
			// quarter period, which gives the second wave.
			float y1 = (float) ((double) amplitude * Math.cos((double) moveX * factorX + (double) phase) + amplitude);
			float y2 = (float) ((double) amplitude * Math.sin((double) moveX * factorX + (double) phase) + amplitude);
			firstPath.lineTo(moveX, y1);
			secondPath.lineTo(moveX, y2);
			// Samples every 20 pixels, joined by straight segments.
			moveX += 20;
			if (listener != null) {
				listener.onWave(y1);
			}
		}
		firstPath.lineTo(getWidth(), getHeight());
		secondPath.lineTo(getWidth(), getHeight());
		//这里画出两条正弦线
		canvas.drawPath(firstPath, first);
		canvas.drawPath(secondPath, second);
		// Requests another draw after 20 ms, so onDraw repeats and the waves keep moving.
		postInvalidateDelayed(20);
	}


	public void setOnWaveAnimationListener(WaveAnimationListener listener) {
		this.listener = listener;
	}




	public interface WaveAnimationListener {

		void onWave(float y);
	}
}
