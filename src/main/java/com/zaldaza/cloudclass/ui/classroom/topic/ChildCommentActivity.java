/*
 * Shows one parent comment of a topic as the list header, lists its replies below it, and lets the
 * user post, delete and answer replies. initData reads the parent TopicCommentVO and the
 * ZanTopicVO from the intent extras, builds the header and loads the first page of replies through
 * queryComment. Replies build up in commentsVOslist, and notifyDataSetChanged hands that list to
 * the adapter. After a reply is posted or deleted, updateParentComment fetches the first two
 * replies and stores them as maps on the parent comment. Delete and answer requests arrive through
 * Notification keys that are registered in onCreate and unregistered in onDestroy.
 */
package com.zaldaza.cloudclass.ui.classroom.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ChildCommentAdapter;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.util.BSJSONUtils;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.zaldaza.cloudclass.widget.RoundImageView;
import com.zaldaza.cloudclass.widget.XListView.XListView;
import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ChildCommentActivity extends BaseActivity implements
		XListView.IXListViewListener {

	private static final int REFLASH_LISTVIEW = 98;
	private static final int UPDATE_PARENT = 97;
	private static final int UPDATA_LISTVIEW = 96;

	
	private Button button;
	private String replayUserName;
	private String content;
	private String replayUserId;
	private EditText editText;
	private XListView listView;
	private Date queryTime;
	private List<CommentsVO> list;
	private ChildCommentAdapter adapter;
	private String commentObjectId;
	private static final int AUERY_CHILD_COMMENT = 99;
	private CommentsVO commentsVo;
	/**
	 * Holds the replies shown by the adapter. A refresh empties it; query results, new replies and
	 * deletions change it before notifyDataSetChanged runs.
	 */
	private List<CommentsVO> commentsVOslist = new ArrayList<CommentsVO>();
	private ZanTopicVO zanTopicVO;
	private TopicCommentVO vo;
	private ImageButton imageButton;
	/**
	 * Reused by updateParentComment and cleared on each successful query, so it only holds the
	 * latest preview maps.
	 */
	private ArrayList<HashMap> arrayList =new ArrayList<HashMap>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_child_comment);
		
		// delete_child_comment carries a position in commentsVOslist. replaycomment carries a
		// CommentsVO whose reply user name is put into the input box.
		Notification.getInstance().register("delete_child_comment", this);
		Notification.getInstance().register("replaycomment", this);
		
	}

	@SuppressWarnings("unchecked")
	protected void initData() {
		list = new ArrayList<CommentsVO>();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Both extras are expected here, because vo and zanTopicVO are used without a null check.
		vo = (TopicCommentVO) bundle.getParcelable("topicCommentVO");
		zanTopicVO = (ZanTopicVO) bundle.getSerializable("zanTopicVO");
		commentObjectId = vo.getObjectId();


		Toolkit.debug(TAG,JSON.toJSONString(vo));
		
		button = (Button) findViewById(R.id.child_comment_delete);
		
		// The delete button shows only when the current user's student id matches the creator id
		// of the parent comment.
		if(vo.getCreaterId().equals(ME.getUserVO().getStuId())){
			button.setVisibility(View.VISIBLE);
		}else{
			button.setVisibility(View.GONE);
		}
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toolkit.confirmDialog("是否删除该评论（包括评论下的所有子评论）？", new CB() {
					
					@Override
					public void callBack() {
						// Deleting the parent is only posted under the key delete_comment with its
						// object id. This screen closes at once without waiting for any result.
						Notification.getInstance().post("delete_comment",vo.getObjectId());
						finish();
					}
				});
				
			}
		});
		View view = getLayoutInflater().inflate(R.layout.child_comment_head_item,null);
		RoundImageView imageView = (RoundImageView) view
				.findViewById(R.id.iv_child_photo);
		imageView.setImageWithUrl(vo.getPhoto());

		((TextView) view.findViewById(R.id.tv_child_name)).setText(vo
				.getUserName());
		// If the parent has no creation time, the header shows the current time.
		if (vo.getCreatedAt() != null) {
			((TextView) view.findViewById(R.id.tv_child_time))
					.setText(DateUtils.getShowTime(vo.getCreatedAt()));
		} else {
			((TextView) view.findViewById(R.id.tv_child_time))
					.setText(DateUtils.getShowTime(new Date()));
		}
		((TextView) view.findViewById(R.id.tv_child_content)).setText(vo
				.getContent());
		editText = (EditText) findViewById(R.id.child_editText);
		listView = (XListView) findViewById(R.id.child_comment);
		listView.setXListViewListener(ChildCommentActivity.this);
		// Only pull-down refresh is turned on here.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.addHeaderView(view);
		// The adapter starts with an empty list, which notifyDataSetChanged replaces with
		// commentsVOslist.
		adapter = new ChildCommentAdapter(this, list);
		listView.setAdapter(adapter);

		imageButton = (ImageButton) findViewById(R.id.child_send);
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				content = editText.getText().toString();
				if (!content.equals("") && content != null) {
					Toolkit.hideSoftKeyboard(imageButton, ChildCommentActivity.this);
					commentsVo = new CommentsVO();
					// A new reply is always addressed to the parent comment's author. Any reply
					// prefix typed into the box stays part of the content.
					commentsVo.setReplyUserId(vo.getCreaterId());
					commentsVo.setReplyUserName(vo.getUserName());
					commentsVo.setUserName(ME.getUserVO().getStuName());
					commentsVo.setCreaterId(ME.getUserVO().getStuId());
					commentsVo.setPhoto(ME.getUserVO().getPhoto());
					// commentId links the reply to the parent's object id, the same id
					// queryComment filters by.
					commentsVo.setCommentId(vo.getObjectId());
					commentsVo.setTopicId(vo.getTopicId());
					commentsVo.setContent(content);
					commitComment(commentsVo);
				} else {
					Toolkit.debug(TAG, "内容不能为空");
				}
			}
		});
		// The first page is loaded from the fixed start date given by DateUtils.time2015.
		queryComment(DateUtils.time2015());

		Serializable obj =bundle.getSerializable("commentsVO");
		
		// When the screen is opened with a commentsVO extra, the input is prefilled with a reply
		// prefix and the keyboard is shown.
		if(obj!=null){
			editText.setText("回复 "+((CommentsVO)obj).getReplyUserName()+"："); 
			Toolkit.showSoftKeyboard(editText,"回复 "+((CommentsVO)obj).getReplyUserName()+"："); 
		}
		
	}

	/**
	 * Asks for up to 20 replies of this parent from the given time on. Results are appended to
	 * commentsVOslist, so a refresh must clear the list first. The failure callback is empty, so
	 * stopLoad is not reached.
	 */
	public void queryComment(Date time) {

		BSToolkit.queryChildComment(20, time, commentObjectId,
				new CBWithParam() {
					@Override
					public void callBack(Object obj) {
						commentsVOslist.addAll(BSJSONUtils
								.getCommentsVOList(obj));
						notifyDataSetChanged();

					}

				}, new CB() {

					@Override
					public void callBack() {

					}
				});

	}

	/**
	 * The input is cleared before the request is sent, so a failed send does not bring the text
	 * back. On success the returned object id is stored on the reply, the reply is appended
	 * locally and the parent preview is rebuilt.
	 */
	public void commitComment(final CommentsVO commentsVo) {
		editText.setText("");
		Toolkit.debug(TAG, "提交内容不为空");
		BSToolkit.commitChildComment(commentsVo, zanTopicVO.getId(),
				new CBWithParam() {
					@Override
					public void callBack(Object obj) {
						commentsVo.setObjectId((String) obj);
						commentsVOslist.add(commentsVo);
						notifyDataSetChanged();
						updateParentComment();
					}
				}, new CB() {

					@Override
					public void callBack() {

					}
				});

	}

	/**
	 * Queries the first two replies from the fixed start date and turns each AVObject into a map
	 * with the keys below. It then writes that list onto the parent comment through
	 * BSToolkit.updateComment.
	 */
	public void updateParentComment() {

		BSToolkit.queryChildComment(2, DateUtils.time2015(), commentObjectId,
				new CBWithParam() {

					@SuppressWarnings("unchecked")
					@Override
					public void callBack(Object obj) {
						arrayList.clear();
						// The success result is cast straight to a LinkedList of AVObject.
						LinkedList<AVObject> link = (LinkedList<AVObject>) obj;
						for (int i = 0; i < link.size(); i++) {
							AVObject avo = link.get(i);
							HashMap<String, Object> hashMap = new HashMap<String, Object>();
							String replyUserId = (String) avo.get("replyUserId");
							String replyUserName = (String) avo
									.get("replyUserName");
							String photo = (String) avo.get("photo");
							String createrId = (String) avo.get("createrId");
							String userName = (String) avo.get("userName");
							String content = (String) avo.get("content");
							String commentId = avo.getObjectId();
							hashMap.put("replyUserId", replyUserId);
							hashMap.put("replyUserName", replyUserName);
							hashMap.put("photo", photo);
							hashMap.put("createrId", createrId);
							hashMap.put("userName", userName);
							hashMap.put("content", content);
							hashMap.put("commentId", commentId);

							// Divides the long value from DateUtils by 1000, so 1500000000000
							// becomes 1500000000.
							hashMap.put("createAt", DateUtils.dateTimeToLong(avo.getCreatedAt())/1000);
							arrayList.add(hashMap);
						}

						Toolkit.debug(TAG,"123123"+JSON.toJSONString(arrayList));
						
						BSToolkit.updateComment(arrayList, vo.getObjectId());
					}
				}, new CB() {
					@Override
					public void callBack() {
							// On failure the parent's stored preview is left as it is.
					}
				});
	}

	/**
	 * Ends the refresh and load indicators, then gives the adapter the same list object and
	 * redraws it.
	 */
	public void notifyDataSetChanged() {
		stopLoad();
		adapter.setList(commentsVOslist);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void notification(String key, final Object obj) {
		// The position is captured when the request starts, and the row is removed only after the
		// server reports success. A failure removes nothing.
		if (key.equals("delete_child_comment")) {
			
			final int i = (Integer) obj;
			Toolkit.debug(TAG, "notification:"+JSON.toJSONString(commentsVOslist));

			BSToolkit.deleteComment(commentsVOslist.get(i).getObjectId(), zanTopicVO.getId(), new CBWithParam() {
				@Override
				public void callBack(Object isSuccess) {
					commentsVOslist.remove(i);
					notifyDataSetChanged();
					updateParentComment();
				}
			}, new CB() {
				@Override
				public void callBack() {
					Toolkit.debug(TAG, "没有删除成功");
				}
			});
		}else if(key.equals("replaycomment")){
			editText.setText("回复 "+((CommentsVO)obj).getReplyUserName()+"："); 
			Toolkit.showSoftKeyboard(editText,"回复 "+((CommentsVO)obj).getReplyUserName()+"："); 
		}

	}

	/**
	 * A refresh empties the current replies and reloads them from the fixed start date.
	 */
	@Override
	public void onRefresh() {
		commentsVOslist.clear();
		queryComment(DateUtils.time2015());
	}

	@Override
	public void onLoadMore() {
		queryComment(queryTime);
	}

	private void stopLoad() {
		listView.stopRefresh();
		listView.stopLoadMore(true);
		listView.setRefreshTime("刚刚");
	}

	@Override
	protected void setupView() {
		super.setupView();
		toolbar.setTitle("回复评论");
	}
	
	@Override
	protected void onDestroy() {
		// Both keys registered in onCreate are removed here.
		super.onDestroy();
		Notification.getInstance().unRegister("delete_child_comment", this);
		Notification.getInstance().unRegister("replaycomment", this);
	}



}
