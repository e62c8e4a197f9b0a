/*
 * Shows the user's notes as a paged list that can be filtered by resource type, by class and
 * course, and by search text. Every request goes through the presenter with the shared filter
 * state: resType, courseId, content and, when opened with one, resId. The presenter calls back
 * with clearaddNoteList for page 0 or addNoteList for later pages. While the presenter reports
 * more pages, a LoadMoreItem footer is kept as the last row. The class/course popup can only open
 * once a specific resource type is chosen. The first load is made by doBusiness when resId is set,
 * and otherwise by the refresh that loadInitialData runs.
 */
package com.zaldaza.main.study.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.CourseFilterPopup;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ResourceFilterPopup;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.cloudclass.model.NoteInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.cloudclass.widget.SearchEditText;
import com.zaldaza.main.study.viewbinder.NoteItemViewBinder;
import com.zaldaza.main.study.vo.ClassName;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的笔记
 */
@PresenterImpl(NoteListPresenterImpl.class)
public class NoteListActivity extends AbsMvpActivity<NoteListContract.Presenter> implements NoteListContract.NoteListView {


    /**
     * Read from the extras and handed to the presenter in doBusiness, which sends it with each
     * note request.
     */
    private String courseType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter shares this Items list, which holds NoteInfo rows and, at most, one trailing
     * LoadMoreItem footer; every change to it must be followed by a matching notify call.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * True only while a specific resource type (not -1) is selected; onClick refuses to open the
     * class/course popup while it is false.
     */
    private boolean clickClass = false;
    /**
     * -1 means all types; 0, 1 and 2 match the resource entries built in doBusiness.
     */
    private int resType = -1;
    /**
     * An empty string means no filter. Only courseId is sent to the presenter; classId is kept
     * just to restore the popup's selection.
     */
    private String classId = "";
    private String courseId = "";
    private CourseFilterPopup classCourseWin;
    private ResourceFilterPopup resPop;
    private List<ClassName> classList = new ArrayList<>();
    private List<CourseInfoVO> courseList = new ArrayList<>();
    private List<ReferenceVO> resList = new ArrayList<>();
    /**
     * Comes from the extras. When non-empty, doBusiness makes the first load with it and
     * loadInitialData skips its own refresh. A class or course choice resets it to "", and
     * onRefresh never sends it.
     */
    private String resId;
    @BindView(R.id.tvRes)
    TextView tvRes;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.rlRes)
    RelativeLayout rlRes;
    @BindView(R.id.tvClassCourse)
    TextView tvClassCourse;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.rlClassCourse)
    RelativeLayout rlClassCourse;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.icet_search)
    SearchEditText icetSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * The last submitted search text, passed with every later page and refresh so results stay
     * filtered.
     */
    private String content = "";
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    /**
     * Shown as the class/course label when the screen is opened with a resId.
     */
    private String courseName;

    /**
     * While the search box has focus the list is emptied and pull-to-refresh is off, so only
     * results of a submitted search show. Losing focus reloads the first page with the current
     * type, course and text.
     */
    private void onSearchFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            tvCancel.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(false);
            items.clear();
            adapter.notifyDataSetChanged();
        } else {
            tvCancel.setVisibility(View.GONE);
            presenter.onRefresh(resType, courseId, content);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * The text and content are cleared before focus is dropped, so any reload caused by the focus
     * change runs without a search term.
     */
    private void onSearchCancel(final View v) {
        icetSearch.setText("");
        content = "";
        icetSearch.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mContext
                .getSystemService(INPUT_METHOD_SERVICE);
        // Without an input method service the keyboard is left as it is and only the search state
        // is reset.
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(icetSearch
                .getWindowToken(), 0);
    }

    /**
     * Pull-to-refresh goes back to page 0 with the current type, course and text, and no resId.
     */
    private void refreshList() {
        presenter.onRefresh(resType, courseId, content);
    }

    /**
     * Only the delete icon inside a note row reacts. The dialog shows a grey note line above a red
     * delete option, and the chosen label is passed to confirmDelete.
     */
    private void onDeleteClick(final View view, final NoteInfo object) {
        if (view.getId() == R.id.image_delete) {
            OptionsDialog
                    .newInstance(
                            (data) -> confirmDelete(object, data),
                            new OptionsDialog.OptionItem(mContext,
                                    "(笔记删除后将不可恢复)", true, 12f, "#a1a1a1", 20f),
                            new OptionsDialog.OptionItem(mContext,
                                    "删除", true, 17f, "#FD392E", 50f)
                    ).show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Runs posted from initView. The spinner is shown in both cases and is cleared by addNoteList
     * or clearaddNoteList. With a resId present, doBusiness has already made the request, so no
     * refresh is sent here.
     */
    private void loadInitialData() {
        swipeRefreshLayout.setRefreshing(true);
        if (TextUtils.isEmpty(resId)) {
            presenter.onRefresh(-1, "", "");
        }
    }

    /**
     * Only the delete label goes ahead; picking the grey note line does nothing. The row is
     * removed later, in notifyItemRemoved, after the server confirms.
     */
    private void confirmDelete(final NoteInfo item, final String data) {
        if ("删除".equals(data)) {
            presenter.deleteNote(item.getNoteId());
        }
    }

    /**
     * Picking a class always clears the course. The "all" entry (code "") loads at once with no
     * course and closes the popup. Any other class only asks for its courses, and the popup stays
     * open until a course is chosen.
     */
    private void onClassSelected(final ClassName item, final CommonPopupWindow window) {
        classId = item.getCode();
        courseId = "";
        classCourseWin.setSelected(item.getCode(), "");
        if ("".equals(item.getCode())) {
            resId = "";
            presenter.loadData(resType, "", content, "");
            window.dismiss();
        } else {
            presenter.getCourseList(item.getCode());
        }
        if ("".equals(item.getCode())) {
            tvClassCourse.setText("班级（全部）");
        }
    }

    /**
     * A course with an empty classesId leaves the popup open and loads nothing; otherwise the list
     * reloads for that course and the label shows its name.
     */
    private void onCourseSelected(final CourseInfoVO item, final CommonPopupWindow window) {
        courseId = item.getClassesId();
        classCourseWin.setSelected(item.getPlanclassesId(), item.getClassesId());
        if ("".equals(courseId)) {
            return;
        }
        resId = "";
        presenter.loadData(resType, courseId, content, "");
        tvClassCourse.setText(item.getClassName());
        window.dismiss();
    }

    private void resetClassArrow() {
        AnimUtils.rotate(ivArrow2, 90, 0, 300);
    }

    /**
     * A new resource type resets the class and course filters and refreshes from page 0. Choosing
     * -1 turns off access to the class/course popup.
     */
    private void onResourceSelected(final ReferenceVO item, final CommonPopupWindow window) {
        resType = item.getType();
        if (-1 == item.getType()) {
            clickClass = false;
        } else {
            clickClass = true;
        }
        // "" is passed as the course because the course filter is cleared just below.
        presenter.onRefresh(resType, "", content);
        resPop.setSelectedType(resType);
        classId = "";
        courseId = "";
        tvClassCourse.setText("班级（全部）");
        if (-1 == item.getType()) {
            tvRes.setText("资源（全部）");
        } else {
            tvRes.setText(item.getResName());
        }
        window.dismiss();
    }

    private void resetResourceArrow() {
        AnimUtils.rotate(ivArrow1, 90, 0, 300);
    }

    /**
     * Puts the filter fields and both labels back to the "all" state without sending a request.
     */
    private void initData() {
        clickClass = false;
        resType = -1;
        classId = "";
        courseId = "";
        tvRes.setText("资源（全部）");
        tvClassCourse.setText("班级（全部）");
    }

    private void initSearch() {
        icetSearch.setOnSearchClickListener((view, content) -> onSearchSubmit(view, content));
        icetSearch.setOnSearchFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        tvCancel.setOnClickListener((v) -> onSearchCancel(v));
    }

    /**
     * The text is stored so load-more and later refreshes keep the same search, and it is sent
     * together with the current type, course and resId.
     */
    private void onSearchSubmit(final View view, final String content) {
        this.content = content;
        presenter.loadData(resType, courseId, content, resId);
    }

    /**
     * The popup is built once and reused. Its first showing selects "all"; later showings restore
     * classId and courseId. The listeners are set again on every call.
     */
    private void showClassCoursePop(final View v) {
        AnimUtils.rotate(ivArrow2, 0, 90, 300);
        if (classCourseWin == null) {
            classCourseWin = new CourseFilterPopup();
            classCourseWin.init(mContext, v);
            classCourseWin.setSelected("", "");
            classCourseWin.setClassList(classList);
            classCourseWin.show();
        } else {
            classCourseWin.setClassList(classList);
            classCourseWin.setSelected(classId, courseId);
            classCourseWin.show();
        }
        classCourseWin.setOnClassSelectListener((item, window) -> onClassSelected(item, window));
        classCourseWin.setOnCourseSelectListener((item, window) -> onCourseSelected(item, window));
        classCourseWin.setOnDismissListener(this::resetClassArrow);
    }

    /**
     * The popup is built once; the first showing selects type -1 and later ones the current
     * resType. The arrow turns open over 400 ms and back over 300 ms in resetResourceArrow.
     */
    private void showResPop(final View v) {
        AnimUtils.rotate(ivArrow1, 0, 90, 400);
        if (resPop == null) {
            resPop = new ResourceFilterPopup();
            resPop.init(mContext, v);
            resPop.setResList(resList);
            resPop.setSelectedType(-1);
            resPop.show();
        } else {
            resPop.setResList(resList);
            resPop.setSelectedType(resType);
            resPop.show();
        }
        resPop.setOnResSelectListener((item, window) -> onResourceSelected(item, window));
        resPop.setOnDismissListener(this::resetResourceArrow);
    }

    /**
     * Only courseType is passed, so processExtraData gets resType -1 and a null resId, and the
     * first load is the plain refresh.
     */
    public static void start(Context context, String courseType) {
        Intent intent = new Intent(context, NoteListActivity.class);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    /**
     * Preselects a resource type and resId so that doBusiness loads those notes first and labels
     * the filters from resType and courseName.
     */
    public static void startForNote(Context context, String courseType, int resType, String resId, String courseName) {
        Intent intent = new Intent(context, NoteListActivity.class);
        intent.putExtra("courseType", courseType);
        intent.putExtra("resType", resType);
        intent.putExtra("resId", resId);
        intent.putExtra("courseName", courseName);
        context.startActivity(intent);
    }


    /**
     * Appends a later page. The load-more footer is taken off first and put back only while the
     * presenter reports more pages, so it stays last. An empty page only removes the footer.
     * Example: 20 notes plus footer gives itemCount 20. The footer is removed, 20 notes are added
     * (40), and the footer is re-added (41). An insertion is then notified from 20 for 21 items.
     */
    @Override
    public void addNoteList(List<NoteInfo> items) {
        swipeRefreshLayout.setRefreshing(false);
        // When the footer is the last row, this is its index, and new rows are inserted from this
        // position.
        int itemCount = this.items.size() - 1;
        if (this.items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(itemCount);
        }
        if (items.isEmpty()) {
            return;
        }
        this.items.addAll(items);
        if (presenter.isHasMore()) {
            this.items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(itemCount, this.items.size() - itemCount);
    }

    /**
     * Replaces the whole list for page 0. The old rows are reported removed before the new ones
     * are inserted, for example 41 rows out, then 15 notes in at 0. There is no footer in that
     * case, because the presenter has already set isHasMore false for a page shorter than 20.
     */
    @Override
    public void clearaddNoteList(List<NoteInfo> notes) {
        //清理
        swipeRefreshLayout.setRefreshing(false);
        int itemCount = this.items.size();
        this.items.clear();
        adapter.notifyItemRangeRemoved(0, itemCount);
        this.items.addAll(notes);
        if (presenter.isHasMore()) {
            this.items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(0, this.items.size());
    }

    /**
     * Builds the filter options: an "all" class with code "", followed by the cached class names,
     * and resource types -1 to 2. The course type must be set before any load, since loadData
     * sends it.
     */
    @Override
    protected void doBusiness() {
        super.doBusiness();
        classList.add(new ClassName("全部", ""));
        resList.add(new ReferenceVO(-1, "全部"));
        resList.add(new ReferenceVO(0, "讲义"));
        resList.add(new ReferenceVO(1, "试卷"));
        resList.add(new ReferenceVO(2, "视频"));
        // The class names come from the app's object cache under "classNameList" and are appended
        // after the "all" entry.
        List<ClassName> readclassNameList = (List<ClassName>) App.me().readObject(false, "classNameList");
        classList.addAll(readclassNameList);
        presenter.setCourseType(courseType);
        // Opened through startForNote: this loads with the given resId and sets the resource label
        // and clickClass from resType. An unknown type leaves both unchanged.
        if (!TextUtils.isEmpty(resId)) {
            presenter.loadData(resType, courseId, content, resId);
            if (resType == 0) {
                tvRes.setText("讲义");
                clickClass = true;
            } else if (1 == resType) {
                tvRes.setText("试卷");
                clickClass = true;
            } else if (2 == resType) {
                tvRes.setText("视频");
                clickClass = true;
            } else if (-1 == resType) {
                tvRes.setText("资源（全部）");
                clickClass = false;
            }
            tvClassCourse.setText(courseName);
        }
    }

    @Override
    protected void initView() {
        // The adapter is built over items here, so it exists before the posted loadInitialData or
        // any presenter callback uses it.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.register(LoadMoreItem.class, new LoadMoreViewBinder());
        adapter.register(NoteInfo.class, new NoteItemViewBinder((view, object) -> onDeleteClick(view, object)));
        // Posting delays the spinner and first refresh until the layout is running on the UI
        // thread; calling setRefreshing directly during setup may not show it.
        swipeRefreshLayout.post(this::loadInitialData);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeProvider((position, parent) -> {
                    return DensityUtils.dp2px(1.0F);
                })
                .color(Color.parseColor("#f1f1f1"))
                .build());
        // The helper asks the presenter whether more pages exist and whether a load is running. It
        // then calls loadNextPage with the current filters, including resId.
        new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public boolean isHasMore() {
                return presenter.isHasMore();
            }

            @Override
            public boolean isLoading() {
                return presenter.isLoading();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage(resType, courseId, content, resId);
            }
        }).attachTo(recyclerView);
        initSearch();
    }

    /**
     * Searches in order for the first row whose note id matches and removes only that row; an id
     * that is not found changes nothing.
     */
    @Override
    public void notifyItemRemoved(String id) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            NoteInfo noteInfo = (NoteInfo) items.get(i);
            if (id.equals(noteInfo.getNoteId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /**
     * Both filter rows land here. The class/course row only shows a warning toast until a specific
     * resource type is chosen.
     */
    @OnClick({R.id.rlRes, R.id.rlClassCourse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlRes:
                showResPop(view);
                break;
            case R.id.rlClassCourse:
                if (clickClass) {
                    showClassCoursePop(view);
                } else {
                    ToastUtils.show(mContext, "请先选择资源!", ToastUtils.TYPE_WARNING);
                }
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extras) {
        // When opened through start(), resId and courseName are null and resType defaults to -1.
        courseType = extras.getString("courseType");
        // The -1 default matches the all-types value used by the filters.
        resType = extras.getInt("resType", -1);
        resId = extras.getString("resId");
        courseName = extras.getString("courseName");
    }

    /**
     * The list is always kept. It reaches the popup only if the popup has been created, which is
     * the case when a class is picked inside it.
     */
    @Override
    public void setCourseListData(List<CourseInfoVO> object) {
        this.courseList = object;
        if (classCourseWin != null) {
            classCourseWin.setCourseList(object);
        }
    }

    @Override
    protected String getViewTitle() {
        return "我的笔记";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_note_list;
    }

    @Override
    protected String getPageTag() {
        return "我的笔记";
    }

    /**
     * The presenter calls this only for page 0. A null or empty page swaps the list for the empty
     * message; any other page brings the list back.
     */
    @Override
    public void setEmptyDes(List<NoteInfo> items) {
        if (items == null || items.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("笔记为空");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
