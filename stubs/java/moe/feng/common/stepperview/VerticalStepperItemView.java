// Stand-in for MaterialStepperView (moe.feng.common.stepperview, not served): only the members this app calls.
package moe.feng.common.stepperview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a vertical stepper: a numbered circle with a line down to the next step, a title, and
 * the step's own content (the children given in the layout), which shows only while the step is
 * selected. nextStep marks this step done and selects the next one.
 */
public class VerticalStepperItemView extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_DONE = 2;

    private final LinearLayout row;
    private final TextView point;
    private final View line;
    private final TextView title;
    private final FrameLayout content;
    private VerticalStepperItemView prevItem;
    private VerticalStepperItemView nextItem;
    private int index = 1;
    private int state = STATE_NORMAL;
    private boolean built;

    public VerticalStepperItemView(Context context) {
        this(context, null);
    }

    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        left.setGravity(Gravity.CENTER_HORIZONTAL);
        point = new TextView(context);
        point.setGravity(Gravity.CENTER);
        point.setTextColor(Color.WHITE);
        point.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        left.addView(point, new LinearLayout.LayoutParams(dp(24), dp(24)));
        line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        left.addView(line, new LinearLayout.LayoutParams(dp(1), 0, 1f));
        row.addView(left, new LinearLayout.LayoutParams(dp(40), LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.BLACK);
        right.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(24)));
        content = new FrameLayout(context);
        right.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        built = true;
        updateViews();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Moves the children given in the layout into the step's content area. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != row) children.add(getChildAt(i));
        }
        for (View child : children) {
            moveIntoContent(child);
        }
    }

    private void moveIntoContent(View child) {
        android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
        removeView(child);
        content.addView(child, lp != null ? new LayoutParams(lp.width, lp.height) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Links the steps in order, numbers them from 1, and selects the first if none is selected yet. */
    public static void bindSteppers(VerticalStepperItemView... items) {
        boolean anySelected = false;
        for (int i = 0; i < items.length; i++) {
            items[i].prevItem = i > 0 ? items[i - 1] : null;
            items[i].nextItem = i < items.length - 1 ? items[i + 1] : null;
            items[i].index = i + 1;
            anySelected |= items[i].state == STATE_SELECTED;
            items[i].updateViews();
        }
        if (!anySelected && items.length > 0) {
            items[0].setState(STATE_SELECTED);
        }
    }

    /** Marks this step done and selects the next; false when there is no next step. */
    public boolean nextStep() {
        if (nextItem == null) return false;
        setState(STATE_DONE);
        nextItem.setState(STATE_SELECTED);
        return true;
    }

    /** Clears this step and selects the previous one; false when there is none. */
    public boolean prevStep() {
        if (prevItem == null) return false;
        setState(STATE_NORMAL);
        prevItem.setState(STATE_SELECTED);
        return true;
    }

    public void setState(int state) {
        this.state = state;
        updateViews();
    }

    public int getState() {
        return state;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    private void updateViews() {
        if (!built) return;
        point.setText(state == STATE_DONE ? "\u2713" : String.valueOf(index));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(state == STATE_NORMAL ? Color.GRAY : Color.rgb(0x3f, 0x51, 0xb5));
        point.setBackground(circle);
        line.setVisibility(nextItem != null ? VISIBLE : INVISIBLE);
        content.setVisibility(state == STATE_SELECTED ? VISIBLE : GONE);
    }
}
