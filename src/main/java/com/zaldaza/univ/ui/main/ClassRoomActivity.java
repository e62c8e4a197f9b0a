/*
 * Hosts one class's five tabs (course, homework, exams, discussion and statistics), each backed by
 * a fragment built from the same UnivClassVO the presenter holds. Tab entries and fragments are
 * added to two lists in the same order, so index i in one matches index i in the other, and the
 * tab layout pairs them that way. Switching tabs updates the toolbar title and forces the options
 * menu to be rebuilt, which shows the add-discussion action only on the discussion tab.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TabEntity;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.univ.adapter.TabBarEntity;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ClassRoomContract;
import com.zaldaza.univ.mvp.presenter.ClassRoomPresentImpl;
import com.zaldaza.univ.ui.discuss.AddDiscussActivity;
import com.zaldaza.univ.ui.discuss.DiscussFragment;
import com.zaldaza.univ.ui.homework.HomeWorkFragment;
import com.zaldaza.univ.ui.report.StatisticsFragment;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

@PresenterImpl(ClassRoomPresentImpl.class)
public class ClassRoomActivity extends AbsMvpActivity<ClassRoomContract.Presenter> implements ClassRoomContract.ClassRoomView {

    /**
     * Puts the class into the intent under the "class_room" key.
     */
    public static void start(Context context, UnivClassVO classVO) {
        final Intent intent = new Intent(context, ClassRoomActivity.class);
        intent.putExtra("class_room", classVO);
        context.startActivity(intent);
    }

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_univ_class_room;
    }

    @Override
    protected String getViewTitle() {
        // The title comes from the presenter's class, so the presenter must already hold it when
        // the title is asked for.
        return presenter.getClassVO().getClassName();
    }

    @Override
    protected void initView() {
        final ArrayList<TabEntity> tabEntities = new ArrayList<>();
        final ArrayList<Fragment> fragments = new ArrayList<>();
        final UnivClassVO classVO = presenter.getClassVO();
        tabEntities.add(new TabBarEntity("课程", R.drawable.ic_univ_class_active, R.drawable.ic_univ_class_unactive));
        fragments.add(ClassDetailFragment.newInstance(classVO));
        tabEntities.add(new TabBarEntity("作业", R.drawable.ic_univ_exam_active, R.drawable.ic_univ_exam_unactive));
        // The homework and exam tabs use the same fragment type, told apart only by the second
        // argument.
        fragments.add(HomeWorkFragment.newInstance(classVO, "2"));
        tabEntities.add(new TabBarEntity("考试", R.drawable.ic_univ_answer_active, R.drawable.ic_univ_answer_unactive));
        fragments.add(HomeWorkFragment.newInstance(classVO, "1"));
        tabEntities.add(new TabBarEntity("讨论", R.drawable.ic_univ_topic_active, R.drawable.ic_univ_topic_unactive));
        fragments.add(DiscussFragment.newInstance(classVO));
        tabEntities.add(new TabBarEntity("统计", R.drawable.ic_univ_report_active, R.drawable.ic_univ_report_unactive));
        fragments.add(StatisticsFragment.newInstance(classVO));

        // The fragments are shown inside fragment_container, and the tab layout swaps them as tabs
        // change.
        tabLayout.setTabData(tabEntities, this, R.id.fragment_container, fragments);
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the class name, matching the first title from getViewTitle; the
                // other tabs show their own labels.
                if (position == 0) {
                    toolbar.setTitle(classVO.getClassName());
                } else {
                    toolbar.setTitle(tabEntities.get(position).getTabTitle());
                }
                // Triggers onPrepareOptionsMenu so the add-discussion item follows the new tab.
                ClassRoomActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_class_room, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_discuss) {
            // Control still falls through to super afterwards, so the base class also sees the
            // selection.
            AddDiscussActivity.start(mContext, presenter.getClassVO());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item is hidden by default and shown only when the current tab is index 3, the
        // discussion tab; reordering tabs in initView means changing this index too.
        MenuItem menuItem = menu.findItem(R.id.action_add_discuss);
        menuItem.setVisible(false);
        if (tabLayout.getCurrentTab() == 3) { // 讨论
            menuItem.setVisible(true);
        }
        return true;
    }
}
