/*
 * Shows a class's live-session schedule as a vertical list with a timeline drawn in the left
 * gutter, plus an optional horizontal row of category tabs that filters it. Session data arrives
 * through EventCenter: "update_class_data" replaces everything through updateLiveList, which
 * rebuilds the tabs and then calls applyCategoryFilter, while "live_update" patches one matching
 * item in place. liveList holds the full unfiltered set and the live adapter's data holds the
 * filtered view, so both are kept in step. The chosen tab is remembered per class in
 * SharedPrefsUtils. A pending locate-schedule id on classVO produces a single scroll to that
 * session. The adapters these paths use are created in initView.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LiveCategory;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ui.classroom.CourseContentListActivity;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 课程每节课屏幕
 *
 */
public class CourseTableFragment extends BaseFragment {
    /**
     * Code of the synthetic "全部" (all) tab. It is never written to the cache, so picking it leaves
     * the last specific choice stored for the next load.
     */
    public static final String allCategoryCode = "all";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.categoryView)
    RecyclerView categoryView;
    /**
     * 直播列表适配器
     */
    private LiveAdapter liveAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Full session list from the last non-empty update; applyCategoryFilter copies from here into
     * the adapter's data.
     */
    private List<LiveVo> liveList = new ArrayList<>();
    /**
     * Tab list: one entry per distinct non-empty category code in first-seen order, preceded by
     * the all tab.
     */
    private List<LiveCategory> categoryList = new ArrayList<>();

    /**
     * Persists the selected category code under getCategoryCacheKey.
     */
    private SharedPrefsUtils cache = new SharedPrefsUtils();

    /**
     * Read back from arguments in processExtraData; used by click handling, the cache key and
     * LiveAdapter's trial badge.
     */
    private ClassVO classVO;
    /**
     * Code of the selected tab; null until the first filter pass fills it from the cache or falls
     * back to allCategoryCode.
     */
    private String currentCategoryCode;


    /**
     * Returns the position in list of the session whose schedule id equals classVO's locate
     * schedule, or -1 when none is set or none matches. On a match the id is cleared, so the jump
     * happens once and later refreshes or tab switches do not scroll back.
     */
    private int findLocateScheduleIndex(List<LiveVo> list) {
        String scheduleId = this.classVO.getLocateSchedule();
        if (TextUtils.isEmpty(scheduleId)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            LiveVo liveVo = list.get(i);
            if (scheduleId.equals(liveVo.getScheduleId())) {
                this.classVO.setLocateSchedule(null);
                return i;
            }
        }
        return -1;
    }


    /**
     * 直播点击
     */
    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies class context (plan class, class id and name, sign-up state, trial flag) onto the
        // tapped item, because both the popup and LiveNavigator are handed only the item.
        LiveVo liveItem = liveAdapter.getItem(position);
        if (liveItem == null) {
            return;
        }
        liveItem.setPlanclassesId(classVO.getPlanclassesId());
        liveItem.setPlanclassesName(classVO.getPlanclassesName());
        liveItem.setClassesId(classVO.getId());
        liveItem.setClassesName(classVO.getClassName());
        liveItem.setSignUp(classVO.getSignUp());
        // The trial flag is written only for trial classes; otherwise the item keeps whatever
        // value it already had.
        if (classVO.isTrialClass()){
            liveItem.setIsTrialClass("1");
        }
        // An item with a popup URL opens a popup through the host only when the host is
        // CourseContentListActivity; in every other case LiveNavigator starts the session.
        if (!TextUtils.isEmpty(liveItem.getPopUrl()) && activity instanceof CourseContentListActivity) {
            ((CourseContentListActivity) activity).createLivePopView(liveItem);
            return;
        }
        LiveNavigator.getInstance().startLive(this.activity, liveItem);
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        LiveCategory category = categoryAdapter.getItem(position);
        // currentCategoryCode is non-null here, since the tab row is shown only after
        // applyCategoryFilter has assigned it. Re-tapping the selected tab does nothing.
        if (currentCategoryCode.equals(category.categoryCode)) {
            return;
        }
        currentCategoryCode = category.categoryCode;
        if (!allCategoryCode.equals(currentCategoryCode)) {
            cache.put(getCategoryCacheKey(), currentCategoryCode);
        }
        applyCategoryFilter();
    }


    /**
     * The class travels in the arguments under "classVO"; processExtraData reads it back with the
     * same key.
     */
    public static CourseTableFragment newInstance(ClassVO classVO) {
        Bundle args = new Bundle();
        CourseTableFragment fragment = new CourseTableFragment();
        args.putParcelable("classVO", classVO);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新数据
     */
    private void updateLiveList(List<LiveVo> liveList) {
        // A null or empty update is ignored, so the previous list and tabs stay on screen.
        if (liveList == null || liveList.isEmpty()) {
            return;
        }
        //更新 live 集合
        this.liveList.clear();
        this.liveList.addAll(liveList);
        //更新分类集合
        Set<String> categoryCodeSet = new HashSet<>();
        categoryList.clear();
        for (LiveVo liveVo : liveList) {
            String categoryCode = liveVo.getCategoryCode();
            if (!TextUtils.isEmpty(categoryCode) && !categoryCodeSet.contains(categoryCode)) {
                LiveCategory category = new LiveCategory(categoryCode, liveVo.getCategoryName());
                categoryList.add(category);
                categoryCodeSet.add(categoryCode);
            }
        }
        // With at least one category, the all tab goes to index 0 and the list is filled by
        // applyCategoryFilter, which also handles scrolling. With none, the tab row is hidden and
        // the received list is shown unfiltered.
        if (!categoryList.isEmpty()) {
            LiveCategory category = new LiveCategory(allCategoryCode, "全部");
            categoryList.add(0, category);
            categoryView.setVisibility(View.VISIBLE);
            categoryAdapter.setNewData(categoryList);
            applyCategoryFilter();
        } else {
            categoryView.setVisibility(View.GONE);
            liveAdapter.setNewData(liveList);
            int index = findLocateScheduleIndex(liveList);
            if (index >= 0) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            }
        }
    }


    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void initView(Context context) {
        // Both adapters are created here; notification and updateLiveList depend on them.
        liveAdapter = new LiveAdapter();
        liveAdapter.setEmptyView(StringUtils.createEmptyView(this.context));
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLiveItemClick(adapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(liveAdapter);
        // The decoration insets every row by its gutter width and draws the timeline there.
        recyclerView.addItemDecoration(new ScheduleItemDecoration(context));


        categoryAdapter = new CategoryAdapter();
        categoryView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        categoryView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_live_course;
    }


    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Both events are handled in notification; unRegisterNotification removes the same two.
        EventCenter.getInstance().register("update_class_data", this);
        EventCenter.getInstance().register("live_update", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unRegister("live_update", this);
        EventCenter.getInstance().unRegister("update_class_data", this);
    }

    /**
     * Combines plan class id, class id and a fixed suffix, passed through ThemeColors.encode, so
     * each class keeps its own stored category.
     */
    public String getCategoryCacheKey() {
        return ThemeColors.encode(classVO.getPlanclassesId() + classVO.getClassesId() + "currentCategoryCode");
    }

    @Override
    public void notification(String name, Object object) {
        // An incoming item with a non-empty timeTo is ignored. Otherwise it replaces the entry
        // equal to it (by LiveVo.equals) in both the displayed data and liveList, so the change
        // survives a later re-filter.
        if ("live_update".equals(name)) {
            LiveVo liveVo = (LiveVo) object;
            if (!TextUtils.isEmpty(liveVo.getTimeTo())) {
                return;
            }
            int index = liveAdapter.getData().indexOf(liveVo);
            if (index != -1) {
                liveAdapter.setData(index, liveVo);
                liveAdapter.notifyItemChanged(index);
            }
            int cacheIndex = liveList.indexOf(liveVo);
            if (cacheIndex != -1) {
                liveList.set(cacheIndex, liveVo);
            }
        } else if ("update_class_data".equals(name)) {
            // A null payload is ignored; anything else is treated as the complete new session
            // list.
            if (object == null) {
                return;
            }
            this.updateLiveList((List<LiveVo>) object);
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        this.classVO = extraData.getParcelable("classVO");
    }

    /**
     * 按当前分类筛选直播列表，未选分类时取缓存的分类
     */
    public void applyCategoryFilter() {
        // When no tab is chosen, the assignment inside the condition tries the cached code and
        // only then falls back to all. Example: on first load with "B" cached, currentCategoryCode
        // becomes "B".
        if (TextUtils.isEmpty(currentCategoryCode)
                && TextUtils.isEmpty(currentCategoryCode = cache.getString(getCategoryCacheKey()))) {
            currentCategoryCode = allCategoryCode;
        }
        categoryAdapter.selectCategory(currentCategoryCode);
        // The adapter's own data list is emptied and refilled in place; removal is announced first
        // so RecyclerView drops the old rows.
        List<LiveVo> data = liveAdapter.getData();
        if (!data.isEmpty()) {
            int size = data.size();
            data.clear();
            liveAdapter.notifyItemRangeRemoved(0, size);
        }
        if (liveList != null) {
            if (currentCategoryCode.equals(allCategoryCode)) {
                data.addAll(liveList);
            } else {
                // Items with an empty category code pass every filter and appear under each tab.
                // Example: filter "B" over codes A, "", B shows the "" and B items.
                for (LiveVo liveVo : liveList) {
                    String categoryCode = liveVo.getCategoryCode();
                    if (!TextUtils.isEmpty(categoryCode) && !categoryCode.equals(currentCategoryCode)) {
                        continue;
                    }
                    data.add(liveVo);
                }
            }
            // Scrolling is tried only on a non-empty result; if the target session is filtered
            // out, its id stays set until a later pass includes it.
            if (!data.isEmpty()) {
                liveAdapter.notifyDataSetChanged();
                int index = findLocateScheduleIndex(data);
                if (index >= 0) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
            }
        }
    }

    /**
     * Binds one session row: date range, status label, course type, lecturer, and trial badge.
     */
    private class LiveAdapter extends BaseQuickAdapter<LiveVo, BaseViewHolder> {

        public LiveAdapter() {
            super(R.layout.item_course_live, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveVo item) {
            // Date line reads as full start date and time, then " - ", then the end time.
            helper.setText(R.id.text_date, DateUtils.format(DateUtils.parseTime(item.getStartTime()), "yyyy年MM月dd日 HH:mm") + " - " + DateUtils.formatTime(item.getEndTime()));

            String watchNum = String.valueOf(item.getWatchNum());
            // Status 0 shows "not started" with the date and hides the watch count; 1 shows "live"
            // with a watching-now count; 3 shows "finished" with a watched count. Any other value
            // leaves visibility as the recycled row last had it.
            switch (item.getActivityStatus()) {
                case 0:
                    helper.setGone(R.id.tvUnstart, true)
                            .setGone(R.id.tvStarting, false)
                            .setGone(R.id.tvFinished, false)
                            .setGone(R.id.text_date, true)
                            .setGone(R.id.watch_num, false);
                    break;
                case 1:
                    helper.setGone(R.id.tvStarting, true).setGone(R.id.tvUnstart, false).setGone(R.id.tvFinished, false)
                            .setGone(R.id.text_date, false)
                            .setGone(R.id.watch_num, true)
                            .setText(R.id.watch_num, watchNum + "人正在观看");
                    break;
                case 3:
                    helper.setGone(R.id.tvFinished, true).setGone(R.id.tvUnstart, false).setGone(R.id.tvStarting, false)
                            .setGone(R.id.text_date, false).setGone(R.id.watch_num, true)
                            .setText(R.id.watch_num, watchNum + "人已观看");
                    break;
            }
            String pattern = item.getPattern();
            String patternName = "直播课程";
            // Pattern "2" is labelled double-teacher; "0" and "3" are face-to-face and hide all
            // three status labels; anything else stays "直播课程". A non-empty patternName from the
            // item overrides all of these.
            switch (pattern) {
                case "2":
                    patternName = "双师课程";
                    break;
                case "0":
                case "3":
                    helper.setGone(R.id.tvUnstart, false).setGone(R.id.tvStarting, false).setGone(R.id.tvFinished, false);
                    patternName = "面授课程";
                    break;
            }
            if (!TextUtils.isEmpty(item.getPatternName())) {
                patternName = item.getPatternName();
            }
            // Runs after both switches, so an unopened recording forces tvFinished visible with
            // "未开放" even on not-started or face-to-face rows; otherwise only its text becomes
            // "播放".
            if (item.isNotOpenRecord()) {
                helper.setGone(R.id.tvFinished, true).setText(R.id.tvFinished, "未开放");
            } else {
                helper.setText(R.id.tvFinished, "播放");
            }
            // The span starts right after the lecturer name, so only " | " plus the course type is
            // coloured. Example: "讲师：Li" has length 5, so characters from index 5 onward turn
            // blue.
            SpannableStringBuilder builder = new SpannableStringBuilder("讲师：" + item.getLecturerName());
            int position = builder.length();
            builder.append(" | ").append(patternName);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#04B5FF")), position, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvActivityName, item.getActivityName())
                    .setText(R.id.tvLecturerName, builder);

            // The badge appears only for a trial class the user has not signed up to: free
            // sessions show a green "免费", the rest an orange "体验". The layout background must be a
            // GradientDrawable for the cast to succeed.
            TextView textFree = helper.getView(R.id.tvCourseFree);
            GradientDrawable background = (GradientDrawable) textFree.getBackground();
            if (!classVO.isSignUp() && classVO.isTrialClass()) {
                textFree.setVisibility(View.VISIBLE);
                if (item.isTrial()) {
                    textFree.setText("免费");
                    background.setColor(Color.parseColor("#76c042"));
                } else {
                    textFree.setText("体验");
                    background.setColor(Color.parseColor("#fc7d16"));
                }
            } else {
                textFree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tab row adapter: the selected tab gets the primary text colour and a visible dot.
     */
    private class CategoryAdapter extends BaseQuickAdapter<LiveCategory, BaseViewHolder> {

        public CategoryAdapter() {
            super(R.layout.item_live_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveCategory item) {
            helper.setText(R.id.text_cate_name, item.categoryName)
                    .setTextColor(R.id.text_cate_name, ContextCompat.getColor(mContext, item.select ? R.color.textColorPrimary : R.color.textColorSecondary))
                    .setVisible(R.id.image_cate_dot, item.select);
        }

        /**
         * Marks only tabs whose code equals code and clears the rest; code must be non-null.
         */
        public void selectCategory(String code) {
            for (LiveCategory category : mData) {
                category.select = (code.equals(category.categoryCode));
            }
            notifyDataSetChanged();
        }

    }


    /**
     * Draws the schedule timeline: a vertical line and a dot per visible row inside the left
     * gutter.
     */
    private class ScheduleItemDecoration extends RecyclerView.ItemDecoration {
        private Bitmap dotBitmap;
        private Paint linePaint;
        /**
         * Dot is 20dp square inside a 30dp gutter.
         */
        private int dotSize = DensityUtils.dp2px(20f);
        private int leftOffset = DensityUtils.dp2px(30f);

        public ScheduleItemDecoration(Context context) {
            // Icon is decoded once and scaled to a dotSize square, so onDraw needs no scaling.
            dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_class_schedule_time);
            dotBitmap = Bitmap.createScaledBitmap(dotBitmap, dotSize, dotSize, true);
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setAntiAlias(true);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setStrokeWidth(DensityUtils.dp2px(1f));
            linePaint.setColor(ContextCompat.getColor(context, R.color.md_grey_200));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // While the empty view is shown there is no inset and no drawing, so the empty view
            // spans the full width.
            if (parent.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter()).getEmptyViewCount() > 0) {
                return;
            }
            outRect.left = leftOffset;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter()).getEmptyViewCount() > 0) {
                return;
            }
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i);
                int top = view.getTop();
                int bottom = view.getBottom();
                // With a 30dp gutter and 20dp dot, dotLeft is 5dp and the line sits at x = 15dp,
                // centred under the dot. The first visible row starts its line at top + 15dp, the
                // dot's centre, while later rows draw from their top.
                int dotLeft = (leftOffset - dotSize) / 2;
                int stopY = leftOffset >> 1;
                if (i == 0) {
                    c.drawLine(stopY, top + stopY, stopY, bottom, linePaint);
                } else {
                    c.drawLine(stopY, top, stopY, bottom, linePaint);
                }
                // The dot is offset down by dotLeft as well, so it sits 5dp from the row's top,
                // matching its side margin.
                c.drawBitmap(dotBitmap, dotLeft, top + dotLeft, linePaint);
            }

        }
    }

}
