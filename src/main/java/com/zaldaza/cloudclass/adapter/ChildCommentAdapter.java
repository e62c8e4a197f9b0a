/*
 * Lists the replies under a comment, each row showing the reply user's name in blue followed by
 * the reply text. Rows reach the rest of the app only through Notification: a tap posts
 * "replaycomment" with the reply object, and a long press on the current user's own reply asks for
 * confirmation, then posts "delete_child_comment" with the row position. getView reads the list
 * field on every call, so after setList the caller has to notify the adapter to redraw.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 子评论的列表适配
 */

public class ChildCommentAdapter extends BaseAdapter {
    private Context context;
    private List<CommentsVO> list;
    private LayoutInflater inflater;

    public ChildCommentAdapter(final Context context, final List<CommentsVO> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public List<CommentsVO> getList() {
        return list;
    }

    /**
     * Replaces the reference only; rows are not redrawn until notifyDataSetChanged is called on
     * this adapter.
     */
    public void setList(final List<CommentsVO> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // The tag set on a new row holds its cached TextView, and the else branch reads that
        // holder back from a recycled row.
        if (convertView == null) {
            view = inflater.inflate(R.layout.child_comment_item, null);
            viewHolder = new ViewHolder();
            viewHolder.uesrName = (TextView) view.findViewById(R.id.child_item_userName);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final CommentsVO vo = list.get(position);
        if (vo != null)
            setTextColor(vo.getReplyUserName(), vo.getReplyUserName() + " " + vo.getContent(), viewHolder.uesrName);
        // Listeners are recreated on every call because they capture this row's vo and position; a
        // recycled row would otherwise act on its previous comment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Notification.getInstance().post("replaycomment", vo);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                Toolkit.debug("childCommentAdapter", JSON.toJSONString(ME.getUserVO()));
                Toolkit.debug("childCommentAdapter", JSON.toJSONString(vo));
                // Only the reply's creator can delete it: the creator id must equal the current
                // user's stuId, and a null creator id skips deletion.
                if (vo.getCreaterId() != null && vo.getCreaterId().equals(ME.getUserVO().getStuId())) {
                    Toolkit.confirmDialog("提示", "是否撤销这条回复？", new CB() {
                        @Override
                        public void callBack() {
                            // The position is posted instead of the comment, so the receiver looks
                            // the reply up in the list as it stands when the dialog is confirmed.
                            Notification.getInstance().post("delete_child_comment", position);
                        }
                    });
                    // Consumes the press, so the click listener does not also post a reply
                    // request.
                    return true;
                }
                // For other users' comments, returning false also lets the click listener fire, so a
                // long press posts a reply request as well.
                return false;
            }
        });
        return view;
    }

    class ViewHolder {
        TextView uesrName;
    }

    /**
     * Colours the first name.length() characters blue: with name "Li" and content "Li ok",
     * characters 0 and 1 are blue. name must be a prefix of content for the colour to cover it,
     * and setSpan throws if name is longer than content.
     */
    public void setTextColor(String name, String content, TextView textView) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        stringBuilder.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);
    }
}
