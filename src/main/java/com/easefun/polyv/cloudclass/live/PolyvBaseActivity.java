package com.easefun.polyv.cloudclass.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyv.cloudclass.chat.PolyvChatGroupFragment;
import com.easefun.polyv.cloudclass.chat.event.PolyvKickEvent;
import com.easefun.polyv.cloudclass.chat.event.PolyvLoginEvent;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Polyv live room: the player on top (live when playMode is 1002, playback otherwise), the lecturer line,
 * and a pager of room pages with a tab row, the chat first. The subclass sets the channel fields in
 * processExtraData, adds its pages in beforeChatPagerAdapter and its chat menu items in the register hooks.
 */
public abstract class PolyvBaseActivity<P extends BasePresenter> extends AbsMvpActivity<P> {

    protected String channelId;
    protected String videoId;
    protected String userId;
    protected boolean isNormalLive;
    protected boolean isNormalLivePlayBack;
    protected int playMode;
    protected String rtcType;

    protected FrameLayout playerContainer;
    protected TeacherInfoLayout teacherInfoLayout;
    protected LinearLayout chatTopSelectLayout;
    protected ViewPager chatViewPager;
    protected PolyvChatGroupFragment chatGroupFragment;
    protected ChatPagerAdapter chatPagerAdapter;
    /** Each page of the pager and its tab. */
    protected final Map<Fragment, RelativeLayout> fagmentTapMap = new LinkedHashMap<>();

    /** Adds the subclass's pages after the chat page, before the pager gets its adapter. */
    protected abstract void beforeChatPagerAdapter();

    public abstract void handleKickEvent(PolyvKickEvent polyvKickEvent);

    public abstract void showNewRes(PolyvLoginEvent polyvLoginEvent, String type);

    public abstract void openNewRes(String resId);

    /** The room's resources are to be (re)loaded; called when a page after the chat is shown. */
    public abstract void loadRes();

    /** The chat page was shown (true) or left (false). */
    public abstract void onChanged(boolean visible);

    /** The flower icon of the chat row was clicked. */
    public abstract void sendFlowers();

    protected void registerChatGroupMenuItem(PolyvChatGroupFragment chatGroupFragment) {
    }

    protected void registerChatMenuIcon(PolyvChatGroupFragment chatGroupFragment) {
    }

    @Override
    protected void initView() {
        playerContainer = findViewById(R.id.polyv_player_container);
        ((TextView) findViewById(R.id.polyv_player_state)).setText(playMode == 1002 ? "直播 " + channelId : "回放 " + videoId);
        teacherInfoLayout = new TeacherInfoLayout(findViewById(R.id.polyv_teacher_info));
        chatTopSelectLayout = findViewById(R.id.polyv_chat_top_select_layout);
        chatViewPager = findViewById(R.id.polyv_chat_viewpager);
        chatPagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        chatGroupFragment = new PolyvChatGroupFragment();
        chatGroupFragment.setOnChatMenuIconClickListener(icon -> sendFlowers());
        registerChatGroupMenuItem(chatGroupFragment);
        registerChatMenuIcon(chatGroupFragment);
        chatPagerAdapter.add(chatGroupFragment);
        fagmentTapMap.put(chatGroupFragment, addTabItemView(0, "互动聊天", chatTopSelectLayout));
        beforeChatPagerAdapter();
        chatViewPager.setAdapter(chatPagerAdapter);
        chatViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                onChanged(position == 0);
                if (position > 0) {
                    loadRes();
                }
            }
        });
        selectTab(0);
    }

    /** A tab of the row for page index; a click shows that page. */
    protected RelativeLayout addTabItemView(int index, String title, LinearLayout parent) {
        RelativeLayout tab = new RelativeLayout(this);
        TextView text = new TextView(this);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        tab.addView(text, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.setOnClickListener(v -> chatViewPager.setCurrentItem(index));
        parent.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    private void selectTab(int position) {
        int i = 0;
        for (RelativeLayout tab : fagmentTapMap.values()) {
            tab.setSelected(i++ == position);
        }
    }

    /** The pages of the room, in tab order. */
    public static class ChatPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void add(Fragment fragment) {
            fragments.add(fragment);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /** The lecturer line under the player. */
    public static class TeacherInfoLayout {
        private final TextView view;

        TeacherInfoLayout(TextView view) {
            this.view = view;
        }

        public void fillTeacherInfo(String name, String avatarUrl) {
            view.setText("主讲：" + name);
            view.setVisibility(View.VISIBLE);
        }
    }
}
