/*
 * Flattens teacher and student comments into one list with section rows, then binds each row as
 * either a section title or a full comment. setComments builds the list through addGroup and hands
 * it to setNewData. convert tells the two kinds apart by a non-empty section text and returns
 * early for sections.
 */
package com.zaldaza.cloudclass.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a class topic: the teachers' comments, then the students', each group under a
 * section row (a comment whose section is set). The text and the options icon are clickable.
 */
public class TopicCommentAdapter extends BaseQuickAdapter<TopicCommentVO, BaseViewHolder> {

    public TopicCommentAdapter() {
        super(R.layout.univ_item_topic_comment);
    }

    /** Shows both groups; an empty group gets no section row. */
    public void setComments(List<TopicCommentVO> stuComments, List<TopicCommentVO> teaComments) {
        // The parameters take the student list first, but the teachers' group is added first.
        List<TopicCommentVO> rows = new ArrayList<>();
        addGroup(rows, "老师点评", teaComments);
        addGroup(rows, "学员评论", stuComments);
        setNewData(rows);
    }

    private static void addGroup(List<TopicCommentVO> rows, String title, List<TopicCommentVO> comments) {
        if (comments == null || comments.isEmpty()) {
            return;
        }
        // A blank comment whose only field is the section title with its count, for example
        // "老师点评（3）" for three teacher comments.
        TopicCommentVO section = new TopicCommentVO();
        section.setSection(title + "（" + comments.size() + "）");
        rows.add(section);
        rows.addAll(comments);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicCommentVO item) {
        // Section rows show text_section and hide the comment layout; other rows do the reverse.
        // The section text is set in both cases and is empty for comments.
        boolean isSection = !TextUtils.isEmpty(item.getSection());
        holder.setGone(R.id.text_section, isSection)
                .setGone(R.id.layout_comment, !isSection)
                .setText(R.id.text_section, item.getSection());
        if (isSection) {
            return;
        }
        ImageLoader.getInstance().loadIcon((ImageView) holder.getView(R.id.imageIcon), item.getUserIcon());
        String content = item.getContent() == null ? "" : item.getContent();
        // A reply gets a prefix: reply user X with the text ok gives "回复@X：ok".
        if (!TextUtils.isEmpty(item.getReplyUserName())) {
            content = "回复@" + item.getReplyUserName() + "：" + content;
        }
        // A ctime of zero or less shows no time. The content text and the options icon report
        // child clicks.
        holder.setText(R.id.textUserName, item.getUserName())
                .setText(R.id.textCreateTime, item.getCtime() > 0 ? DateUtils.format(item.getCtime(), "yyyy-MM-dd HH:mm") : "")
                .setText(R.id.textContent, content)
                .setText(R.id.textMedia, mediaText(item))
                .addOnClickListener(R.id.textContent, R.id.imageOption);
    }

    /**
     * Two photos and audio of duration 15 give "[图片2][语音15\"]". No photos and no audio give an
     * empty string.
     */
    private static String mediaText(TopicCommentVO item) {
        StringBuilder text = new StringBuilder();
        if (item.getPhotoList() != null && !item.getPhotoList().isEmpty()) {
            text.append("[图片").append(item.getPhotoList().size()).append("]");
        }
        if (!TextUtils.isEmpty(item.getAudio())) {
            text.append("[语音").append(item.getDuration()).append("\"]");
        }
        return text.toString();
    }
}
