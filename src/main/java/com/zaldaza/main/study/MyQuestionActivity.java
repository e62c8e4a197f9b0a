/*
 * Question-and-answer screen with four tabs in a ViewPager: classmates, my questions, my
 * participation and replies to me. start puts courseType into the launching intent, and
 * processExtraData reads it back. courseType is passed to the first two fragments and to the
 * publish screen, while the two reply fragments get the fixed arguments "0" and "1". The options
 * menu entry takes its title from the global "moreCourse" value and opens the module picker.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.adapter.TabPagerAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.main.study.answerquestion.MyClassmatesFragment;
import com.zaldaza.main.study.answerquestion.MyCommReplyFragment;
import com.zaldaza.main.study.answerquestion.MyQuestionsFragment;
import com.zaldaza.main.study.answerquestion.SelectModuleActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.action_publish)
    ImageView actionPublish;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String courseType;
    /**
     * Read from the app's global data in initView and used later as the menu item's title.
     */
    private String moreCourse;

    /**
     * Static launcher. It carries courseType as the only extra.
     */
    public static void start(Context context, String courseType) {
        Intent starter = new Intent(context, MyQuestionActivity.class);
        starter.putExtra("courseType", courseType);
        context.startActivity(starter);
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        courseType = extraData.getString("courseType");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_question;
    }

    @Override
    protected String getViewTitle() {
        return "答疑";
    }

    @Override
    protected void initView() {
        // The stored value is cast to String. If nothing is stored under that key, this is null
        // and the menu keeps its default title.
        moreCourse = (String) App.me().getGlobalData().get("moreCourse");
        MyClassmatesFragment myClassmatesFragment = MyClassmatesFragment.newInstance(courseType);
        fragments.add(myClassmatesFragment);
        titles.add("我的同学们");

        MyQuestionsFragment myQuestionsFragment = MyQuestionsFragment.newInstance(courseType);
        fragments.add(myQuestionsFragment);
        titles.add("我的提问");

        // "0" belongs to the "我的参与" (my participation) tab and "1" to the "回复我的" (replies to me)
        // tab. Both reply tabs use the same fragment class.
        MyCommReplyFragment commReplyFragmentParticipated = MyCommReplyFragment.newInstance("0");
        fragments.add(commReplyFragmentParticipated);
        titles.add("我的参与");

        MyCommReplyFragment commReplyFragmentFew = MyCommReplyFragment.newInstance("1");
        fragments.add(commReplyFragmentFew);
        titles.add("回复我的");

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The limit equals the page count (four), so all fragments stay alive and switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(tabPagerAdapter);

        // Each tab gets an equal share of the screen width; for example, 1080 px over 4 titles
        // gives 270 px. The indicator uses the same width and the padding is zero, so the tabs
        // fill the row exactly.
        tabLayout.setTabWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        // Must run after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    protected void doBusiness() {

    }

    @OnClick({R.id.action_publish})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.action_publish:
                // Opens the post screen with the fixed argument "0" and the current courseType.
                AddThemeActivity.start(mContext, "0", courseType);
                break;
        }
    }

    MenuItem actionModule;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_module, menu);
        actionModule = menu.findItem(R.id.action_module);
        // isEmpty also covers null, so a missing global value leaves the inflated title unchanged.
        if (!TextUtils.isEmpty(moreCourse)) {
            actionModule.setTitle(moreCourse);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every option selection opens the module picker.
        SelectModuleActivity.start(mContext);
        return super.onOptionsItemSelected(item);
    }
}
