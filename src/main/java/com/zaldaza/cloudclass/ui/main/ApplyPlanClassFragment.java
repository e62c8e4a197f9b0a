/*
 * Shows the user's enrolled plan classes as an expandable, grouped two-column grid, with
 * pull-to-refresh, an empty state, an optional banner and a toolbar title built from the
 * organisation's names. The presenter loads the data and calls back into the view methods here.
 * showClassList replaces the adapter data and restores the open groups from selectedIds, which the
 * header clicks keep up to date. scrollToTop is set on the first load so that group 0 opens. The
 * click handler and the span lookup map child positions the same way: headline items first, then
 * an optional learning-path row, then classes.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.model.GetUrl;
import com.zaldaza.android.mvp.CreatePresenter;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.PlanClassAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThirdPartyAppIds;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;
import com.zaldaza.cloudclass.mvp.contract.ApplyclassContract;
import com.zaldaza.cloudclass.mvp.presenter.ApplyClassPresenterImpl;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassRoomLauncher;
import com.zaldaza.cloudclass.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(presenter = ApplyClassPresenterImpl.class)
public class ApplyPlanClassFragment extends AbsMvpFragment<ApplyclassContract.Presenter>
        implements ApplyclassContract.View2 {
    /**
     * Holds the last non-null banner passed to showStickTop, and the banner click passes it on. A
     * later null hides the image but leaves this value in place.
     */
    private MainClassesList.StickTop stickTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.layout_link_explain)
    RelativeLayout layoutLinkExplain;
    @BindView(R.id.text_details_address)
    TextView textDetailsAddress;
    @BindView(R.id.image_stick_top)
    ImageView imageStickTop;

    /**
     * Created in initViews, so the view callbacks below assume initViews has already run.
     */
    private PlanClassAdapter adapter;

    /**
     * Set only by the initial load. While it is true, group 0 is forced open each time a list is
     * shown, and a refresh clears it once group 0 is closed.
     */
    private boolean scrollToTop = false;
    /**
     * Plan class ids of the groups the user has expanded, used as a set because key and value are
     * the same id. Matching by id rather than position keeps the expansion through reloads and
     * reordering.
     */
    private Map<String, String> selectedIds = new HashMap<>();

    public static ApplyPlanClassFragment newInstance() {
        return new ApplyPlanClassFragment();
    }

    @Override
    public void showClassList(List<PlanClassVO> list) {
        // The empty state and the order menu item are updated before the data is set, so a null or
        // empty list hides both the grid and the menu item.
        updateEmptyState(list);
        adapter.setData(list);
        if (scrollToTop)
            adapter.expandGroup(0);
        // A null list still reaches adapter.setData above; only the per-group restore below is
        // skipped.
        if (list == null)
            return;
        // Each group is opened if its id was saved and closed otherwise. Closing group 0 at index
        // 0 would undo the expandGroup(0) above, so it is reopened in the else branch while
        // scrollToTop is set. Example: with scrollToTop true and no saved ids, group 0 ends open
        // and every other group closed.
        for (int i = 0; i < list.size(); i++) {
            if (selectedIds.containsKey(list.get(i).getPlanclassesId())) {
                adapter.expandGroup(i);
            } else {
                adapter.collapseGroup(i);
                if (scrollToTop)
                    adapter.expandGroup(0);
            }
        }
    }

    @Override
    public void showMockExamUrl(GetUrl url, String title) {
        // The path returned by the presenter is made into a full URL before the web page activity
        // is opened.
        CommonTXHtmlActivity.start(mContext, UrlUtils.toFullUrl(url.getUrl()), title);
    }

    @Override
    public void showStickTop(MainClassesList.StickTop stickTop) {
        if (stickTop == null) {
            imageStickTop.setVisibility(View.GONE);
        } else {
            this.stickTop = stickTop;
            imageStickTop.setVisibility(View.VISIBLE);
            loadStickTopCover(stickTop);
        }
    }

    @Override
    public void showPlanOrderState(Map<String, Integer> map) {
        // Sorts the adapter's own list in place by the order value the presenter gives for each
        // plan class id, smallest first, with missing ids counted as 0. Collections.sort is
        // stable, so ties keep their current order. Example: values A=2, B absent and C=1 give the
        // order B, C, A.
        Collections.sort(adapter.getData(), (o2, o1) -> {
            Integer i1 = map.get(o2.getPlanclassesId());
            if (i1 == null)
                i1 = 0;
            Integer i2 = map.get(o1.getPlanclassesId());
            if (i2 == null)
                i2 = 0;
            return i1.compareTo(i2);
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showClassData() {
        adapter.notifyDataSetChanged();
    }

    private ShareDialog shareDialog;

    @Override
    public void showShareDialog(String qrLink) {
        // The dialog is built on the first call and reused on later calls.
        if (shareDialog == null) {
            com.tencent.tauth.IUiListener qqShareListener = null;
            // The QQ listener comes from MainActivity when the fragment is hosted there; under any
            // other host it stays null.
            if (mActivity instanceof MainActivity) {
                MainActivity activity = (MainActivity) mActivity;
                qqShareListener = activity.qqShareListener;
            }
            shareDialog = new ShareDialog(mActivity)
                    .setType(0)
                    .setWeixinAppId(ThirdPartyAppIds.getWeixinAppId())
                    .setQqShare(ThirdPartyAppIds.getQqAppId(), qqShareListener)
                    .setCommonShareListener(position -> shareDialog.startShare(App.me().buildShareInfo(qrLink), position))
                    .init();
        }
        shareDialog.show();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        mToolbar.setVisibility(View.VISIBLE);
        ScreenUtils.fitToolbar(l(), mToolbar);
        mToolbar.setNavigationIcon(null);
        OrgInfoVO org = App.me().getOrgInfo();
        if (org != null) {
            // Picks the shortest of the short name, full name and headline name for the title,
            // with ties going to the short name, then the full name. If any of the three is empty
            // the minimum is 0, and the short name is used. Example: lengths 4, 10 and 6 choose
            // the short name; lengths 8, 5 and 5 choose the full name.
            int j = org.getShortName().length();
            int k = org.getName().length();
            int h = org.getHeadlineName().length();
            int i = Math.min(j, Math.min(k, h));
            if (i <= 0) {
                mToolbar.setTitle("我在" + org.getShortName() + "的课程");
            } else if (j == i) {
                mToolbar.setTitle("我在" + org.getShortName() + "的课程");
            } else if (k == i) {
                mToolbar.setTitle("我在" + org.getName() + "的课程");
            } else if (h == i) {
                mToolbar.setTitle("我在" + org.getHeadlineName() + "的课程");
            }
        } else {
            // Without organisation info, a fixed generic title is shown.
            mToolbar.setTitle("我的课程");
        }
        mToolbar.inflateMenu(R.menu.menu_main_planclasses);
        // The order action sends each group's id and name, in current display order, to the
        // reorder screen. Every menu click returns true, so it counts as handled.
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_order) {
                ArrayList<PlanclassesItem> classesItems = new ArrayList<>();
                for (PlanClassVO vo : adapter.getData()) {
                    classesItems.add(new PlanclassesItem(
                            vo.getPlanclassesId(),
                            vo.getPlanclassesName()));
                }
                PlanOrderActivity.start(mContext, classesItems);
            }
            return true;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_class;
    }

    @Override
    protected String getTitle() {
        return "首页-学习列表";
    }

    @Override
    protected void initViews(Context context) {
        UserVO user = App.me().getUser();
        // Shows the user's org host, or placeholder text when there is no user or the host is
        // empty. The copy click repeats this check so that the placeholder is never copied.
        if (user != null && !TextUtils.isEmpty(user.getOrgHost())) {
            textDetailsAddress.setText(user.getOrgHost());
        } else {
            textDetailsAddress.setText("暂无机构信息");
        }
        swipeRefreshLayout.setColorSchemeResources(ThemeUtils.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh keeps forcing group 0 open only while it is still open. Once the user
            // closes it, scrollToTop is cleared and stays false.
            if (!adapter.isExpand(0)) {
                scrollToTop = false;
            }
            mPresenter.loadClassData();
        });
        this.adapter = new PlanClassAdapter(mContext);
        // Toggles the group and records the change in selectedIds under the group's plan class id,
        // so showClassList can restore it after the next load.
        this.adapter.setOnHeaderClickListener((rootView, holder, groupPosition) -> {
            if (adapter.isExpand(groupPosition)) {
                adapter.collapseGroup(groupPosition);
                selectedIds.remove(adapter.getData().get(groupPosition).getPlanclassesId());
            } else {
                adapter.expandGroup(groupPosition);
                selectedIds.put(adapter.getData().get(groupPosition).getPlanclassesId(), adapter.getData().get(groupPosition).getPlanclassesId());
            }
        });
        this.adapter.setOnChildClickListener((rootView, holder, groupPosition, childPosition) -> {
            // Ignores taps that arrive while the adapter holds no data.
            if (adapter.getData() == null || adapter.getData().isEmpty())
                return;
            PlanClassVO planClassVO = adapter.getData().get(groupPosition);
            // Headline items (attrList) come first, then the learning-path row, then classes.
            // Example with two headlines: children 0 and 1 open headlines, child 2 opens the
            // learning path, and child 3 opens class 0 (3 - 2 - 1).
            if (planClassVO.isShowClassesAuth() && planClassVO.isShowLearningPath()) {
                if (childPosition < planClassVO.getAttrList().size()) {
                    AppUtil.openHeadline(getCompatActivity(), planClassVO.getAttrList().get(childPosition), false);
                } else if (childPosition == planClassVO.getAttrList().size()) {
                    LearningPathActivity.start(mContext, mPresenter.getLearningStateUrl(planClassVO.getLearningState().getPlanclassesId()));
                } else {
                    openClassRoom(planClassVO.getList().get(childPosition - planClassVO.getAttrList().size() - 1));
                }
            } else if (planClassVO.isShowClassesAuth() && !planClassVO.isShowLearningPath()) {
                if (childPosition < planClassVO.getAttrList().size()) {
                    AppUtil.openHeadline(getCompatActivity(), planClassVO.getAttrList().get(childPosition), false);
                } else {
                    openClassRoom(planClassVO.getList().get(childPosition - planClassVO.getAttrList().size()));
                }
            } else if (!planClassVO.isShowClassesAuth() && planClassVO.isShowLearningPath()) {
                if (childPosition == 0) {
                    LearningPathActivity.start(mContext, mPresenter.getLearningStateUrl(planClassVO.getLearningState().getPlanclassesId()));
                } else {
                    openClassRoom(planClassVO.getList().get(childPosition - 1));
                }
            } else {
                // With neither extra row, child positions map straight onto the class list.
                openClassRoom(planClassVO.getList().get(childPosition));
            }
        });
        // In the two-span grid, headline and learning-path rows take the full width and classes
        // take half, following the same child mapping as the click handler.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(mContext, 2, adapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                if (ApplyPlanClassFragment.this.adapter.getData() == null || ApplyPlanClassFragment.this.adapter.getData().isEmpty())
                    return 1;
                PlanClassVO planClassVO = ApplyPlanClassFragment.this.adapter.getData().get(groupPosition);
                // In a group with exactly one class, every child is laid out full width; this
                // check comes before all the others.
                if (planClassVO.getList().size() == 1)
                    return 2;
                if (planClassVO.isShowClassesAuth() && planClassVO.isShowLearningPath()) {
                    if (childPosition < planClassVO.getAttrList().size()) {
                        return 2;
                    } else {
                        if (childPosition == planClassVO.getAttrList().size()) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                } else if (planClassVO.isShowClassesAuth() && !planClassVO.isShowLearningPath()) {
                    if (childPosition < planClassVO.getAttrList().size()) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else if (!planClassVO.isShowClassesAuth() && planClassVO.isShowLearningPath()) {
                    if (childPosition == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void loadStickTopCover(MainClassesList.StickTop stickTop) {
        // Sizes the banner to the screen width while keeping a 750 by 172 shape. Multiplying
        // before dividing keeps integer precision. Example: a 1080 px wide screen gives 1080 * 172
        // / 750 = 247 px high.
        int orgWidth = 750;
        int orgHeight = 172;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        ViewGroup.LayoutParams params = imageStickTop.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth * orgHeight / orgWidth;
        imageStickTop.setLayoutParams(params);
        ImageLoader.getInstance().load(imageStickTop, UrlUtils.toFullUrl(stickTop.getCover()));
    }

    @Override
    protected void loadInitialData(Context context) {
        // The first load is posted to the refresh layout's message queue. scrollToTop is set just
        // before it so the first list shown opens group 0.
        swipeRefreshLayout.post(() -> {
            scrollToTop = true;
            mPresenter.loadClassData();
        });
    }

    public void openClassRoom(ClassVO vo) {
        ClassRoomLauncher.open(getCompatActivity(), vo);
    }

    private void updateEmptyState(List<PlanClassVO> classData) {
        // The menu item is null until setupToolbar has inflated the order menu, hence the null
        // checks below.
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.action_order);
        if (classData == null || classData.isEmpty()) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("暂无报班");
            recyclerView.setVisibility(View.GONE);
            if (menuItem != null)
                menuItem.setVisible(false);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (menuItem != null)
                menuItem.setVisible(true);
        }
    }

    @OnClick({R.id.text_copy, R.id.text_details, R.id.image_stick_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_copy://复制
                // Reads back the displayed text, only when the user has an org host.
                UserVO user = App.me().getUser();
                if (user == null || TextUtils.isEmpty(user.getOrgHost())) {
                    break;
                }
                String address = textDetailsAddress.getText().toString().trim();
                mPresenter.copyOrgLink(address);
                break;
            case R.id.text_details://链接说明
                LinkExplainActivity.start(mContext);
                break;
            case R.id.image_stick_top:
                // Passes the banner saved by showStickTop. The image is visible only after a
                // non-null banner has been shown.
                UnderLineGuidanceActivity.start(mContext, stickTop);
                break;
        }

    }
}
