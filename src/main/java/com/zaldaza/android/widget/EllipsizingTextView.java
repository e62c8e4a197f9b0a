/*
 * Shows text cut to a set number of lines, ending in an ellipsis and a rounded grey ALL label, and
 * switches between that cut view and the full text when tapped. Text set from outside is captured
 * in onTextChanged as fullText and marks the view stale. The next onDraw then rebuilds the shown
 * text in resetText, measuring candidates on a StaticLayout built with the view's own width, paint
 * and line spacing. The programmaticChange flag stops resetText's own setText from overwriting
 * fullText. Listeners hear only when the ellipsized state flips.
 */
package com.zaldaza.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends AppCompatTextView {
    private static final int DEFAULT_LINES = 3;
    /**
     * Listeners are called in the order they were added; the same listener can be added twice and
     * is then called twice.
     */
    private final List<EllipsizeListener> ellipsizeListeners = new ArrayList();
    private boolean isEllipsized;
    /**
     * Set by text or max-line changes and cleared by resetText, which onDraw runs only while this
     * is true.
     */
    private boolean isStale;
    /**
     * True only while resetText calls setText, so onTextChanged can tell the truncated text apart
     * from new text.
     */
    private boolean programmaticChange;
    private String fullText;


    /**
     * Line count that toggle restores when collapsing; toggle only collapses if this is positive.
     */
    private int ellipsizeLines = -1;

    private static final String ELLIPSIS = "... ";

    private static final String ALL = "显示全部";

    /**
     * Copies of the view's line spacing, so the measuring StaticLayout wraps lines the same way
     * the view does.
     */
    private float lineSpacingMultiplier = 1.0F;

    private float lineAdditionalVerticalPadding = 0.0F;

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsizeLines(DEFAULT_LINES);
        // A tap anywhere on the view flips between collapsed and expanded.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    public static abstract interface EllipsizeListener {
        public abstract void onEllipsizeChanged(boolean paramBoolean);
    }

    private class ExpandLabelSpan extends ReplacementSpan {
        private int backgroundColor = 0;
        private int cornerRadius = 0;
        private int horizontalPadding = 0;
        private int textColor = 0;

        public ExpandLabelSpan() {
            this.horizontalPadding = EllipsizingTextView.this.dip2px(EllipsizingTextView.this.getContext(), 2.0f);
            this.cornerRadius = EllipsizingTextView.this.dip2px(EllipsizingTextView.this.getContext(), 4.0f);
            this.backgroundColor = Color.parseColor("#cccccc");
            this.textColor = Color.WHITE;
        }

        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The background reaches horizontalPadding past the text on both sides and fills the
            // line from top to bottom; getSize does not count this padding, so it spills into the
            // space beside the label.
            RectF rectF = new RectF(x - this.horizontalPadding, top, measureSpan(paint, text, start, end) + x + this.horizontalPadding, bottom);
            paint.setColor(this.backgroundColor);
            canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
            paint.setColor(this.textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reports only the text width and leaves fm untouched, so the label does not change
            // the line height.
            return Math.round(paint.measureText(text, start, end));
        }

        private float measureSpan(Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // Wraps at the content width, so line counts are only real once the view has been laid
        // out, as it has been by the time onDraw runs.
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, this.lineAdditionalVerticalPadding, false);
    }

    private int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so 5.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private CharSequence getSpannableText(CharSequence text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text + ELLIPSIS + ALL);
        // The last four characters are exactly the ALL label, so the grey badge and the 0.9 size
        // reduction cover the label and not the ellipsis.
        spannableStringBuilder.setSpan(new ExpandLabelSpan(), spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.9f), spannableStringBuilder.length() - 4, spannableStringBuilder.length(), 0);
        return spannableStringBuilder;
    }

    private void resetText() {
        // -1 means no line limit is in force, and the full text is shown without measuring.
        int maxLines = getMaxLines();
        CharSequence workingText = this.fullText;
        boolean ellipsized = false;
        Layout layout;
        if (maxLines != -1) {
            layout = createWorkingLayout(workingText);
            if (layout.getLineCount() > maxLines) {
                // Keeps everything up to the end of the last allowed line, e.g. with maxLines 3
                // and text that lays out in 5 lines, the cut falls at the end of line index 2.
                workingText = this.fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // The suffix can push the text onto an extra line, so 5 characters are dropped at
                // a time until text, ellipsis and label fit in maxLines.
                while (createWorkingLayout(workingText + ELLIPSIS + ALL).getLineCount() > maxLines) {
                    workingText = workingText.subSequence(0, workingText.length() - 5);
                }
                workingText = getSpannableText(workingText);
                ellipsized = true;
            }
        }
        // Skipping equal text avoids a setText call and the relayout it causes.
        if (!workingText.equals(getText())) {
            this.programmaticChange = true;
            try {
                setText(workingText);
            } finally {
                this.programmaticChange = false;
            }
        }
        // The setText above does not mark the view stale again because programmaticChange was set,
        // so clearing the flag here ends the rebuild.
        this.isStale = false;
        if (ellipsized != this.isEllipsized) {
            this.isEllipsized = ellipsized;
            for (EllipsizeListener listener : this.ellipsizeListeners) {
                listener.onEllipsizeChanged(ellipsized);
            }
        }
    }

    public void addEllipsizeListener(EllipsizeListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        this.ellipsizeListeners.add(listener);
    }

    public boolean isEllipsized() {
        return this.isEllipsized;
    }

    protected void onDraw(Canvas canvas) {
        if (this.isStale) {
            // Calls the superclass because this class's setEllipsize ignores every call; this
            // turns TextView's own ellipsizing off so only resetText shortens the text.
            super.setEllipsize(null);
            resetText();
        }
        super.onDraw(canvas);
    }

    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!this.programmaticChange) {
            this.fullText = text.toString();
            this.isStale = true;
        }
    }

    public void removeEllipsizeListener(EllipsizeListener listener) {
        this.ellipsizeListeners.remove(listener);
    }

    /**
     * Does nothing, so callers cannot turn on TextView's own ellipsizing.
     */
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    public void setEllipsizeLines(int ellipsizeLines) {
        this.ellipsizeLines = ellipsizeLines;
        // Also becomes the view's max lines, so the view starts collapsed at this count.
        setMaxLines(ellipsizeLines);
    }

    public void setLineSpacing(float add, float mult) {
        // Stored before the superclass call so the working layout measures with the same spacing.
        this.lineAdditionalVerticalPadding = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Any change to the line limit, including those made by toggle, forces resetText on the
        // next draw.
        this.isStale = true;
    }

    public void toggle() {
        if (isEllipsized()) {
            // Integer.MAX_VALUE lets every line fit, so resetText shows fullText and reports that
            // the text is not ellipsized.
            setMaxLines(Integer.MAX_VALUE);
        } else if (this.ellipsizeLines > 0) {
            setMaxLines(this.ellipsizeLines);
        }
    }
}
