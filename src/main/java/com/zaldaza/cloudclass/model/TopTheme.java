/*
 * Wraps the list of pinned ThemeVO entries in one object that is only set and read.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;

public class TopTheme {
    // 置顶帖子
    private List<ThemeVO> topThemeList;

    public List<ThemeVO> getTopThemeList() {
        return topThemeList;
    }

    public void setTopThemeList(List<ThemeVO> topThemeList) {
        this.topThemeList = topThemeList;
    }
}
