/*
 * Shows one interview answer followed by its replies in a single list, with a reply box, a score
 * panel and a visibility toggle. The presenter owns the answer (getComment) and pushes list
 * changes through setItems and the notify methods. This screen forwards clicks to the presenter
 * and reacts to onCommentSuccess and onScoreSuccess. Tapping a row picks the reply target: the
 * answer row means a plain reply, and any other row names its author. Which controls appear
 * depends on the answer's canScore flag and on whether the signed-in user wrote it.
 */
package com.zaldaza.interview.comment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One answer of an interview with its replies. Anyone may reply (or answer a reply by tapping
 * it); a teacher who may score it gives the score and a remark; the author chooses who may watch
 * the answer.
 */
@PresenterImpl(CommentPresenterImpl.class)
public class InterviewCommentActivity extends AbsMvpActivity<CommentContract.Presenter> implements CommentContract.CommentView {

    /**
     * Opens the screen for one answer, which is passed as an Intent extra under COMMENT_KEY.
     */
    public static void start(Context context, InterviewComment comment) {
        Intent intent = new Intent(context, InterviewCommentActivity.class);
        intent.putExtra(COMMENT_KEY, comment);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_reply)
    EditText editReply;
    @BindView(R.id.layout_score)
    View layoutScore;
    @BindView(R.id.edit_score)
    EditText editScore;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.text_watch_auth)
    TextView textWatchAuth;

    private MultiTypeAdapter adapter;
    /**
     * Null means the next reply goes to the answer itself; otherwise it holds the reply row last
     * tapped.
     */
    private InterviewComment replyTo;

    @Override
    protected int getLayoutResID() {
        return R.layout.interview_activity_comment;
    }

    @Override
    protected String getViewTitle() {
        return "回答详情";
    }


    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();
        // Only InterviewComment is registered, so every item the presenter supplies must be of
        // that type.
        adapter.register(InterviewComment.class, new CommentBinder());
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is set, so the panels match the answer as soon as the view is
        // built.
        showControls();
    }

    private void showControls() {
        InterviewComment comment = presenter.getComment();
        // The score panel needs a non-null answer with canScore set; in every other case it is
        // removed from layout.
        layoutScore.setVisibility(comment != null && comment.isCanScore() ? View.VISIBLE : View.GONE);
        // The user id is checked for null before equals, so a signed-out user or a missing answer
        // hides the toggle rather than failing.
        boolean mine = comment != null && App.me().getUserId() != null && App.me().getUserId().equals(comment.getUserId());
        textWatchAuth.setVisibility(mine ? View.VISIBLE : View.GONE);
        if (mine) {
            // The label follows the current watchAuth: "1" is read as visible to everyone, and any
            // other value as visible to teachers only.
            textWatchAuth.setText("1".equals(comment.getWatchAuth()) ? "所有人可见（点击改为仅老师可见）" : "仅老师可见（点击改为所有人可见）");
        }
    }

    private void replyTo(InterviewComment comment) {
        // The answer itself is replied to without naming it.
        replyTo = comment == presenter.getComment() ? null : comment;
        // The hint shows the target's name only when a specific reply was picked.
        editReply.setHint(replyTo == null ? "回复" : "回复 " + replyTo.getUserName());
    }

    @OnClick({R.id.text_send, R.id.text_score, R.id.text_watch_auth})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.text_send) {
            // Trimmed first, so input made only of spaces counts as empty and is refused with a
            // warning.
            String content = editReply.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mContext, "请输入回复内容", ToastUtils.TYPE_WARNING);
                return;
            }
            // Both media lists are empty because this screen sends text only; a null replyTo
            // addresses the answer.
            presenter.pushData(replyTo, content, new ArrayList<BaseMedia>(), new ArrayList<BaseMedia>());
        } else if (id == R.id.text_score) {
            // Score and remark are passed as typed after trimming, and this screen does no number
            // or range check of its own.
            presenter.saveScore(presenter.getComment(), editScore.getText().toString().trim(),
                    editRemark.getText().toString().trim());
        } else if (id == R.id.text_watch_auth) {
            InterviewComment comment = presenter.getComment();
            // Flips the value: "1" becomes "0", and any other value, including null, becomes "1".
            presenter.changeWatchAuth("1".equals(comment.getWatchAuth()) ? "0" : "1", comment);
        }
    }

    @Override
    public void setItems(Items items) {
        // A full refresh, as opposed to the ranged notifications below that the presenter uses for
        // single changes.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemInsert(int position, int itemCount) {
        adapter.notifyItemRangeInserted(position, itemCount);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCommentSuccess(InterviewComment comment) {
        // Clears the box and resets the target, so the next reply goes to the answer unless
        // another row is tapped.
        editReply.setText("");
        replyTo(null);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onScoreSuccess() {
        ToastUtils.show(mContext, "操作成功", ToastUtils.TYPE_SUCCESS);
        // Row 0 is rebound because the answer is the first row and its score line must show the
        // new score; showControls then recomputes the panels from the answer.
        adapter.notifyItemChanged(0);
        showControls();
    }

    /** The answer (first row) and its replies: who, when, what, and the score once given. */
    private class CommentBinder extends ItemViewBinder<InterviewComment, CommentBinder.Holder> {

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new Holder(inflater.inflate(R.layout.interview_item_comment, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull InterviewComment item) {
            holder.textName.setText(item.getUserName());
            // A ctime of 0 or less leaves the time blank instead of formatting the epoch.
            holder.textTime.setText(item.getCtime() > 0 ? DateUtils.format(item.getCtime(), "yyyy-MM-dd HH:mm") : "");
            String content = item.getContent() == null ? "" : item.getContent();
            // A quoted reply, when present, goes above the row's own text on a separate line.
            if (!TextUtils.isEmpty(item.getReplyCommentDetail())) {
                content = item.getReplyCommentDetail() + "\n" + content;
            }
            holder.textContent.setText(content);
            // The identity comparison means only the answer row ever shows a score, even if a
            // reply carries score fields. myScore above 0 wins over preScore; for example, myScore
            // 0 with preScore "85" shows 85.
            boolean scored = item == presenter.getComment() && (item.getMyScore() > 0 || !TextUtils.isEmpty(item.getPreScore()));
            holder.textScore.setVisibility(scored ? View.VISIBLE : View.GONE);
            if (scored) {
                holder.textScore.setText("评分：" + (item.getMyScore() > 0 ? String.valueOf(item.getMyScore()) : item.getPreScore())
                        + (TextUtils.isEmpty(item.getTeacheComment()) ? "" : "  点评：" + item.getTeacheComment()));
            }
            // Set on every bind, so a recycled row always targets the item it currently shows.
            holder.itemView.setOnClickListener(v -> replyTo(item));
        }

        /**
         * Finds its four text views once, at creation, so binding does no lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView textName;
            final TextView textTime;
            final TextView textContent;
            final TextView textScore;

            Holder(View itemView) {
                super(itemView);
                textName = itemView.findViewById(R.id.text_userName);
                textTime = itemView.findViewById(R.id.text_time);
                textContent = itemView.findViewById(R.id.text_content);
                textScore = itemView.findViewById(R.id.text_score_info);
            }
        }
    }
}
