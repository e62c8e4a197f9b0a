/*
 * Adds and shows support fragments using commits that are allowed after the state has been saved.
 */
package com.zaldaza.android.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment 的添加与显示
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** 把 fragment 加到 containerId 容器中，isHide 为 true 时加入后先隐藏 */
    public static void add(FragmentManager fm, Fragment fragment, int containerId, boolean isHide) {
        // The tag is the class name, so two instances of one class share a tag.
        // executePendingTransactions runs the add at once, so the fragment is attached by the time
        // add returns.
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName());
        if (isHide) ft.hide(fragment);
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        // A fragment that has not been added has no manager, so the call does nothing.
        if (fm == null) return;
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }
}
