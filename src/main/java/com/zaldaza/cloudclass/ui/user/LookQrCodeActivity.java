/*
 * Business-card screen showing the user's avatar, nickname and a QR code image whose URL is
 * fetched by user id. The card layout is captured once from its drawing cache into a bitmap. That
 * same bitmap is either handed to one of two share targets through ShareHelper or written as a
 * JPEG into the public Pictures folder. Saving runs in order: a confirm dialog, then the storage
 * write permission, then an RxObservable that writes the file and notifies the media scanner.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.share.ShareHelper;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamImage;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.BitmapUtils;
import com.zaldaza.cloudclass.ContextSubscriber;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.io.File;

public class LookQrCodeActivity extends BaseActivity {

    @BindView(R.id.image_account)
    ImageView imageAccount;
    @BindView(R.id.image_account_code)
    ImageView imageAccountCode;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.share_card)
    LinearLayout shareCard;
    @BindView(R.id.share_down)
    TextView shareDown;
    @BindView(R.id.share_pyq)
    TextView sharePyq;
    @BindView(R.id.share_weixin)
    TextView shareWeixin;

    /**
     * Holds the card image, captured lazily by getSaveBitmap.
     */
    private Bitmap saveBitmap;
    /**
     * Read when the activity object is created, so a user must already be set on App by then.
     */
    private String userId = App.me().getUser().getUserId();

    private void saveCardImageWithToast() {
        // Success and failure are both reported with a Snackbar anchored on the card view.
        saveImageAndGetPathObservable(mActivity).subscribe(new ContextSubscriber<Uri>(this) {
            @Override
            public void onNext(Uri uri) {
                Snackbar.make(shareCard, "\u4fdd\u5b58\u6210\u529f\u3002", Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                Snackbar.make(shareCard, "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002", Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LookQrCodeActivity.class));
    }

    private void QrCode() {
        // The returned string is used as an image URL and loaded into the QR code view.
        // bindLifecycle ties the request to this activity.
        ApiClient.getInstance().getQrCodeUrl(userId).as(bindLifecycle()).subscribe(new ProgressSubscriber<String>(this) {
            @Override
            public void onNext(String string) {
                ImageLoader.getInstance().displayImage(imageAccountCode, string);
            }
        });
    }

    private void saveImageToGallery() {
        // The save runs only after the storage write permission is granted.
        PermissionUtils.requestPermission(
                this,
                () -> saveCardImageWithToast(),
                false,
                "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {

    }

    @Override
    protected void initView() {
        // Turning on the drawing cache lets getSaveBitmap read the card's rendered pixels. The
        // white background fills transparent areas, which matters because JPEG has no alpha
        // channel.
        shareCard.setDrawingCacheEnabled(true);
        shareCard.setDrawingCacheBackgroundColor(Color.WHITE);
        ImageLoader.getInstance().displayCircleImage(imageAccount, App.me().getUser().getPhoto(), R.mipmap.ic_man_circle);
        name.setText(App.me().getUser().getNickName());
    }

    @Override
    protected void doBusiness() {
        QrCode();
    }

    @OnClick({R.id.share_pyq, R.id.share_weixin, R.id.share_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_pyq:
                // Both share targets send the same card bitmap with the app id from AppConfig.
                ShareHelper.shareToPyq(mActivity, AppConfig.getAppId(), createCardShareParam());
                break;
            case R.id.share_weixin:
                ShareHelper.shareToWeixin(mActivity, AppConfig.getAppId(), createCardShareParam());
                break;
            case R.id.share_down:
                // Saving asks for confirmation before the permission request.
                DialogUtils.showConfirm(mContext, "\u662f\u5426\u4fdd\u5b58\u56fe\u7247\u5230\u672c\u5730\uff1f", () -> saveImageToGallery());
                break;
        }
    }

    public RxObservable<Uri> saveImageAndGetPathObservable(final Context context) {
        // Wraps saveBitmapToPictures as the source of the observable that saveCardImageWithToast
        // subscribes to.
        return RxObservable.fromCallable(() -> saveBitmapToPictures(context));
    }

    private Uri saveBitmapToPictures(Context context) throws Exception {
        // The current millisecond count keeps file names distinct between saves, giving names like
        // image_<millis>.jpg.
        String imageName = "image_" + System.currentTimeMillis() + ".jpg";
        File path = null;
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures folder if it does not exist yet.
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, imageName);
        BitmapUtils.saveBitmap(getSaveBitmap(), file, Bitmap.CompressFormat.JPEG);
        // The image's file URI is broadcast to the media scanner so gallery apps list it, then
        // returned to onNext.
        Uri uri = Uri.fromFile(file);
        // Let the media scanner pick up the new image
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }

    public BaseShareParam createCardShareParam() {
        // The share parameter carries only the image.
        ShareParamImage param = new ShareParamImage();
        param.setImage(new ShareImage(getSaveBitmap()));
        return param;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_qrcode_change;
    }

    @Override
    protected String getViewTitle() {
        return "\u4e8c\u7ef4\u7801\u540d\u7247";
    }

    @Override
    protected String getPageTag() {
        return getViewTitle();
    }

    public Bitmap getSaveBitmap() {
        // The first call captures the drawing cache and keeps it. Later calls return that same
        // bitmap even if the card has changed since, for example after the QR image finishes
        // loading.
        if (saveBitmap == null) {
            saveBitmap = shareCard.getDrawingCache();
        }
        return saveBitmap;
    }
}
