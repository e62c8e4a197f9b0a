package com.zaldaza.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures to swipe through, starting at the one tapped, with "n/total" below.
 */
public class CommonGalleryActivity extends BaseActivity {

    private ArrayList<String> images = new ArrayList<>();
    private int position;

    public static void start(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, CommonGalleryActivity.class);
        intent.putStringArrayListExtra("images", new ArrayList<>(images));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_gallery;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        ArrayList<String> list = bundle.getStringArrayList("images");
        if (list != null) {
            images = list;
        }
        position = bundle.getInt("position");
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void initView() {
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        TextView index = (TextView) findViewById(R.id.text_index);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int p) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> finish());
                Glide.with(image).load(UrlUtils.getFullUrl(images.get(p))).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int p, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                index.setText((p + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(position);
        index.setText((position + 1) + "/" + images.size());
    }

    @Override
    protected void doBusiness() {
    }
}
