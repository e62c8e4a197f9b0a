/*
 * Lists topic posts, each with its author, posting time, text, avatar and previews of up to two
 * comments. getView binds a recycled row held in a TopicItem tag. Every click on the row, a
 * preview line or the more-comments button goes through startActivity, which opens
 * ChildCommentActivity with the post, the shared ZanTopicVO and, for a preview line, that comment.
 * getCount, getItem and getView read the list reference set by setDate directly.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.ui.classroom.topic.ChildCommentActivity;
import com.zaldaza.cloudclass.util.AsyncImageTask;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TopicAdapter extends BaseAdapter {

	private List<TopicCommentVO> list;
	private ArrayList viewList = new ArrayList();
	private ArrayList bitmapList = new ArrayList();
	private LayoutInflater inflater;
	private ListView listView;
	private AsyncImageTask imageTask;
	private Context context;
	/**
	 * Passed unchanged to every ChildCommentActivity this adapter opens.
	 */
	private ZanTopicVO zanTopicVO;
	public TopicAdapter(Context context, List<TopicCommentVO> list,
			ListView listView,ZanTopicVO zanTopicVO) {
		inflater = LayoutInflater.from(context);
		imageTask = new AsyncImageTask();
		this.listView = listView;
		this.context = context;
		this.zanTopicVO= zanTopicVO;
		setDate(list);
	}

	/**
	 * Swaps the backing list reference without notifying the ListView; the caller's list is stored
	 * as is, so later changes to it show on the next redraw.
	 */
	public void setDate(List<TopicCommentVO> list) {
		this.list = list;
	}


	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicItem topicItem = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.topic_item_person,
					null);
			topicItem = new TopicItem();
			// 设置自定义控件的成员属性值
			topicItem.roundImageView = (RoundImageView) convertView
					.findViewById(R.id.topic_userIcon);
			topicItem.time = (TextView) convertView.findViewById(R.id.topic_time);
			topicItem.name = (TextView) convertView.findViewById(R.id.topic_name);
			topicItem.contant = (TextView) convertView
					.findViewById(R.id.topic_content);
			topicItem.delete=(ImageView)convertView.findViewById(R.id.topic_delete);
			topicItem.titleOne=(TextView)convertView.findViewById(R.id.comments_title_one);
			topicItem.titletwo=(TextView)convertView.findViewById(R.id.comments_title_two);
			topicItem.query=(Button)convertView.findViewById(R.id.text_query_more_commment);
			convertView.setTag(topicItem);
		} else {
			// A recycled row is cast on the assumption that it carries the TopicItem set when it
			// was inflated.
			topicItem = (TopicItem) convertView.getTag();
		}

		final TopicCommentVO person = list.get(position);

		if (person.getCreatedAt() != null) {
			Date date=person.getCreatedAt();
			String str= DateUtils.getShowTime(date);
			topicItem.time.setText(str);
		} else {
			// A post with no creation date shows the current time.
			topicItem.time.setText(DateUtils.getShowTime(new Date()));
		}

		if (topicItem.name!=null && person.getUserName()!=null){
			topicItem.name.setText(""+ person.getUserName());
		}
		if (topicItem.contant!=null && person.getContent()!=null){
			topicItem.contant.setText(""+ person.getContent());
		}
		// The delete icon appears only when the author name equals the logged-in student's name
		// from ME; getUserName must be non-null at this point.
		if (person.getUserName().equals(ME.getUserVO().getStuName())) {
			topicItem.delete.setVisibility(View.VISIBLE);
		}else{
			topicItem.delete.setVisibility(View.GONE);
		}

		// Listeners are set again on every bind, because a recycled row would otherwise open the
		// post it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(person,zanTopicVO,null);
			}
		});
		// The default icon is set first so a recycled row does not keep the previous avatar. The
		// photo URL is then stored as the tag and loaded when it is non-null.
		topicItem.roundImageView.setImageResource(R.drawable.icon);
		topicItem.roundImageView.setTag(person.getPhoto());

		String onTag=(String)topicItem.roundImageView.getTag();
		if (onTag!=null && onTag.equals(person.getPhoto())){
			topicItem.roundImageView.setImageWithUrl((String)topicItem.roundImageView.getTag());
		}

	    List<CommentsVO> commentsVOs=person.getComments();
		if(person.getComments()!=null && person.getComments().size()>0){
			if (commentsVOs.size()>0){
					final CommentsVO vo=commentsVOs.get(0);

				topicItem.titleOne.setVisibility(View.VISIBLE);
				topicItem.titleOne.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(person,zanTopicVO,vo);
					}
				});
				// The first preview reads "replyUserName content", with the name shown in blue.
				setTextColor(vo.getReplyUserName(),vo.getReplyUserName()+" "+vo.getContent(),
						topicItem.titleOne);
			}else{
				topicItem.titleOne.setVisibility(View.GONE);
			}
			if (commentsVOs.size()>1){
				topicItem.titletwo.setVisibility(View.VISIBLE);
				final CommentsVO vo=commentsVOs.get(1);
				topicItem.titletwo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(person,zanTopicVO,vo);
					}
				});
				// The second preview reads "userName 回复：replyUserName content"; setTextColor
				// colours as many leading characters as replyUserName has.
				setTextColor(vo.getReplyUserName(),
						vo.getUserName()+" 回复："+vo.getReplyUserName()+"  "+vo.getContent(),
						topicItem.titletwo);
			}else{
				topicItem.titletwo.setVisibility(View.GONE);
			}

		}else{
			topicItem.titleOne.setVisibility(View.GONE);
			topicItem.titletwo.setVisibility(View.GONE);
		}
		// The more-comments button shows whenever there is at least one comment, and it opens the
		// thread with no comment selected.
		if (commentsVOs!=null && commentsVOs.size()>0){
			topicItem.query.setVisibility(View.VISIBLE);
		}else{
			topicItem.query.setVisibility(View.GONE);
		}
		topicItem.query.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(person,zanTopicVO,null);
			}
		});
		return convertView;
	}

	/**
	 * Bundles the post as a Parcelable and the ZanTopicVO and optional comment as Serializables; a
	 * null vo opens the thread without a chosen comment.
	 */
	public void startActivity(TopicCommentVO person, ZanTopicVO zanTopicVO, CommentsVO vo){
		Intent intent=new Intent(context.getApplicationContext(), ChildCommentActivity.class);
		Bundle bundle=new Bundle();
		bundle.putParcelable("topicCommentVO",person);
		bundle.putSerializable("zanTopicVO",zanTopicVO);
		bundle.putSerializable("commentsVO",vo);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	public void setTextColor(String replyUserName,String str,TextView tv){
		SpannableStringBuilder builder = new SpannableStringBuilder(str);

		ForegroundColorSpan storeSpan = new ForegroundColorSpan(Color.BLUE);
		// Colours characters 0 to replyUserName.length() blue; str must be at least that long, or
		// setSpan throws IndexOutOfBoundsException.
		builder.setSpan(storeSpan, 0, replyUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(builder);
	}

	class TopicItem {
		RoundImageView roundImageView;
		TextView time;
		TextView name;
		TextView contant;
		ImageView delete;
		TextView titleOne;
		TextView titletwo;
		Button query;
	}
}
