/*
 * Splash screen that shows a start image under a countdown and then moves on to GuideActivity,
 * passing along any Uri the activity was launched with. initView first applies an optional
 * customized app name and organization from the loaded properties to static AppConfig and
 * AppNameConfig fields. It then sizes the countdown from the current headline and may swap in a
 * start image taken from disk. The countdown ending, a tap on the countdown view, or a return
 * after tapping the image all lead to goNext, and doBusiness starts a data sync in parallel.
 */
package com.zaldaza.login;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.AppNameConfig;
import com.zaldaza.cloudclass.DataSyncManager;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.GlideOptions;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.CountDownProgressView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Properties;

public class StartActivity extends BaseActivity implements CountDownProgressView.OnProgressListener {
    /**
     * Headline from App; when null, a tap on the start image is ignored.
     */
    private Headline          headLine;
    @BindView(R.id.image_start)
    ImageView                 imageStart;
    @BindView(R.id.countdownProgressView)
    CountDownProgressView     countDownProgressView;
    /**
     * Set only when the start image opened the headline, so that onResume continues to the next
     * screen once the user comes back.
     */
    private boolean           isClick = false;
    /**
     * Placeholder drawable used while Glide loads a start image from disk.
     */
    private int               bg_start = R.drawable.bg_new_start;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_start;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {

    }

    /**
     * Forwards the launch intent's data Uri, which may be null, unchanged to GuideActivity.start.
     */
    private void goNext() {
        Uri data = getIntent().getData();
        GuideActivity.start(mActivity, data);
    }

    @Override
    protected void  doBusiness() {
        // Runs alongside the countdown; nothing here waits for the sync to finish.
        DataSyncManager.getInstance().sync();

    }

    @Override
    protected void initView() {
        Properties properties = AppConfig.loadProperties(getApplicationContext());
        String is_customize = properties.getProperty("is_customize");
        String customize_org = properties.getProperty("customize_org");
        String property = properties.getProperty("customize_name");

        // customized build: override app name and organization
        if(!TextUtils.isEmpty(is_customize) && is_customize.equals("1")){
            AppConfig.appName = property;
            AppNameConfig.appName=property;
            AppConfig.customized =true;
            AppConfig.customizeName=property;
            AppConfig.customizeOrg=customize_org;

            // The organization-specific image is set before the disk image check below, so a
            // stored start image still replaces it.
            if(!TextUtils.isEmpty(AppConfig.customizeOrg) && AppConfig.customizeOrg.equals("hzjys")){
                imageStart.setImageResource(R.drawable.hzjys_bg_new_start);
            }

        }

        DensityUtils.setCustomDensity(this);
        headLine = App.me().getHeadline();
        int waitTime = 2;
        // The headline's wait time counts only when it exceeds the 2-second default, for example 5
        // gives 5000 ms, while 1 or a null headline gives 2000 ms.
        if (headLine != null && headLine.getWaitTime() > 2) {
            waitTime = headLine.getWaitTime();
        }
        countDownProgressView.setText("跳过");
        countDownProgressView.setTimeMillis(waitTime * 1000);
        countDownProgressView.setProgressListener(this);
        countDownProgressView.start();
        // Only the first stored path is used, and only if that file exists; otherwise the layout
        // or customized image stays.
        List<String> filePathList = StringUtils.getStartImagePaths();
        if (filePathList != null && filePathList.size() > 0) {
            String path = filePathList.get(0);
            if (new File(path).exists()) {
                Glide.with(this).load(path).apply(GlideOptions.DEFAULT).placeholder(bg_start).into(imageStart);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress 0 is taken as the end of the countdown.
        if (progress == 0) {
            goNext();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isClick is checked on every resume, so any resume after tapping the start image calls
        // goNext.
        if (isClick) {
            goNext();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @OnClick({R.id.image_start, R.id.countdownProgressView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_start:
                // Without a headline the image tap does nothing and the countdown keeps running.
                if (headLine == null) {
                    return;
                }
                isClick = true;
                // The countdown is stopped first so it cannot also call goNext while the headline
                // is open.
                countDownProgressView.stop();
                StringUtils.openHeadline(getCompatActivity(), headLine, true);
                break;
            // The countdown view acts as a skip button: it stops the timer and leaves at once.
            case R.id.countdownProgressView:
                countDownProgressView.stop();
                goNext();
                break;
        }
    }
}
