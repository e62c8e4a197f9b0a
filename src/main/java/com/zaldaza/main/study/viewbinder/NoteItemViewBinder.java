/*
 * Renders a NoteInfo as a list row with title, content, a voice clip, a photo grid and a collect
 * time. onCreateViewHolder inflates the row and builds a holder that ties the delete icon to the
 * listener given to this binder's constructor. onBindViewHolder then fills the views and stores
 * the item in the holder, so a later delete tap reports whichever note the row shows at that
 * moment.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.NoteInfo;
import com.zaldaza.cloudclass.widget.NineGridLayout;

import me.drakeet.multitype.ItemViewBinder;

public class NoteItemViewBinder extends ItemViewBinder<NoteInfo, NoteItemViewBinder.ViewHolder> {
    /**
     * Handed to every holder this binder creates; it receives taps on each row's delete icon.
     */
    private OnViewClickListener<NoteInfo> clickListener;

    public NoteItemViewBinder(OnViewClickListener<NoteInfo> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoteInfo item) {
        // Stored first so the delete click, which runs later, sees the note bound now rather than
        // one from an earlier use of this recycled row.
        holder.info = item;
        holder.resTitle.setText(item.getResName());
        holder.noteContent.setText(item.getContent());
        // The audio path is passed through UrlUtils.resolve before it reaches the voice view,
        // together with the item's duration.
        holder.voiceMsg.setVoice(UrlUtils.resolve(item.getAudio()), item.getDuration());
        // Set again on every bind; a tap calls toggle on this same voice view.
        holder.voiceMsg.setOnClickListener(v -> holder.voiceMsg.toggle());
        holder.gridImageView.setImages(item.getPhotoList(), 9);
        long ctime = item.getCtime();
        // A ctime of zero leaves the time blank. Otherwise the value is divided by 1000 before
        // formatting, using integer division, so 1500000000999 becomes 1500000000.
        holder.collectTime.setText(ctime == 0 ? "" : DateUtils.formatTime(ctime / 1000));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_note, parent, false);
        return new ViewHolder(view, clickListener);
    }

    static class ViewHolder extends
            RecyclerView.ViewHolder {
        @BindView(R.id.res_title)
        TextView resTitle;
        @BindView(R.id.note_content)
        TextView noteContent;
        @BindView(R.id.collect_time)
        TextView collectTime;
        @BindView(R.id.grid_image_view)
        NineGridLayout gridImageView;
        @BindView(R.id.voice_msg)
        VoiceMsgView voiceMsg;
        @BindView(R.id.image_delete)
        ImageView imageDelete;
        /**
         * The note last bound to this holder; null until the first bind.
         */
        private NoteInfo info;
        private Context context;

        ViewHolder(View view, OnViewClickListener<NoteInfo> listener) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            // The listener is captured once per holder, while info is read only when the tap
            // happens.
            imageDelete.setOnClickListener(v -> notifyClick(listener, v));
        }

        private void notifyClick(OnViewClickListener<NoteInfo> listener, View v) {
            listener.onViewClick(v, info);
        }
    }

    /**
     * Callback for taps on views inside a row; it gets the tapped view and the row's item.
     */
    public interface OnViewClickListener<T> {
        void onViewClick(View view, T t);
    }
}
