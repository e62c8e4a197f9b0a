/*
 * Shows a usage manual from a bundled HTML asset in a WebView with JavaScript enabled. When the
 * stored preference is false, the ClassVO passed through start is read and a continue button is
 * shown. Tapping it posts FIRST_GO, and processMessage then enters that class through
 * ClassEnterManager and closes the screen. isFirst is saved with the instance state, so a
 * recreated screen reuses it instead of reading the preference again.
 */
package com.zaldaza.cloudclass.ui.classroom.classinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.cloudclass.util.Toolkit;

public class UseActivity extends BaseActivity {

	Button user_know;
	
	WebView webView;
	
	 String scheduleId;
	 
	 private static final int FIRST_GO = 1;
	 
	 boolean isFirst;
	 
	 Bundle bundle;
	 
	 ClassVO vo;
	 
	 /**
	  * The class travels as a Parcelable under "class", and onCreate reads it only when isFirst is
	  * false.
	  */
	 public static void start(final Context context,final ClassVO vo) {
			Intent intent = new Intent(context, UseActivity.class);
			Bundle bundle = new Bundle();
			bundle.putParcelable("class", vo);
			intent.putExtras(bundle);
			context.startActivity(intent);
	}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 Toolkit.debug(TAG, "跳转成功");
			setContentView(R.layout.activity_use);
			 user_know = (Button) findViewById(R.id.user_know_btn);
			 webView = (WebView) findViewById(R.id.user_webView);
			 // When this preference (or the value kept across recreation) is false, the continue
			 // button is shown and cacheUseMethod is called immediately, before the user taps anything.
			 isFirst = savedInstanceState != null ? savedInstanceState.getBoolean("isFirst")
					 : PreferenceUtils.getInstance().getUserMethod();
			 if(!isFirst) {
				 Intent intent = getIntent();
				 // vo stays null when isFirst is true; the button that leads to enterClass is
				 // hidden in that case.
				 vo = (ClassVO) intent.getExtras().getParcelable("class");
				 user_know.setVisibility(View.VISIBLE);
				 PreferenceUtils.getInstance().cacheUseMethod();
			 } else user_know.setVisibility(View.GONE);
			 
			 WebSettings settings = webView.getSettings();
			 settings.setJavaScriptEnabled(true);
		     webView.loadUrl("file:///android_asset/classinfo.html");
		     user_know.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						// Goes through the handler so that entering the class and
						// finishing happen in processMessage.
						UseActivity.this.handler().obtainMessage(FIRST_GO).sendToTarget();
				}
			});
		}
		
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Stored so that onCreate takes this value, not the preference, after recreation.
			outState.putBoolean("isFirst", isFirst);
		}

		@Override
		protected void processMessage(Message msg) {
			super.processMessage(msg);
			if(msg.what == FIRST_GO) {
				// Enters the class read from the intent in onCreate.
				ClassEnterManager.getInstance().enterClass(mActivity, vo);
				finish();
			}
		}

		@Override
		protected void setupTabbar() {
			super.setupTabbar();
			toolbar.setTitle(getViewTitle());
		}
		
		@Override
		protected String getViewTitle() {
			return "使用手册";
		}

	
	
	
}
