/*
 * Shows an image full screen from the URL in the intent extra "imageurl". Glide decodes the image
 * into a Bitmap target, which stores it and displays it in a zoomable PhotoView. A tap closes the
 * screen. A long press, once the bitmap has loaded, checks the image with BitmapUtils.judgeIsQR
 * and opens a dialog: the first callback offers decoding and saving, the second offers only
 * saving. A decoded string starting with "http" opens in CommonHtmlActivity; otherwise
 * Toolkit.recSignUp may turn it into a SignActivity intent, and if not, the text is shown as a
 * toast.
 */
package com.zaldaza.cloudclass.ui.classroom.interaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.model.WebModel;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.cloudclass.ui.sign.SignActivity;
import com.zaldaza.cloudclass.util.Toolkit;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zxing.common.BitmapUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenActivity extends BaseActivity {

    private PhotoView imageViewFullScreen;
    private Bitmap imageBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);

        String imageurl = getIntent().getStringExtra("imageurl");
        imageViewFullScreen = (PhotoView) findViewById(R.id.imageView_full_screen);
        // Loads asynchronously into target, so imageBitmap stays null until onResourceReady and a
        // long press before then does nothing.
        Glide.with(this).asBitmap().load(imageurl).fitCenter().into(target);

        imageViewFullScreen.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {

                FullScreenActivity.this.finish();
            }
        });
        imageViewFullScreen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageBitmap != null) {
                    BitmapUtils.judgeIsQR(imageBitmap, new CBWithParam() {
                        @Override
                        public void callBack(Object object) {
                            showDialog(imageBitmap, (String) object, new String[]{"识别二维码", "保存图片"});
                        }
                    }, new CBWithParam() {
                        @Override
                        public void callBack(Object object) {
                            showDialog(imageBitmap, (String) object, new String[]{"保存图片"});
                        }
                    });
                }
                // Returns true to consume the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * Dialog items are matched by their display text, so the labels checked here must equal those
     * passed from the long-press handler. s is the decoded QR text, used only by the decode item.
     */
    private void showDialog(final Bitmap bitmap, final String s, String[] item) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(FullScreenActivity.this.mContext);
        builder.items(item)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if ("保存图片".equals(text)) {
                            BitmapUtils.saveImage(mContext, bitmap);
                        } else if ("识别二维码".equals(text)) {
                            // An empty decode result closes the dialog without any action.
                            if (Toolkit.isEmpty(s)){
                                return;
                            }
                            if (s.startsWith("http")) {
                                Intent intent = new Intent(FullScreenActivity.this.mContext, CommonHtmlActivity.class);
                                WebModel webModel = new WebModel();
                                webModel.setUrl(s);
                                intent.putExtra(CommonHtmlActivity.EXTRA_URL, webModel.getUrl());
                                startActivity(intent);
                            } else {
                                // When recSignUp returns null, the decoded text is neither a link
                                // nor a sign-in code, so it is only shown as a toast.
                                Intent intent = Toolkit.recSignUp(s);
                                if (intent != null) {
                                    intent.setClass(mContext, SignActivity.class);
                                    startActivity(intent);
                                }else{
                                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                }).show();
    }

    /**
     * Receives the decoded bitmap from Glide and keeps it for the long-press handler before
     * displaying it.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
            FullScreenActivity.this.imageBitmap = bitmap;
            imageViewFullScreen.setImageBitmap(bitmap);
        }
    };

    /**
     * Puts the URL under the same "imageurl" key that onCreate reads.
     */
    public static void start(Context context, String imageurl) {
        Intent intent = new Intent(context, FullScreenActivity.class);
        intent.putExtra("imageurl", imageurl);
        context.startActivity(intent);
    }
}
