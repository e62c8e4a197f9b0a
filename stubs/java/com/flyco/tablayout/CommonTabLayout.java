// Stand-in for FlycoTabLayout (com.flyco.tablayout; only an androidx fork is served, the callers are support-library based): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/** Tabs with an icon over the title; with fragments, it shows the current tab's fragment in a container. */
public class CommonTabLayout extends TabStrip {

    private final List<CustomTabEntity> entities = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerViewId;
    private final List<Fragment> fragments = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        entities.clear();
        entities.addAll(tabEntities);
        clearTabs();
        for (CustomTabEntity entity : entities) {
            addTab(entity.getTabTitle(), entity.getTabUnselectedIcon());
        }
        if (currentTab >= entities.size()) currentTab = 0;
        updateTabSelection();
    }

    /** Tabs whose fragments are added to the container once and shown or hidden as tabs change. */
    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities, FragmentActivity activity,
                           int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments.clear();
        this.fragments.addAll(fragments);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : this.fragments) {
            transaction.add(containerViewId, fragment);
            transaction.hide(fragment);
        }
        transaction.commit();
        setTabData(tabEntities);
        // As the library's FragmentChangeManager does, the current tab's fragment is shown at once.
        fragmentManager.beginTransaction().show(this.fragments.get(currentTab)).commit();
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (fragmentManager != null && position >= 0 && position < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position) transaction.show(fragments.get(i));
                else transaction.hide(fragments.get(i));
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void updateIcon(ImageView icon, int position, boolean selected) {
        if (position < entities.size()) {
            CustomTabEntity entity = entities.get(position);
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        }
    }
}
