/*
 * Shows a swipeable set of full-screen guide images with a dot indicator and a login button that
 * appears on the last page, and skips all of this once the guide has been seen. onCreate checks a
 * preference flag stored under KEY; if the guide was already seen, it goes straight to
 * startNextActivity. startNextActivity records the flag, forwards the launching Intent's data Uri
 * to LoginView and finishes. initView fills the image list before the adapter is attached, and the
 * page listener checks that same list to decide when the button appears.
 */
package com.zaldaza.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.autoScrollViewPager.RecyclingPagerAdapter;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.login.login.LoginView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends BaseActivity {
    private static final String TAG = "Guide";
    private static final String VERSION = "Ver_2";
    /**
     * The stored key is the tag plus the version, "GuideVer_2". Changing VERSION gives a new
     * preference key, so a flag saved under the old key no longer counts.
     */
    private static final String KEY = TAG + VERSION;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds one drawable resource ID per page. The adapter's count and the last-page check both
     * read this list, so it has to be filled before setAdapter runs.
     */
    private List<Integer> data = new ArrayList<>();
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.button_login)
    Button buttonLogin;

    /**
     * Pager adapter that reuses page views. Each page is a single ImageView, reached through a
     * ViewHolder kept in the view's tag.
     */
    private class ImagePagerAdapter extends RecyclingPagerAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // A new page view is the ImageView itself, cropped to fill the page. The holder is
                // stored as its tag so the else branch can rebind a recycled view.
                convertView = holder.imageView = new ImageView(mContext);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The image is set from data on every bind, so a recycled view never keeps the
            // previous page's picture.
            holder.imageView.setImageResource(data.get(position));
            return convertView;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        private class ViewHolder {
            ImageView imageView;
        }
    }

    @Override
    protected void initView() {
        data.add(R.drawable.image_guide_1);
        data.add(R.drawable.image_guide_2);
        data.add(R.drawable.image_guide_3);
        // When customizeOrg is "hzjys", the three default pages are replaced by a new two-item
        // list, not added to, so only two pages show. The isEmpty check keeps equals from being
        // called on a null customizeOrg.
        if (AppConfig.customized && !TextUtils.isEmpty(AppConfig.customizeOrg)
                && AppConfig.customizeOrg.equals("hzjys")) {
            data = new ArrayList<>();
            data.add(R.drawable.hzjys_image_guide_1);
            data.add(R.drawable.hzjys_image_guide_2);
        }

        DensityUtils.setupActivity(this);
        DensityUtils.setupView(circleIndicator);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button is shown only on the last page. With three images, position 2 shows
                // it and positions 0 and 1 hide it. INVISIBLE keeps its layout space, so the
                // layout does not reflow while paging.
                buttonLogin.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        circleIndicator.setViewPager(viewPager);
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void doBusiness() {

    }

    @OnClick(R.id.button_login)
    public void onClick() {
        startNextActivity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. When the flag under KEY says the guide was seen, the user
        // goes straight on, and this activity finishes so it does not stay in the back stack.
        if (!PrefUtils.getInstance().isFirstTime(KEY)) {
            startNextActivity();
        }
    }

    /**
     * The Uri travels as the Intent's data and is passed unchanged to LoginView.start in
     * startNextActivity.
     */
    public static void start(Context context, Uri data) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.setData(data);
        context.startActivity(intent);
    }

    private void startNextActivity() {
        // The flag is set on both the button path and the skip path, so any later launch skips the
        // guide.
        PrefUtils.getInstance().setNotFirstTime(KEY);
        LoginView.start(this, getIntent().getData());
        finish();
    }
}
