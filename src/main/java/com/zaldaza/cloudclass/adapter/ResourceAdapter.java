/*
 * Binds each ResVO into an item_resource_video row through BaseQuickAdapter's convert. Each row
 * gets a title, an icon loaded with ImageLoader.setOssImage, an optional section label, and detail
 * text that depends on whether resType is "1" (document) or anything else (video).
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ResVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.ImageLoader;
import com.zaldaza.cloudclass.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ResourceAdapter extends BaseQuickAdapter<ResVO, BaseViewHolder> {

	public ResourceAdapter(Context context,
			List<ResVO> list) {
		super(context, R.layout.item_resource_video, list);
	}

	@Override
	protected void convert(BaseViewHolder holder, ResVO vo) {
		holder.setText(R.id.text_res_title, vo.getResName());
		ImageLoader.setOssImage((ImageView) holder.getView(R.id.image_res_icon), vo.getIcon());
		// Only section rows show the label, coloured blue for documents and green otherwise; other
		// rows hide it because rows are recycled.
		if (vo.isSection()){
			holder.setVisible(R.id.text_res_subject, true);
			if ("1".equals(vo.getResType())) {
				holder.setText(R.id.text_res_subject, "课程文档").setBackgroundRes(R.id.text_res_subject, R.color.class_color_blue);
			} else {
				holder.setText(R.id.text_res_subject, "课程视频").setBackgroundRes(R.id.text_res_subject, R.color.class_color_green);
			}
		} else{
			holder.setVisible(R.id.text_res_subject, false);
		}
		if("1".equals(vo.getResType())){
			// Documents hide the play icon and the duration, and show the last reading time from
			// modTime, cast to int before formatting.
			holder.setVisible(R.id.image_play, false)
					.setVisible(R.id.text_res_time, false)
					.setText(R.id.text_res_detail, "最近阅读时间："+DateUtils.getShowTimeByTimeDiff((int)vo.getModTime()));
		}else{
			holder.setVisible(R.id.image_play, true)
					.setVisible(R.id.text_res_time, true)
					.setText(R.id.text_res_detail, "");
			// An empty times value leaves the duration blank; otherwise it must parse as a double
			// or Double.valueOf throws.
			if(Toolkit.isEmpty(vo.getTimes())){
				holder.setText(R.id.text_res_time, "");
			}else{
				holder.setText(R.id.text_res_time, DateUtils.transTimeIntervalToYYYYDDMM(Double.valueOf(vo.getTimes())));
			}
		}
	}


}
