/*
 * Shows the signed-in user's plan classes as a two-column, expandable grouped list, with
 * pull-to-refresh, an empty state, a top banner and a toolbar whose title comes from the
 * organisation name. The fragment asks the presenter for data in loadClassData, and the presenter
 * answers through the view methods, such as setPlanclassData, setStickTop and the refresh start
 * and stop calls. Expansion state lives in two fields that survive reloads: selectFirstOnLoad,
 * which opens group 0, and selectedPlanIds, which holds groups the user opened. Inside a group,
 * the span lookup and the child click handler read child positions the same way: authorisation
 * headlines first, then an optional learning-path row, then the classes.
 */
package com.zaldaza.main.course;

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
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.PlanClassAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.PlanclassesItem;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.ui.main.LearningPathActivity;
import com.zaldaza.cloudclass.ui.main.LinkExplainActivity;
import com.zaldaza.cloudclass.ui.main.PlanOrderActivity;
import com.zaldaza.cloudclass.ui.main.UnderLineGuidanceActivity;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.main.MainActivity;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报班Fragment
 */
@PresenterImpl(ApplyClassPresenterImpl.class)
public class ApplyPlanClassFragment extends AbsMvpFragment<ApplyclassContract.Presenter>
        implements ApplyclassContract.ApplyclassView {

    /**
     * View fields are filled by the generated binding class when the view is created and set back
     * to null by its unbind.
     */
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
     * Set by reloadAndSelectFirst and cleared by refreshClassData when group 0 is collapsed;
     * setPlanclassData expands group 0 while it is true.
     */
    private boolean selectFirstOnLoad = false;

    private PlanClassAdapter adapter;

    /**
     * Holds the last non-null banner passed to setStickTop, and is handed to the guidance screen
     * when the banner is tapped.
     */
    private MainClassesList.StickTop stickTop;

    /**
     * Built on the first showShareDialog call and reused afterwards.
     */
    private ShareDialog shareDialog;

    /**
     * Used as a set of plan-class ids whose groups the user expanded by tapping a header; key and
     * value are the same id. It outlives reloads, so setPlanclassData can reopen those groups.
     */
    private Map<String, String> selectedPlanIds = new HashMap<>();

    @OnClick({R.id.image_stick_top, R.id.text_details, R.id.text_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_stick_top:
                UnderLineGuidanceActivity.start(context, stickTop);
                break;
            case R.id.text_details:
                LinkExplainActivity.start(context);
                break;
            case R.id.text_copy:
                // Copies the address view, only when the user has an org host.
                UserVO userVO = App.me().getUser();
                if (userVO == null || TextUtils.isEmpty(userVO.getOrgHost())) {
                    break;
                }
                // Copies whatever the address view shows, trimmed; the presenter does the actual
                // copying.
                String copyStr = textDetailsAddress.getText().toString().trim();
                presenter.copyOrgLink(copyStr);
                break;
            default:
                break;
        }
    }

    /**
     * Sizes the banner to the full screen width with a fixed 750:172 ratio, then loads the cover
     * image from its full URL.
     */
    private void updateStickTopImage(final MainClassesList.StickTop stickTop) {
        int winWidth = DensityUtils.getScreenWidth(context);
        int width = winWidth;
        ViewGroup.LayoutParams imgParams = imageStickTop.getLayoutParams();
        imgParams.width = width;
        // Multiplies before dividing so integer division loses as little as possible: a width of
        // 1080 gives 185760 / 750 = 247.
        imgParams.height = width * 172 / 750;
        imageStickTop.setLayoutParams(imgParams);
        ImageLoader.getInstance().display(imageStickTop, UrlUtils.getFullUrl(stickTop.getCover()));
    }

    /**
     * Used for the first load so the first group opens once the data arrives.
     */
    private void reloadAndSelectFirst() {
        selectFirstOnLoad = true;
        presenter.loadClassData();
    }

    /**
     * Pull-to-refresh handler. Group 0 only stays auto-expanded after the reload if it is open
     * now, so a group the user collapsed is not reopened.
     */
    private void refreshClassData() {
        // 刷新时判断第一个计划班级有没有展开
        if (!adapter.isExpanded(0)) {
            // 如果折叠，取消选中
            selectFirstOnLoad = false;
        }
        presenter.loadClassData();
    }

    /**
     * Header click handler. It toggles the group and adds or removes that group's id in
     * selectedPlanIds, so the same groups are open after the next reload.
     */
    private void togglePlanSelection(GroupedRecyclerViewAdapter group1, BaseViewHolder headerItem, int groupPosition) {
        if (adapter.isExpanded(groupPosition)) {
            adapter.collapseGroup(groupPosition);
            this.selectedPlanIds.remove(adapter.getData().get(groupPosition).getPlanclassesId());
        } else {
            adapter.expandGroup(groupPosition);
            this.selectedPlanIds.put(
                    adapter.getData().get(groupPosition).getPlanclassesId(),
                    adapter.getData().get(groupPosition).getPlanclassesId());
        }
    }

    /**
     * Turns a child position into an action. With n authorisation entries and both flags on,
     * positions 0..n-1 open headlines, position n opens the learning path and n+1 onward are
     * classes. For example, with n = 2, position 5 opens class index 2. This mapping must match
     * the adapter's child order and getChildSpanSize.
     */
    private void onClassItemClick(GroupedRecyclerViewAdapter childHolder,
                                     BaseViewHolder headerItem,
                                     int groupPosition,
                                     int childPosition) {
        // Clicks that arrive while there is no data are ignored.
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }
        PlanClassVO classInfo = adapter.getData().get(groupPosition);
        // 显示授权申请和学习路径
        if (classInfo.isShowClassesAuth() && classInfo.isShowLearningPath()) {
            if (childPosition < classInfo.getAttrList().size()) {// 授权申请
                StringUtils.openHeadline(getCompatActivity(), (Headline) classInfo.getAttrList().get(childPosition), false);
            } else if (childPosition == classInfo.getAttrList().size()) {// 学习路径
                LearningPathActivity.start(context,
                        presenter.getLearningStateUrl(classInfo.getLearningState().getPlanclassesId()));
            } else {// 班级
                openClass(classInfo.getList().get(childPosition - classInfo.getAttrList().size() - 1));
            }
        } else if (classInfo.isShowClassesAuth() && !classInfo.isShowLearningPath()) {// 显示授权申请
            if (childPosition < classInfo.getAttrList().size()) {// 授权申请
                StringUtils.openHeadline(getCompatActivity(), (Headline) classInfo.getAttrList().get(childPosition), false);
            } else {// 班级
                openClass(classInfo.getList().get(childPosition - classInfo.getAttrList().size()));
            }
        } else if (!classInfo.isShowClassesAuth() && classInfo.isShowLearningPath()) {// 显示学习路径
            if (childPosition == 0) {// 学习路径
                LearningPathActivity.start(context,
                        presenter.getLearningStateUrl(classInfo.getLearningState().getPlanclassesId()));
            } else {// 班级
                openClass(classInfo.getList().get(childPosition - 1));
            }
        } else {// 都不显示
            openClass(classInfo.getList().get(childPosition));
        }
    }

    /**
     * Only the order action does anything: it copies id and name pairs in the adapter's current
     * order and opens the ordering screen. It returns true for every item, so every menu click is
     * reported as handled.
     */
    private boolean onOrderMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_order) {
            ArrayList<PlanclassesItem> datalist = new ArrayList<>();
            for (PlanClassVO planClassVO : adapter.getData()) {
                datalist.add(new PlanclassesItem(planClassVO.getPlanclassesId(), planClassVO.getPlanclassesName()));
            }
            PlanOrderActivity.start(context, datalist);
        }
        return true;
    }

    /**
     * Turns the URL into share info and passes the chosen share target to the dialog.
     */
    private void shareLink(String url, ShareItem shareItem) {
        shareDialog.startShare(App.me().getShareInfo(url), shareItem);
    }

    public static ApplyPlanClassFragment newInstance() {
        ApplyPlanClassFragment fragment = new ApplyPlanClassFragment();
        return fragment;
    }

    /**
     * A null or empty list shows the empty placeholder, hides the list and hides the order action;
     * otherwise the reverse. The menu item can be null if the menu has not been inflated yet,
     * hence the checks.
     */
    private void updateEmptyState(List<PlanClassVO> datalist) {
        MenuItem orderItem = toolbar.getMenu().findItem(R.id.action_order);
        if (datalist == null || datalist.isEmpty()) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("暂无报班");
            recyclerView.setVisibility(View.GONE);
            if (orderItem != null)
                orderItem.setVisible(false);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (orderItem != null)
                orderItem.setVisible(true);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_apply_class;
    }

    @Override
    protected void lazyLoad(Context context) {
        // Queues the first load on the refresh layout's message queue instead of running it inside
        // lazyLoad itself.
        swipeRefreshLayout.post(this::reloadAndSelectFirst);
    }

    @Override
    protected String getPageTag() {
        return "首页-学习列表";
    }

    @Override
    protected void initView(Context context) {
        // Uses the same org-host check as the copy click, so the placeholder text is never passed
        // on for copying.
        UserVO userVO = App.me().getUser();
        if (userVO != null && !TextUtils.isEmpty(userVO.getOrgHost())) {
            textDetailsAddress.setText(userVO.getOrgHost());
        } else {
            textDetailsAddress.setText("暂无机构信息");
        }
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        //设置下拉刷新的按钮的颜色
        swipeRefreshLayout.setOnRefreshListener(this::refreshClassData);

        // The adapter is created here; the refresh, click and span-size code all use it, so
        // initView must run before any of them.
        adapter = new PlanClassAdapter(this.context);

        adapter.setOnHeaderClickListener(this::togglePlanSelection);
        adapter.setOnChildClickListener(this::onClassItemClick);

        // The grid has two columns: a span of 2 fills a whole row and a span of 1 fills half of
        // one.
        GroupedGridLayoutManager layoutManager =
                new GroupedGridLayoutManager(this.context, 2, adapter) {
                    @Override
                    public int getChildSpanSize(int groupPosition, int childPosition) {
                        if (ApplyPlanClassFragment.this.adapter.getData() == null
                                || ApplyPlanClassFragment.this.adapter.getData().isEmpty()) {
                            // With no data, every cell defaults to half width.
                            return 1;
                        }
                        PlanClassVO classInfo = ApplyPlanClassFragment.this.adapter.getData().get(groupPosition);
                        // A group with exactly one class makes every child full width, including
                        // headline and learning-path rows.
                        if (classInfo.getList().size() == 1) {
                            return 2;
                        }
                        // 显示授权申请和学习路径
                        if (classInfo.isShowClassesAuth() && classInfo.isShowLearningPath()) {
                            // With both flags on and n authorisation entries, positions 0..n-1 and
                            // n are full width and later classes are half width. For n = 1:
                            // positions 0 and 1 take a full row each, and positions 2 and 3 share
                            // one row.
                            if (childPosition >= classInfo.getAttrList().size()) {
                                // 学习路径、班级
                                if (childPosition == classInfo.getAttrList().size()) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            } else {
                                // 授权申请
                                return 2;
                            }
                        } else if (classInfo.isShowClassesAuth() && !classInfo.isShowLearningPath()) {
                            // 显示授权申请
                            if (childPosition < classInfo.getAttrList().size()) {
                                // 授权申请
                                return 2;
                            } else {
                                // 班级
                                return 1;
                            }
                        } else if (!classInfo.isShowClassesAuth() && classInfo.isShowLearningPath()) {
                            // 显示学习路径
                            if (childPosition == 0) {
                                // 学习路径
                                return 2;
                            } else {
                                // 班级
                                return 1;
                            }
                        }
                        // 都不显示
                        return 1;
                    }
                };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void initToolbar() {
        // Shows the toolbar with no navigation icon.
        super.initToolbar();
        toolbar.setVisibility(View.VISIBLE);
        DensityUtils.adjustToolbar(toolbar);
        toolbar.setNavigationIcon(null);
        // Titles the toolbar with the shortest of the three organisation names; ties go to short
        // name, then name, then headline name. For lengths 2, 6 and 4, the short name wins. If any
        // name is empty, the minimum is 0 and the short name is used.
        OrgInfoVO orgInfo = App.me().getOrgInfo();
        if (orgInfo != null) {
            int shortLength = orgInfo.getShortName().length();
            int nameLength = orgInfo.getName().length();
            int headlineLength = orgInfo.getHeadlineName().length();

            int minLength = Math.min(shortLength, Math.min(nameLength, headlineLength));

            if (minLength <= 0) {
                toolbar.setTitle("我在" + orgInfo.getShortName() + "的课程");
            } else {
                if (shortLength == minLength) {
                    toolbar.setTitle("我在" + orgInfo.getShortName() + "的课程");
                } else if (nameLength == minLength) {
                    toolbar.setTitle("我在" + orgInfo.getName() + "的课程");
                } else if (headlineLength == minLength) {
                    toolbar.setTitle("我在" + orgInfo.getHeadlineName() + "的课程");
                }
            }
        } else {
            // Used when no organisation info is available.
            toolbar.setTitle("我的课程");
        }

        // Inflates the menu whose order action updateEmptyState shows and hides.
        toolbar.inflateMenu(R.menu.menu_main_planclasses);
        toolbar.setOnMenuItemClickListener(this::onOrderMenuItemClick);
    }

    @Override
    public void goToMockExam(BaseUrl baseUrl, String className) {
        // Opens the web page activity with params built from the resolved full URL and the class
        // name.
        new CommonTXHtmlActivity.WebPageParams()
                .setRichText(UrlUtils.getFullUrl(baseUrl.getUrl()))
                .setUrl(className)
                .launch(context);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * A null banner only hides the image and keeps the earlier stickTop value; a non-null banner
     * is stored, shown and sized.
     */
    @Override
    public void setStickTop(MainClassesList.StickTop top) {
        if (top == null) {
            imageStickTop.setVisibility(View.GONE);
        } else {
            stickTop = top;
            imageStickTop.setVisibility(View.VISIBLE);
            updateStickTopImage(top);
        }
    }

    @Override
    public void showShareDialog(String listUrl) {
        if (shareDialog == null) {
            // A QQ share listener is passed only when the host activity is MainActivity; otherwise
            // it stays null.
            IUiListener shareListener = null;
            if (activity instanceof MainActivity)
                shareListener = ((MainActivity) activity).qqShareListener;
            // The common share listener is attached once, when the dialog is built, and uses the
            // listUrl of that first call.
            shareDialog = new ShareDialog(activity)
                    .setType(0).setWeixinAppId(AppConfig.getWeixinAppId())
                    .setQqShare(AppConfig.getQqAppId(), shareListener)
                    .setCommonShareListener(item -> {
                        shareLink(listUrl, item);
                    }).init();
        }
        shareDialog.show();
    }

    /**
     * The order matters: first the empty state, then the data, then expansion. Each group whose id
     * is in selectedPlanIds is expanded and every other group is collapsed, and group 0 is
     * reopened while selectFirstOnLoad is set. For example, with the flag on, list [A, B] and
     * nothing selected, A ends expanded and B collapsed; with the flag off and {B} selected, only
     * B is open.
     */
    @Override
    public void setPlanclassData(List<PlanClassVO> list) {
        updateEmptyState(list);
        adapter.setData(list);

        if (selectFirstOnLoad) {
            adapter.expandGroup(0);
        }
        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            // 记录已选择的计划班级的id，第一次加载默认展开第一个计划班级
            if (selectedPlanIds.containsKey(list.get(i).getPlanclassesId())) {
                adapter.expandGroup(i);
            } else {
                adapter.collapseGroup(i);
                if (selectFirstOnLoad) {
                    adapter.expandGroup(0);
                }
            }
        }
    }

    @Override
    public void startSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sorts the adapter's list in place, ascending by each id's mapped value; ids missing from the
     * map count as 0. Collections.sort is stable, so equal keys keep their order. For example, {A:
     * 2, B: 1} turns [A, B, C] into [C, B, A].
     */
    @Override
    public void sortPlanClasses(Map<String, Integer> sortArrays) {
        Collections.sort(adapter.getData(), (left, right) -> {
            Integer leftType = sortArrays.get(left.getPlanclassesId());
            if (leftType == null) leftType = 0;
            Integer rightType = sortArrays.get(right.getPlanclassesId());
            if (rightType == null) rightType = 0;
            return leftType.compareTo(rightType);
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands class entry to the ClassEnterManager singleton, using the host activity.
     */
    public void openClass(ClassVO selectedItem) {
        ClassEnterManager.getInstance().enterClass(getCompatActivity(), selectedItem);
    }
}
