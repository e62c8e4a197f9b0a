/*
 * Lists a class's chapters and their sections in one scrolling list, with pull-to-refresh and an
 * empty-state panel. Loading starts when lazyLoad or a swipe calls presenter.onRefresh, and the
 * presenter answers through setRefreshing and setItems. Tapping an open section copies the class's
 * ids and name from the presenter onto it and opens its resource list. A closed section shows a
 * warning instead.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.univ.adapter.ChapterNameViewBinder;
import com.zaldaza.univ.adapter.KnowNameViewBinder;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ClassDetailContract;
import com.zaldaza.univ.mvp.presenter.ClassDetailPresentImpl;
import com.zaldaza.univ.ui.res.KnowResListActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(ClassDetailPresentImpl.class)
public class ClassDetailFragment extends AbsMvpFragment<ClassDetailContract.Presenter> implements ClassDetailContract.ClassDetailView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * The class is stored under "class_detail"; anything reading the fragment arguments must use
     * the same key.
     */
    public static ClassDetailFragment newInstance(final UnivClassVO classVO) {
        final ClassDetailFragment fragment = new ClassDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("class_detail", classVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_no_toolbar;
    }

    @Override
    protected void lazyLoad(final Context context) {
        // Uses the same entry point as a manual swipe, so the first load and later refreshes share
        // one path.
        presenter.onRefresh();
    }

    @Override
    protected void initView(final Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
        multiTypeAdapter = new MultiTypeAdapter();
        // Items may mix ChapterVo and KnowVO entries; each is drawn by the binder registered for
        // its class.
        multiTypeAdapter.register(ChapterVo.class, new ChapterNameViewBinder());
        multiTypeAdapter.register(KnowVO.class, new KnowNameViewBinder(new ItemClickCallback<KnowVO>() {
            @Override
            public void onItemClick(KnowVO knowVO) {
                // A status of "0" blocks opening; any other value lets the tap through.
                if (knowVO.getStatus().equals("0")) {
                    ToastUtils.show(ClassDetailFragment.this.context, "该节暂未开启，无法查看", ToastUtils.TYPE_WARNING);
                    return;
                }
                final UnivClassVO classVO = presenter.getUinvClass();
                // Writes into the tapped item itself, so these ids stay on it in the adapter after
                // the tap.
                knowVO.setPlanclassesId(classVO.getPlanclassesId());
                knowVO.setClassesId(classVO.getId());
                knowVO.setClassesName(classVO.getClassName());
                KnowResListActivity.start(getContext(), knowVO);
            }
        }));
        // A change duration of zero keeps rows from cross-fading when notifyDataSetChanged redraws
        // them.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setItems(final Items items) {
        // Visibility is settled in the same call that hands the data to the adapter, so the empty
        // and filled states switch together.
        setDataEmpty(items);
        multiTypeAdapter.setItems(items);
        // Refreshes the whole list without diffing, so every row is bound again.
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void setDataEmpty(Items items) {
        // Null and zero-size are treated alike: the list is hidden and the empty panel shows its
        // text.
        if (items == null || items.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有数据");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
