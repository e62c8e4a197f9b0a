/*
 * Flattens groups into one list: each group gives an optional header, its children, then an
 * optional footer. A list position is turned back into a kind, a group and a child index by
 * walking the groups from the first and counting these items, so each lookup grows with the group
 * count. getItemViewType stores the item's kind in mLayoutType, which onCreateViewHolder then
 * reads to pick a header, footer or child layout, relying on RecyclerView calling the two in that
 * order for the same position.
 */
package com.zaldaza.android.widget.groupedadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分组列表的 Adapter：每组由可选的组头、若干子项和可选的组尾组成，按组计算列表位置
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnFooterClickListener mOnFooterClickListener;
    private OnChildClickListener mOnChildClickListener;
    /**
     * Kind of the item last passed to getItemViewType; only onCreateViewHolder reads it.
     */
    private int mLayoutType;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /**
     * viewType is the value from getHeaderViewType, so different header types can use different
     * layouts; the footer and child layouts work the same way.
     */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Override to give headers of different groups different view types; the value comes back to
     * getHeaderLayout.
     */
    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (mLayoutType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (mLayoutType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int type = judgeType(position);
        final int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            if (mOnHeaderClickListener != null) {
                // The group is found again from the holder's position at click time, since the
                // position of this bind can be stale after inserts or removals.
                holder.itemView.setOnClickListener(v -> mOnHeaderClickListener.onHeaderClick(
                        GroupedRecyclerViewAdapter.this, holder, getGroupPositionForPosition(holder.getAdapterPosition())));
            }
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            if (mOnFooterClickListener != null) {
                holder.itemView.setOnClickListener(v -> mOnFooterClickListener.onFooterClick(
                        GroupedRecyclerViewAdapter.this, holder, getGroupPositionForPosition(holder.getAdapterPosition())));
            }
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            final int childPosition = getChildPositionForPosition(groupPosition, position);
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // Child clicks likewise look up group and child from the holder's current
                    // position.
                    int p = holder.getAdapterPosition();
                    int g = getGroupPositionForPosition(p);
                    mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, g, getChildPositionForPosition(g, p));
                });
            }
            onBindChildViewHolder(holder, groupPosition, childPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Sum of every group's header, children and footer.
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        mLayoutType = judgeType(position);
        int groupPosition = getGroupPositionForPosition(position);
        if (mLayoutType == TYPE_HEADER) {
            return getHeaderViewType(groupPosition);
        } else if (mLayoutType == TYPE_FOOTER) {
            return getFooterViewType(groupPosition);
        }
        return getChildViewType(groupPosition, getChildPositionForPosition(groupPosition, position));
    }

    /** 列表位置属于组头、组尾还是子项 */
    public int judgeType(int position) {
        int itemCount = 0;
        // Groups of header, 2 children, footer and of header, 1 child: position 3 is group 0's
        // footer, 4 is group 1's header, 5 is its child.
        for (int i = 0; i < getGroupCount(); i++) {
            if (hasHeader(i)) {
                itemCount++;
                if (position < itemCount) return TYPE_HEADER;
            }
            itemCount += getChildrenCount(i);
            if (position < itemCount) return TYPE_CHILD;
            if (hasFooter(i)) {
                itemCount++;
                if (position < itemCount) return TYPE_FOOTER;
            }
        }
        // Positions at or past getItemCount, which counts the same items, end here.
        throw new IndexOutOfBoundsException("can't determine the item type of the position. position = " + position);
    }

    public int countGroupItem(int groupPosition) {
        int count = 0;
        // A group index past the end counts as empty.
        if (groupPosition < getGroupCount()) {
            if (hasHeader(groupPosition)) count++;
            count += getChildrenCount(groupPosition);
            if (hasFooter(groupPosition)) count++;
        }
        return count;
    }

    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            if (position < count) return i;
        }
        // -1 when the position lies past all items.
        return -1;
    }

    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            int itemCount = 0;
            for (int i = 0; i < groupPosition; i++) itemCount += countGroupItem(i);
            // index skips the items of earlier groups and the group's header: with the groups
            // above, position 5 in group 1 gives 5 - 4 - 1 = 0.
            int index = position - itemCount - (hasHeader(groupPosition) ? 1 : 0);
            // Header and footer positions fall outside 0..childCount-1 and give -1.
            if (index >= 0 && index < getChildrenCount(groupPosition)) return index;
        }
        return -1;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
