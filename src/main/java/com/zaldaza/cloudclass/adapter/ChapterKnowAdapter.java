package com.zaldaza.cloudclass.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.classroom.res.AllResourceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of a class, each a head row followed by its knowledge points (name and question count).
 * A knowledge point opens its resources in AllResourceActivity; a trial class opens it with the trial
 * checks, free points showing their resources.
 */
public class ChapterKnowAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private static final int TYPE_CHAPTER = 1;

    private final ClassVO classVO;
    private final boolean isOrdinaryClass;

    public ChapterKnowAdapter(ClassVO classVO, Boolean isOrdinaryClass) {
        super(R.layout.item_chapter_know);
        this.classVO = classVO;
        this.isOrdinaryClass = Boolean.TRUE.equals(isOrdinaryClass);
        setOnItemClickListener(this::onKnowClick);
    }

    /** Shows the chapters, each chapter's head row followed by its knowledge points. */
    public void setData(List<ChapterVo> chapters) {
        List<Object> rows = new ArrayList<>();
        for (ChapterVo chapter : chapters) {
            rows.add(chapter);
            if (chapter.getList() != null) {
                rows.addAll(chapter.getList());
            }
        }
        setNewData(rows);
    }

    private void onKnowClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = getItem(position);
        if (!(item instanceof KnowVO) || classVO == null) return;
        KnowVO know = (KnowVO) item;
        AllResourceActivity.start(view.getContext(), classVO, know.getKnowId(), classVO.isTrialClass(),
                isOrdinaryClass, "1".equals(know.getIsFree()));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position) instanceof ChapterVo ? TYPE_CHAPTER : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHAPTER) {
            return new SectionHeader(getItemView(R.layout.item_chapter_know_header, parent));
        }
        return createBaseViewHolder(parent, mLayoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        if (item instanceof ChapterVo) {
            holder.setText(R.id.text_chapter_name, ((ChapterVo) item).getChapterName());
            return;
        }
        KnowVO know = (KnowVO) item;
        holder.setText(R.id.text_know_name, know.getKnowName())
                .setText(R.id.text_que_num, know.getQuesNum() + "题");
    }

    /** The holder of a chapter's head row. */
    public static class SectionHeader extends BaseViewHolder {
        public SectionHeader(View view) {
            super(view);
        }
    }
}
