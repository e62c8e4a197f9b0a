/*
 * Builds a five-row settings list for one chat conversation held in a ChatListVO: the class name,
 * a members entry, a separator, a do-not-disturb switch and a clear-history entry. getView picks
 * each layout by fixed position, so the order set in init must stay in step with the position
 * checks. The switch stores its state per conversation id through PreferenceUtils, then mutes or
 * unmutes the AVIMConversation through the Handler. When the conversation is not cached yet, it is
 * first fetched from the server and cached in RichMsgHandle. Clearing history wipes the local
 * SQLite records and posts two Notification events.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.zaldaza.cloudclass.Constant.NotifyConstant;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.leancloud.ChatUtils;
import com.zaldaza.cloudclass.leancloud.RichMsgHandle;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.classroom.interaction.ClassMembersActivity;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

import java.util.ArrayList;
import java.util.List;

public class AccountingBasicAdapter extends BaseAdapter{

	/**
	 * Row labels, where each index is the position that getView checks; the entry at index 2 is
	 * empty because that row is a separator.
	 */
	private List<String> list = null;
	private LayoutInflater layoutInflater;

	private String className;
	/**
	 * The conversation whose settings are shown; its conv id keys the preference, the conversation
	 * cache and the chat history.
	 */
	private ChatListVO vo;
	/**
	 * The latest value of the switch, read when the handler runs, so the mute direction follows
	 * the most recent toggle.
	 */
	private boolean isCheckId;
	private Context context;
	/**
	 * The conversation to mute or unmute, set from the cache in the switch listener or from the
	 * fetched result in the handler.
	 */
	AVIMConversation avimConversation;
	/**
	 * Created without a Looper argument, so it handles messages on the thread that built the
	 * adapter; the fetch callback posts here, so the mute call runs on that thread.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A what of 1 carries a conversation fetched from the server, which is cached under
			// the conv id so that later toggles find it; a what of 2 means the listener already
			// took it from the cache.
			if (msg.what == 1) {
				avimConversation = (AVIMConversation) msg.obj;
				RichMsgHandle.getInstance().cacheConversation(vo.getConvId(), avimConversation);
			}else if (msg.what == 2){
				Toolkit.debug("handleMessage","调用失败");
			}
			Toolkit.debug("handleMessage","handleMessage: " + JSON.toJSONString(avimConversation));
			// True mutes and false unmutes; the mute callback ignores its result, and the unmute
			// callback only logs it.
			if (isCheckId) {
				avimConversation.mute(new AVIMConversationCallback() {
					@Override
					public void done(AVIMException e) {
					}
				});
			}else{
				avimConversation.unmute(new AVIMConversationCallback() {
					@Override
					public void done(AVIMException e) {
						Toolkit.debug("handleMessage","消息免大佬 成功" + JSON.toJSONString(e));
					}
				});
			}
		}

	};

	public AccountingBasicAdapter(Context context,String className,ChatListVO vo) {
		// The list field starts as null and field initialisers run before this body, so init
		// always fills the list here.
		if (list == null) {
			init();
		}
		this.vo = vo;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.className = className;
	}

	/**
	 * Public, so calling it again replaces the labels with a new list holding the same five
	 * entries.
	 */
	public void init() {
		list = new ArrayList<>();
		list.add("班级名称");
		list.add("班级成员");
		list.add("");
		list.add("消息免打扰");
		list.add("清空聊天记录");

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

		// The adapter keeps BaseAdapter's single view type, so convertView can come from any of
		// the layouts; each branch checks the tag type and inflates its own layout when a recycled
		// view belongs to another row.
		if (position == 0) {
			AccountItem accountItem = null;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.account_basic_item, null);

				accountItem = new AccountItem();
				accountItem.account_basic_item_className = (TextView) convertView.findViewById(R.id.account_basic_item_className);
				accountItem.account_basic_item_name = (TextView)convertView.findViewById(R.id.account_basic_item_name);
				convertView.setTag(accountItem);
			}else{
				Object object = convertView.getTag();
				if (object instanceof AccountItem) {
					accountItem = (AccountItem)object;
				}else{
					convertView = layoutInflater.inflate(R.layout.account_basic_item, null);

					accountItem = new AccountItem();
					accountItem.account_basic_item_className = (TextView) convertView.findViewById(R.id.account_basic_item_className);
					accountItem.account_basic_item_name = (TextView)convertView.findViewById(R.id.account_basic_item_name);
					convertView.setTag(accountItem);
				}
			}
			// The label comes from the list and the value comes from the className passed to the
			// constructor.
			accountItem.account_basic_item_name.setText(list.get(position));
			accountItem.account_basic_item_className.setText(className);
		}else if (position == 2) {
			// The separator is inflated fresh each time and has no tag, so when it is later
			// recycled for another row it fails every instanceof check and is replaced.
			convertView = layoutInflater.inflate(R.layout.preference_category_widget, null);
		}else if(position == 3){
			MessageNoViewHolder messageVoice = null;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.account_basic_item_3, null);
				messageVoice = new MessageNoViewHolder();
				messageVoice.name = (TextView) convertView.findViewById(R.id.account_basic_item_text_3);
				messageVoice.aSwitch = (Switch) convertView.findViewById(R.id.account_basic_item_Switch);
				convertView.setTag(messageVoice);
			}else{
				Object o = convertView.getTag();
				if (o instanceof MessageNoViewHolder) {
					messageVoice = (MessageNoViewHolder)o;
				}else{
					convertView = layoutInflater.inflate(R.layout.account_basic_item_3, null);
					messageVoice = new MessageNoViewHolder();
					messageVoice.name = (TextView) convertView.findViewById(R.id.account_basic_item_text_3);
					messageVoice.aSwitch = (Switch) convertView.findViewById(R.id.account_basic_item_Switch);
					convertView.setTag(messageVoice);
				}
			}
			// The switch starts from the stored preference for this conversation, and it is set
			// before this call's listener is attached, so restoring the value does not run that
			// listener.
			messageVoice.aSwitch.setChecked(PreferenceUtils.getInstance().isNotNotifyDisturb(vo.getConvId()));
			messageVoice.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// The preference and isCheckId are written before the conversation is
						// known, so the stored setting changes even if the fetch later fails.
						avimConversation = RichMsgHandle.getInstance().getConversationFromCache(vo.getConvId());
							isCheckId = isChecked;
							PreferenceUtils.getInstance().cacheIsNotNotifyDisturb(vo.getConvId(), isChecked);
						// 本地没有 conversation 实例时先从服务端获取
						if (avimConversation == null) {
							ChatUtils.fecthConvWithConvId(vo.getConvId(), new CBWithParam() {
								@Override
								public void callBack(Object msg) {
									// On a null result only a debug line is written and the
									// handler gets no message, so no mute or unmute call is made.
									if (msg == null) {
										Toolkit.debug("AccountingBasicAdapter","连接错误，请重新连接");
									}else {
										handler.obtainMessage(1, msg).sendToTarget();
									}
								}
							});
						}else{
							// The conversation is already held in avimConversation, so message 2
							// carries no object.
							handler.obtainMessage(2).sendToTarget();
						}
				}
			});
		}else{
			AccountItemImage accountItemImage = null;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.account_basic_item_2, null);

				accountItemImage = new AccountItemImage();
				accountItemImage.account_basic_item_text_2 = (TextView) convertView.findViewById(R.id.account_basic_item_text_2);
				accountItemImage.account_basic_item_imageView_2 = (ImageButton)convertView.findViewById(R.id.account_basic_item_imageView_2);
				convertView.setTag(accountItemImage);
			}else{
				Object obj = convertView.getTag();
				if (obj instanceof  AccountItemImage) {
					accountItemImage = (AccountItemImage)obj;
				}else{
					convertView = layoutInflater.inflate(R.layout.account_basic_item_2, null);

					accountItemImage = new AccountItemImage();
					accountItemImage.account_basic_item_text_2 = (TextView) convertView.findViewById(R.id.account_basic_item_text_2);
					accountItemImage.account_basic_item_imageView_2 = (ImageButton)convertView.findViewById(R.id.account_basic_item_imageView_2);
					convertView.setTag(accountItemImage);
				}
			}
			// The image button is made not clickable so that it does not take taps meant for the
			// row's click listener.
			accountItemImage.account_basic_item_imageView_2.setClickable(false);
			accountItemImage.account_basic_item_text_2.setText(list.get(position));
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only positions 1 and 4 act on a click; the members screen gets the whole
					// ChatListVO as a serializable extra under the key ChatListVO.
					if (position == 1) {
						Intent intent = new Intent(context.getApplicationContext(), ClassMembersActivity.class);
						Bundle  bundle = new Bundle();
						bundle.putSerializable("ChatListVO", vo);
						intent.putExtras(bundle);
						context.startActivity(intent);
					}else if(position == 4){
						// Runs only after the dialog is confirmed: it deletes the stored history
						// for this conv id, blanks the last message on the shared vo, then posts
						// CLEARCHAT and RELOAD_CHAT_LIST with the vo.
						Toolkit.confirmDialog("是否清除聊天记录", new CB() {
							@Override
							public void callBack() {
								SQLiteDB.getInstance().clearChatHistory(vo.getConvId());
								vo.setLastMsg("");
								Notification.getInstance().post(NotifyConstant.CLEARCHAT, null);
								Notification.getInstance().post(NotifyConstant.RELOAD_CHAT_LIST, vo);
							}
						});

					}
				}
			});
		}
		return convertView;
	}

	/**
	 * One view holder per layout, so the instanceof checks in getView can tell which layout a
	 * recycled view came from.
	 */
	private class AccountItem{
		TextView account_basic_item_name;
		TextView account_basic_item_className;
	}
	private class AccountItemImage{
		TextView account_basic_item_text_2;
		ImageButton account_basic_item_imageView_2;
	}
	private class MessageNoViewHolder{
		TextView name;
		Switch aSwitch;
	}
}
