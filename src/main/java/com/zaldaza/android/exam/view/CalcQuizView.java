/*
 * Shows a calculation quiz whose header (the quiz number and its HTML content in a WebView)
 * scrolls with the page. Once the page scrolls past the header, the header moves into a pinned top
 * panel, which a drag arrow expands and collapses. Scroll events from the inherited scroll view
 * are posted to moveTopContent, which moves the two header views between layouContent and
 * topContent and offsets the padding to match. Sub-quizzes are paged through QuizPagerAdapter with
 * this view as their listener, so their events are forwarded upward, and updateAnswerView marks
 * the quiz right only when it is solved and every sub-quiz is right.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.android.exam.model.CalcQuiz;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CalcQuizView extends AbsQuizView<CalcQuiz> implements OnQuizSolvedListener {
    private static final String TAG = "CalcQuizView";
    private TextView textQuizNum;
    private WebView webView;
    private ImageView drag;
    private LinearLayout layouContent;
    private LinearLayout topContent;
    /**
     * Layout params of topContent: moveTopContent sets their height to the collapsed size, and
     * updateTopLayout compares that height with topContentMax to choose expand or collapse.
     */
    private ViewGroup.LayoutParams topParams;
    //题目的最大高度
    private int topContentMax = -1;
    //题目的最小高度
    private int topContentMin;
    /**
     * Cap for the expanded panel, set in initTopView: screen height minus 84dp, the status bar and
     * the navigation bar. For example 1920 - 252 - 72 - 144 = 1452 px at 3x density.
     */
    private int maxHeight;
    /**
     * Scroll offset at which the header pins: topContentMin plus webViewHeight, recomputed on
     * every scroll.
     */
    private int topHeight;
    private int webViewHeight;
    private View topView;
    // Top padding added when the header was pinned, removed again when it is unpinned.
    private int pinnedPadding;

    public CalcQuizView(Context context, CalcQuiz quiz) {
        super(context, quiz);
        if (scrollView != null) {
            // scrollView comes from the base class; when it is null no scroll events arrive and
            // the header never pins.
            scrollView.setOnScrollChangeListener(this::handleScrollChange);
        }
    }

    /**
     * Runs from the post in initView, so topParams, topContent and topView become available only
     * after the first layout pass has been queued.
     */
    private void initTopView() {
        maxHeight = DensityUtils.getScreenHeight(getContext()) - DensityUtils.dp2px(getContext(), 84) - DensityUtils.getStatusBarHeight(getContext())-DensityUtils.getNavigationBarHeight(getContext());
        topView = layoutInflater.inflate(R.layout.quiz_view_calc_top, null);
        topContent = topView.findViewById(R.id.layout_top);
        drag = topView.findViewById(R.id.image_drag);
        drag.setOnClickListener(this::onDragClick);
        addView(topView);
        topParams = topContent.getLayoutParams();
    }

    private void handleScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScroll(scrollY);
    }

    private void onDragClick(View view) {
        updateTopLayout();
    }

    /**
     * Returns early until initHeaderView has supplied textQuizNum.
     */
    private void moveTopContent(int scrollY) {
        if (textQuizNum == null) {
            return;
        }
        // The collapsed height is the measured height of the number line, read once it is non-zero
        // (it stays 0 before layout, so this retries on later scrolls).
        if (topContentMin == 0) {
            topContentMin = textQuizNum.getMeasuredHeight();
            topParams.height = topContentMin;
            topContent.setLayoutParams(topParams);
        }
        // getContentHeight is in CSS pixels and is scaled to screen pixels, e.g. 400 * 2.75 = 1100
        // px.
        webViewHeight = (int) (webView.getContentHeight() * webView.getScale());
        topHeight = topContentMin + webViewHeight;
        // The parent check makes each move happen once per crossing. Example: min 60 and content
        // 1100 give topHeight 1160; scrolling to 1200 pins the header, and scrolling back to 1000
        // unpins it.
        if (scrollY >= topHeight && textQuizNum.getParent() == layouContent) {
            layouContent.removeView(textQuizNum);
            layouContent.removeView(webView);
            topContent.addView(textQuizNum);
            topContent.addView(webView);
            topView.setVisibility(View.VISIBLE);
            pinnedPadding = topHeight;
            // Padding equal to the removed header keeps the rest of the content from jumping
            // upward.
            layouContent.setPadding(layouContent.getPaddingLeft(), layouContent.getPaddingTop() + pinnedPadding
                    , layouContent.getPaddingRight(), layouContent.getPaddingBottom());
            AnimUtils.animateAlpha(topView, 0f, 1f, 300);
        } else if (scrollY < topHeight && textQuizNum.getParent() == topContent) {
            // Both views are inserted at index 0, the WebView first, so textQuizNum ends up above
            // it again. The saved pinnedPadding is subtracted because webViewHeight may have
            // changed since pinning.
            topContent.removeView(textQuizNum);
            topContent.removeView(webView);
            layouContent.addView(webView, 0);
            layouContent.addView(textQuizNum, 0);
            layouContent.setPadding(layouContent.getPaddingLeft(), layouContent.getPaddingTop() - pinnedPadding
                    , layouContent.getPaddingRight(), layouContent.getPaddingBottom());
            // The panel is hidden only when the fade-out ends.
            AnimUtils.animateAlphaWithEnd(topView, 1f, 0f, 300, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    topView.setVisibility(View.GONE);
                }
            });
        }
    }

    private void onScroll(int scrollY) {
        // Posting defers the measuring and moving of views out of the scroll callback; each event
        // keeps its own scrollY.
        post(() -> moveTopContent(scrollY));
    }

    /**
     * topContentMax is computed once, while it is still -1 (or not above the minimum), as the
     * header height capped at maxHeight. For example 60 + 1100 = 1160, but 60 + 2000 is capped to
     * 1452.
     */
    private void updateTopLayout() {
        if (topContentMax <= topContentMin) {
            topContentMax = webViewHeight + topContentMin;
            if (topContentMax > maxHeight) {
                topContentMax = maxHeight;
            }
        }
        // A panel not yet at full height expands and its arrow turns 0 to 180; otherwise it
        // collapses and the arrow turns 180 to 360.
        if (topParams.height != topContentMax) {
            AnimUtils.animateHeight(topContent, topContentMin, topContentMax, 300);
            AnimUtils.animateRotation(drag, 0, 180, 300);
        } else {
            AnimUtils.animateHeight(topContent, topContentMax, topContentMin, 300);
            AnimUtils.animateRotation(drag, 180, 360, 300);
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new QuizPagerAdapter(quiz.getSubQuizList(), this);
    }

    @Override
    protected String getAnswerOptionText() {
        // No answer text of its own; the answers belong to the sub-quizzes.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_view_calc;
    }

    @Override
    protected void initHeaderView(View layout) {
        textQuizNum = layout.findViewById(R.id.text_quiz_num);
        webView = layout.findViewById(R.id.webView_quiz_content);
        // The inflated root is the LinearLayout that holds both header views, and moveTopContent
        // later moves them out of it and back.
        layouContent = (LinearLayout) layout;
        textQuizNum.setText(quiz.getTitle());
        ZYWebViewUtils.loadHtml(webView, quiz.getContent());
    }

    @Override
    protected void initView() {
        super.initView();
        post(this::initTopView);
    }

    @Override
    public void onQuizChange(Quiz quiz) {
        if (onQuizSolvedListener != null) {
            onQuizSolvedListener.onQuizChange(quiz);
        }
    }

    @Override
    public void onSolved() {
        // The flag is set before notifying, so repeated solves from sub-quizzes are reported
        // upward only once.
        if (!quiz.isSolved()) {
            quiz.setSolved(true);
            if (onQuizSolvedListener != null) {
                onQuizSolvedListener.onSolved();
            }
        }
    }

    @Override
    public void onViewAnswer(AbsQuizView absQuiz) {

    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    @Override
    public void updateAnswerView() {
        super.updateAnswerView();
        // Starts from the solved flag, so an unsolved quiz is never marked right.
        boolean ok = this.quiz.isSolved();
        for (Quiz quiz : quiz.getSubQuizList()) {
            if (!quiz.isRight()) {
                ok = false;
                break;
            }
        }
        this.quiz.setRight(ok);
        // Redraws the sub-quiz pages so they show the updated answer state.
        baseAdapter.notifyDataSetChanged();
    }

}
