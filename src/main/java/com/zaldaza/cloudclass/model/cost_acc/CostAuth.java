/*
 * Holds a single next_url string, exposed through a getter only.
 */
package com.zaldaza.cloudclass.model.cost_acc;

import com.zaldaza.android.model.BaseVO;

public class CostAuth extends BaseVO {

    private String next_url;

    public String getNext_url() {
        return next_url;
    }
}
