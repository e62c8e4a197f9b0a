/*
 * Builds the class interaction screen: a header with class info, a preview of the latest chat
 * message with an unread badge, and a pull-to-refresh list of topics. Topics load in a chain.
 * initDataTopic posts the class id to the getTopic endpoint and stores the returned url. A
 * TOPIC_URL message then lists object keys through OSSUtils, and a TOPIC_VO message fetches each
 * key as a ZanTopicVO into AllList, which backs chatBarAdapter. Notifications from the
 * Notification singleton are mostly forwarded through handler() to processMessage. Their
 * registration in onCreateView is paired with unregistration in onDestroy. The fields url and
 * topicMarker are shared between the loading steps and drive paging in onLoadMore.
 */
package com.zaldaza.cloudclass.ui.classroom.interaction;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ChatBarAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.model.ChatMessageVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.observer.IObserver;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.zaldaza.cloudclass.ui.base.BaseFragment;
import com.zaldaza.cloudclass.util.BSJSONUtils;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.HttpUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.zaldaza.cloudclass.widget.XListView.XListView;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatBarFragment extends BaseFragment implements IObserver, XListView.IXListViewListener {


    /**
     * These message codes are dispatched by processMessage and must stay distinct from each other.
     */
    protected static final int TOPIC_URL = 3;
    protected static final int MEIN_MESSAGE = 2;
    protected static final int UPBADGE = 5;
    protected static final int MESSAGE_ARRIVED = 7;
    private static final int TOPIC_VO = 9;
    protected ClassVO classVO;

    protected String url;//话题的url值
    /**
     * Stays null until a "topic_next_msrker" notification supplies it. initDataTopic and onRefresh
     * reset it to null, and onLoadMore pages only while it and url are both non-null.
     */
    protected String topicMarker = null; //话题的Marker值


    protected XListView listView;
    protected View rootView;

    protected TextView stuName;
    protected TextView stuNumber;
    protected TextView teacherName;
    protected TextView textview_newChar;
    protected LinearLayout linearLayout;
    protected TextView chat_bar_badge;
    protected TextView newTimeMessage;
    protected Button goToChat;


    protected ChatBarAdapter chatBarAdapter;


    protected int page = 1;

    protected boolean isLoading = false;
    protected boolean isRefreshing = false;

    protected int badge = 0;
    protected ChatListVO chatVo;
    protected ChatMessageVO messageVO;


    /**
     * The same instance is given to the adapter in init and in setData, so it is emptied in place
     * with removeAll rather than replaced.
     */
    protected List<ZanTopicVO> AllList = new ArrayList<>();
    protected int startNum = 0;
    protected int endNum = 0;
    /**
     * Holds the keys from the latest TOPIC_VO message and is kept when a message arrives with a
     * null obj.
     */
    protected List<String> urlList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated once and cached, so init and the first topic load run only on the
        // first onCreateView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_bar, null);
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }

            // classVO must be set before init, because init reads it for the header.
            classVO = ME.curClass;
            init();
            initDataTopic();

        }

        // Registration runs on every onCreateView, including when the cached view is returned.
        // onDestroy removes these same five keys.
        Notification.getInstance().register("reloadChatList",this);
        Notification.getInstance().register("updateBadge",this);
        Notification.getInstance().register("messageArrived",this);
        Notification.getInstance().register("zan_and_comment_update",this);
        Notification.getInstance().register("topic_next_msrker",this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the navigation icon that the base fragment's toolbar would otherwise show.
        toolbar.setNavigationIcon(null);
    }

    /**
     * Resets the paging marker, then requests the topic url for the current class. On success it
     * reads "url" from the JSON reply and posts TOPIC_URL. If parsing fails, url keeps its
     * previous value but TOPIC_URL is still posted. The failure callback does nothing.
     */
    public void initDataTopic() {

        topicMarker = null;
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("classesId", classVO.getId());
        HttpUtils.post("reciprocal.html?getTopic", reqMap, new CBWithParam() {
            @Override
            public void callBack(Object object) {
                Toolkit.debug("oss是否返回", object.toString());

                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    url = jsonObject.getString("url");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                handler().obtainMessage(TOPIC_URL, null).sendToTarget();

            }
        }, new CBWithParam() {
            @Override
            public void callBack(Object object) {

            }
        });
    }

    /**
     * The first three keys are forwarded as handler messages carrying obj. A topic update clears
     * the list and reloads from the first page. The marker key only stores a string that the next
     * onLoadMore will use.
     */
    @Override
    public void notification(String key, Object obj) {

        if (key.equals("reloadChatList")) {

            handler().obtainMessage(MEIN_MESSAGE, obj).sendToTarget();

        } else if (key.equals("updateBadge")) {

            handler().obtainMessage(UPBADGE, obj).sendToTarget();

        } else if (key.equals("messageArrived")) {

            handler().obtainMessage(MESSAGE_ARRIVED, obj).sendToTarget();

        } else if (key.equals("zan_and_comment_update")) {
            // Empties the shared list in place, so the adapter's reference stays valid.
            AllList.removeAll(AllList);
            initDataTopic();
        } else if (key.equals("topic_next_msrker")) {

            // obj must be a String, or this cast throws.
            topicMarker = (String) obj;


        }
    }


    /**
     * Runs the steps posted through handler(). The topic chain moves from TOPIC_URL to TOPIC_VO,
     * and the other codes update the preview or the badge.
     */
    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
        if (msg.what == MEIN_MESSAGE) {

            Toolkit.debug(TAG, "消息抵达");

            // obj must be a ChatListVO. Its modTime is converted by getDateByTimeDiff and then
            // formatted by getShowTime.
            chatVo = (ChatListVO) msg.obj;
            newTimeMessage.setText(DateUtils.getShowTime(DateUtils.getDateByTimeDiff(chatVo.getModTime())));
            textview_newChar.setText(chatVo.getLastMsg());
        } else if (msg.what == MESSAGE_ARRIVED) {
            // For an arriving message, the preview line shows the sender's name rather than the
            // message text.
            messageVO = (ChatMessageVO) msg.obj;
            Toolkit.debug(TAG, "MESSAGE_ARRIVED  消息抵达   " + messageVO.toString());

            newTimeMessage.setText("" + DateUtils.getShowTime(DateUtils.getDateByTimeDiff(messageVO.getSendTime())));
            textview_newChar.setText("" + messageVO.getSenderName());
        } else if (msg.what == TOPIC_VO) {
            Toolkit.debug(TAG, "加载话题列表");

            if (msg.obj != null) {
                // A null obj keeps the previous urlList, which the loop below then iterates.
                urlList = (List<String>) msg.obj;
            }

            for (int i = 0; i < urlList.size(); i++) {

                // Each key is fetched separately, and its callback appends to AllList, so the list
                // order follows the order in which callbacks arrive.
                BSJSONUtils.getZanTopicVO(urlList.get(i), new CBWithParam() {
                    @Override
                    public void callBack(Object object) {
                        Toolkit.debug(TAG, "getZanTopicVO:" + JSON.toJSONString(object));

                        ZanTopicVO zanTopicVO = (ZanTopicVO) object;
                        AllList.add(zanTopicVO);
                    }
                });

            }
            Toolkit.debug(TAG, AllList.toString());

            // Runs once, after the loop has issued every fetch. The adapter receives the same
            // AllList instance that the callbacks append to.
            stopLoad();
            Toolkit.debug(TAG, JSON.toJSONString(AllList));

            chatBarAdapter.setData(AllList);
            chatBarAdapter.notifyDataSetChanged();

        } else if (msg.what == TOPIC_URL) {

            // Passes the stored url and the current topicMarker to OSSUtils; the callback receives
            // the listed object keys as strings.
            OSSUtils.loadTopicUrl(App.getContext(), url, topicMarker, new CBWithParam() {
                @Override
                public void callBack(Object object) {
                    Toolkit.debug("BSJSONUtils", "getFileList: " + JSON.toJSONString(object));

                    List<String> fileList = (List<String>) object;
                    List<String> newList = new ArrayList<String>();

                    // skip directory entries
                    for (String item : fileList) {

                        // For example, "topics/" is dropped and "topics/1.json" is kept.
                        if (!item.endsWith("/")) {
                            newList.add(item);
                        }
                    }

                    Toolkit.debug(TAG, JSON.toJSONString(newList));

                    // The filtered keys go to TOPIC_VO, which fetches and appends each topic.
                    handler().obtainMessage(TOPIC_VO, newList).sendToTarget();

                }
            }, null);
        } else if (msg.what == UPBADGE) { // 更新角标
            // Reads the unread count for the current class conversation. A missing entry counts as
            // 0, which hides the badge.
            Integer count = (Integer) Badges.getInstance().getClassConvBadges().get(ME.curClass.getConvId());
            if (count == null) {
                count = 0;
            }
            upbadge(count);
        }
    }


    /**
     * Caps the shown number at 99, so 5 shows "5" and 150 shows "99". A count of zero or less
     * hides the badge with INVISIBLE, which keeps its layout space.
     */
    public void upbadge(int count) {
        Toolkit.debug(TAG, "更新角标" + count);
        int nums = 0;
        if (count > 0) {
            nums = count;
            if (nums > 99) {
                nums = 99;
            }
            chat_bar_badge.setVisibility(View.VISIBLE);
            chat_bar_badge.setText(nums + "");
        } else {
            chat_bar_badge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens ChatActivity with chatVo. When no stored or pushed conversation exists, it builds one
     * for the current class (convType 1, target id and name from the class) and zeroes that
     * conversation's count in Badges. The badge view is hidden in both cases.
     */
    private void goToChat() {
        if (chatVo == null) {
            chatVo = new ChatListVO();
            chatVo.setAccount(ME.getStuId());
            chatVo.setConvId(ME.curClass.getConvId());
            chatVo.setConvType(1);
            chatVo.setTargetId(ME.curClass.getId());
            chatVo.setTargetName(ME.curClass.getClassName());
            Badges.getInstance().updateClassConvBadges(ME.curClass.getConvId(), 0);

        }
        chat_bar_badge.setVisibility(View.INVISIBLE);


        ChatActivity.start(getContext(), chatVo);
    }

    /**
     * Binds the views and wires both the button and the row to goToChat. It then attaches the
     * adapter over AllList, fills the header from classVO, and seeds the preview from SQLiteDB and
     * the badge from Badges. The conversation id comes from ME.curClass directly, not from
     * classVO.
     */
    protected void init() {
        stuName = (TextView) rootView.findViewById(R.id.stuName);
        stuNumber = (TextView) rootView.findViewById(R.id.stuNumber);
        teacherName = (TextView) rootView.findViewById(R.id.chatTeacherName);
        chat_bar_badge = (TextView) rootView.findViewById(R.id.chat_bar_badge);
        newTimeMessage = (TextView) rootView.findViewById(R.id.newTimeMessage);
        textview_newChar = (TextView) rootView.findViewById(R.id.chat_name);
        goToChat = (Button) rootView.findViewById(R.id.goToChat);

        goToChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToChat();
            }
        });
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout_goToChat_chatBar);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToChat();
            }
        });


        listView = (XListView) rootView.findViewById(R.id.chatListView);
        // Enables pull-up loading, with this fragment receiving onRefresh and onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);

        listView.setFooterDividersEnabled(false);

        chatBarAdapter = new ChatBarAdapter(getContext(), AllList);
        listView.setAdapter(chatBarAdapter);


        if (classVO != null) {
            stuName.setText(classVO.getClassName());
            stuNumber.setText(classVO.getStuNum() + " 人");
            teacherName.setText(classVO.getLecturerName());
        }

        chatVo = SQLiteDB.getInstance().getChatListVo(ME.curClass.getConvId());
        if (chatVo != null) {
            // The stored modTime is formatted by getShowTimeByTimeDiff in a single call.
            newTimeMessage.setText(DateUtils.getShowTimeByTimeDiff(chatVo.getModTime()));
            textview_newChar.setText(chatVo.getLastMsg());
        } else {
            Toolkit.debug(TAG, "数据库中没有聊天信息");
        }
        Integer count = (Integer) Badges.getInstance().getClassConvBadges().get(ME.curClass.getConvId());
        // A null count leaves the badge in its layout's default state.
        if (count != null) {
            upbadge(count);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each key must match its registration exactly, including the "topic_next_msrker"
        // spelling.
        Notification.getInstance().unRegister("reloadChatList",this);
        Notification.getInstance().unRegister("updateBadge",this);
        Notification.getInstance().unRegister("messageArrived",this);
        Notification.getInstance().unRegister("zan_and_comment_update",this);
        Notification.getInstance().unRegister("topic_next_msrker",this);
    }

    /**
     * 设置工具条
     */
    @Override
    public void setupToolbar() {

        super.setupToolbar();
        // The toolbar title is taken from getViewTitle.
        toolbar.setTitle(getViewTitle());
    }

    @Override
    protected String getViewTitle() {
        return "互动";
    }

    @Override
    public void onRefresh() {
        // Resets the counters and marker, empties AllList in place, and restarts the chain from
        // getTopic.
        startNum = 0;
        endNum = 0;
        topicMarker = null;

        AllList.removeAll(AllList);
        initDataTopic();

    }

    @Override
    public void onLoadMore() {

        Toolkit.debug("11111111111111111",url+"-====="+topicMarker);

        // Pages only when url is known and a marker has arrived; otherwise the footer stops with
        // false. AllList is not cleared here, so the next page of keys is appended to the list.
        if(url==null||topicMarker==null) {

            listView.stopLoadMore(false);
        }else {
            handler().obtainMessage(TOPIC_URL, null).sendToTarget();
        }
    }

    private void stopLoad() {
        // Ends both the refresh and load-more indicators, passing true to stopLoadMore, and sets
        // the refresh time label.
        listView.stopRefresh();
        listView.stopLoadMore(true);
        listView.setRefreshTime("刚刚");
    }
}
