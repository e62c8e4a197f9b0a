/*
 * A divider row with a fixed size, whose colour defaults to R.color.white_smoke and can be
 * changed.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.cloudclass.R;

public class DividerItem {
    public int colorRes = R.color.white_smoke;
    public final int size;

    public DividerItem(int size) {
        this.size = size;
    }
}
