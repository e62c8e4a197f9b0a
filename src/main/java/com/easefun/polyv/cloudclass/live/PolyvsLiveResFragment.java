/*
 * Shows the live screen's resource list as a swipe-to-refresh recycler with a panel of adjustable
 * width and left and right arrows. It takes its presenter from the host live activity and
 * registers itself as that presenter's ResView. It asks the presenter to load data lazily, on
 * swipe and from the refresh button, and the presenter answers through setResList, updateItem and
 * setRefreshing. Clicks on most item types go to the host context when it implements
 * ResItemListener, and arrow clicks ask the presenter to move the panel by -1 or 1.
 */
package com.easefun.polyv.cloudclass.live;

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
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.WebVO;

import java.util.Iterator;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PolyvsLiveResFragment extends AbsMvpFragment<PolyvLiveContract.Presenter> implements PolyvLiveContract.ResView, SwipeRefreshLayout.OnRefreshListener {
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
    private MultiTypeAdapter adapter;
    /**
     * Read once when the fragment object is created; setPanelRatio scales the panel width from it.
     */
    private int screenWidth = DensityUtils.getScreenWidth();


    /**
     * 去除列表中的直播item
     */
    private Items removeLiveItems(Items items) {
        // Removes entries in place, so the caller's list changes too and the same instance is
        // returned.
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof LiveVo) {
                iterator.remove();
            }
        }
        return items;
    }

    private void notifyResItemClick(Object item) {
        // Clicks are dropped when the host context did not implement ResItemListener, or after
        // detach.
        if (resItemListener != null) {
            resItemListener.onResItemListener(item);
        }
    }

    /**
     * The clicked view is not used; only the exam item is forwarded.
     */
    private void onExamItemClick(View view, ExamInfo item) {
        notifyResItemClick(item);
    }


    public static PolyvsLiveResFragment newInstance() {

        return new PolyvsLiveResFragment();
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.loadResData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_live_res;
    }

    @Override
    protected void initView(Context context) {
        // Registers this fragment so that the presenter's loadResData can push results and refresh
        // state back here.
        presenter.setResView(this);
        // Kept invisible, while still taking space, until setPanelRatio sizes it and shows it.
        layoutResContorl.setVisibility(View.INVISIBLE);

        swipeToLoadLayout.setColorSchemeColors(ThemeColors.getSchemeColors());
        swipeToLoadLayout.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        recycleView.addItemDecoration(new DividerItemDecoration(this.context, null));
        // Each registered class maps items of that type to a row provider; attach, web and sand
        // rows get no click callback from here.
        adapter = new MultiTypeAdapter(new Items());
        adapter.register(ExamInfo.class, new ExamViewProvider((view, item) -> onExamItemClick(view, item)));
        adapter.register(ResData.class, new ResViewProvider((item) -> notifyResItemClick(item)));
        adapter.register(TopicVO.class, new TopicViewProvider((item) -> notifyResItemClick(item)));
        adapter.register(EBook.class, new EBookViewProvider((item) -> notifyResItemClick(item)));
        adapter.register(Attach.class, new AttachViewProvider());
        adapter.register(Interview.class, new InterviewViewProvider((item) -> notifyResItemClick(item)));
        adapter.register(WebVO.class, new WebViewProvider());
        adapter.register(SandData.class, new SandViewProvider());
        recycleView.setAdapter(adapter);
    }

    @Override
    public void updateItem(Object object) {
        // Looks the item up by equality, replaces it with the given object and redraws only that
        // row; an item that is not in the list is ignored.
        Items items = (Items) adapter.getItems();
        int index = items.indexOf(object);
        if (index==-1) return;;
        items.set(index, object);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void setResList(Items items) {
        adapter.setItems(removeLiveItems(items));
        adapter.notifyDataSetChanged();
        // items has already lost its live entries, so the count excludes them; for example, 5
        // entries that include one live record show 4.
        textResCount.setText(String.format(Locale.getDefault(), "全部（共%d个）", items.size()));

    }


    @Override
    protected PolyvLiveContract.Presenter createPresenter() {
        // Shares the host activity's presenter, so the fragment and the activity see the same live
        // record; any other host gets null.
        if (activity instanceof PolyvLiveActivity) {
            return ((PolyvLiveActivity) activity).getPresenter();
        } else return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements ResItemListener receives item clicks.
        if (context instanceof ResItemListener) {
            resItemListener = (ResItemListener) context;
        }
    }

    @OnClick(R.id.button_refresh)
    public void onClick() {
        presenter.loadResData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no click reaches a detached host.
        resItemListener = null;
    }

    @Override
    public void onRefresh() {
        presenter.loadResData();

    }

    /**
     * 左右切换资料面板
     */
    @OnClick({R.id.image_panel_left, R.id.image_panel_right})
    public void onViewClicked(View view) {
        // The left arrow moves by -1 and the right arrow by 1; the presenter passes the value to
        // the live view unchanged.
        switch (view.getId()) {
            case R.id.image_panel_left:
                presenter.moveResFragment(-1);
                break;
            case R.id.image_panel_right:
                presenter.moveResFragment(1);
                break;

        }
    }

    /**
     * 按屏幕宽度的比例设置资料面板宽度，并切换左右箭头
     */
    public void setPanelRatio(float ratio) {
        // Panel width is screen width times ratio; for example, 1080 px at 0.5 gives 540.
        float width = screenWidth * ratio;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutResContorl.getLayoutParams();
        layoutParams.width = (int) width;
        layoutResContorl.setLayoutParams(layoutParams);
        layoutResContorl.setVisibility(View.VISIBLE);
        // The empty view is resized only while it is shown.
        if (layoutEmptyView != null && layoutEmptyView.getVisibility() != View.GONE) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutEmptyView.getLayoutParams();
            layoutParams1.width = (int) width;
        }

        // Arrow states are set only for exactly 1, 0.5 and 0, and any other ratio leaves them as
        // they were. At full width only the right arrow shows, and at zero only the left arrow
        // shows.
        if (ratio == 1.0f) {
            imagePanelLeft.setVisibility(View.INVISIBLE);
            imagePanelRight.setVisibility(View.VISIBLE);
        } else if (ratio == 0.5f) {
            imagePanelLeft.setVisibility(View.VISIBLE);
            imagePanelRight.setVisibility(View.VISIBLE);
        } else if (ratio == 0.0f) {
            imagePanelLeft.setVisibility(View.VISIBLE);
            imagePanelRight.setVisibility(View.GONE);
        }


    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeToLoadLayout.setRefreshing(isRefreshing);
        // The empty view is hidden during a refresh; after it, the view is shown only when the
        // adapter has no rows.
        if (isRefreshing) {
            layoutEmptyView.setVisibility(View.GONE);
        } else {
            layoutEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean needAttach() {
        return false;
    }

    public interface ResItemListener {
        void onResItemListener(Object object);
    }

    private ResItemListener resItemListener;

}
