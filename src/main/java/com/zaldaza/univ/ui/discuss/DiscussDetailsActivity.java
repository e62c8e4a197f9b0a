/*
 * Shows one discussion post, loaded by its theme id, together with its comments. The comment bar
 * can answer the whole post or one chosen comment. Likes, new comments and deletion go through
 * UnivApi, and each success updates the counters on screen and sends the changed post on the event
 * center so the lists can refresh their copies. Actions are ignored until the post has loaded.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.adapter.ReplyAdapter;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;

/**
 * One post of a class discussion: the post with its counters, its comments, and the bar to
 * comment (or answer a comment). The author can delete the post. Each change is posted to the
 * lists ("update_theme", "remove_discuss").
 */
public class DiscussDetailsActivity extends BaseActivity {

    public static void start(Context context, String themeId) {
        Intent intent = new Intent(context, DiscussDetailsActivity.class);
        intent.putExtra("themeId", themeId);
        context.startActivity(intent);
    }

    @BindView(R.id.image_userIcon)
    ImageView imageUserIcon;
    @BindView(R.id.text_userName)
    TextView textUserName;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.text_media)
    TextView textMedia;
    @BindView(R.id.text_watchNum)
    TextView textWatchNum;
    @BindView(R.id.text_zanNum)
    TextView textZanNum;
    @BindView(R.id.text_commentNum)
    TextView textCommentNum;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_comment)
    EditText editComment;

    /**
     * Comes from the "themeId" extra, and every request on this screen is made with it.
     */
    private String themeId;
    /**
     * Stays null until the post has loaded. onClick checks it so that no action runs before then.
     */
    private DiscussVO discussVO;
    /**
     * The comment being answered. When it is null, a new comment goes to the post itself.
     */
    private DiscussComment replyTo;
    private ReplyAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.univ_activity_discuss_details;
    }

    @Override
    protected String getViewTitle() {
        return "帖子详情";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // A missing extra leaves the id null, and the requests in doBusiness then go out with
        // null.
        themeId = bundle.getString("themeId");
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplyAdapter();
        recyclerView.setAdapter(adapter);
        // A tap on a comment answers it; the bar shows whom.
        adapter.setOnItemClickListener((a, view, position) -> replyTo(adapter.getItem(position)));
        // Taps on a comment's avatar or text also choose that comment as the reply target, just
        // like a tap on the row.
        adapter.setOnItemChildClickListener((a, view, position) -> replyTo(adapter.getItem(position)));
    }

    @Override
    protected void doBusiness() {
        // The post and its comments load in parallel. Because of the null check in onClick, the
        // action buttons only respond once this call succeeds.
        UnivApi.getInstance().getDiscuss(themeId).as(bindLifecycle()).subscribe(new ProgressSubscriber<DiscussVO>(this) {
            @Override
            public void onNext(DiscussVO vo) {
                discussVO = vo;
                // The view counted by this read.
                discussVO.setWatchNum(discussVO.getWatchNum() + 1);
                showDiscuss();
                // Sends the post with its raised view count so the lists show the new number.
                EventCenter.getInstance().post("update_theme", discussVO);
            }
        });
        loadComments();
    }

    private void loadComments() {
        // The comment list is replaced as a whole, so calling this again does not duplicate rows.
        UnivApi.getInstance().getDiscussComments(themeId, 0, 100).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DiscussComment>>(this) {
                    @Override
                    public void onNext(List<DiscussComment> list) {
                        adapter.setNewData(list);
                    }
                });
    }

    private void showDiscuss() {
        ImageLoader.getInstance().loadIcon(imageUserIcon, discussVO.getUserIcon());
        textUserName.setText(discussVO.getUserName());
        textTime.setText(discussVO.getCtime() > 0 ? DateUtils.format(discussVO.getCtime(), "yyyy-MM-dd HH:mm") : "");
        textTitle.setText(discussVO.getTitle());
        textContent.setText(discussVO.getContent());
        StringBuilder media = new StringBuilder();
        // getPhotoList splits the comma-joined photos when needed. For example, a post with three
        // photos and a 12-second clip shows the picture tag with 3 and the voice tag with 12.
        if (!discussVO.getPhotoList().isEmpty()) {
            media.append("[图片").append(discussVO.getPhotoList().size()).append("]");
        }
        if (!TextUtils.isEmpty(discussVO.getAudio())) {
            media.append("[语音").append(discussVO.getDuration()).append("\"]");
        }
        textMedia.setText(media);
        textMedia.setVisibility(media.length() == 0 ? View.GONE : View.VISIBLE);
        // Only the post's author sees the delete action.
        textDelete.setVisibility(discussVO.isMe() ? View.VISIBLE : View.GONE);
        showCounters();
    }

    private void showCounters() {
        textWatchNum.setText("浏览 " + discussVO.getWatchNum());
        textZanNum.setText((discussVO.isZan() ? "已赞 " : "赞 ") + discussVO.getZanNum());
        textCommentNum.setText("评论 " + discussVO.getCommentNum());
    }

    private void replyTo(DiscussComment comment) {
        replyTo = comment;
        editComment.setHint(comment == null ? "说点什么吧" : "回复@" + comment.getUserName());
        editComment.requestFocus();
    }

    @OnClick({R.id.text_zanNum, R.id.text_send, R.id.text_delete})
    public void onClick(View view) {
        // Ignores every action until the post has loaded.
        if (discussVO == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.text_zanNum) {
            praise();
        } else if (id == R.id.text_send) {
            sendComment();
        } else if (id == R.id.text_delete) {
            DialogUtils.showConfirmDialog(mContext, "确定删除该帖子吗?", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    delete();
                }
            });
        }
    }

    private void praise() {
        // The action is the opposite of the current state: it likes when the post is not liked and
        // unlikes when it is. The local state changes only after the server accepts.
        final boolean praise = !discussVO.isZan();
        UnivApi.getInstance().praiseDiscuss(themeId, praise).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(this) {
            @Override
            public void onNext(BaseVO baseVO) {
                discussVO.setZan(praise);
                // The count is kept at zero or above. Unliking a post whose count is already 0
                // gives max(0, -1) = 0.
                discussVO.setZanNum(Math.max(0, discussVO.getZanNum() + (praise ? 1 : -1)));
                showCounters();
                EventCenter.getInstance().post("update_theme", discussVO);
            }
        });
    }

    private void sendComment() {
        String content = editComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入评论内容", ToastUtils.TYPE_WARNING);
            return;
        }
        // The current reply target is sent with the text, so the server can link the new comment
        // to the one it answers.
        UnivApi.getInstance().addDiscussComment(themeId, content, replyTo).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DiscussComment>(this) {
                    @Override
                    public void onNext(DiscussComment comment) {
                        editComment.setText("");
                        // After a successful send, the input is cleared and the bar goes back to
                        // answering the post, so the next comment does not answer the same person
                        // again.
                        replyTo(null);
                        adapter.addData(comment);
                        discussVO.setCommentNum(discussVO.getCommentNum() + 1);
                        showCounters();
                        EventCenter.getInstance().post("update_theme", discussVO);
                    }
                });
    }

    private void delete() {
        UnivApi.getInstance().deleteDiscuss(themeId).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(this) {
            @Override
            public void onNext(BaseVO baseVO) {
                ToastUtils.show(mContext, "删除成功", ToastUtils.TYPE_SUCCESS);
                // The removal is announced before the screen closes, so lists that match by post
                // id can drop this post.
                EventCenter.getInstance().post("remove_discuss", discussVO);
                finish();
            }
        });
    }
}
