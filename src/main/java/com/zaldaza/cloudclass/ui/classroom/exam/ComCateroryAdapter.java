/*
 * Feeds a ListView whose first row is a fixed "全部" entry and whose later rows show either chapter
 * names from ChapterVo objects (type 1) or plain strings (any other type). Row position p above 0
 * reads element p-1 of the active list. The row equal to selectItem gets the selected text and
 * background colors passed to the constructor, and other rows get the normal ones. setDatas and
 * setKnowDatas swap in a list and redraw, after which every bound row fades in.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

public class ComCateroryAdapter extends BaseAdapter {
    private int bgSelCol;
    private int bgNolCol;
    private int tvTitleCol;
    private int tvSeCol;

    private int tvNolColor = Color.parseColor("#FF822E");

    private boolean showDivider;
    private List<ChapterVo> list;
    private List<String> knowNameList;

    private Context mContext;
    private String knowname;

    private boolean startAnima = false;

    /**
     * Compared with the raw row position, so 0 highlights the "全部" row and -1 highlights none;
     * only setSelectItem changes it.
     */
    private int selectItem = -1;
    private int type;

    /**
     * Holds the index last passed to setSelectedPosition for getSelIndex; getView never reads it,
     * so it does not move the highlight.
     */
    private int selIndex = 0;

    /**
     * Color arguments come in the order normal text, selected text, normal background, selected
     * background; type 1 binds rows to the ChapterVo list, any other value to the string list.
     */
    public ComCateroryAdapter(Context mContext, boolean showDivider, int tvNolcol, int tvSecol, int bgNolcol, int bgselcol, int tvTitcol, int type) {
        this.mContext = mContext;
        this.bgNolCol = bgNolcol;
        this.bgSelCol = bgselcol;
        this.tvSeCol = tvSecol;
        this.showDivider = showDivider;
        this.tvNolColor = tvNolcol;
        this.tvTitleCol = tvTitcol;
        this.type = type;
    }

    public List getDatas() {
        return list;
    }

    public int getSelIndex() {
        return selIndex;
    }

    @Override
    public int getCount() {
        // The active list plus one for the "全部" row: 3 chapters give 4 rows and an empty list
        // gives 1, while a null list gives 0, so even "全部" is hidden until data arrives.
        if (type == 1) {
            if (list == null) {
                return 0;
            }
            return list.size() + 1;
        } else {
            if (knowNameList == null) {
                return 0;
            }
            return knowNameList.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popwin_complete, null);
            itemHolder = new ItemHolder(convertView);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }

        if (showDivider) {
            itemHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.dividerView.setVisibility(View.INVISIBLE);
        }

        // Each branch sets color, size, padding and background together because recycled views
        // keep the previous row's look; selected rows use 14sp text with 7dp left padding, others
        // 13sp with 10dp.
        if (selectItem == position) {
            itemHolder.nameView.setTextColor(tvSeCol);
            itemHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemHolder.nameView.setPadding(DensityUtils.dp2px(mContext, 7f), 0, 0, 0);
            convertView.setBackgroundColor(bgSelCol);
        } else {
            itemHolder.nameView.setTextColor(tvNolColor);
            itemHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            itemHolder.nameView.setPadding(DensityUtils.dp2px(mContext, 10f), 0, 0, 0);
            convertView.setBackgroundColor(bgNolCol);
        }
        if (position == 0) {
            itemHolder.nameView.setText("全部");
        } else {
            // Offset by one for the "全部" row, so position 2 shows element 1 of the active list.
            if (type == 1) {
                itemHolder.nameView.setText(StringUtils.nullToEmpty(list.get(position - 1).getChapterName()));
            } else {
                itemHolder.nameView.setText(StringUtils.nullToEmpty(knowNameList.get(position - 1)));
            }
        }
        // Once startAnima is true, every bound row fades in over 300 ms, including rows recycled
        // while scrolling.
        if (startAnima) {
            AnimUtils.fadeIn(convertView, 300);
        }
        return convertView;
    }

    private class ItemHolder {
        TextView nameView;
        View dividerView;

        ItemHolder(View view) {
            nameView = view.findViewById(R.id.tvName);
            dividerView = view.findViewById(R.id.vDivider);
            view.setTag(this);
        }
    }

    /**
     * selectItem is left as it was, so the highlighted position carries over to the new list.
     */
    public void setDatas(List<ChapterVo> list, int index) {
        this.list = list;
        setSelectedPosition(index, true);
    }

    public void setKnowDatas(List<String> list, int index) {
        this.knowNameList = list;
        setSelectedPosition(index, true);
    }

    public void setSelectItem(int select) {
        selectItem = select;
    }

    /**
     * 点击Item监听器
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String text);
    }

    /**
     * startAnima holds isAnima only across notifyDataSetChanged and is left true afterwards, so
     * later redraws fade rows in whatever the argument was.
     */
    public void setSelectedPosition(int index, boolean isAnima) {
        selIndex = index;
        this.startAnima = isAnima;
        notifyDataSetChanged();
        this.startAnima = true;
    }

}
