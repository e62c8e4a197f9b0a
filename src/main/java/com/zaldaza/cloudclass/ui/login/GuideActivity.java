/*
 * Shows a swipeable set of full-screen guide images once, then hands off to the login screen.
 * onCreate checks a flag stored under KEY and skips straight to the login screen when it reads
 * false. Otherwise the pager shows each drawable in data, the indicator tracks the pager, and the
 * login button appears only on the last page. startNextActivity sets the same flag, forwards the
 * launching intent's data URI to LoginView and finishes this activity, whether it is reached from
 * onCreate or from the button.
 */
package com.zaldaza.cloudclass.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.autoScrollViewPager.RecyclingPagerAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.SystemBarUtil;
import com.zaldaza.cloudclass.WindowStyleUtil;
import com.zaldaza.cloudclass.util.FlagStore;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager              viewPager;
    @BindView(R.id.circleIndicator)
    CircleIndicator        circleIndicator;

    @BindView(R.id.button_login)
    Button buttonLogin;

    /**
     * Page order; its length drives both getCount and the last-page test, so adding an image moves
     * the login button to the new last page.
     */
    private int[] data = {
            R.drawable.image_guide_1,
            R.drawable.image_guide_2,
            R.drawable.image_guide_3,
    };

    private static final String TAG = "Guide";
    private static final String VERSION = "Ver_2";

    /**
     * Evaluates to "GuideVer_2"; changing VERSION gives a new key, so a flag stored under the old
     * key no longer applies.
     */
    private static final String KEY = TAG + VERSION;

    public static void start(Context context, Uri data) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check follows super.onCreate, so any setup done there has already happened even when
        // the guide is skipped.
        if (!FlagStore.getInstance().getFlag(KEY)) {
            startNextActivity();
        }
    }

    @Override
    protected void initView() {
        WindowStyleUtil.setStyle(this, 0);
        setBottomMargin();
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.a(new ViewPager.f() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 makes the button visible; scrolling back to an
                // earlier page hides it again.
                buttonLogin.setVisibility(position == data.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        circleIndicator.setViewPager(viewPager);
    }

    /**
     * On KITKAT and later the indicator's bottom margin grows by the navigation bar height so the
     * dots sit above it. The cast requires the indicator's parent to give it
     * RelativeLayout.LayoutParams, and each call adds the height again.
     */
    @SuppressWarnings("ResourceType")
    private void setBottomMargin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = SystemBarUtil.getNavigationBarHeight(this);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) circleIndicator.getLayoutParams();
            lp.bottomMargin += height;
            circleIndicator.setLayoutParams(lp);
        }
    }

    @OnClick(R.id.button_login)
    public void onClick() {
        startNextActivity();
    }

    private class GuidePagerAdapter extends RecyclingPagerAdapter {

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled view and its holder from the view's tag when one is given; only a
            // newly created view gets the CENTER_CROP scale type, which recycled views already
            // carry.
            final View itemView;
            ImageHolder holder;
            if (convertView == null) {
                holder = new ImageHolder();
                itemView = holder.imageView = new ImageView(mContext);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                itemView.setTag(holder);
            } else {
                itemView = convertView;
                holder = (ImageHolder) itemView.getTag();
            }
            holder.imageView.setImageResource(data[position]);

            return itemView;
        }

        private class ImageHolder {
            ImageView imageView;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_guide;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void processExtraData(Intent intent) {

    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Reached from both onCreate and the button, so the flag is set on either path; finish() ends
     * the guide even though LoginView.start also clears the task.
     */
    private void startNextActivity() {
        FlagStore.getInstance().setFlag(KEY);
        LoginView.start(this, getIntent().getData());
        finish();
    }
}
