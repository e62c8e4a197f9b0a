/*
 * Pairs the AI main screen's view, which shows whatever Items it is handed, with a presenter that
 * owns an Items list.
 */
package com.zaldaza.ai.main;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import me.drakeet.multitype.Items;

public class AiMainContract {
    interface View2 extends BaseView {
        void setItems(Items items);
    }

    interface Presenter extends BasePresenter<AiMainContract.View2> {
        Items getItems();
    }
}
