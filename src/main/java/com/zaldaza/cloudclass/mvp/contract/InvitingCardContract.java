/*
 * Defines a view that shows a generated invitation card bitmap, and a presenter that builds it
 * from share info and a card template.
 */
package com.zaldaza.cloudclass.mvp.contract;

import android.graphics.Bitmap;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.ShareInfo;

public interface InvitingCardContract {
    interface InvitingCardView extends BaseView{

        void setCardImageBitmap(Bitmap mBitmap);
    }
    interface Presenter extends BasePresenter<InvitingCardView>{
        /**
         * Void; the built image is delivered through setCardImageBitmap instead of returned.
         */
        void syntheticCardTemplate(ShareInfo mShareInfo, InvitingCardVO mCardInfo);
    }
}
