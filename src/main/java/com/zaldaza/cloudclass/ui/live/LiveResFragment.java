/*
 * Shows a live session's resources in a swipe-to-refresh list that draws several item types, each
 * through its own view provider. The presenter comes from the hosting LiveVideoActivity. It loads
 * data on lazy load, on pull-to-refresh and when the refresh button is pressed, and results come
 * back through setItems, handleResult and setRefreshing. Item clicks pass through
 * dispatchResItemClick, which can block them for trial classes, and then go to the host context
 * when it implements ResItemListener. The arrow buttons ask the presenter to move the panel, and
 * setResPanelFraction sizes the panel to a share of the screen width.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.utilcode.util.ScreenUtils;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.LiveViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.mvp.contract.LiveContract;

import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @describe 直播资源片段
 */
public class LiveResFragment extends AbsMvpFragment<LiveContract.Presenter> implements LiveContract.ResView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read once when the fragment is constructed; setResPanelFraction multiplies by this stored
     * value, not by a fresh reading.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();
    @BindView(R.id.swipe_target)
    RecyclerView recycleView;
    @BindView(R.id.button_refresh)
    Button buttonRefresh;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeToLoadLayout;
    @BindView(R.id.image_panel_left)
    ImageView imagePanelLeft;
    @BindView(R.id.text_res_count)
    TextView textResCount;
    @BindView(R.id.image_panel_right)
    ImageView imagePanelRight;
    @BindView(R.id.layout_res_contorl)
    LinearLayout layoutResContorl;
    /**
     * Set only when the attached context implements ResItemListener, and cleared on detach; while
     * it is null, item clicks do nothing.
     */
    private ResItemListener listener;

    private MultiTypeAdapter adapter;

    public static LiveResFragment newInstance() {
        LiveResFragment fragment = new LiveResFragment();
        return fragment;
    }

    @Override
    protected void lazyLoad(Context activity) {
        presenter.loadResData();
    }

    @Override
    protected void initView(Context context) {
        presenter.setResView(this);
        // Invisible but still taking up layout space until setResPanelFraction first sizes it and
        // makes it visible.
        layoutResContorl.setVisibility(View.INVISIBLE);
        swipeToLoadLayout.setColorSchemeColors(ThemeColors.getColorScheme());
        swipeToLoadLayout.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        recycleView.addItemDecoration(new DividerItemDecoration(this.context, null));
        // Starts with an empty Items list; each register call maps a model class to the provider
        // that draws it. Providers given a lambda route clicks into dispatchResItemClick, while
        // the Attach, WebVO and SandData providers get no callback here.
        adapter = new MultiTypeAdapter(new Items());
        adapter.register(ExamInfo.class, new ExamViewProvider((v, i) -> onExamItemClick(v, i)));
        adapter.register(ResData.class, new ResViewProvider(r -> dispatchResItemClick(r)));
        adapter.register(TopicVO.class, new TopicViewProvider(r -> dispatchResItemClick(r)));
        adapter.register(EBook.class, new EBookViewProvider(r -> dispatchResItemClick(r)));
        adapter.register(Attach.class,new AttachViewProvider());
        adapter.register(Interview.class,new InterviewViewProvider(r -> dispatchResItemClick(r)));
        adapter.register(LiveVo.class,new LiveViewProvider(r -> dispatchResItemClick(r)));
        adapter.register(WebVO.class,new WebViewProvider());
        adapter.register(SandData.class,new SandViewProvider());
        recycleView.setAdapter(adapter);
    }

    @Override
    public void handleResult(Object item) {
        // Replaces one row in place. indexOf matches with equals, so an updated object equal to a
        // shown item takes its slot and only that row redraws; an item not found (index -1) is
        // ignored.
        Items items = (Items) adapter.getItems();
        int index = items.indexOf(item);
        if (index == -1) return;
        items.set(index, item);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // The count in the header is items.size(), formatted with the device default locale; for
        // example, a seven-item list puts 7 in the text.
        textResCount.setText(String.format(Locale.getDefault(), "全部（共%d个）", items.size()));
    }

    @Override
    protected LiveContract.Presenter createPresenter() {
        // For any host other than LiveVideoActivity this returns null, so the presenter calls in
        // this fragment need that activity as host.
        if (activity instanceof LiveVideoActivity) {
            return ((LiveVideoActivity) activity).getPresenter();
        }
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_live_res;
    }

    @Override
    public boolean needAttach() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the click receiver only if it implements ResItemListener.
        if (context instanceof ResItemListener) {
            listener = (ResItemListener) context;
        }
    }

    @OnClick(R.id.button_refresh)
    public void onClick() {
        presenter.loadResData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old host.
        listener = null;
    }

    @Override
    public void onRefresh() {
        presenter.loadResData();
    }

    @OnClick({R.id.image_panel_left, R.id.image_panel_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_panel_left:
                // Left arrow passes -1 and right arrow passes 1; both are told apart by the
                // clicked view's id.
                presenter.moveResFragment(-1);
                break;
            case R.id.image_panel_right:
                presenter.moveResFragment(1);
                break;
        }
    }

    private void onExamItemClick(View view, ExamInfo item) {
        // The clicked view is not used; only the exam item is forwarded.
        dispatchResItemClick(item);
    }

    /**
     * 分发items点击事件
     */
    private void dispatchResItemClick(Object item) {
        // The trial-class check runs only when a listener exists. For a trial class whose
        // getOpenRes() equals "0", a toast is shown and the item is not forwarded. Any other
        // openRes value, including null, lets the click through.
        if (listener != null) {
            LiveVo live = presenter.getLive();
            if (live.isTrialClass()) {
                if ("0".equals(live.getOpenRes())) {
                    ToastUtils.show(context, "本次直播不允许查看资源", ToastUtils.TAG);
                    return;
                }
            }
            listener.onResItemListener(item);
        }
    }

    public void setResPanelFraction(float fraction) {
        // Width is the fraction times the stored screen width, truncated to int; for example, 0.5
        // on a 1080-pixel screen gives 540.
        float widthFraction = fraction * screenWidth;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutResContorl.getLayoutParams();
        params.width = (int) widthFraction;
        layoutResContorl.setLayoutParams(params);
        layoutResContorl.setVisibility(View.VISIBLE);
        // The empty view's width is changed only while it is not GONE.
        if (layoutEmptyView != null && layoutEmptyView.getVisibility() != View.GONE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutEmptyView.getLayoutParams();
            layoutParams.width = (int) widthFraction;
        }

        // Arrows change only for exactly 1, 0.5 and 0. At 1 the left arrow is hidden, at 0.5 both
        // show, and at 0 the right arrow is removed from layout. Any other fraction leaves them as
        // they were.
        if (fraction == 1f) {
            imagePanelLeft.setVisibility(View.INVISIBLE);
            imagePanelRight.setVisibility(View.VISIBLE);
        } else if (fraction == 0.5f) {
            imagePanelLeft.setVisibility(View.VISIBLE);
            imagePanelRight.setVisibility(View.VISIBLE);
        } else if (fraction == 0f) {
            imagePanelLeft.setVisibility(View.VISIBLE);
            imagePanelRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeToLoadLayout.setRefreshing(isRefreshing);
        // While refreshing, the empty view is hidden. Once refreshing stops it appears only if the
        // adapter has no items, so setItems must run before setRefreshing(false) for the empty
        // state to be correct.
        if (isRefreshing) {
            layoutEmptyView.setVisibility(View.GONE);
        } else {
            layoutEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The host implements this to receive a clicked resource item after dispatchResItemClick's
     * checks.
     */
    public interface ResItemListener {
        void onResItemListener(Object item);
    }
}
