/*
 * Shows a list of document pages in an auto-scrolling pager inside a watermark layout, with a
 * title bar, a page counter and a control strip that hides itself after eight seconds. initView
 * inflates one container, wires the adapter and click listeners, and adds the container to this
 * view. Full screen works by moving that same container out of this view into the activity's
 * content view and back, and mViewState records which of the two holds it. Orientation reports
 * arrive through OrientationUtils once setOrientationUtils has been called. Page selections and
 * taps are passed to an optional OnDocViewListener.
 */
package com.zaldaza.android.resource.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.android.resource.adapter.DocPageAdapter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.ui.DocGridViewActivity;
import com.zaldaza.android.utilcode.util.ContextUtils;
import com.zaldaza.android.watermaker.WaterInfo;
import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.android.watermaker.WaterMarkManager;
import com.zaldaza.android.widget.autoScrollViewPager.AutoScrollViewPager;
import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.zybaseandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲义浏览view
 */
public class DocPagerView extends WaterMakerLayout implements ViewPager.OnPageChangeListener, View.OnClickListener, OrientationUtils.OrientationListener {
    private static final String TAG = "DocPagerView";
    public static final int PLAYER_NORMAL = 10;        // 普通显示状态
    public static final int PLAYER_FULL_SCREEN = 11;   // 全屏显示状态
    private int mViewState = PLAYER_NORMAL;// 屏幕状态标志
    private AutoScrollViewPager viewPager;
    private DocPageAdapter adapter;
    /**
     * Index into data of the page now shown; onPageSelected and setPageIndex keep it current, and
     * setPage reads it for the one-based counter.
     */
    private int pageIndex;
    private ResData resData;
    private LinearLayout top, layoutBottom;
    private RelativeLayout layoutControl;
    private ImageView back, imageGrid, imageAutoSetting, imageFullScreen;
    private TextView textPage, title;
    private DocSettingDialog settingDialog;
    /**
     * When set, the view counts as full screen without the container ever moving, and
     * exitFullScreen and onBackPressed refuse to leave that state.
     */
    private boolean alwaysFullScreen;

    private Context context;
    private OnDocViewListener onDocViewListener;
    /**
     * The adapter holds this same list instance, and setData clears and refills it in place rather
     * than replacing it, so the adapter always sees the current pages.
     */
    private List<DocPage> data = new ArrayList<>();
    /**
     * Must be supplied through setOrientationUtils before the back key or the full-screen button
     * is used, since both call into it directly.
     */
    private OrientationUtils orientationUtils;
    /**
     * 是否开启重力旋转全屏
     */
    private boolean mUseGravitySensor = true;
    /**
     * Idle time in milliseconds before the control strip hides: 8000 ms is eight seconds.
     */
    private static final long DELAY_HIDE = 8000L;
    /**
     * A single Runnable instance, so that removeCallbacks can cancel the pending hide before a new
     * one is posted.
     */
    private Runnable mRunnable = this::hideControl;
    /**
     * Inflated root holding the pager and the controls; it moves between this view and the
     * activity content view, and it also parents the watermarks.
     */
    private ViewGroup mContainer;

    public DocPagerView(Context context) {
        super(context);
        // The constructor's context is kept to reach the activity when switching full screen,
        // handling clicks and showing toasts.
        this.context = context;
        initView();
    }

