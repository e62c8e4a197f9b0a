/*
 * Draws a circular progress bar as a full background arc with a foreground arc whose sweep is
 * animated. Style attributes are read once in the constructor, and onMeasure forces a square size
 * and fits the arc rectangle inside the stroke. startProgressAnimation runs the inner Animation,
 * whose applyTransformation computes currentSweep on each frame and requests a redraw that onDraw
 * paints. An optional listener gets every frame, so it can rewrite the bound TextView's text and
 * restyle the progress paint. Each run grows the arc toward the target in its first half, shrinks
 * it back to zero in its second half, and then clears the saved sweeps.
 */
package com.easefun.polyv.cloudclass.linkMic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.easefun.polyv.commonui.R;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.foundationsdk.utils.PolyvScreenUtils;

/**
 * 圆形进度条
 * 可设置进度条颜色，背景颜色，宽度，起始角度，覆盖角度和最大值；
 * 可传入目标进度值和动画执行时间，进度以圆弧形式加载；
 * 可设置显示文本TextView,文本内容可自定义。
 */

public class PolyvSmoothRoundProgressView extends View {

    // <editor-fold defaultstate="collapsed" desc="常量">
    private static final String TAG = "PolyvSmoothRoundProgres";
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="监听器">
    public interface ProgressAnimationListener {
        /**
         * 在 {@link Animation#applyTransformation(float, Transformation)}
         * 中回调，返回进度条progress的text文本内容，允许修改原本的内容
         *
         * @param interpolatedTime 动画运行标志 0～1
         * @param progress         新的进度值
         * @param maxProgress      最大进度值
         * @return 修改的文本内容
         */
        String formatProgressText(float interpolatedTime, float progress, float maxProgress);

        /**
         * 在 {@link Animation#applyTransformation(float, Transformation)}
         * 中回调，可修改progressPain，提供外部调整进度值颜色的操作实例
         *
         * @param progressPaint    progressPaint
         * @param interpolatedTime 动画运行标志 0～1
         * @param progress         新的进度值
         * @param maxProgress      最大进度值
         */
        void onAnimationUpdate(Paint progressPaint, float interpolatedTime, float progress, float maxProgress);
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="成员变量">
    private int progressColor;//进度圆弧前景色
    private int bgColor;//进度圆弧背景色
    private float startAngle;//进度圆弧起始角度
    private float sweepAngle;//进度圆弧覆盖角度
    private float barWidth;//进度圆弧宽度
    private float progress;//显示的进度
    private float maxProgress;//最大的进度值
    /**
     * Sweep angle a new run resumes from when a running animation is interrupted; only
     * startProgressAnimation sets it, and it is zeroed when a run finishes.
     */
    private float lastSweep;//上一次进度
    /**
     * Sweep in degrees that onDraw paints in the foreground, recomputed on every animation frame.
     */
    private float currentSweep;//每次刷新进度圆弧覆盖角度
    private int defaultSize;//默认大小
    private Paint bgPaint;//画进度圆弧背景的画笔
    private Paint progressPaint;//画进度圆弧进度的画笔
    /**
     * Bounds of the circle both arcs are drawn in; it stays empty until onMeasure finds room for
     * two stroke widths.
     */
    private RectF arcRect;//画进度圆弧的矩阵
    private ProgressAnimation animation;//动画触发器
    private TextView progressText;//显示文本的text

    private ProgressAnimationListener animationListener;
    // </editor-fold>


    //构造函数
    public PolyvSmoothRoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }


