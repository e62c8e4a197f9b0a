/*
 * Binds the question block at the head of an interview detail list. Each bind sets the title and
 * tip and loads the question's HTML into the row's ZYWebView with the screen's listener. It then
 * hands the row's player and video id to VideoPlayCallback, which decides how the video is shown.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.model.InterviewDetail;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The question of an interview detail: its title, tip, content (rich text) and, when it has one,
 * its video, started through the screen.
 */
public class InterviewDetailViewBinder extends ItemViewBinder<InterviewDetail, InterviewDetailViewBinder.ViewHolder> {

    private final Context context;
    private final ZYWebView.WebViewListener webViewListener;
    private final InterviewItemCallback itemCallback;
    private final VideoPlayCallback videoCallback;

    public InterviewDetailViewBinder(Context context, ZYWebView.WebViewListener webViewListener,
                                     InterviewItemCallback itemCallback, VideoPlayCallback videoCallback) {
        this.context = context;
        this.webViewListener = webViewListener;
        this.itemCallback = itemCallback;
        this.videoCallback = videoCallback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.interview_item_detail, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InterviewDetail item) {
        holder.textTitle.setText(item.getTitle());
        holder.textTip.setText(item.getTip());
        // An empty tip is hidden rather than left as a blank gap.
        holder.textTip.setVisibility(TextUtils.isEmpty(item.getTip()) ? View.GONE : View.VISIBLE);
        // The web view gets an activity only when the binder's context is one; otherwise null is
        // passed.
        holder.webView.setListener(context instanceof Activity ? (Activity) context : null, webViewListener);
        // Null content becomes an empty page, so a recycled row drops the previous question's
        // HTML.
        holder.webView.loadDataWithBaseURL(null, item.getContent() == null ? "" : item.getContent(), "text/html", "utf-8", null);
        // Runs on every bind, as in the answers' rows, so the screen can rebind the player to this
        // question's video id.
        videoCallback.bindPlayer(holder.player, item.getVideoId(), holder);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textTitle, textTip;
        final ZYWebView webView;
        final ZYVideoPlayer player;

        ViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.text_title);
            textTip = itemView.findViewById(R.id.text_tip);
            webView = itemView.findViewById(R.id.webView);
            player = itemView.findViewById(R.id.video_player);
        }
    }
}
