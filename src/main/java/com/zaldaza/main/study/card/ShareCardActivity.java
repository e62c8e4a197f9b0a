/*
 * Builds a shareable study card image and lets the user save it to the gallery or share it. The
 * punch and task ids arrive as extras, and initView fills in the user, the organisation logo and
 * today's date. doBusiness then fetches the card data, whose download URL becomes a QR code.
 * Saving and sharing both draw the card layout into one cached bitmap through getSaveBitmap, so
 * whichever runs first fixes the image both use.
 */
package com.zaldaza.main.study.card;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamImage;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.BitmapUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.CardInfo;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.ContextSubscriber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ShareCardActivity extends BaseActivity {

  @BindView(R.id.bg_image)
  ImageView bgImage;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.image_logo)
  ImageView imageLogo;
  @BindView(R.id.sports_day)
  TextView sportsDay;
  @BindView(R.id.sports_time)
  TextView sportsTime;
  @BindView(R.id.text1)
  TextView text1;
  @BindView(R.id.text2)
  TextView text2;
  @BindView(R.id.text_bottom)
  TextView textBottom;
  @BindView(R.id.text3)
  TextView text3;
  @BindView(R.id.text4)
  TextView text4;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.image_code)
  ImageView imageCode;
  @BindView(R.id.share_card)
  LinearLayout shareCard;
  @BindView(R.id.day)
  TextView day;
  @BindView(R.id.month)
  TextView month;
  @BindView(R.id.year)
  TextView year;
  @BindView(R.id.iamge_dowm)
  ImageView iamgeDowm;
  @BindView(R.id.image_share)
  ImageView imageShare;
  @BindView(R.id.layout_root)
  ConstraintLayout layoutRoot;
  @BindView(R.id.user_icon)
  ImageView userIcon;
  /**
   * Stays null unless the organisation has a logo.
   */
  private String logo;
  private UserVO userVO;
  private OrgInfoVO orgInfo;
  private ShareDialog shareDialog;
  /**
   * Cached render of shareCard, created on the first save or share and reused afterwards.
   */
  private Bitmap saveBitmap;
  private String punchId;
  private String taskId;
  private int yearNum;
  private int monthNum;
  private int dayNum;

  /**
   * The ids are read back in processExtraData and sent to getInvitingCard.
   */
  public static void start(Context context, String punchId, String taskId) {
    Intent starter = new Intent(context, ShareCardActivity.class);
    starter.putExtra("punchId", punchId);
    starter.putExtra("taskId", taskId);
    context.startActivity(starter);
  }

  private void shareToPlatform(ShareItem shareItem) {
    shareDialog.startShare(createCardShareParam(), shareItem);
  }

  /**
   * 保存图片到相册.
   */
  public RxObservable<Uri> saveImageAndGetPathObservable(final Context context) {
    // fromCallable defers writing the file until the observable is subscribed.
    return RxObservable.fromCallable(() -> saveBitmapToPictures(context));
  }

  /**
   * 保存在相册并通知相册更新.
   *
   * @param context 应用上下文
   */
  private Uri saveBitmapToPictures(Context context) throws Exception {
    // The millisecond timestamp gives each save its own file name.
    String saveImageTitle = "image_" + System.currentTimeMillis() + ".jpg";//保存的图片名字
    File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    if (!picDir.exists()) {
      picDir.mkdirs();
    }
    File picFile = new File(picDir, saveImageTitle);
    Bitmap bitmap = getSaveBitmap();
    BitmapUtils.saveBitmap(bitmap, picFile, Bitmap.CompressFormat.JPEG);
    Uri uri = Uri.fromFile(picFile);
    // The media scanner broadcast makes the new JPEG show up in the gallery.
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    return uri;
  }

  /**
   * Fills the card from the fetched CardInfo: the completed count and total count go into the two
   * number fields, and the cover becomes the background.
   */
  private void updateView(CardInfo cardInfo) {
    title.setText(cardInfo.getTitle());
    sportsDay.setText(cardInfo.getCompleteNum());
    sportsTime.setText(cardInfo.getTotalCount());
    textBottom.setText(cardInfo.getSuitName());
    ImageLoader.getInstance().display(bgImage, cardInfo.getCover());
    String downloadUrl = cardInfo.getDownloadUrl();
    // The QR code encodes the card's download URL.
    getQrbitmap(downloadUrl);
  }

  private void saveImageToGallery() {
    // Saving goes through a request for external storage write permission first, with
    // saveCardToGallery as the action.
    PermissionUtils.request(this, this::saveCardToGallery, false,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private void saveCardToGallery() {
    // A Snackbar on the card reports whether the save succeeded or failed.
    saveImageAndGetPathObservable(mActivity).subscribe(new ContextSubscriber<Uri>(this) {
      @Override
      public void onNext(Uri uri) {
        Snackbar.make(shareCard, "保存成功。", Snackbar.LENGTH_SHORT).show();
      }

      @Override
      public void onError(Throwable t) {
        Snackbar.make(shareCard, "保存失败，请重试。", Snackbar.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * 分享卡片
   */
  private void ShareCardImage() {
    // The dialog is built once and reused; its listener hands each chosen platform to
    // shareToPlatform.
    if (shareDialog == null) {
      shareDialog = new ShareDialog(mActivity)
          .setType(2)
          .setWeixinAppId(AppConfig.getWeixinAppId())
          //设置微信APPID
          .setCommonShareListener(this::shareToPlatform)
          .init();
    }
    shareDialog.show();
  }

  /**
   * 创建卡片分享参数.
   */
  public BaseShareParam createCardShareParam() {
    ShareParamImage shareParamImage = new ShareParamImage();
    // Shares the same cached bitmap that saving writes to the gallery.
    shareParamImage.setImage(new ShareImage(getSaveBitmap()));
    return shareParamImage;
  }

  @Override
  protected void processExtraData(@NonNull Bundle extraData) {
    punchId = extraData.getString("punchId");
    taskId = extraData.getString("taskId");
  }

  @Override
  protected void doBusiness() {
    // Needs punchId and taskId from processExtraData; the card info in the response drives
    // updateView.
    ApiClient.getAppApiService().getInvitingCard(punchId, taskId)
        .as(bindLifecycle())
        .subscribe(new ProgressSubscriber<InvitingCardVO>(mContext) {
          @Override
          public void onNext(InvitingCardVO data) {
            updateView(data.getCardInfo());
          }
        });
  }

  public void getQrbitmap(String downloadUrl) {
    // 56dp converted to pixels, used as both the QR width and height.
    int size = DensityUtils.dip2px(this, 56);
    // With an organisation logo, the logo is loaded off the main thread and the QR code is drawn
    // once it arrives; without one, the app icon resource is decoded right away.
    if (orgInfo != null && !TextUtils.isEmpty(orgInfo.getLogo())) {
      ImageLoader.getInstance().loadBitmap(mContext, orgInfo.getLogo())
          .compose(RxTransformers.ioMain())
          .as(bindLifecycle())
          .subscribe(new ProgressSubscriber<Bitmap>(mContext) {
            @Override
            public void onNext(Bitmap logoBitmap) {
              Bitmap bitmap = com.zaldaza.cloudclass.util.BitmapUtils
                  .createQrCode(downloadUrl, size, size,
                      logoBitmap, null, 0);
              imageCode.setImageBitmap(bitmap);
            }
          });
    } else {
      Bitmap bitmap = com.zaldaza.cloudclass.util.BitmapUtils
          .createQrCode(downloadUrl, size, size,
              BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_logo), null, 0);
      imageCode.setImageBitmap(bitmap);
    }
  }

  public Bitmap getSaveBitmap() {
    if (saveBitmap == null) {
      // The card must be laid out before this runs, because Bitmap.createBitmap throws when the
      // width or height is zero.
      int width = shareCard.getWidth();
      int height = shareCard.getHeight();
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      shareCard.draw(canvas);
      saveBitmap = bitmap;
    }
    return saveBitmap;
  }

  @Override
  protected void initView() {
    // setAlpha takes 0 to 255, so 191 leaves the root background about three quarters opaque.
    layoutRoot.getBackground().setAlpha(191);
    // The user and organisation come from app-wide state; the user supplies the name and photo
    // shown on the card.
    userVO = App.me().getUser();
    orgInfo = App.me().getOrgInfo();
    if (orgInfo != null) {
      if (orgInfo.getLogo() != null) {
        logo = orgInfo.getLogo();
      }
    }
    ImageLoader.getInstance().display(imageLogo, logo, R.mipmap.ic_logo);

    Calendar calendar = Calendar.getInstance();
    yearNum = calendar.get(Calendar.YEAR);
    // Calendar.MONTH counts from zero, so one is added for display.
    monthNum = calendar.get(Calendar.MONTH) + 1;
    dayNum = calendar.get(Calendar.DAY_OF_MONTH);

    year.setText(String.valueOf(yearNum));
    month.setText(String.valueOf(monthNum));
    day.setText(String.valueOf(dayNum));
    ImageLoader.getInstance().display(userIcon, userVO.getPhoto(),
        R.drawable.ic_woman_circle);
    userName.setText(userVO.getNickName());
    SimpleDateFormat sdfStart = new SimpleDateFormat("MMMM", Locale.ENGLISH);
    String startTime = sdfStart.format(calendar.getTime());
    // The numeric month is replaced by the first three letters of the English month name, so
    // "September" becomes "Sep".
    month.setText(startTime.substring(0, 3));

    DisplayMetrics metric = getResources().getDisplayMetrics();
    int height = metric.heightPixels;  // 屏幕高度（像素）
    int width = metric.widthPixels;
    // Screens at least 2020 pixels tall get larger text sizes on the card.
    if (height >= 2020) {
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
      month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      year.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
      text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      sportsTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
      text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      text3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      sportsDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
      text4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
      textBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }
  }

  @OnClick({R.id.iamge_dowm, R.id.image_share})
  public void onClick(View view) {
    // The download icon saves the card and the share icon opens the share dialog; other ids do
    // nothing.
    switch (view.getId()) {
      case R.id.iamge_dowm:
        //先检查权限。
        saveImageToGallery();
        break;
      case R.id.image_share:
        ShareCardImage();
        //        分享
        break;
      default:
        break;
    }
  }

  @Override
  protected String getViewTitle() {
    return "分享卡片";
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_share_card;
  }

}
