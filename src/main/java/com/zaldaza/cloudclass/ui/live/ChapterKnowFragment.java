/*
 * Lists a class's chapter knowledge items with a timeline decoration, with pull-to-refresh off and
 * no loading of its own. newInstance packs the ClassVO and flag, processExtraData unpacks them,
 * and createAdapter passes them to ChapterKnowAdapter. Rows arrive only through EventCenter under
 * "updater_chapter_know_list", which is registered and unregistered in the notification hooks.
 * ChapterDecoration indents rows, draws a vertical grey line, and puts an icon beside each section
 * header.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.base.BaseRefreshListFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ChapterKnowAdapter;
import com.zaldaza.cloudclass.model.ClassVO;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 本章知识
 */
public class ChapterKnowFragment extends BaseRefreshListFragment {

    /**
     * isOrdinaryClass is boxed, and putBoolean unboxes it, so passing null throws
     * NullPointerException.
     */
    public static ChapterKnowFragment newInstance(ClassVO classVO, Boolean isOrdinaryClass) {

        Bundle args = new Bundle();
        ChapterKnowFragment fragment = new ChapterKnowFragment();
        args.putParcelable("classVO", classVO);
        args.putBoolean("isOrdinaryClass", isOrdinaryClass);
        fragment.setArguments(args);
        return fragment;
    }

    private ChapterKnowAdapter adapter;

    private ClassVO classVO;

    private Boolean isOrdinaryClass;

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        refreshLayout.setEnabled(false);
        recyclerView.addItemDecoration(new ChapterDecoration(mContext));
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("updater_chapter_know_list", this);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Hands the adapter whatever processExtraData stored; the adapter reference is kept so
        // that notification can replace its rows.
        adapter = new ChapterKnowAdapter(classVO, isOrdinaryClass);
        return adapter;
    }

    @Override
    public void notification(String key, Object data) {
        switch (key) {
            case "updater_chapter_know_list":
                // Null payloads are ignored. The raw cast throws ClassCastException if something
                // other than a List is posted.
                if (data == null) return;
                List list = (List) data;
                adapter.setData(list);
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        classVO = extras.getParcelable("classVO");
        // getBoolean returns false when the key is absent.
        isOrdinaryClass = extras.getBoolean("isOrdinaryClass");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("updater_chapter_know_list", this);
    }

    private class ChapterDecoration extends RecyclerView.ItemDecoration {

        private Bitmap icon;
        // 图标大小
        private int iconSize = DensityUtils.dip2px(20);
        // 每个父项缩进
        private int headerIndent = DensityUtils.dip2px(30);
        private Paint paint;

        public ChapterDecoration(final Context context) {
            // The icon is decoded and scaled once per decoration to an iconSize square (20dp).
            icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_class_schedule_time);
            icon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(DensityUtils.dip2px(1));
            paint.setColor(ContextCompat.getColor(context, R.color.md_grey_200));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // While the adapter shows its empty view, no offsets or lines are applied.
            if (adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter) adapter).getEmptyViewCount() > 0) {
                return;
            }
            // Headers are indented 30dp and other rows 38dp, so every row sits to the right of the
            // line drawn at 15dp.
            if (parent.getChildViewHolder(view) instanceof ChapterKnowAdapter.SectionHeader) {
                outRect.left = headerIndent;
            } else {
                outRect.left = DensityUtils.dip2px(38);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter) adapter).getEmptyViewCount() > 0) {
                return;
            }
            // Only attached children are visited. The line runs at x = headerIndent / 2, which is
            // 15dp. For the first visible child it starts 15dp below the top, and for other
            // children it spans the full height.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                int iTop = childView.getTop();
                int iBottom = childView.getBottom();
                if (i == 0) {
                    c.drawLine(headerIndent / 2, iTop + headerIndent / 2, headerIndent / 2, iBottom, paint);
                } else {
                    c.drawLine(headerIndent / 2, iTop, headerIndent / 2, iBottom, paint);
                }
                if (parent.getChildViewHolder(childView) instanceof ChapterKnowAdapter.SectionHeader) {
                    // The icon's x is (30dp − 20dp) / 2 = 5dp, so it spans 5dp to 25dp and is
                    // centred on the 15dp line; it is also centred vertically in the header row.
                    c.drawBitmap(icon, (headerIndent - iconSize) / 2, iTop + (childView.getHeight() - iconSize) / 2, paint);
                }
            }
        }
    }

    /**
     * Left empty because rows come only from the "updater_chapter_know_list" notification.
     */
    @Override
    protected void loadData() {

    }

}
