/*
 * Hosts four tabs: classmates' themes and the user's questions for one course type, then comments
 * the user took part in (type "0") and replies to the user (type "1"). courseType comes from the
 * start intent through processExtraData. It is passed to the first two fragments and to
 * AddThemeActivity from the publish button, so it must be set before initView runs. The options
 * menu shows a configured moreCourse title and opens SelectModuleActivity.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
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
    /**
     * Read from the App configs; when it is empty, the menu item keeps its inflated title.
     */
    private String moreCourse;

    private String courseType;

    MenuItem actionModule;

    /**
     * courseType goes in the extra under the key processExtraData reads.
     */
    public static void start(Context context, String courseType) {
        Intent starter = new Intent(context, MyQuestionActivity.class);
        starter.putExtra("courseType", courseType);
        context.startActivity(starter);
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
        moreCourse = (String) App.me().getConfigs().get("moreCourse");

        MyClassmatesFragment classmatesFragment = MyClassmatesFragment.newInstance(this.courseType);
        fragments.add(classmatesFragment);
        titles.add("我的同学们");

        MyQuestionsFragment questionsFragment = MyQuestionsFragment.newInstance(this.courseType);
        fragments.add(questionsFragment);
        titles.add("我的提问");

        MyCommReplyFragment commFragment = MyCommReplyFragment.newInstance("0");
        fragments.add(commFragment);
        titles.add("我的参与");

        commFragment = MyCommReplyFragment.newInstance("1");
        fragments.add(commFragment);
        titles.add("回复我的");

        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        // The offscreen limit equals the tab count, so all four fragments stay alive once created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(fragmentPageAdapter);
        // Each tab and the indicator get an equal share of the screen width; for example, 1080px
        // over 4 titles gives 270px each, with integer division.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void doBusiness() {
    }

    @OnClick({R.id.action_publish})
    public void onClick(View view) {
        if(view.getId() == R.id.action_publish) {
            // "0" and the current courseType are passed to AddThemeActivity.
            AddThemeActivity.start(mContext, "0", courseType);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_module, menu);
        actionModule = menu.findItem(R.id.action_module);
        if (!TextUtils.isEmpty(moreCourse)) {
            actionModule.setTitle(moreCourse);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item opens SelectModuleActivity and then falls through to the base
        // handling.
        SelectModuleActivity.start(mContext);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        this.courseType = extras.getString("courseType");
    }
}
