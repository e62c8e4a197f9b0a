/*
 * Builds one scrollable quiz card: the constructor stores the quiz and calls initView, which
 * inflates the layout and then fills in, in order, the HTML header, the horizontal image strip,
 * the option list from the subclass's getAdapter, and the answer/analysis block. Teacher quizzes
 * also get a bar chart built from QuizViewFactory data. The card is wrapped in a NestedScrollView
 * unless the quiz is a sub quiz. updateAnswerView switches the card between answering mode and
 * review mode. In review mode it strips the adapter's clicks, footers and dragging, and shows the
 * correct answer text from getAnswerOptionText and the analysis. Because initView runs inside this
 * constructor, overridden hooks execute before any subclass constructor body or field initializer.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.QuizImage;
import com.zaldaza.android.exam.model.QuizType;
import com.zaldaza.cloudclass.ChartFormatters;
import com.zaldaza.cloudclass.DensityUtils;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 习题基类
 */
public abstract class AbsQuizView<Q extends Quiz> extends FrameLayout {
    /**
     * Shared state read by every init step and by updateAnswerView; setQuiz only swaps the
     * reference, so views already built from the previous quiz are not rebuilt.
     */
    protected Q quiz;
    protected Context context;
    protected LayoutInflater layoutInflater;
    /**
     * Assigned in initOptionListView from getAdapter, and stays null when the layout has no
     * recycleView; updateAnswerView checks for that.
     */
    protected BaseQuickAdapter baseAdapter;
    /**
     * Set through setOnQuizSolvedListener after construction, so it is still null while initView
     * and the first updateAnswerView run.
     */
    protected OnQuizSolvedListener onQuizSolvedListener;

    protected RecyclerView horizontalImage;
    protected RecyclerView recyclerView;
    protected RelativeLayout layoutAnalysis;
    protected TextView textOption, textAnalysis, viewAnswer;
    protected ImageView imageIsRight;
    protected NestedScrollView scrollView;

    /**
     * Handles taps on images inside the rich-text content and analysis, opening the gallery at the
     * tapped index p of the given URL list.
     */
    protected OnImageClickListener imageClickListener = new OnImageClickListener() {
        @Override
        public void imageClicked(List<String> imageUrls, int p) {
            CommonGalleryActivity.start(context, imageUrls, p);
        }
    };
    /**
     * Opens tapped links in the in-app HTML screen and returns true to report the click as
     * handled.
     */
    protected OnUrlClickListener urlClickListener = new OnUrlClickListener() {
        @Override
        public boolean urlClicked(String url) {
            CommonHtmlActivity.start(context, url);
            return true;
        }
    };

    /**
     * Fields are assigned before initView because every init step reads quiz, context and
     * layoutInflater.
     */
    public AbsQuizView(Context context, Q quiz) {
        super(context);
        this.context = context;
        this.quiz = quiz;
        layoutInflater = LayoutInflater.from(context);
        initView();
    }

    public Q getQuiz() {
        return quiz;
    }

    public void setQuiz(Q quiz) {
        this.quiz = quiz;
    }

    /**
     * Subclasses may return another layout, but initView casts the inflated root to LinearLayout,
     * so the root must be one.
     */
    protected int getLayoutId() {
        return R.layout.quiz_view_simple;
    }

    protected void initHeaderView(View view) {
        TextView numTextView = (TextView) view.findViewById(R.id.text_quiz_num);
        TextView contentTextView = (TextView) view.findViewById(R.id.text_quiz_content);
        numTextView.setText(quiz.getTitle());
        // Quiz content is rendered as HTML, and link and image taps are routed to the two
        // listeners above.
        RichText.fromHtml(quiz.getContent()).urlClick(urlClickListener).imageClick(imageClickListener).into(contentTextView);
        View layoutHelp = view.findViewById(R.id.layout_help);
        // The help area is optional in the layout; INVISIBLE keeps its space reserved, unlike
        // GONE.
        if (layoutHelp != null) {
            layoutHelp.setVisibility(showOrderHelpView() ? VISIBLE : INVISIBLE);
        }
    }

