/*
 * Binds one interview answer row in a multitype list. onBindViewHolder fills in the author, time,
 * text and a short media summary, and hands the row's video player to the screen through
 * InterviewItemCallback.bindPlayer. It also decides which of the delete, visibility and score
 * actions show; every click goes to the same callback with the bound answer. The ViewHolder looks
 * its views up once per inflated row.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InterviewComment;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An answer of an interview question: who, when, what (text, photos, voice, its video, started
 * through the screen), its score, and the actions its viewer may take (open, delete or set the
 * visibility of one's own, score as a teacher).
 */
public class InterviewCommentViewBinder extends ItemViewBinder<InterviewComment, InterviewCommentViewBinder.ViewHolder> {

    private final Context context;
    private final InterviewItemCallback callback;

    public InterviewCommentViewBinder(Context context, InterviewItemCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.interview_item_answer, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InterviewComment item) {
        ImageLoader.getInstance().loadIcon(holder.imageIcon, item.getUserIcon());
        holder.textName.setText(item.getUserName());
        // A time of 0 or less shows as empty text instead of a formatted date.
        holder.textTime.setText(item.getCtime() > 0 ? DateUtils.format(item.getCtime(), "yyyy-MM-dd HH:mm") : "");
        holder.textContent.setText(item.getContent());
        // Attachments become bracketed tags in a fixed order: photos, voice, video. Three photos
        // and a 15 s voice note give two tags carrying 3 and 15; an empty summary hides the line.
        StringBuilder media = new StringBuilder();
        if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            media.append("[图片").append(item.getPhoto().size()).append("]");
        }
        if (!TextUtils.isEmpty(item.getAudio())) {
            media.append("[语音").append(item.getAudioDuration()).append("\"]");
        }
        if (!TextUtils.isEmpty(item.getVideoId())) {
            media.append("[视频]");
        }
        holder.textMedia.setText(media);
        holder.textMedia.setVisibility(media.length() == 0 ? View.GONE : View.VISIBLE);
        // Called on every bind, so a recycled row's player is set up for this answer's video id,
        // which may be null or empty.
        callback.bindPlayer(holder.player, item.getVideoId(), holder);
        // A positive own score wins over the preset score text; with neither, the score line is
        // hidden.
        boolean scored = item.getMyScore() > 0 || !TextUtils.isEmpty(item.getPreScore());
        holder.textScore.setVisibility(scored ? View.VISIBLE : View.GONE);
        holder.textScore.setText("评分：" + (item.getMyScore() > 0 ? String.valueOf(item.getMyScore()) : item.getPreScore()));
        // Delete and visibility show only on the signed-in user's own answers; with no user id, no
        // answer counts as one's own.
        boolean mine = App.me().getUserId() != null && App.me().getUserId().equals(item.getUserId());
        holder.textDelete.setVisibility(mine ? View.VISIBLE : View.GONE);
        holder.textVisibility.setVisibility(mine ? View.VISIBLE : View.GONE);
        // watchAuth "1" selects the first label; any other value, null included, selects the
        // second.
        holder.textVisibility.setText("1".equals(item.getWatchAuth()) ? "所有人可见" : "仅老师可见");
        holder.textScoreAction.setVisibility(item.isCanScore() ? View.VISIBLE : View.GONE);
        // Listeners are reset on each bind, so the lambdas capture this row's answer and not the
        // one a recycled holder showed before.
        holder.itemView.setOnClickListener(v -> callback.onCommentClick(item));
        holder.textDelete.setOnClickListener(v -> callback.onDeleteComment(item));
        holder.textVisibility.setOnClickListener(v -> callback.onVisibilityClick(item));
        holder.textScoreAction.setOnClickListener(v -> callback.onScoreClick(item));
    }

    /** The detail's list has stable ids: each answer its own, so an answer put in the list is not shown in another's row. */
    @Override
    protected long getItemId(@NonNull InterviewComment item) {
        // The id's hash serves as the stable id; an answer without an id gets NO_ID.
        return item.getId() == null ? RecyclerView.NO_ID : item.getId().hashCode();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageIcon;
        final TextView textName, textTime, textContent, textMedia, textScore, textDelete, textVisibility, textScoreAction;
        final ZYVideoPlayer player;

        ViewHolder(View itemView) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.image_userIcon);
            textName = itemView.findViewById(R.id.text_userName);
            textTime = itemView.findViewById(R.id.text_time);
            textContent = itemView.findViewById(R.id.text_content);
            textMedia = itemView.findViewById(R.id.text_media);
            textScore = itemView.findViewById(R.id.text_score_info);
            textDelete = itemView.findViewById(R.id.text_delete);
            textVisibility = itemView.findViewById(R.id.text_watch_auth);
            textScoreAction = itemView.findViewById(R.id.text_score);
            player = itemView.findViewById(R.id.video_player);
        }
    }
}
