package com.zaldaza.cloudclass.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The pages of a tab bar: its fragments with their titles, as FragmentPageAdapter.
 */
public class TabPagerAdapter extends FragmentPageAdapter {

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