    // <editor-fold defaultstate="collapsed" desc="私有方法">
    //设置自定义参数
    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads the CircleBarView styleable; unset attributes fall back to the video_back color,
        // gray, a start at 0 degrees, a full 360-degree sweep and a 10dp bar.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColor = typedArray.getColor(R.styleable.CircleBarView_progress_color, getResources().getColor(R.color.video_back));
        bgColor = typedArray.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY);
        startAngle = typedArray.getFloat(R.styleable.CircleBarView_start_angle, 0f);
        sweepAngle = typedArray.getFloat(R.styleable.CircleBarView_sweep_angle, 360f);
        barWidth = typedArray.getDimension(R.styleable.CircleBarView_bar_width, PolyvScreenUtils.dip2px(context, 10));
        // The TypedArray has to be recycled after the last read; every value needed later is
        // already held in a field.
        typedArray.recycle();
        progress = 0;//初始进度
        // Default scale: with 1000 as the maximum, a progress of 250 maps to a quarter of
        // sweepAngle.
        maxProgress = 1000;//最大进度
        defaultSize = PolyvScreenUtils.dip2px(context, 100);
        arcRect = new RectF();

        //进度条画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(barWidth);
        // Both paints share the stroke width and round caps, so the foreground arc lies exactly
        // over the background arc.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        //进度条背景画笔
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        //动画
        animation = new ProgressAnimation();
    }

    //测量大小
    private int measureSize(int defaultSize, int measureSpec) {
        // Size for one axis: EXACTLY takes the spec size, AT_MOST the smaller of default and spec,
        // and UNSPECIFIED keeps the default; e.g. AT_MOST 500px with a 300px default gives 300.
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        //根据布局中的设置
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="公开方法">
    /**
     * 开始进入动画
     *
     * @param progress 动画的目标实时进度值
     * @param time     动画执行时间
     */
    public void startProgressAnimation(float progress, int time) {
        // The target goes into the shared field so that every frame reads the latest value;
        // clamping to maxProgress happens inside the animation, not here.
        this.progress = progress;
        //上一次动画尚未结束
        if (!animation.hasEnded()) {
            lastSweep = currentSweep;
            animation.cancel();
        }
        // Duration is in milliseconds, as for any Android Animation.
        animation.setDuration(time);
        startAnimation(animation);
    }

    /**
     * 进入动画类
     */
    public class ProgressAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Clamping keeps the target sweep at most sweepAngle; it writes back to the shared
            // progress field, so the listener also sees the clamped value.
            if (progress > maxProgress) {
                progress = maxProgress;
            }
            // Target sweep as a share of sweepAngle, e.g. 360 * 500 / 1000 = 180 degrees.
            float targetSweep = sweepAngle * progress / maxProgress;
            // The first half of the run moves the arc from its starting sweep to the target;
            // doubling interpolatedTime makes that move complete at 0.5.
            if (interpolatedTime <= 0.5) {
                if (lastSweep > 0) {  //不是第一次进度
                    if (lastSweep > targetSweep) { //进度减小
                        if (interpolatedTime <= 0.5) {
                            // Shrinks linearly from lastSweep to the target, e.g. lastSweep 270,
                            // target 180 and time 0.25 give 270 - 0.5 * 90 = 225.
                            currentSweep = lastSweep - interpolatedTime * 2 * (lastSweep - targetSweep);
                            if (currentSweep > sweepAngle) {
                                currentSweep = sweepAngle;
                            }
                        }
                    } else { //进度增长
                        // Grows linearly from lastSweep, e.g. lastSweep 90, target 180 and time
                        // 0.25 give 135.
                        currentSweep = lastSweep + interpolatedTime * 2 * (targetSweep - lastSweep);
                    }
                } else { //第一次进度
                    // Starts from zero, e.g. a target of 180 gives 90 at time 0.25 and reaches 180
                    // at 0.5.
                    currentSweep = interpolatedTime * 2 * targetSweep;
                }
            } else {
                // The second half always falls from the target toward zero, wherever the run
                // began, e.g. a target of 180 at time 0.75 gives 90.
                currentSweep = (1 - interpolatedTime) * 2 * targetSweep;
            }
            //监听器相关
            String result = null;
            if (animationListener != null) {
                // The text hook runs only when a TextView has been set, while the paint hook runs
                // on every frame that has a listener.
                if (progressText != null) {
                    result = animationListener.formatProgressText(interpolatedTime, progress, maxProgress);
                    progressText.setText(result);
                }
                animationListener.onAnimationUpdate(progressPaint, interpolatedTime, progress, maxProgress);
            }
            //动画结束时重置进度
            if (Math.abs(interpolatedTime - 1) < 0.01) {
                currentSweep = lastSweep = 0;
                PolyvCommonLog.e(TAG, "start end animation");
            }
            // applyTransformation only changes fields, so a redraw must be requested for onDraw to
            // show the new sweep.
            postInvalidate();//刷新
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background arc always covers the full configured sweep, and the progress arc is
        // drawn over it from the same start angle.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);  //绘制背景
        // Negative sweeps are clamped to zero, so the foreground arc never draws backwards.
        if (currentSweep <= 0) {
            currentSweep = 0;
        }
        if (currentSweep >= 0) {
            canvas.drawArc(arcRect, startAngle, currentSweep, false, progressPaint);  //绘制实时进度
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //强制宽高相等
        int height = measureSize(defaultSize, heightMeasureSpec);
        int width = measureSize(defaultSize, widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // The rectangle is inset by half the stroke so the stroke's outer edge meets the view
        // border, e.g. a 300px view with a 30px bar gives bounds 15 to 285; smaller views keep the
        // previous bounds.
        if (min >= barWidth * 2) {
            //空间渲染XY区域
            arcRect.set(barWidth / 2, barWidth / 2, min - barWidth / 2, min - barWidth / 2);
        }
    }

    /**
     * 设置进度条的最大进度
     *
     * @param maxProgress 最大进度 默认1000
     */
    public void setMaxNum(float maxProgress) {
        // Takes effect on the next animation frame, since every frame recomputes the target sweep.
        this.maxProgress = maxProgress;
    }

    /**
     * @param listener 动画过程的监听器
     */
    public void setOnAnimationListener(ProgressAnimationListener listener) {
        // Passing null removes the listener; frames then only update the arc.
        this.animationListener = listener;
    }

    /**
     * 设置用于显示数字的textview，通过设置{@link ProgressAnimationListener}
     * 的{@link ProgressAnimationListener#formatProgressText(float, float, float)}
     * 方法的返回对象动态设置文本内容。
     *
     * @param textView 用于显示数字的textview
     */
    public void setTextView(TextView textView) {
        this.progressText = textView;
    }
    // </editor-fold>


}
