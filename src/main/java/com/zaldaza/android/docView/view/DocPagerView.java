/*
 * Page-by-page document viewer built on a watermark layout. An inflated container holds an
 * auto-scrolling ViewPager, a title bar and a control bar; builder-style setters configure it and
 * return this for chaining. Page changes flow from the pager into onPageSelected, which updates
 * pageIndex, the "n/total" label and the optional listener. Entering or leaving full screen moves
 * the container between this view and the activity's content view, driven by the full-screen icon,
 * back handling and OrientationUtils screen callbacks. The control bar toggles on page taps and
 * hides itself 8 seconds after each showing.
 */
package com.zaldaza.android.docView.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.android.docView.ui.DocGridViewActivity;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.android.utilcode.util.ContextUtils;
import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.android.watermaker.WaterMarkManager;
import com.zaldaza.android.widget.autoScrollViewPager.AutoScrollViewPager;
import com.zaldaza.cloudclass.DocPagerAdapter;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DocPagerView extends WaterMakerLayout implements ViewPager.OnPageChangeListener,
        View.OnClickListener, OrientationUtils
                .OnScreenChangeListener {

    /**
     * mViewState holds one of these two values; they select the full-screen icon and decide what
     * back and rotation do.
     */
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    private static final String TAG = "DocPagerView";

    private int pageIndex;
    private AutoScrollViewPager viewPager;
    private TextView title, textPage;
    private ImageView back,imageGrid,imageFullScreen,imageAutoSetting;
    private ViewGroup layoutControl;
    private LinearLayout top, layoutBottom;

    private DocSettingDialog settingDialog;
    private DocPagerAdapter adapter;
    /**
     * The same list instance is handed to DocPagerAdapter, so it is refilled in place rather than
     * replaced.
     */
    private List<ResDocVo> data = new ArrayList<>();
    private boolean alwaysFullScreen;
    private OnDocViewListener onDocViewListener;
    private ResData resData;
    private boolean mUseGravitySensor = true;
    private OrientationUtils orientationUtils;
    private ViewGroup mContainer;
    /**
     * Milliseconds the control bar stays visible after each showControl before mRunnable hides it.
     */
    private final static long DELAY_HIDE = 8000L;
    private Runnable mRunnable = () -> hideControl();
    private int mViewState = PLAYER_NORMAL;
    private Context context;

    public DocPagerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without attaching so the container can later be moved between this view and the
        // activity content view with explicit MATCH_PARENT params.
        mContainer =  (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout
                        .docview_container, this, false);
        viewPager = (AutoScrollViewPager) mContainer.findViewById(R.id.view_pager);
        top = (LinearLayout) mContainer.findViewById(R.id.top);
        back = (ImageView) mContainer.findViewById(R.id.back);
        title = (TextView) mContainer.findViewById(R.id.title);

        layoutBottom = mContainer.findViewById(R.id.layout_bottom);
        layoutControl = mContainer.findViewById(R.id.layout_control);
        textPage = mContainer.findViewById(R.id.text_page);
        imageGrid = mContainer.findViewById(R.id.image_grid);
        imageFullScreen = mContainer.findViewById(R.id.image_full_screen);
        imageAutoSetting = mContainer.findViewById(R.id.image_auto_setting);

        back.setOnClickListener(this);
        imageGrid.setOnClickListener(this);
        imageFullScreen.setOnClickListener(this);
        imageAutoSetting.setOnClickListener(this);

        adapter = new DocPagerAdapter(data);

        // A tap on a page toggles the control bar through performClick, then notifies the
        // listener.
        adapter.setOnItemClickListener(v->{
            performClick();
            if (onDocViewListener != null) {
                onDocViewListener.onViewClick();
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);


        setWaterInfo(WaterMarkManager.getInstance().getWaterInfo("doc"));
        addView(mContainer,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        // Starts the first 8-second auto-hide countdown; the 200 ms delayed call sets the
        // full-screen icon and builds the watermark after first layout.
        showControl();
        postDelayed(this::setControllerState,200);
    }

    /**
     * Must be called before the full-screen icon is tapped or onBackPressed runs in full screen,
     * since both use orientationUtils without a null check.
     */
    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
        orientationUtils.setOnScreenChangeListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        // Always returns false after hiding the soft keyboard and flipping the control bar between
        // visible and invisible.
        KeyboardUtils.hideSoftInput(PlayerUtils.getActivity(context));
        if (layoutControl.getVisibility() == View.VISIBLE) {
            hideControl();
        } else {
            showControl();
        }
        return false;
    }

    /**
     * 进入全屏
     */
    public void enterFullScreen() {
        // Re-entering is a no-op; otherwise the container leaves this view and fills the
        // activity's content view, while this view stays in its parent, now empty.
        if (mViewState == PLAYER_FULL_SCREEN) return;

        PlayerUtils.hideActionBar(context);
        removeView(mContainer);

        ViewGroup contentView = (ViewGroup) PlayerUtils.getActivity(context)
                .findViewById(android.R.id.content);
        //移除自己，添加到Activity上
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                .MATCH_PARENT);
        contentView.addView(mContainer, params);

        //设置为全屏状态
        mViewState = PLAYER_FULL_SCREEN;
        // Refreshes the icon and re-adds the watermark now that the container has a new parent.
        setControllerState();
    }

    /**
     * 释放窗口
     */
    public void removeTinyWindow() {
       // Detaches the container from whichever parent holds it, this view or the activity content
       // view, and does nothing when it is already detached.
       ViewParent parent=mContainer.getParent();
       if (parent != null) {
            ((ViewGroup) parent).removeView(mContainer);
        }
    }

    /**
     * 退出全屏
     */
    public boolean exitFullScreen() {
        // Returns true only when it actually left full screen. It forces portrait and moves the
        // container back into this view. With alwaysFullScreen the container never left this
        // view, so it never leaves full screen.
        if(alwaysFullScreen) return false;
        if (mViewState == PLAYER_FULL_SCREEN) {
            PlayerUtils.showActionBar(context);
            PlayerUtils.getActivity(context)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup contentView = (ViewGroup) PlayerUtils.getActivity(context)
                    .findViewById(android.R.id.content);
            //移除自己，添加到自己
            contentView.removeView(mContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .MATCH_PARENT);
            addView(mContainer, params);

            mViewState = PLAYER_NORMAL;
            setControllerState();
            return true;
        }
        return false;
    }


    /**
     * Swaps the full-screen icon to match mViewState; the watermark is rebuilt 200 ms later so it
     * is drawn on the container after any re-parenting settles.
     */
    private void setControllerState() {
        switch (mViewState) {
            case PLAYER_FULL_SCREEN:
                imageFullScreen.setImageResource(R.drawable.ic_player_shrink);
                break;
            case PLAYER_NORMAL:
                imageFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;
        }
        //添加水印
        postDelayed(this::buildWaterMark,200);
    }

    @Override
    protected ViewGroup getWaterParentView() {
        // The watermark goes on the container rather than on this view, so it moves with the
        // container into and out of full screen.
        return mContainer;
    }

    /**
     * 隐藏ViewControl
     */
    private void hideControl() {
        layoutControl.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示控制栏
     */
    private void showControl() {
        // bringToFront keeps the bar above the pager; removing the pending hide before reposting
        // restarts the 8 s countdown, so repeated taps extend it instead of stacking timers.
        layoutControl.bringToFront();
        layoutControl.setVisibility(View.VISIBLE);
        removeCallbacks(mRunnable);
        postDelayed(mRunnable, DELAY_HIDE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending auto-hide so it does not run after the view leaves the window.
        removeCallbacks(mRunnable);
    }


    /**
     * A null resData gives an empty title; list must be non-null for addAll. The label is
     * refreshed with the current pageIndex, but the pager is not moved, so call setPageIndex
     * afterwards.
     */
    public DocPagerView setData(ResData resData, List<ResDocVo> list) {
        this.resData = resData;
        String tileStr = resData!=null?resData.getTitle():"";
        title.setText(tileStr);
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
        setPage();
        return this;
    }

    public DocPagerView showTitleView(boolean show) {
        if (show) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }
        return this;
    }

    public DocPagerView showGrid(boolean show) {
        if (show) {
            imageGrid.setVisibility(View.VISIBLE);
        } else {
            imageGrid.setVisibility(View.GONE);
        }
        return this;
    }

    public DocPagerView showBottomView(boolean show) {
        if (show) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
        return this;
    }

    private void setPage() {
        // pageIndex is zero-based, so with 5 pages and pageIndex 0 the label ends in "1/5".
        textPage.setText("当前为" + (pageIndex + 1) + "/" + data.size());
    }

    public DocPagerView showFullScreenIcon(boolean show) {
        if (show) {
            imageFullScreen.setVisibility(View.VISIBLE);
        } else {
            imageFullScreen.setVisibility(View.GONE);
        }
        return this;
    }

    public DocPagerView showAutoScollIcon(boolean show) {
        if (show) {
            imageAutoSetting.setVisibility(View.VISIBLE);
        } else {
            imageAutoSetting.setVisibility(View.GONE);
        }
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public DocPagerView setPageIndex(int pageIndex) {
        // With no pages nothing changes, so the index is lost if set before setData; indexes past
        // the end are clamped, so 7 with 5 pages becomes 4. Negative values are not clamped.
        if(adapter.getCount()==0) return this;
        if(pageIndex>= adapter.getCount()){
            pageIndex= adapter.getCount()-1;
        }
        boolean selectionFires = viewPager.getCurrentItem() != pageIndex;
        this.pageIndex = pageIndex;
        viewPager.setCurrentItem(pageIndex);
        // The listener is called here only when the item stays, because setCurrentItem fires
        // onPageSelected only when the item changes.
        if (!selectionFires && onDocViewListener != null) {
            onDocViewListener.onPageChange(pageIndex,data.get(pageIndex));
        }
        return this;
    }

    public boolean isUseGravitySensor() {
        return mUseGravitySensor;
    }

    public DocPagerView setUseGravitySensor(boolean mUseGravitySensor) {
        this.mUseGravitySensor = mUseGravitySensor;
        return this;
    }

    public DocPagerView setOnDocViewListener(OnDocViewListener onDocViewListener) {
        this.onDocViewListener = onDocViewListener;
        return this;
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.back) {
            // Back goes through the hosting activity's onBackPressed, so in DocGalleryActivity the
            // current page is saved as well.
            ContextUtils.getActivity(context).onBackPressed();

        } else if (i == R.id.image_full_screen) {
            orientationUtils.toggleScreen();
        } else if (i == R.id.image_auto_setting) {
           autoSetting();

        } else if (i == R.id.image_grid) {
            // The grid opens only when there is at least one page; otherwise an error toast is
            // shown.
            if(getData().size()>0){
                DocGridViewActivity.start(context,resData,getData());
            }else{
                ToastUtils.show(context, "讲义数据有误，无法浏览", ToastUtils.ERROR);
            }
        }
    }

    /**
     * Returns true only when it consumed back by toggling out of full screen; always-full-screen
     * views leave back to the activity.
     */
    public boolean onBackPressed() {
        if(alwaysFullScreen) return false;
        if (isFullScreen()) {
            orientationUtils.toggleScreen();
            return true;
        }
        return false;
    }

    private void autoSetting() {
        // The dialog is created once with the pager it controls and reused on later taps, shown as
        // a full-width sheet at the bottom.
        if (settingDialog == null) {
            settingDialog = new DocSettingDialog(getContext(), R.style.MaterialDialogSheet,viewPager);
            settingDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            settingDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        settingDialog.show();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection, by swipe, auto-scroll or setCurrentItem, updates the stored index and
        // the label before notifying the listener with that page's item.
        this.pageIndex=position;
        setPage();
        if (onDocViewListener != null) {
            onDocViewListener.onPageChange(position,data.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged( int state) {
    }

    public void stopAutoScroll(){
        viewPager.stopAutoScroll();
        // Also turns off touch-to-stop, matching the state the settings dialog sets when
        // auto-scroll is switched off.
        viewPager.setStopScrollWhenTouch(false);
    }

    public ResDocVo getCurrentItem(){
       // Returns null when there are no pages; otherwise returns the page at the last selected or
       // set index.
       return data.isEmpty()?null:data.get(pageIndex);
    }


    public List<ResDocVo> getData() {
        // Returns the live list the adapter displays, not a copy.
        return data;
    }

    public int getItemSize(){
        return data==null?0:data.size();
    }


    public DocPagerView setAlwaysFullScreen(boolean alwaysFullScreen) {
        this.alwaysFullScreen = alwaysFullScreen;
        // Only sets the state, and only when always full screen. mContainer stays inside this
        // view, so the host must fill the screen itself.
        if (alwaysFullScreen)
            mViewState=PLAYER_FULL_SCREEN;
        return this;
    }

    public boolean isFullScreen() {
       return mViewState== PLAYER_FULL_SCREEN;
    }

    public boolean isNormal() {
        return mViewState== PLAYER_NORMAL;
    }

    public int getCount() {
        return data.size();
    }

    public interface OnDocViewListener {
        void onViewClick();
        void onPageChange(int position, ResDocVo docVo);
    }

    @Override
    public boolean onScreenChange(int orientation) {
        // Ignored when the gravity sensor is off. Portrait leaves full screen (unless always full
        // screen), and either landscape enters it.
        if(!mUseGravitySensor) return false;
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            if(isFullScreen()){
                exitFullScreen();
            }
        }else if(isLandscape(orientation)){
            if(isNormal()){
                enterFullScreen();
            }
        }
        if(adapter!=null)adapter.notifyDataSetChanged();
        return false;
    }

    private boolean isLandscape(int orientation){
        // Only the two fixed landscape constants count here, so other orientation values change
        // nothing.
        return orientation== ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ||orientation== ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

}
