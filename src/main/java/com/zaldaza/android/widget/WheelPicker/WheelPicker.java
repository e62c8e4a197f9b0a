/*
 * Draws a vertical list of data items as a wheel centered on mSelectedItemPosition, shifted by
 * mScrollOffset while a finger drags it. During a drag, onTouchEvent moves mCurrentItemPosition to
 * the item nearest the center line and reports the offset. On release the offset returns to zero,
 * the current item becomes the selected one, and the listener gets onWheelSelected and then the
 * idle state. onMeasure sizes the view from the item text and the visible item count. onDraw
 * paints the curtain, the indicator lines and the text, fading or shrinking items by their
 * distance from the center.
 */
package com.zaldaza.android.widget.WheelPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的数据项，拖动后停在离中线最近的一项并回调选中；
 * 中间一项用选中颜色，可画上下分割线（indicator）、中间幕布（curtain），远离中线的项变淡（atmospheric）、缩小（curved）
 */
public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null: setData turns null into an empty list.
     */
    private List<?> mData = new ArrayList<>();
    private int mVisibleItemCount = 7;
    private int mItemTextSize = 40;
    private int mItemTextColor = Color.parseColor("#888888");
    private int mSelectedItemTextColor = Color.BLACK;
    private int mCurtainColor = Color.TRANSPARENT;
    private int mIndicatorColor = Color.parseColor("#EE3333");
    private int mIndicatorSize = 2;
    /**
     * hasCurtain is turned on only by setCurtainColor and never off again.
     */
    private boolean hasCurtain, hasIndicator, isAtmospheric, isCurved, isSameWidth;
    /**
     * mSelectedItemPosition is the item drawn at the center when the offset is zero;
     * mCurrentItemPosition follows the drag and is the one colored as selected and reported.
     */
    private int mSelectedItemPosition;
    private int mCurrentItemPosition;
    /**
     * Pixels dragged since the last release; positive when dragged down, which brings earlier
     * items toward the center.
     */
    private float mScrollOffset;
    /**
     * Y of the previous touch event, so each move adds only its own distance.
     */
    private float mLastY;
    private OnWheelChangeListener mOnWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList<>() : data;
        // When either position falls past the end of the new data, both move to the last item, or
        // to 0 for empty data: position 9 with 5 new items becomes 4.
        if (mSelectedItemPosition > mData.size() - 1 || mCurrentItemPosition > mData.size() - 1) {
            mSelectedItemPosition = mCurrentItemPosition = Math.max(mData.size() - 1, 0);
        } else {
            // Otherwise the position left by the last drag becomes the selection.
            mSelectedItemPosition = mCurrentItemPosition;
        }
        mScrollOffset = 0;
        // New data may change the widest text, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public void setSelectedItemPosition(int position) {
        // Clamps to 0..size-1; with empty data min gives -1, and max then raises it to 0.
        position = Math.min(position, mData.size() - 1);
        position = Math.max(position, 0);
        mSelectedItemPosition = position;
        mCurrentItemPosition = position;
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        requestLayout();
    }

    public void setItemTextSize(int size) {
        mItemTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    public void setCurved(boolean curved) {
        isCurved = curved;
        invalidate();
    }

    public void setSameWidth(boolean sameWidth) {
        isSameWidth = sameWidth;
        requestLayout();
    }

    public void setCurtainColor(int color) {
        hasCurtain = true;
        mCurtainColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean atmospheric) {
        isAtmospheric = atmospheric;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        hasIndicator = indicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        mIndicatorSize = size;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mOnWheelChangeListener = listener;
    }

    private int itemHeight() {
        // Row height is 1.8 times the text size, truncated: 40 px text gives 72 px rows.
        return (int) (mItemTextSize * 1.8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mItemTextSize);
        int textWidth = 0;
        // With isSameWidth only the first item is measured and taken as the width of all;
        // otherwise the widest item sets the width.
        if (isSameWidth && !mData.isEmpty()) {
            textWidth = (int) mPaint.measureText(String.valueOf(mData.get(0)));
        } else {
            for (Object o : mData) textWidth = Math.max(textWidth, (int) mPaint.measureText(String.valueOf(o)));
        }
        int w = resolveSize(textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // resolveSize keeps the wanted size unless the parent's spec limits or fixes it: 7 rows of
        // 72 px with no padding ask for 504 px.
        int h = resolveSize(itemHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(mItemTextSize);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (hasCurtain) {
            mPaint.setColor(mCurtainColor);
            mPaint.setStyle(Paint.Style.FILL);
            // The curtain fills the center row, one itemHeight tall around centerY.
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        if (hasIndicator) {
            mPaint.setColor(mIndicatorColor);
            mPaint.setStyle(Paint.Style.FILL);
            // Indicator lines mIndicatorSize px thick sit just above and just below the center
            // row.
            canvas.drawRect(0, centerY - itemHeight / 2f - mIndicatorSize, getWidth(), centerY - itemHeight / 2f, mPaint);
            canvas.drawRect(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f + mIndicatorSize, mPaint);
        }
        // One row more than half the visible count is drawn on each side, so rows sliding in
        // during a drag show before they reach the edge: 7 visible rows draw offsets -4 to 4.
        int half = mVisibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = mSelectedItemPosition + i;
            if (position < 0 || position >= mData.size()) continue;
            float y = centerY + i * itemHeight + mScrollOffset;
            // distance is 0 at the center and 1 at half rows away, capped there: with half 4 and
            // 72 px rows, an item 144 px off gets 0.5.
            float distance = Math.min(Math.abs(y - centerY) / (half * itemHeight), 1f);
            // setColor also resets alpha from the color, so one item's fade doesn't carry over to
            // the next.
            mPaint.setColor(position == mCurrentItemPosition ? mSelectedItemTextColor : mItemTextColor);
            // Alpha falls linearly to 20% of full at distance 1: at 0.5 it is 153.
            if (isAtmospheric) mPaint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            // Curved items shrink to 70% of the text size at distance 1.
            mPaint.setTextSize(isCurved ? mItemTextSize * (1f - distance * 0.3f) : mItemTextSize);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting by half of ascent plus descent centers the glyphs vertically on y instead
            // of putting the baseline there.
            canvas.drawText(String.valueOf(mData.get(position)), centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel leaves touches to View's default handling.
        if (!isEnabled() || mData.isEmpty()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking the gesture over while the wheel is dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The dragging state is sent while the offset is still zero, which is the first
                // move of a drag.
                if (mScrollOffset == 0 && mOnWheelChangeListener != null)
                    mOnWheelChangeListener.onWheelStateChanged(SCROLL_STATE_DRAGGING);
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 已拖过的整项计入当前位置，超出两端时停在端点
                int moved = Math.round(-mScrollOffset / itemHeight());
                // Selected 3 and offset -100 with 72 px rows: moved = round(1.39) = 1, so item 4
                // becomes current.
                mCurrentItemPosition = Math.max(0, Math.min(mData.size() - 1, mSelectedItemPosition + moved));
                if (mOnWheelChangeListener != null) mOnWheelChangeListener.onWheelScrolled((int) mScrollOffset);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                // A release with no drag counts as a click.
                if (mScrollOffset == 0 && event.getAction() == MotionEvent.ACTION_UP) performClick();
                // The wheel snaps at once by committing the current item and dropping the offset.
                mSelectedItemPosition = mCurrentItemPosition;
                mScrollOffset = 0;
                invalidate();
                // onWheelSelected fires on every release or cancel, also after a plain tap, and
                // always before the idle state.
                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelSelected(mCurrentItemPosition);
                    mOnWheelChangeListener.onWheelStateChanged(SCROLL_STATE_IDLE);
                }
                break;
        }
        // Returning true makes the view receive the rest of the gesture after ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelStateChanged(int state);
    }
}
