/*
 * Splash screen that runs a skippable countdown and shows the first stored start image. It then
 * moves on to GuideActivity, passing the launch intent's data URI. The countdown lasts the
 * headline's wait time in seconds, with a minimum of 2; reaching zero or tapping skip calls
 * goNext. Tapping the image, when a headline exists, stops the countdown and opens the headline,
 * and onResume continues once the user comes back.
 */
package com.zaldaza.cloudclass.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ActivityStyler;
import com.zaldaza.cloudclass.AppInitializer;
import com.zaldaza.cloudclass.CacheStrategy;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.util.AppUtil;
import com.zaldaza.cloudclass.widget.CountDownProgressView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 启动界面
 */
public class StartActivity extends BaseActivity implements CountDownProgressView.OnProgressListener {

    @BindView(R.id.image_start)
    ImageView imageStart;
    @BindView(R.id.countdownProgressView)
    CountDownProgressView countDownProgressView;

    /**
     * Set when the headline is opened, so the onResume after returning continues to the next
     * screen.
     */
    private boolean isClick = false;// 是否点击图片

    private Headline headLine;

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_start;
    }

    @Override
    protected void processExtraData(Intent intent) {
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    protected void initView() {
        ActivityStyler.apply(this, 0);

        headLine = App.me().getHeadline();

        // Wait time in seconds with a minimum of 2: a headline value of 5 gives 5000 ms, while 1,
        // 2 or no headline gives 2000 ms.
        int waitTime = headLine != null && headLine.getWaitTime() > 2 ? headLine.getWaitTime() : 2;

        countDownProgressView.setText("跳过");
        countDownProgressView.setTimeMillis(waitTime * 1000);
        countDownProgressView.setProgressListener(this);
        countDownProgressView.start();


        List<String> list = AppUtil.getStartImages();

        // Only the first stored start image is used, and only if its file exists; otherwise the
        // layout's image stays.
        if (list != null && list.size() > 0) {
            String fileName = list.get(0);

            File file = new File(fileName);
            if (file.exists()) {
                Glide.with(this).load(fileName).diskCacheStrategy(CacheStrategy.SOURCE).b(R.drawable.bg_start).into(imageStart);
            }
        }
    }

    @Override
    protected void doBusiness() {
        // Runs AppInitializer while the countdown is running.
        AppInitializer.getInstance().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClick) {
            goNext();
        }
    }

    @OnClick({R.id.countdownProgressView, R.id.image_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.countdownProgressView://跳过
                countDownProgressView.stop();
                goNext();
                break;
            case R.id.image_start://点击事件
                // Without a headline, an image tap does nothing and the countdown keeps running.
                if (headLine == null) {
                    return;
                }
                isClick = true;
                countDownProgressView.stop();
                AppUtil.openHeadline(getCompatActivity(), headLine, true);
                break;
        }
    }

    private void goNext() {

        Uri uri = getIntent().getData();
        GuideActivity.start(mActivity,uri);
    }

    @Override
    public void onProgress(int progress) {
        // Progress 0 marks the end of the countdown.
        if (progress == 0) {
            goNext();
        }
    }
}
