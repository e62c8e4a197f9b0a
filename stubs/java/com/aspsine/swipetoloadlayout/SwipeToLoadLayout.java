// Stand-in for SwipeToLoadLayout (com.aspsine, not served): only the members this app calls.
package com.aspsine.swipetoloadlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a scrolling target (the child with id swipe_target, else the first child that is not the header),
 * an optional header (a SwipeRefreshHeaderLayout child) above it and room for loading more below it.
 * Pulling the target down past the header height refreshes; pulling it up at its end loads more.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_SWIPING_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 200;

    private SwipeRefreshHeaderLayout header;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = STATUS_IDLE;
    /** Vertical shift of the target: positive while the header shows, negative while loading more. */
    private int offset;
    private final int touchSlop;
    /**
     * Fixed at 60 dp here, while the library lets a layout attribute set its load-more trigger
     * offset.
     */
    private final int loadMoreTrigger;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadMoreTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return status == STATUS_LOADING_MORE;
    }

    /** true: shows the header and calls the refresh listener; false: ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) return;
            if (header != null && status == STATUS_IDLE) header.onPrepare();
            startRefresh();
        } else if (status == STATUS_REFRESHING) {
            if (header != null) {
                header.onComplete();
                header.onMove(offset, true, true);
            }
            status = STATUS_IDLE;
            animateOffsetTo(0, () -> {
                if (header != null) header.onReset();
            });
        }
    }

    /** true: calls the load-more listener; false: ends loading more. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || status == STATUS_REFRESHING || status == STATUS_LOADING_MORE) return;
            startLoadMore();
        } else if (status == STATUS_LOADING_MORE) {
            status = STATUS_IDLE;
            animateOffsetTo(0, null);
        }
    }

    private void startRefresh() {
        status = STATUS_REFRESHING;
        if (header != null) header.onRelease();
        animateOffsetTo(headerHeight(), null);
        if (header != null) header.onRefresh();
        if (refreshListener != null) refreshListener.onRefresh();
    }

    private void startLoadMore() {
        status = STATUS_LOADING_MORE;
        animateOffsetTo(-loadMoreTrigger, null);
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    /**
     * The refresh trigger is the header's measured height, or the 60 dp load-more trigger when no
     * header has been measured; the library lets a layout attribute set it instead.
     */
    private int headerHeight() {
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : loadMoreTrigger;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /**
     * Children are told apart by type here: any SwipeRefreshHeaderLayout is the header, and the
     * target is swipe_target or else the first other child. The library instead looks up the ids
     * swipe_refresh_header, swipe_target and swipe_load_more_footer. It also has a footer with its
     * own hooks, which this stub lacks.
     */
    private void findChildren() {
        int targetId = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View byId = targetId != 0 ? findViewById(targetId) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshHeaderLayout) {
                header = (SwipeRefreshHeaderLayout) child;
            } else if (byId == null && target == null) {
                target = child;
            }
        }
        if (byId != null) {
            target = byId;
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SwipeRefreshHeaderLayout) {
            header = (SwipeRefreshHeaderLayout) child;
        } else if (target == null) {
            target = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        if (header != null) {
            int bottom = top + Math.max(0, offset);
            header.layout(left, bottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), bottom);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child that is neither target nor header sits just below the target and rises with
            // a negative offset, e.g. offset -60 lifts it 60 px; it gets no load-more callbacks,
            // unlike the library's footer.
            if (child != target && child != header) {
                int childTop = top + (target != null ? target.getMeasuredHeight() : 0) + Math.min(0, offset);
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        requestLayout();
        if (header != null && (status == STATUS_SWIPING_REFRESH || status == STATUS_REFRESHING)) {
            header.onMove(Math.max(0, offset), false, !dragging);
        }
    }

    private void animateOffsetTo(int to, Runnable end) {
        if (animator != null) animator.cancel();
        if (offset == to) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    private boolean canTargetScroll(int direction) {
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (status == STATUS_IDLE) {
                    if (dy > touchSlop && refreshEnabled && !canTargetScroll(-1)) {
                        status = STATUS_SWIPING_REFRESH;
                        if (header != null) header.onPrepare();
                        dragging = true;
                    } else if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !canTargetScroll(1)) {
                        status = STATUS_SWIPING_LOAD_MORE;
                        dragging = true;
                    }
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (status == STATUS_SWIPING_REFRESH) {
                    setOffset((int) Math.max(0, dy));
                } else if (status == STATUS_SWIPING_LOAD_MORE) {
                    setOffset((int) Math.min(0, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (status == STATUS_SWIPING_REFRESH) {
                    if (offset >= headerHeight()) {
                        startRefresh();
                    } else {
                        status = STATUS_IDLE;
                        animateOffsetTo(0, () -> {
                            if (header != null) header.onReset();
                        });
                    }
                } else if (status == STATUS_SWIPING_LOAD_MORE) {
                    if (-offset >= loadMoreTrigger) {
                        startLoadMore();
                    } else {
                        status = STATUS_IDLE;
                        animateOffsetTo(0, null);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
