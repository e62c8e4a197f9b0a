/*
 * Binds EBook rows for a multitype list. The icon and title come from the book, with the title
 * used when the name is empty. The status text depends on mode. In a play list it shows whether
 * the row is playing, or locked in a trial. Otherwise it shows the download state mapped in
 * statusText, or "not unlocked" in a trial. The holder keeps the last bound book, so its click
 * handlers, built once per holder, always report the row's current item.
 */
package com.zaldaza.book.viewbind;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.EBookInfo;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A book (e-book or audio) of a class's book list. In a play list the row of the book now
 * playing is marked; otherwise the row shows its download state, and a tap on that state goes to
 * statusListener (download, cancel, read). A tap on the row goes to itemListener. In a trial
 * class, books outside the first knowledge point are marked as locked.
 */
public class EBookStatusViewProvider extends ItemViewBinder<EBook, EBookStatusViewProvider.ViewHolder> {

    private final ItemClickListener<EBook> statusListener;
    private final boolean playList;
    private final ItemClickListener<EBook> itemListener;
    private final EBookInfo bookInfo;

    public EBookStatusViewProvider(ItemClickListener<EBook> statusListener, boolean playList,
                              ItemClickListener<EBook> itemListener, EBookInfo bookInfo) {
        this.statusListener = statusListener;
        this.playList = playList;
        this.itemListener = itemListener;
        this.bookInfo = bookInfo;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.book_item_ebook, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EBook item) {
        holder.book = item;
        holder.imageIcon.setImageResource(item.isAudio() ? R.drawable.ic_book_audio
                : item.isPDF() ? R.drawable.ic_pdf : R.drawable.ic_new_e_book);
        holder.textTitle.setText(TextUtils.isEmpty(item.getName()) ? item.getTitle() : item.getName());
        // Example: in a trial class whose first knowId is "k1", a book with knowId "k2" is locked,
        // while one with a null knowId or "k1" is not. Without bookInfo nothing is locked.
        boolean locked = bookInfo != null && bookInfo.isTrialClass() && item.getKnowId() != null
                && !item.getKnowId().equals(bookInfo.getFirstKnowId());
        if (playList) {
            EBook current = bookInfo == null ? null : bookInfo.getCurrentBook();
            // The current book counts as playing only when it is the same object as this item; an
            // equal copy does not match unless its isPlay flag is set.
            boolean playing = item.isPlay() || current != null && current == item;
            // Locked takes precedence over playing; rows neither locked nor playing get an empty
            // status.
            holder.textStatus.setText(locked ? "试听结束" : playing ? "播放中" : "");
        } else {
            holder.textStatus.setText(locked ? "未解锁" : statusText(item));
        }
    }

    /** 0 not downloaded, 1 downloaded, 2 queued, 3 failed, 4 book downloading, 5 audio downloading. */
    private static String statusText(EBook item) {
        // Any status outside 1 to 5 falls to the default "download" text, as 0 does.
        switch (item.getDownloadStatus()) {
            case 1:
                return "阅读";
            case 2:
                return "等待中";
            case 3:
                return "重新下载";
            case 4:
            case 5:
                return "下载中";
            default:
                return "下载";
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageIcon;
        final TextView textTitle;
        final TextView textStatus;
        /**
         * Replaced on every bind, so listeners set once in the constructor always see the row's
         * current item.
         */
        EBook book;

        ViewHolder(View itemView) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.image_icon);
            textTitle = itemView.findViewById(R.id.text_title);
            textStatus = itemView.findViewById(R.id.text_status);
            itemView.setOnClickListener(v -> {
                if (itemListener != null) itemListener.onItemClick(book);
            });
            // The status tap falls back to itemListener when no statusListener is given, so it is
            // never a dead tap while either exists.
            textStatus.setOnClickListener(v -> {
                if (statusListener != null) {
                    statusListener.onItemClick(book);
                } else if (itemListener != null) {
                    itemListener.onItemClick(book);
                }
            });
        }
    }
}
