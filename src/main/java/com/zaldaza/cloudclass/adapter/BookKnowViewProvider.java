/*
 * Supplies EBook section rows to a list: the base provider calls createViewHolder to inflate
 * item_book_section, and bindData, which casts each item to EBook for bindBook. bindBook stores
 * the book on the holder, shows its formatted name and chooses the status icon or progress ring
 * from getDownloadStatus. Each holder registers two click listeners when it is built. Those
 * listeners read the holder's current book and the provider's listener fields at click time, so
 * clicks always report the book from the latest bind.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.EBook;
import com.zaldaza.cloudclass.BaseViewProvider;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.AppUtil;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class BookKnowViewProvider extends BaseViewProvider {
    /**
     * Called with the row's book when its download area is tapped; may be null, in which case the
     * tap does nothing.
     */
    private ItemClickListener<EBook> downloadListener;
    private ItemClickListener<EBook> itemClickListener;

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, Object data) {
        bindBook((ViewHolder) holder, (EBook) data);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    public BookKnowViewProvider(ItemClickListener<EBook> downloadListener, ItemClickListener<EBook> listener) {
        this.downloadListener = downloadListener;
        this.itemClickListener = listener;
    }

    protected ViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_book_section, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Visibility is set only in statuses 0, 1, 2, 4 and 5; any other status changes just the icon.
     */
    protected void bindBook(ViewHolder holder, EBook ebook) {
        holder.book = ebook;
        holder.knowName.setText(AppUtil.formatText(holder.book.getName()));
        int resIcon = R.drawable.ic_stop_download;
        // The icon starts as ic_stop_download, which stays for status 2 and for 4 and 5, where the
        // icon view is hidden.
        switch (holder.book.getDownloadStatus()) {
            case 2:
                holder.donutProgress.setVisibility(View.GONE);
                holder.imageStatus.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.donutProgress.setVisibility(View.GONE);
                holder.imageStatus.setVisibility(View.VISIBLE);
                // falls through to the download icon
            default:
                // Status 0 arrives here by fallthrough after showing the icon view, and every
                // unlisted status also gets ic_download.
                resIcon = R.drawable.ic_download;
                break;
            case 1:
                resIcon = R.drawable.ic_right_arrow_black;
                holder.donutProgress.setVisibility(View.GONE);
                holder.imageStatus.setVisibility(View.VISIBLE);
                break;
            // Status 4 reads downloaded and total bytes from indices 0 and 1 and labels the ring
            // "pdf"; status 5 uses indices 2 and 3 and labels it "mp3".
            case 4:
            case 5:
                holder.donutProgress.setVisibility(View.VISIBLE);
                boolean isPdf = 4 == holder.book.getDownloadStatus();
                // The float cast keeps the division from truncating: 250 of 1000 bytes gives 0.25
                // × 100, floored to 25, shown as "25". A zero total gives NaN or infinity, which
                // the int cast turns into 0 or Integer.MAX_VALUE.
                int progress = (int) Math.floor((float) holder.book.getDownloadBytes()[isPdf ? 0 : 2] /
                        holder.book.getDownloadBytes()[isPdf ? 1 : 3] * 100);
                holder.donutProgress.setDonut_progress(progress + "");
                holder.donutProgress.setText(isPdf ? "pdf" : "mp3");
                holder.imageStatus.setVisibility(View.GONE);
                break;
        }
        holder.imageStatus.setImageResource(resIcon);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textSectionName)
        TextView knowName;
        @BindView(R.id.imageStatus)
        ImageView imageStatus;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.layoutDownload)
        RelativeLayout layoutDownload;
        /**
         * Set by bindBook and read by both click listeners; it stays null until the first bind.
         */
        private EBook book;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listeners are attached once per holder rather than per bind, and they reach the
            // provider's listener fields through the enclosing instance.
            layoutDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadListener != null) {
                        downloadListener.onItemClick(book);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(book);
                    }
                }
            });
        }
    }
}
