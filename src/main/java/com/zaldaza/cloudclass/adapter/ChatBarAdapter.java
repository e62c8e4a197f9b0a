/*
 * Shows a list of ZanTopicVO titles, each row with a background image that alternates between two
 * drawables by position. Tapping a row opens TopicActivity with that row's topic object and
 * position in the intent extras. The list reference set through setData is read directly by
 * getCount, getItem and getView, so it must not be null.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicActivity;
import com.zaldaza.cloudclass.util.Toolkit;

import java.util.List;

public class ChatBarAdapter extends BaseAdapter  {
	private LayoutInflater inflater;
    private Context context;
    private List<ZanTopicVO> list;
	public ChatBarAdapter(Context context, List<ZanTopicVO> list) {
		super();
		this.context=context;
		inflater=LayoutInflater.from(context);
		setData(list);
	}
	
	/**
	 * Only swaps the reference; the caller must notify the adapter for the list to redraw.
	 */
	public void setData(List<ZanTopicVO> list){
		this.list=list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatBarViewHolder viewHolder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.chat_listview_item, null);
			viewHolder=new ChatBarViewHolder();
			
			viewHolder.image=(ImageView)convertView.findViewById(R.id.chat_listView_item_image);
			viewHolder.chat_listView_item_image_gotochat=(ImageButton)convertView.findViewById(R.id.chat_listView_item_image_gotochat);
			viewHolder.chat_listView_item_text=(TextView)convertView.findViewById(R.id.chat_listView_item_text);
			
			convertView.setTag(viewHolder);
		}else{
			// Assumes every recycled view was inflated here and carries a ChatBarViewHolder tag.
			viewHolder=(ChatBarViewHolder)convertView.getTag();
		}
		
		// Even positions use chat_list_image and odd ones use chat_list_image1, so neighbouring
		// rows differ.
		if(position%2==0){
			Drawable imgid = ContextCompat.getDrawable(context, R.drawable.chat_list_image);
			viewHolder.image.setBackground(imgid);
		}
		else{
			Drawable imgid = ContextCompat.getDrawable(context, R.drawable.chat_list_image1);
			viewHolder .image.setBackground(imgid);
		}
		final ZanTopicVO vo = list.get(position);
		viewHolder.chat_listView_item_text.setText(vo.getTitle());
		// A new listener is set on each bind, capturing this bind's vo and position, so a recycled
		// row opens the topic it now shows.
		convertView.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			Toolkit.debug("ChatBarAdapter","跳转界面");
			// The extras keys "zantopicvo" and "position" must match the keys that TopicActivity
			// reads.
			Intent intent= new Intent(context.getApplicationContext(),TopicActivity.class);
			Bundle bundle=new Bundle();
			bundle.putSerializable("zantopicvo",vo);
			bundle.putInt("position", position);
			intent.putExtras(bundle);
			context.startActivity(intent);
			}
		});
		
		return convertView;
	}
	
	class ChatBarViewHolder{
		ImageView image;
		ImageButton chat_listView_item_image_gotochat;
		TextView chat_listView_item_text;
	}


}
