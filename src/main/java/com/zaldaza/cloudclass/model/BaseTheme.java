/*
 * Wraps a single ThemeVO; getTheme returns null until setTheme has been called.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class BaseTheme extends BaseVO {
    private ThemeVO theme;

    public ThemeVO getTheme() {
        return theme;
    }

    public void setTheme(ThemeVO theme) {
        this.theme = theme;
    }
}