    protected void initHorizontalImageView(View view) {
        horizontalImage = (RecyclerView) view.findViewById(R.id.horizontal_image);
        final List<QuizImage> quizImageList = quiz.getImageUrls();
        // With a null or empty image list, the strip keeps whatever visibility the layout gives it
        // and gets no adapter.
        if (quizImageList != null && quizImageList.size() > 0) {
            horizontalImage.setVisibility(VISIBLE);
            horizontalImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter imageAdapter = new ImageAdapter(quizImageList);
            horizontalImage.setAdapter(imageAdapter);
            // Tapping a thumbnail opens the gallery at that thumbnail's position.
            imageAdapter.setOnItemClickListener((adapter, view1, position) -> openImageGallery(quizImageList, adapter, view1, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void openImageGallery(final List quizImageList, final BaseQuickAdapter adapter, final View view, final int position) {
        List<String> imageUrlList = new ArrayList<>();
        for (QuizImage itemImage : (List<QuizImage>) quizImageList) {
            imageUrlList.add(itemImage.getUrl());
        }
        CommonGalleryActivity.start(getContext(), imageUrlList, position);
    }

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * Nested scrolling is turned off so the list scrolls with the outer NestedScrollView instead
     * of on its own; getAdapter is only called when the layout actually contains the list.
     */
    protected void initOptionListView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            baseAdapter = getAdapter();
            recyclerView.setAdapter(baseAdapter);
        }
    }


    /**
     * Any of these views may be missing from the layout. The closing updateAnswerView call sets
     * the initial mode, and it must come after initOptionListView because it changes baseAdapter.
     */
    protected void initAnalysisView(View view) {
        layoutAnalysis = (RelativeLayout) view.findViewById(R.id.layout_analysis);
        textOption = (TextView) view.findViewById(R.id.text_option);
        textAnalysis = (TextView) view.findViewById(R.id.text_analysis);
        imageIsRight = (ImageView) view.findViewById(R.id.image_is_right);
        viewAnswer = (TextView) view.findViewById(R.id.text_viewAnswer_AbsQuiz);
        if (viewAnswer != null) {
            viewAnswer.setOnClickListener(view1 -> onViewAnswerClick(view1));
        }
        updateAnswerView();
    }

    /**
     * Forwards the view-answer tap to the listener with this card as argument; nothing happens if
     * no listener is set.
     */
    private void onViewAnswerClick(final View view) {
        if (onQuizSolvedListener != null) {
            onQuizSolvedListener.onViewAnswer(AbsQuizView.this);
        }
    }

    /**
     * The order help area is shown only for ORDER-type quizzes that are not yet showing their
     * answer.
     */
    private boolean showOrderHelpView() {
        if (quiz.isShowAnswer()) {
            return false;
        }
        return quiz.getType().equals(QuizType.ORDER);
    }

    protected abstract String getAnswerOptionText();

    /**
     * Step order matters: the header, images and options fill the layout first, so the analysis
     * block and the optional chart are added below them before the layout is attached to this
     * view.
     */
    protected void initView() {
        final LinearLayout contentLayout = (LinearLayout) layoutInflater.inflate(getLayoutId(), null);
        initHeaderView(contentLayout);
        initHorizontalImageView(contentLayout);
        initOptionListView(contentLayout);
        initAnalysisView(contentLayout);

        // The chart appears only for teachers and only when createChartData returns data; the
        // layout is then expected to contain text_chart.
        if (quiz.isTeacher()) {
            BarData barData = QuizViewFactory.createChartData(quiz);
            if (barData != null) {
                TextView textChart = (TextView) contentLayout.findViewById(R.id.text_chart);
                textChart.setVisibility(VISIBLE);
                addChartView(contentLayout, newChartView(barData));
            }
        }
        // Sub quizzes are added directly so they scroll inside their parent; scrollView stays null
        // for them.
        if (quiz.isSub()) { //子习题不滚动显示
            addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            this.scrollView = new NestedScrollView(getContext());
            this.scrollView.addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(this.scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Review mode applies when the quiz shows its answer or the viewer is a teacher; otherwise the
     * card stays in answering mode.
     */
    public void updateAnswerView() {
        if (quiz.isShowAnswer() || quiz.isTeacher()) { //已完成的习题，显示解析等,老师显示解析
            if (viewAnswer != null) {
                viewAnswer.setVisibility(GONE);
            }
            // Quizzes with isMate set keep their adapter interactions even in review mode.
            if (!quiz.isMate()) {
                if (baseAdapter != null) {
                    // Replacing the listeners with no-op ones makes rows inert. Removing footers
                    // drops add buttons such as BankQuizView's. Draggable adapters also stop
                    // reordering.
                    baseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    });
                    baseAdapter.removeAllFooterView();
                    baseAdapter.setOnItemChildLongClickListener((adapter, view, position) -> false);
                    if (baseAdapter instanceof BaseItemDraggableAdapter) {
                        ((BaseItemDraggableAdapter) baseAdapter).disableDragItem();
                    }
                }
            }
            if (layoutAnalysis != null) {
                layoutAnalysis.setVisibility(VISIBLE);
                if (textOption != null) {
                    // The subclass text is appended after the label, so multi-line answers start
                    // with their own line break.
                    textOption.setText("正确答案：" + getAnswerOptionText());  //正确答案
                }
                if (textAnalysis != null) { //解析
                    // Analysis HTML is shown only when the quiz allows it; otherwise the analysis
                    // text is hidden entirely.
                    if (quiz.isShowAnalysis()) {
                        textAnalysis.setVisibility(VISIBLE);
                        RichText.fromHtml(quiz.getAnalysis()).urlClick(urlClickListener).imageClick(imageClickListener).into(textAnalysis);
                    } else {
                        textAnalysis.setVisibility(GONE);
                    }
                }
                // Teachers stop here, so the right/wrong icon keeps its layout default for them.
                if (quiz.isTeacher()) return;  //老师的提示图标不显示

                //是否正确的图标提示
                if (imageIsRight != null) { //是否正确
                    // An unsolved quiz gets the unsolved icon before correctness is considered;
                    // only solved quizzes show right or wrong.
                    if (!quiz.isSolved()) {
                        imageIsRight.setImageResource(R.drawable.quiz_answer_unsolved);
                    } else if (quiz.isRight()) {
                        imageIsRight.setImageResource(R.drawable.quiz_answer_right);
                    } else {
                        imageIsRight.setImageResource(R.drawable.quiz_answer_wrong);
                    }
                }
            }
        } else {
            // In answering mode the view-answer button is shown only for saved quizzes, and the
            // analysis block is hidden.
            if (quiz.isSave() && viewAnswer != null) {
                viewAnswer.setVisibility(VISIBLE);
            }
            if (layoutAnalysis != null) {
                layoutAnalysis.setVisibility(GONE);
            }
        }
    }

    /**
     * Gives the chart a height of 200dp, with 16dp side margins (2 × 8dp) and 8dp above and below.
     * It is appended after the existing children of root.
     */
    public void addChartView(LinearLayout root, BarChart chartView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 200f));
        int margin = DensityUtils.dpToPx(getContext(), 8f);
        layoutParams.setMargins(2 * margin, margin, 2 * margin, margin);
        root.addView(chartView, layoutParams);
        chartView.invalidate();
    }

    /**
     * 创建条形图
     */
    public BarChart newChartView(BarData barData) {
        // Configures a static chart: empty description, no legend, no pinch zoom or clicks, left
        // axis from 0 using YAxisFormatter, right axis disabled, and X labels at the bottom. The
        // data is set last, after a 1000 ms Y animation is started.
        BarChart chart = new BarChart(getContext());
        chart.setDescription("");
        chart.setMaxVisibleValueCount(60);
        chart.setBorderWidth(20);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setClickable(false);
        chart.setDrawValueAboveBar(false);
        chart.setDrawHighlightArrow(false);
        chart.setNoDataText("没有数据");
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new ChartFormatters.YAxisFormatter());
        leftAxis.setAxisMinValue(0);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawZeroLine(false);
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineWidth(20);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        chart.animateY(1000);
        chart.setData(barData);
        return chart;
    }

    /**
     * Each thumbnail row shows the image description and loads the image from its URL with
     * ImageLoader.
     */
    public class ImageAdapter extends BaseQuickAdapter<QuizImage, BaseViewHolder> {
        public ImageAdapter(List<QuizImage> list) {
            super(R.layout.que_item_image, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final QuizImage item) {
            helper.setText(R.id.text_desc, item.getDesc());
            ImageLoader.getInstance().load((ImageView) helper.getView(R.id.image_content), item.getUrl());
        }
    }

    public void setOnQuizSolvedListener(OnQuizSolvedListener onQuizSolvedListener) {
        this.onQuizSolvedListener = onQuizSolvedListener;
    }
}
