/*
 * Binds each TopicCommentVO into an adapter_circle_item row showing the author, the formatted
 * creation time, the text and a MultiImageView grid of its photos. Tapping a photo opens
 * ImagePagerActivity at that photo's index, passing the whole photo list and the tapped view's
 * measured size.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.View;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.ui.classroom.topic.ImagePagerActivity;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.widget.topic.MultiImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicRecycleAdapter extends BaseQuickAdapter<TopicCommentVO, BaseViewHolder> {
    private Context context;

    public TopicRecycleAdapter(Context context,List<TopicCommentVO> data) {
        super(context, R.layout.adapter_circle_item,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TopicCommentVO o) {
        baseViewHolder.setText(R.id.nameTv,o.getUserName())
                .setText(R.id.timeTv, DateUtils.getShowTime(o.getCreatedAt()))
                .setText(R.id.contentTv,o.getContent());
        final List<String> photos=o.getPhotos();
        MultiImageView imageView=(MultiImageView)baseViewHolder.getView(R.id.multiImagView);
        // The grid is shown or hidden on every bind because BaseQuickAdapter recycles holders;
        // null or empty photos hide it.
        if(photos!=null && photos.size()>0){
            imageView.setVisibility(View.VISIBLE);
            imageView.setList(photos);
            imageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The measured size of the tapped thumbnail goes to the pager along with the
                    // captured photo list; for example, tapping the third image passes position 2.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(context, photos, position, imageSize);

                }
            });
        }else{
            baseViewHolder.setVisible(R.id.multiImagView,false);
        }
    }
}
