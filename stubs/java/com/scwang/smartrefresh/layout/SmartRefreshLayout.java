// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view with a header above it and a footer below it. Pulling the content down at its
 * top past the header's height refreshes; pulling it up at its end past the footer's height (or scrolling
 * it to its end) loads more. The header and footer are children that implement RefreshHeader/RefreshFooter,
 * else they come from the default creators.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreSet;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    /** Shift of the content: positive while the header shows, negative while the footer shows. */
    private int spinner;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private View scrollWatched;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    content = child;
                    break;
                }
            }
        }
        // With no creator set, this stub adds no header or footer, unlike SmartRefreshLayout,
        // which falls back to its own built-in default header and footer.
        if (header == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (footer == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
        watchContentScroll();
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        if (newHeader != null) {
            addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        if (newFooter != null) {
            addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            newFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    // ---- settings and listeners ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!enableLoadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    // ---- refresh / load more ----

    @Override
    public boolean autoRefresh() {
        // This stub calls the refresh listener at once, without the start delay and opening
        // animation that SmartRefreshLayout's autoRefresh runs first.
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.PullDownToRefresh);
        startRefreshing();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return false;
        setState(RefreshState.PullUpToLoad);
        startLoading();
        return true;
    }

    private void startRefreshing() {
        setState(RefreshState.ReleaseToRefresh);
        int height = headerHeight();
        if (header != null) header.onReleased(this, height, height * 2);
        animateSpinnerTo(height, null);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoading() {
        setState(RefreshState.ReleaseToLoad);
        int height = footerHeight();
        if (footer != null) footer.onReleased(this, height, height * 2);
        animateSpinnerTo(-height, null);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The no-argument finish here waits only for the header's onFinish delay, unlike
        // SmartRefreshLayout, which also holds the refreshing state until about 300 ms have passed
        // since it began.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            int delay = header != null ? header.onFinish(this, success) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinnerTo(0, () -> setState(RefreshState.None)), Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh(), this stub adds no minimum showing time beyond the footer's
        // onFinish delay, unlike SmartRefreshLayout.
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            int delay = footer != null ? footer.onFinish(this, success) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(() -> animateSpinnerTo(0, () -> setState(RefreshState.None)), Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    // ---- measure and layout ----

    private int headerHeight() {
        View v = header != null ? header.getView() : null;
        int h = v != null ? v.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        View v = footer != null ? footer.getView() : null;
        int h = v != null ? v.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == content) {
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                } else {
                    child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
                }
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top + spinner, left + content.getMeasuredWidth(), top + spinner + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (header != null) {
            View v = header.getView();
            int bottom = top + Math.max(0, spinner);
            v.layout(left, bottom - v.getMeasuredHeight(), left + v.getMeasuredWidth(), bottom);
        }
        if (footer != null) {
            View v = footer.getView();
            int ftop = contentBottom + Math.min(0, spinner);
            v.layout(left, ftop, left + v.getMeasuredWidth(), ftop + v.getMeasuredHeight());
        }
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        requestLayout();
        if (value > 0 && header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, value / (float) h, value, h, h * 2);
        } else if (value < 0 && footer != null) {
            int h = footerHeight();
            footer.onMoving(isDragging, -value / (float) h, -value, h, h * 2);
        }
    }

    private void animateSpinnerTo(int to, Runnable end) {
        if (animator != null) animator.cancel();
        if (spinner == to) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    // ---- touch ----

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private static View findScrollingView(View view) {
        if (view == null) return null;
        if (view.isScrollContainer() || view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView
                || view.getClass().getName().endsWith("RecyclerView") || view.getClass().getName().endsWith("NestedScrollView")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Loads more on its own when the content is scrolled to its end. */
    private void watchContentScroll() {
        View scrolling = findScrollingView(content);
        if (scrolling == null || scrolling == scrollWatched) return;
        scrollWatched = scrolling;
        scrolling.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (y > oldY && state == RefreshState.None && enableLoadMore && !noMoreData
                    && loadMoreListener != null && !v.canScrollVertically(1)) {
                autoLoadMore();
            }
        });
    }

    /**
     * This stub handles only plain touch interception and implements no nested scrolling, unlike
     * SmartRefreshLayout, which also takes part in nested scrolling with its content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None && !dragging) {
                    if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) {
                        dragging = true;
                        setState(RefreshState.PullDownToRefresh);
                    } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(content, 1)) {
                        dragging = true;
                        setState(RefreshState.PullUpToLoad);
                    }
                }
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
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) return onInterceptTouchEvent(ev);
                // The pull follows the finger at a fixed half rate with no upper limit, unlike
                // SmartRefreshLayout, which damps the pull more the further it goes and caps it at
                // a maximum drag rate.
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
                    int value = (int) Math.max(0, dy);
                    moveSpinner(value, true);
                    setState(value >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad) {
                    int value = (int) Math.min(0, dy);
                    moveSpinner(value, true);
                    setState(-value >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefreshing();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoading();
                } else {
                    animateSpinnerTo(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
