/*
 * Binds VideoItem rows to ZYVideoPlayer views that share one callback and an optional orientation
 * helper from the screen. Binding makes the callback each player's listener, and a click asks the
 * callback to start the item's video with that player and the row's current position.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A video row: its player reports to the screen, and a click on it asks the screen to start the
 * row's video.
 */
public class VideoItemViewBinder extends ItemViewBinder<VideoItem, VideoItemViewBinder.ViewHolder> {

    private final Context context;
    private final VideoPlayCallback callback;
    private final OrientationUtils orientationUtils;

    public VideoItemViewBinder(Context context, VideoPlayCallback callback, OrientationUtils orientationUtils) {
        this.context = context;
        this.callback = callback;
        this.orientationUtils = orientationUtils;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The root of the row layout must be a ZYVideoPlayer, or this cast throws.
        return new ViewHolder((ZYVideoPlayer) inflater.inflate(R.layout.item_video_player, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoItem item) {
        holder.player.setPlayerListener(callback);
        // When orientationUtils is null, this binder never gives a player an orientation helper.
        if (orientationUtils != null) {
            holder.player.setOrientationUtils(orientationUtils);
        }
        // The position is read at click time, not at bind time, so it follows later moves. It is
        // RecyclerView.NO_POSITION (-1) if the row has left the adapter.
        holder.player.setOnClickListener(v -> callback.startVideo(holder.player, item, holder.getAdapterPosition()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ZYVideoPlayer player;

        ViewHolder(ZYVideoPlayer itemView) {
            super(itemView);
            player = itemView;
        }
    }
}
