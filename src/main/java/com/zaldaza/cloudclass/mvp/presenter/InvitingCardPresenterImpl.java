/*
 * Builds an invitation card image by placing a QR code for the share URL onto a template picture.
 * syntheticCardTemplate loads the template bitmap and passes it to getQrbitmap. getQrbitmap makes
 * the QR code, using the bundled app logo at once when the organisation has none, or loading the
 * organisation logo first. The QR size and position come from the card frame, given as fractions
 * of the template's size, and the merged bitmap goes to view.setCardImageBitmap. processExtraData
 * reads the share info and card list from the launch bundle.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.mvp.contract.InvitingCardContract;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.BitmapUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitingCardPresenterImpl extends StuBasePresenter<InvitingCardContract.InvitingCardView> implements InvitingCardContract.Presenter {


    /**
     * getQrbitmap overwrites this on every call, and the asynchronous onNext reads it when the
     * logo arrives.
     */
    private String shareUrl;
    /**
     * Set from the bundle. getQrbitmap and syntheticCardTemplate use their own liveVo parameter,
     * which hides this field.
     */
    private ShareInfo liveVo;

    private List<InvitingCardVO> invitingCardVOList = new ArrayList<>();

    public void getQrbitmap(final ShareInfo liveVo, final InvitingCardVO invitingCardVO, final Bitmap bitmap) {
        this.shareUrl = liveVo.getShareUrl();
        // The QR side is the template's shorter side times the frame width fraction. For a
        // 750x1334 template with w 0.3, that gives round(750*0.3) = 225 px square.
        final int sizeinpixels = Math.round(Math.min(bitmap.getWidth(), bitmap.getHeight()) * invitingCardVO.getFrame().getW());

        OrgInfoVO orgInfoVO = App.me().getOrgInfo();

        // With no organisation logo, the bundled ic_logo is used, the card is built right away,
        // and the method returns. Otherwise the logo is loaded first and the same steps run in
        // onNext.
        if (orgInfoVO == null || TextUtils.isEmpty(orgInfoVO.getLogo())) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(view.getContext().getResources(), R.mipmap.ic_logo);
            Bitmap mSmallQbitmap = BitmapUtils.createQrCodeBitmap(shareUrl, sizeinpixels, sizeinpixels, logoBitmap, null, 0);
            // Frame x and y are fractions of the template's width and height. For example, y 0.7
            // on a 1334 px tall template puts the QR code's top edge at 933.8.
            float startPointY = bitmap.getHeight() * invitingCardVO.getFrame().getY();
            float startPointX = bitmap.getWidth() * invitingCardVO.getFrame().getX();
            Bitmap qSmallCardimageBitmap = BitmapUtils.mergeBitmap(bitmap, mSmallQbitmap, startPointX, startPointY);
            view.setCardImageBitmap(qSmallCardimageBitmap);
            return;
        }

        // The final sizeinpixels, bitmap and invitingCardVO values are captured here and used once
        // the logo bitmap arrives.
        final ProgressSubscriber subscriber = new ProgressSubscriber<Bitmap>(view.getContext()) {
            @Override
            public void onNext(Bitmap logoBitmap) {
                Bitmap mSmallQbitmap = BitmapUtils.createQrCodeBitmap(shareUrl, sizeinpixels, sizeinpixels, logoBitmap, null, 0);
                float startPointY = bitmap.getHeight() * invitingCardVO.getFrame().getY();
                float startPointX = bitmap.getWidth() * invitingCardVO.getFrame().getX();
                Bitmap qSmallCardimageBitmap = BitmapUtils.mergeBitmap(bitmap, mSmallQbitmap, startPointX, startPointY);
                view.setCardImageBitmap(qSmallCardimageBitmap);
            }
        };
        ImageLoader.getInstance().loadBitmap(view.getContext(), orgInfoVO.getLogo())
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(subscriber);

    }

    @Override
    public void processExtraData(Bundle data) {
        // The keys "liveVo" and "invitingCardVOList" must match the ones the launching screen put
        // into the bundle.
        this.liveVo = data.getParcelable("liveVo");
        this.invitingCardVOList = data.getParcelableArrayList("invitingCardVOList"

        );
    }

    /**
     * 合成邀请卡模板
     */
    @Override
    public void syntheticCardTemplate(final ShareInfo liveVo, final InvitingCardVO invitingCardVO) {

        final ProgressSubscriber subscriber = new ProgressSubscriber<Bitmap>(view.getContext()) {
            @Override
            public void onError(Throwable e) {
                // super.onError is not called, so the base subscriber's error handling is skipped
                // and only this toast appears.
                ToastUtils.show(view.getContext(), "邀请卡生成失败,请重试!", ToastUtils.ERROR);

            }

            @Override
            public void onNext(Bitmap bitmapList) {

                // The loaded template goes to getQrbitmap, which may start a second load for the
                // organisation logo before anything is shown.
                getQrbitmap(liveVo, invitingCardVO, bitmapList);
            }
        };

        ImageLoader.getInstance().loadBitmap(view.getContext(), invitingCardVO.getImageUrl())
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(subscriber);

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object data) {

    }
}
