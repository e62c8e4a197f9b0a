/*
 * Popup with two lists: chapters in one RecyclerView and knowledge points in the other, each with
 * its own MultiTypeAdapter. The owner fills them with setChapterList and setKnowList and receives
 * taps through the two listeners. A chapter tap only reports the chapter together with this popup.
 * Loading that chapter's points is left to the listener, which then calls setKnowList. select just
 * stores the current chapter and point ids.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ChapterNameViewProvider;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The chapter / knowledge-point filter of the wrong/collected questions: chapters on the left, the
 * knowledge points of the chosen chapter on the right; a tap reports the chapter or the point.
 */
public class ChapterKnowPopup extends CommonPopupWindow {

    /**
     * The popup passes itself as win, so a listener can dismiss it after handling the choice.
     */
    public interface OnChapterSelectListener<T> {
        void onChapterSelected(T vo, CommonPopupWindow win);
    }

    public interface OnKnowSelectListener<T> {
        void onKnowSelected(T vo, CommonPopupWindow win);
    }

    /**
     * The adapters exist from construction; initView registers their binders and attaches them to
     * the lists.
     */
    private final MultiTypeAdapter chapterAdapter = new MultiTypeAdapter();
    private final MultiTypeAdapter knowAdapter = new MultiTypeAdapter();
    private OnChapterSelectListener<ChapterVo> chapterListener;
    private OnKnowSelectListener<KnowVO> knowListener;
    private String chapterId;
    private String knowId;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_chapter_know;
    }

    @Override
    protected void initView(View contentView) {
        RecyclerView chapters = contentView.findViewById(R.id.recycler_chapter);
        chapters.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener field is read at tap time, so setting it after initView still works; with
        // no listener, taps are ignored.
        chapterAdapter.register(ChapterVo.class, new ChapterNameViewProvider(item -> {
            if (chapterListener != null) chapterListener.onChapterSelected(item, this);
        }));
        chapters.setAdapter(chapterAdapter);
        RecyclerView knows = contentView.findViewById(R.id.recycler_know);
        knows.setLayoutManager(new LinearLayoutManager(mContext));
        knowAdapter.register(KnowVO.class, new KnowNameBinder());
        knows.setAdapter(knowAdapter);
    }

    public void setChapterList(List<ChapterVo> chapterList) {
        // Each call replaces the whole item list and redraws every row.
        chapterAdapter.setItems(new Items(chapterList));
        chapterAdapter.notifyDataSetChanged();
    }

    public void setKnowList(List<KnowVO> knowList) {
        knowAdapter.setItems(new Items(knowList));
        knowAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the two ids; rows are bound without them.
     */
    public void select(String chapterId, String knowId) {
        this.chapterId = chapterId;
        this.knowId = knowId;
    }

    public void setOnChapterSelectListener(OnChapterSelectListener<ChapterVo> listener) {
        this.chapterListener = listener;
    }

    public void setOnKnowSelectListener(OnKnowSelectListener<KnowVO> listener) {
        this.knowListener = listener;
    }

    /** A knowledge point's name; a tap reports the point. */
    private class KnowNameBinder extends ItemViewBinder<KnowVO, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_preview_chapter_name, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull KnowVO item) {
            ((TextView) holder.itemView.findViewById(R.id.text_chapter_name)).setText(item.getKnowName());
            // The click listener is set on every bind, so a recycled row reports the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> {
                if (knowListener != null) knowListener.onKnowSelected(item, ChapterKnowPopup.this);
            });
        }
    }
}
