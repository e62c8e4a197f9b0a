/*
 * Defines a view listing shared resources and a presenter that loads that list into it.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import me.drakeet.multitype.Items;

public interface ShareResourcesContract {
    interface ShareResourcesView extends BaseView {
        /**
         * Label constant; the explicit public final static modifiers are implicit on interface
         * fields.
         */
        public final static String ITEM_IMAGE="图片";

        void setItems(Items mItems);
    }

    interface Presenter extends BasePresenter<ShareResourcesView> {
        void myShareResourceList();
    }
}