    /**
     * The dialog is created once and then reused, shown at the bottom as a sheet.
     */
    private void autoSetting() {
        if (settingDialog == null) {
            // The dialog receives the pager itself, so its settings can start or stop
            // auto-scrolling directly.
            settingDialog = new DocSettingDialog(getContext(), R.style.MaterialDialogSheet, viewPager);
            settingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            settingDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        settingDialog.show();
    }

    /**
     * Runs for a tap on any page: performClick toggles the control strip, and then the listener is
     * told.
     */
    private void onPageTapped(View view) {
        performClick();
        if (onDocViewListener != null) onDocViewListener.onViewTapped();
    }

    private void hideControl() {
        layoutControl.setVisibility(INVISIBLE);
    }

    /**
     * Returns this view's position among its parent's children, or -1 while it has no parent.
     */
    private int indexOfParent() {
        if (getParent() != null) return ((ViewGroup) getParent()).indexOfChild(this);
        return -1;
    }

    private void initView() {
        // Inflated with attachToRoot false, so the container can be added later with explicit
        // match-parent params and afterwards removed and re-added elsewhere.
        mContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.docview_container, this, false);
        viewPager = mContainer.findViewById(R.id.view_pager);
        top = mContainer.findViewById(R.id.top);
        back = mContainer.findViewById(R.id.back);
        title = mContainer.findViewById(R.id.title);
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
        adapter = new DocPageAdapter(data);
        adapter.setOnPageClickListener(view -> onPageTapped(view));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Watermark settings are looked up under the "doc" key.
        setWaterInfo(WaterMarkManager.getInstance().getWaterInfo("doc"));
        addView(mContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The controls start visible, and the eight-second auto-hide begins at once.
        showControl();
        // The icon and the watermark are set 200 ms later; the watermark sizing reads the pager's
        // width and height, which are zero until the pager has been laid out.
        postDelayed(() -> setControllerState(), 200);
    }

    /**
     * Picks the enlarge or shrink icon from mViewState, then rebuilds the watermark another 200 ms
     * later, so each full-screen switch also re-sizes the watermark to the container's new bounds.
     */
    private void setControllerState() {
        switch (mViewState) {
            case PLAYER_NORMAL:
                imageFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;
            case PLAYER_FULL_SCREEN:
                imageFullScreen.setImageResource(R.drawable.ic_player_shrink);
                break;
        }
        postDelayed(() -> buildWaterMark(), 200);
    }

    private void setPage() {
        // The counter is one-based: pageIndex 0 with 12 pages shows 当前为1/12.
        textPage.setText("当前为" + (pageIndex + 1) + "/" + data.size());
    }

    /**
     * bringToFront keeps the strip above the pager. Any pending hide is cancelled before the new
     * one is posted, so each call restarts the full eight seconds.
     */
    private void showControl() {
        layoutControl.bringToFront();
        layoutControl.setVisibility(VISIBLE);
        removeCallbacks(mRunnable);
        postDelayed(mRunnable, DELAY_HIDE);
    }

    @Override
    protected RelativeLayout.LayoutParams createLayoutParams(WaterInfo info) {
        // Returns null while the pager has not been assigned yet.
        if (null == viewPager) {
            return null;
        }

        // The watermark is half the pager's width and 8.5% of its height; a 1000×600 pager gives
        // 500×51.
        int width = viewPager.getWidth();
        int height = viewPager.getHeight();
        return new RelativeLayout.LayoutParams((int) (width * 0.5), (int) (height * 0.085));
    }

    /**
     * Hides the system UI and moves the container into the activity's content view so it covers
     * the window. It returns early if the view is already full screen, which includes the
     * alwaysFullScreen case.
     */
    public void enterFullScreen() {
        if (mViewState == PLAYER_FULL_SCREEN) {
            return;
        }
        PlayerUtils.hideSystemUI(context);
        removeView(mContainer);
        ViewGroup decorView = (ViewGroup) (PlayerUtils.getActivity(context).findViewById(Window.ID_ANDROID_CONTENT));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(mContainer, layoutParams);
        mViewState = PLAYER_FULL_SCREEN;
        setControllerState();
    }

    /**
     * Reverses enterFullScreen and forces portrait. Returns true only when it actually left full
     * screen. With alwaysFullScreen the container never left this view, so it never leaves full
     * screen.
     */
    public boolean exitFullScreen() {
        if (alwaysFullScreen) return false;
        if (mViewState == PLAYER_FULL_SCREEN) {
            PlayerUtils.showSystemUI(context);
            // Portrait is requested explicitly, so the activity does not stay in landscape after
            // the container comes back.
            PlayerUtils.getActivity(context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup decorView = (ViewGroup) (PlayerUtils.getActivity(context).findViewById(Window.ID_ANDROID_CONTENT));
            decorView.removeView(mContainer);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            addView(mContainer, layoutParams);
            mViewState = PLAYER_NORMAL;
            setControllerState();
            return true;
        }
        return false;
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Null while data holds no page; pageIndex indexes directly into data.
     */
    public DocPage getCurrentItem() {
        if (data.isEmpty()) return null;
        return data.get(pageIndex);
    }

    public List<DocPage> getData() {
        return data;
    }

    public int getItemSize() {
        if (data == null) return 0;
        return data.size();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected ViewGroup getWaterParentView() {
        // Watermarks hang on the container, so they move with it into and out of full screen.
        return mContainer;
    }

    public boolean isFullScreen() {
        return mViewState == PLAYER_FULL_SCREEN;
    }

    public boolean isNormal() {
        return mViewState == PLAYER_NORMAL;
    }

    public boolean isUseGravitySensor() {
        return mUseGravitySensor;
    }

    /**
     * Returns true when the back press is consumed. In full screen it asks orientationUtils to
     * toggle the orientation rather than calling exitFullScreen directly.
     */
    public boolean onBackPressed() {
        if (alwaysFullScreen) {
            return false;
        }
        if (isFullScreen()) {
            orientationUtils.toggleOrientation();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            ContextUtils.getActivity(context).onBackPressed();
        } else if (id == R.id.image_full_screen) {
            // The full-screen button only toggles the orientation; it does not call
            // enterFullScreen or exitFullScreen itself.
            orientationUtils.toggleOrientation();
        } else if (id == R.id.image_auto_setting) {
            autoSetting();
        } else if (id == R.id.image_grid) {
            // The grid screen opens only when there is at least one page; with none, an error
            // toast is shown.
            if (getData().size() > 0) {
                DocGridViewActivity.start(context, resData, getData());
            } else {
                ToastUtils.show(context, "讲义数据有误，无法浏览", ToastUtils.TYPE_ERROR);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending auto-hide so it cannot run after the view has left the window.
        removeCallbacks(mRunnable);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Called by the pager when a page becomes selected: it stores the index, refreshes the
        // counter and reports the page to the listener.
        this.pageIndex = pageIndex;
        setPage();
        if (onDocViewListener != null) {
            onDocViewListener.onPageChanged(pageIndex, data.get(pageIndex));
        }
    }

    /**
     * Only the two fixed landscape constants count; any other value, sensor landscape for example,
     * is not treated as landscape here.
     */
    private boolean isLandscape(int screenOrientationDegree) {
        return screenOrientationDegree == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || screenOrientationDegree == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    @Override
    public boolean onScreenChange(int screenOrientationDegree) {
        // With the gravity sensor off, orientation reports are ignored entirely.
        if (!mUseGravitySensor) {
            return false;
        }
        // Portrait while full screen leaves full screen, and landscape while normal enters it; any
        // other value, or a state that already matches, changes nothing.
        if (screenOrientationDegree == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {   // 竖屏
            if (isFullScreen()) {
                exitFullScreen();
            }
        } else if (isLandscape(screenOrientationDegree)) {// 横屏
            if (isNormal()) {
                enterFullScreen();
            }
        }
        // Pages are rebound after every report that passes the sensor check, whether or not the
        // state changed. The method returns false in every case.
        if (adapter != null) adapter.notifyDataSetChanged();
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        // Hides the soft keyboard, then toggles the control strip; showing it restarts the
        // eight-second timer. Returns false.
        ApiClient.hideSoftInput(PlayerUtils.getActivity(context));
        if (layoutControl.getVisibility() == View.VISIBLE) {
            hideControl();
        } else {
            showControl();
        }
        return false;
    }

    @Override
    protected void processWaterMargin(RelativeLayout.LayoutParams lp, WaterInfo waterInfo) {
        // After the base margins are set, each margin is offset from the pager inside the
        // container by the container-to-pager width difference plus 3% of the pager size. With a
        // container 1080 wide and a pager 1000×600, LEFT_TOP gives leftMargin 80 + 30 = 110 and
        // topMargin equal to the pager's top + 18.
        super.processWaterMargin(lp, waterInfo);
        if (viewPager == null) {
            return;
        }
        int width = viewPager.getWidth();
        int height = viewPager.getHeight();

        switch (waterInfo.getLocation()) {
            case LEFT_TOP:
                lp.topMargin = (int) (viewPager.getTop() + (0.03 * height));
                lp.leftMargin = (int) ((mContainer.getWidth() - viewPager.getWidth()) + (0.03 * width));
                break;
            case RIGHT_TOP:
                lp.topMargin = (int) (viewPager.getTop() + (0.03 * height));
                lp.rightMargin = (int) ((mContainer.getWidth() - viewPager.getWidth()) + (0.03 * width));
                break;
            case LEFT_BOTTOM:
                lp.leftMargin = (int) ((mContainer.getWidth() - viewPager.getWidth()) + (0.03 * width));
                // Bottom positions are raised by the gap between the container's bottom edge and
                // the pager's bottom edge, with no extra 3%.
                lp.bottomMargin = mContainer.getBottom() - viewPager.getBottom();
                break;
            case RIGHT_BOTTOM:
                lp.rightMargin = (int) ((mContainer.getWidth() - viewPager.getWidth()) + (0.03 * width));
                lp.bottomMargin = mContainer.getBottom() - viewPager.getBottom();
                break;
        }
    }

    /**
     * Detaches the container from whichever parent holds it, this view or the content view;
     * without a parent nothing happens.
     */
    public void removeTinyWindow() {
        ViewParent parent = mContainer.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContainer);
        }
    }

    /**
     * Only marks the state as full screen, and the container stays inside this view, so a later
     * enterFullScreen returns early. Passing false leaves mViewState as it is.
     */
    public DocPagerView setAlwaysFullScreen(boolean b) {
        this.alwaysFullScreen = b;
        if (b)
            mViewState = PLAYER_FULL_SCREEN;
        return this;
    }

    /**
     * A null resData gives an empty title. The list argument must be non-null; its elements are
     * copied into data, so later changes to the caller's list are not seen.
     */
    public DocPagerView setData(ResData resData, List<DocPage> data) {
        this.resData = resData;
        String s = resData != null ? resData.getTitle() : "";
        title.setText(s);
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        setPage();
        return this;
    }

    public DocPagerView setOnDocViewListener(OnDocViewListener l) {
        this.onDocViewListener = l;
        return this;
    }

    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
        this.orientationUtils.setOrientationListener(this);
    }

    /**
     * Positions past the end clamp to the last page, so 15 with 10 pages selects index 9; an empty
     * adapter makes the call a no-op. The listener is called here only when the pager is already
     * on that page, because otherwise setCurrentItem fires onPageSelected, which reports the
     * change.
     */
    public DocPagerView setPageIndex(int position) {
        if (adapter.getCount() == 0) {
            return this;
        }
        if (position >= adapter.getCount()) {
            position = adapter.getCount() - 1;
        }
        boolean selectionFires = viewPager.getCurrentItem() != position;
        this.pageIndex = position;
        viewPager.setCurrentItem(pageIndex);
        if (!selectionFires && onDocViewListener != null) {
            onDocViewListener.onPageChanged(pageIndex, data.get(pageIndex));
        }
        return this;
    }

    /**
     * 配置重力感应是否影响横竖屏
     *
     * @param b true:使用重力感应 false:不适用重力感应
     */
    public DocPagerView setUseGravitySensor(boolean b) {
        mUseGravitySensor = b;
        return this;
    }

    /**
     * Like the other show methods below, this switches its control between VISIBLE and GONE, so a
     * hidden control takes no space, and returns this for chaining.
     */
    public DocPagerView showAutoScollIcon(boolean show) {
        if (show) {
            imageAutoSetting.setVisibility(VISIBLE);
        } else {
            imageAutoSetting.setVisibility(GONE);
        }
        return this;
    }

    public DocPagerView showBottomView(boolean show) {
        if (show) {
            layoutBottom.setVisibility(VISIBLE);
        } else {
            layoutBottom.setVisibility(GONE);
        }
        return this;
    }

    public DocPagerView showFullScreenIcon(boolean show) {
        if (show) {
            imageFullScreen.setVisibility(VISIBLE);
        } else {
            imageFullScreen.setVisibility(GONE);
        }
        return this;
    }

    public DocPagerView showGrid(boolean show) {
        if (show) {
            imageGrid.setVisibility(VISIBLE);
        } else {
            imageGrid.setVisibility(GONE);
        }
        return this;
    }

    public DocPagerView showTitleView(boolean show) {
        if (show) {
            top.setVisibility(VISIBLE);
        } else {
            top.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Stops the pager's auto-scrolling and turns off its stop-on-touch behaviour.
     */
    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
        viewPager.setStopScrollWhenTouch(false);
    }

    /**
     * Callbacks to the host: onPageChanged for each selection, from the pager or from
     * setPageIndex, with its page, and onViewTapped for each tap on a page.
     */
    public interface OnDocViewListener {
        void onPageChanged(int pageIndex, DocPage page);

        void onViewTapped();
    }
}
