/*
 * Shows a looping, auto-advancing image carousel of Banner items and opens a web page when a
 * banner with a link is tapped. Every constructor runs initPage, which sets the two-drawable page
 * indicator, enables looping, starts paging every 4000 ms and registers the view itself as the
 * click listener. setBanners keeps the list for click lookups and hands it to the base carousel
 * with a creator that builds one BannerImageHolder per page.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.bigkoo.convenientbanner.holder.ViewHolderCreator;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class BannerViewPage extends ConvenientBanner implements OnItemClickListener {
    /**
     * Kept so onItemClick can map a tapped position back to its Banner; until setBanners is called
     * it is null and taps do nothing.
     */
    List<Banner> banners;
    public BannerViewPage(Context context) {
        super(context);
        initPage();
    }

    public BannerViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPage();
    }

    public BannerViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPage();
    }

    public BannerViewPage(Context context, AttributeSet attrs, int defStyle, int d) {
        super(context, attrs, defStyle, d);
        initPage();
    }

    private void initPage() {
        //设置两个点图片作为顺序换指示器
        setPageIndicator(new int[]{R.drawable.indicator_drawable_unselected, R.drawable.indicator_drawable});
        //设置顺序换是否循环播放
        setCanLoop(true);
        //开始自动翻页
        startTurning();
        setOnItemClickListener(this);
    }



    @Override
    public void onItemClick(int position) {
        if(banners != null && banners.size() > 0){
            // The carousel position is used directly as a list index, so this relies on the pages
            // having been built from this same list in setBanners.
            Banner banner = banners.get(position);
            // Banners with a null or empty link are shown but open nothing when tapped.
            if(!TextUtils.isEmpty(banner.getLink())){
                CommonTXHtmlActivity.WebPageParams ps = new CommonTXHtmlActivity.WebPageParams().setRichText(banner.getLink()).setUrl(banner.getName()).setSandId(banner.getContent());
                ps.launch(getContext());
            }
        }
    }


    /**
     * createView fills the imageView field and bindView reads it, so bindView depends on
     * createView having already run on the same holder.
     */
    public class BannerImageHolder implements ViewHolderCreator<Banner> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void bindView(Context context, int position, Banner data) {
            ImageLoader.getInstance().loadImage(imageView, UrlUtils.formatUrl(data.getImageUrl()));
        }
    }

    private BannerImageHolder createHolder(){
        return new BannerImageHolder();
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        // The lambda returns a new holder on every call, so each page gets its own ImageView.
        setPages(()-> createHolder(), banners);
    }

    public void startTurning() {
        // Also called from initPage during construction, which gives every instance a 4000 ms page
        // interval.
        startTurning(4000L);
    }

}
