/*
 * A grid panel holding chosen images, or a single video, shown through a MultiTypeAdapter over an
 * Items list. The list may end with a shared placeholder, EMPTY, which is drawn as an add tile;
 * hasEmpty records whether it is present, and getMediaSize relies on that flag. Tapping the add
 * tile opens ImagePicker, and its results are passed in through addMedias. addMedias skips
 * duplicate paths and puts the placeholder back while there is room. Removing an entry, adding
 * media and reset each notify the change listener.
 */
package com.zaldaza.cloudclass.widget.mediapanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldaza.android.imageselect.view.MediaItemLayout;
import com.zaldaza.android.utilcode.util.ContextUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ZYMediaPanel extends FrameLayout implements BaseMediaPanel{

    /**
     * Columns in the grid; a VideoMedia item spans all of them.
     */
    public static final int SPAN_COUNT = 3;
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;

    /**
     * IMAGE or VIDEO, read from the SelectMediaType styleable or passed to the two-argument
     * constructor.
     */
    private int mediaType = IMAGE;
    /**
     * The placeholder is added only while the list holds fewer items than this; it is 9 for
     * images, and init sets it to 1 for video.
     */
    private int maxSize = 9;
    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * Must stay true exactly while EMPTY is in items, because getMediaSize subtracts one for it.
     */
    private boolean hasEmpty = true;
    /**
     * A single instance, recognised by reference in the binder and removed from lists with
     * List.remove.
     */
    private BaseMedia EMPTY;
    private OnMediaChangeListener onMediaChangeListener;
    private Context context;
    public ZYMediaPanel(@NonNull Context context) {
        this(context,null);
    }

    public ZYMediaPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZYMediaPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        //TypedArray是一个数组，通过obtainStyledAttributes获得所有声明attrs集合的索引值id
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectMediaType, 0, 0);
        try {
            // Reads index 0 of the styleable; the default of 0 selects IMAGE when the attribute is
            // absent.
            mediaType = typedArray.getInt(0, 0);
        } finally {
            //回收
            typedArray.recycle();
        }
        init();
    }

    /**
     * Constructor for use from code; it skips attribute parsing and uses the given type directly.
     */
    public ZYMediaPanel(@NonNull Context context, int mediaType) {
        super(context);
        this.context=context;
        this.mediaType=mediaType;
        init();
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.zy_select_media_layout,this,true);
        RecyclerView recyclerView=findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In video mode the placeholder is itself a VideoMedia, so it also fills a whole
                // row.
                Object obj = adapter.getItems().get(position);
                if (obj instanceof VideoMedia) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        items=new Items();
        adapter=new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        // The placeholder is built with the matching media type so the span lookup and the
        // binder's video layout apply to it.
        if(mediaType == IMAGE){
            EMPTY=new ImageMedia("0","0");
        }else{
            EMPTY=new VideoMedia.Builder("0","0").build();
            maxSize=1;
        }
        items.add(EMPTY);
        hasEmpty=true;
        // One binder handles both real entries and the placeholder, choosing which by comparison
        // with EMPTY.
        MediaItemAdapter itemAdapter = new MediaItemAdapter(EMPTY, new ItemActionListener() {
            @Override
            public void onAddClick() {
                if(mediaType == IMAGE) {
                    // Passes maxSize and a copy of the current media, without the placeholder, to
                    // the image picker.
                    ImagePicker.pickImages(ContextUtils.getActivity(context), maxSize, getMedia());
                }else{
                    ImagePicker.pickVideo(ContextUtils.getActivity(context));
                }
            }

            @Override
            public void onRemoveClick(BaseMedia media, int position) {
                // The position comes from the holder; the placeholder has no remove listener, so
                // only real media reach here.
                items.remove(position);
                adapter.notifyItemRemoved(position);
                // A full list had no add tile, so removing one brings it back; for example, 9
                // images become 8 plus the placeholder.
                if(!hasEmpty){
                    hasEmpty=true;
                    items.add(EMPTY);
                    adapter.notifyItemInserted(items.size()-1);
                }
                if(onMediaChangeListener!=null){
                    onMediaChangeListener.onMediaChange(ZYMediaPanel.this);
                }
            }
        });
        adapter.register(BaseMedia.class, itemAdapter);
        adapter.notifyDataSetChanged();
    }

    public void addMedias(List<BaseMedia> medias) {
        // Null or empty input returns without changing the list and without notifying the
        // listener.
        if(medias==null){
            return;
        }
        if(medias.isEmpty()){
            return;
        }
        // The placeholder comes out first so its path does not enter the duplicate set and new
        // media are appended before it.
        items.remove(EMPTY);
        hasEmpty=false;
        Set<String> hashSet = new HashSet<>();
        for (Object o : items) {
            if (o instanceof BaseMedia) {
                hashSet.add(((BaseMedia) o).getPath());
            }
        }
        for (final BaseMedia media : medias) {
            // Incoming media whose path is already listed, or repeats an earlier one in this
            // batch, are skipped.
            if (hashSet.add(media.getPath())) {
                items.add(media);
            }
        }
        // Counts real media only at this point; for example, 5 existing plus 2 new gives 7, which
        // is under 9, so the add tile returns.
        if(items.size()<maxSize){
            items.add(EMPTY);
            hasEmpty=true;
        }
        adapter.notifyDataSetChanged();
        if(onMediaChangeListener!=null){
            onMediaChangeListener.onMediaChange(this);
        }
    }

    @Override
    public int getMediaSize() {
        // For example, 3 images plus the placeholder gives 3.
        return items.size()-(hasEmpty?1:0);
    }

    @Override
    public void reset() {
        // Clears the entries without deleting any files and leaves only the placeholder.
        items.clear();
        items.add(EMPTY);
        hasEmpty=true;
        adapter.notifyDataSetChanged();
        if(onMediaChangeListener!=null){
            onMediaChangeListener.onMediaChange(this);
        }
    }

    @Override
    public void setOnMediaChangeListener(OnMediaChangeListener onMediaChangeListener) {
        this.onMediaChangeListener=onMediaChangeListener;
    }

    @Override
    public void release() {

    }

    @Override
    public ArrayList<BaseMedia> getMedia() {
        // A shallow copy of the list, so callers can change it without affecting the panel; the
        // placeholder is removed from the copy only.
        ArrayList<BaseMedia> mediaList = (ArrayList<BaseMedia>) items.clone();
        mediaList.remove(EMPTY);
        return mediaList;
    }

    /**
     * Binds every BaseMedia row. The placeholder passed in decides both the video layout and which
     * row is the add tile.
     */
    private static class MediaItemAdapter extends ItemViewBinder<BaseMedia, MediaItemAdapter.MediaItemViewHolder> {

        private ItemActionListener listener;

        private BaseMedia placeholderMedia;

        public MediaItemAdapter( BaseMedia placeholderMedia, ItemActionListener listener) {
            this.placeholderMedia = placeholderMedia;
            this.listener = listener;
        }

        private void notifyAddClick(View vv) {
            if (listener != null) {
                listener.onAddClick();
            }
        }

        private void notifyRemoveClick(BaseMedia media,MediaItemViewHolder holder, View vv) {
            if (listener != null) {
                // Uses the holder's current position, not the position at bind time, so it stays
                // correct after earlier removals.
                listener.onRemoveClick(media,holder.getAdapterPosition());
            }
        }

        @Override
        protected long getItemId(@NonNull BaseMedia item) {
            return item.hashCode();
        }

        @NonNull
        @Override
        protected MediaItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ViewGroup vg = parent;
            // In video mode the layout is inflated without a parent and then given MATCH_PARENT
            // params, so it fills its full-width row. In image mode the parent is passed, so the
            // XML layout params apply.
            boolean isVideo = placeholderMedia instanceof VideoMedia;
            if (isVideo) {
                vg = null;
            }
            MediaItemLayout layout = (MediaItemLayout) inflater.inflate(R.layout.layout_boxing_recycleview_item, vg, false);
            if (isVideo) {
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.setVideoImageRect();
            }
            return new MediaItemViewHolder(layout);
        }

        @Override
        protected void onBindViewHolder(@NonNull MediaItemViewHolder holder, @NonNull BaseMedia bean) {
            MediaItemLayout layout = holder.layout;
            ImageView checkImg = layout.getCheckImg();
            // Compared by reference, so a real media item equal to the placeholder still binds as
            // media.
            if (bean == placeholderMedia) {
                layout.setZYImageRes(R.drawable.ic_addimagexxx);
                checkImg.setImageDrawable(null);
                // Holders are recycled between the add tile and real entries, so each branch
                // clears the listener that the other branch sets.
                checkImg.setOnClickListener(null);
                layout.setOnClickListener(v -> notifyAddClick(v));
            } else {
                layout.setZYMedia(bean);
                checkImg.setImageResource(R.drawable.remove);
                checkImg.setOnClickListener(v -> notifyRemoveClick(bean,holder, v));
                layout.setOnClickListener(null);
            }
        }

        static class MediaItemViewHolder extends RecyclerView.ViewHolder {

            private MediaItemLayout layout;

            MediaItemViewHolder(MediaItemLayout itemView) {
                super(itemView);
                layout = itemView;
            }
        }
    }

    /**
     * Callbacks from the binder to the panel for the add tile and for remove buttons.
     */
    public interface ItemActionListener {
        /**
         * On add mediaViewHolder click.
         */
        void onAddClick();

        /**
         * On remove mediaViewHolder click.
         *
         * @param media the currentView selected mediaViewHolder.
         * @param index   the currentView selected mediaViewHolder index.
         */
        void onRemoveClick(BaseMedia media,int index);
    }
}
