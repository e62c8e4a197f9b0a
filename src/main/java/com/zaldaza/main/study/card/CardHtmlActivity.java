/*
 * Web page screen for the card feature. It opens a URL with a title, exposes a JsBridge to the
 * page as "android", and routes the back key through the page's jsBack function. When the page
 * calls openShareCard, the ids are kept and ShareCardActivity is started to show the shareable
 * card.
 */
package com.zaldaza.main.study.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.android.utilcode.util.LogUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class CardHtmlActivity extends CommonHtmlActivity {

  private String punchId;
  private String taskId;

  public static void start(Context context, String url, String title) {
    Intent starter = new Intent(context, CardHtmlActivity.class);
    starter.putExtra("url", url);
    starter.putExtra("title", title);
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity.
    if (!(context instanceof Activity)) {
      starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(starter);
  }

  @Override
  protected String getPageTag() {
    return "会计聘";
  }

  @Override
  protected String getViewTitle() {
    return "";
  }

  @Override
  protected void initView() {
    super.initView();
    if (toolbar != null) {
      ViewCompat.setElevation(toolbar, 0);
    }
    webView.addJavascriptInterface(new JsBridge(), "android");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == 10001) {
      ArrayList<BaseMedia> medias = Boxing.getResult(data);
      if (medias != null && medias.size() == 0) {
        return;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // evaluateJavascript exists from KitKat on; older devices fall back to the normal back
    // handling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.evaluateJavascript("javascript:jsBack()", new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
          // A page result that serialises to exactly 1 means the page handled the back step
          // itself, so the close action is shown instead; any other result closes the screen.
          boolean aBoolean = "1".equals(value);
          LogUtils.d(TAG, "onReceiveValue: " + value);
          if (!aBoolean) {
            finish();
          } else {
            actionClose.setVisible(true);
          }
        }
      });
    } else {
      super.onBackPressed();
    }
  }

  public class JsBridge {
    /**
     * Called from page script as android.openShareCard; the second argument is passed on as the
     * task id.
     */
    @JavascriptInterface
    public void openShareCard(String id, String funName) {
      LogUtils.d(TAG, "openShareCard: " + id + "，funName:" + funName);
      punchId = id;
      taskId = funName;
      ShareCardActivity.start(mContext, id, funName);
    }

  }

}
