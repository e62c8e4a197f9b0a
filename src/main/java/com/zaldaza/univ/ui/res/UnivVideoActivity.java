/*
 * Plays a video resource in a 16:9 container above a two-tab pager that holds a resource list and
 * a notes tab, and swaps that container to a document pager when a document item is picked.
 * startVod packs the extras and processExtraData reads them back. initView then builds the tabs,
 * the player and the help entry, and doBusiness records the visit and starts playback.
 * videoPlayer, docPagerView and docData are shared across the click handlers; docData is the open
 * document, whose current page is saved when another document is chosen or the screen is left.
 * Playback positions are kept in preferences under a key made from the user id and the video path.
 */
package com.zaldaza.univ.ui.res;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerScreenCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.PlayerEventCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.KeyboardUtil;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.res.VideoNoticeFragment;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.univ.ui.exam.UnivExamActivity;
import com.zaldaza.univ.util.UnivApi;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UnivVideoActivity extends BaseActivity implements UnivVideoResFragment.ItemClickListener {

    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;
    @BindView(R.id.action_help)
    TextView textHelp;

    /**
     * Tab titles; their order in initView matches the fragment order, resources first and notes
     * second.
     */
    private final String VIDEO_NOTICE = "笔记", VIDEO_RES = "资源";
    private ResData resData;
    /**
     * The document currently shown in docPagerView, or null if none has been opened;
     * saveDocLastPager uses it.
     */
    private ResData docData;
    private ArrayList<Parcelable> videoAllReslist;
    private String enterType;
    private boolean isTrial;
    private KnowVO univKnow;
    private String orgName = "";

    private ZYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;

    /**
     * The extra keys written here must match the ones processExtraData reads back.
     */
    public static void startVod(Context context, ResData data, ArrayList<? extends Parcelable> list, String enterType, boolean isTrial, KnowVO univKnow) {
        Intent intent = new Intent(context, UnivVideoActivity.class);
        intent.putExtra("resData", data);
        intent.putParcelableArrayListExtra("videoAllReslist", list);
        intent.putExtra("enterType", enterType);
        intent.putExtra("isTrial", isTrial);
        intent.putExtra("univKnow", univKnow);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.univ_activity_video;
    }

    @Override
    protected void initView() {
        textHelp.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        UnivVideoResFragment fragment = UnivVideoResFragment.newInstance(resData, videoAllReslist, enterType, isTrial, univKnow);
        fragments.add(fragment);
        titles.add(VIDEO_RES);
        fragments.add(VideoNoticeFragment.newInstance(resData));
        titles.add(VIDEO_NOTICE);

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps both tab fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Each tab gets an equal share of the screen width; with two titles on a 1080 px screen,
        // each tab and its indicator are 540 px.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                KeyboardUtils.hideSoftInput(mActivity);
            }

            @Override
            public void onTabReselect(int position) {
                KeyboardUtils.hideSoftInput(mActivity);
                // Reselecting a tab also hides that tab's message badge.
                tabLayout.hideMsg(position);
            }
        });

        videoPlayer = new ZYVideoPlayer(this);
        orientationUtils = new OrientationUtils(this);
        videoPlayer.setOrientationUtils(orientationUtils);
        videoPlayer.setCanDownload(false);
        videoPlayer.setPlayerListener(new PlayerListener() {

            @Override
            public void onScreenChange(BasePlayer player, int screenState) {
                // Each delegating callback passes this listener itself to the shared static
                // helpers.
                PlayerScreenCallbacks.onScreenChange(this, player, screenState);
            }

            @Override
            public long getLastPosition(String path) {
                return getLastTime(path);
            }

            @Override
            public void setLastPosition(String path, long position) {
                // Empty paths are ignored, and only positive positions are stored, so a zero
                // position never overwrites an earlier saved one.
                if (TextUtils.isEmpty(path))
                    return;
                if (position > 0) {
                    // The key is the user id concatenated with the path, for example user 7 and
                    // "/v/a.mp4" give "7/v/a.mp4", so positions are kept per user.
                    PrefUtils.putLong(App.me().getUserId() + path, position);
                }
            }

            @Override
            public CharSequence handleErrorMessage(CharSequence msg) {
                return PlayerEventCallbacks.handleErrorMessage(this, msg);
            }

            @Override
            public void onDownloadClick(List files, int index) {
                PlayerEventCallbacks.onDownloadClick(this, files, index);
            }

            @Override
            public void setPlayContent(String path) {

            }

            @Override
            public void onCompletion(BasePlayer player) {
                PlayerEventCallbacks.onCompletion(this, player);
            }

            @Override
            public boolean onVideoPause(BasePlayer player, long position) {
                return PlayerScreenCallbacks.onVideoPause(this, player, position);
            }

            @Override
            public void onAliRateSelect(BasePlayer player, int rate) {
                PlayerEventCallbacks.onAliRateSelect(this, player, rate);
            }

            @Override
            public void onComplete(String path) {

            }

            @Override
            public void onPositionChange(long max) {
                PlayerEventCallbacks.onPositionChange(this, max);
            }

            @Override
            public void rePlay() {

            }

            @Override
            public void onSkip() {

            }
        });

        // The player starts with the launch resource's video; playback itself begins in
        // doBusiness.
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setCanDownload(false);
        addToContainer(videoPlayer);

        // The help entry is hidden while the soft keyboard is shown and shown again when it
        // closes, unless the org check below hides it.
        KeyboardUtil.registerKeyboardListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                textHelp.setVisibility(View.GONE);
            }

            @Override
            public void onHide() {
                if (App.me().getOrg() != null && !App.me().getOrg().isUnivOrg())
                    textHelp.setVisibility(View.VISIBLE);
            }
        });
        //只要不是专属版，都有答疑入口
        if (App.me().getOrg() != null && !App.me().getOrg().isUnivOrg()){
            textHelp.setVisibility(View.VISIBLE);
        }else {
            textHelp.setVisibility(View.GONE);
        }
    }

    private void addToContainer(View view) {
        if (view == null) return;
        // A view is added only once, laid out with 16 by 9 ratio params; later calls for the same
        // view just bring it forward.
        if (view.getParent() == null)
            videoContainer.addView(view, DensityUtils.getRatioLayoutParams(this, 16, 9));
        // The document pager uses the gravity sensor only while it is the view being shown, and
        // turns it off when the player is brought forward.
        if (docPagerView != null)
            docPagerView.setUseGravitySensor(view == docPagerView);
        view.bringToFront();
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window format and keep-screen-on flag are set before the base class's onCreate runs.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    private DocPagerView docPagerView;

    @Override
    public void onBackPressed() {
        // Back is offered first to the document pager and then to the shared player manager; only
        // if neither consumes it is the document page saved, the player released and the screen
        // closed.
        if (docPagerView != null && docPagerView.onBackPressed()) {
            return;
        }
        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        saveDocLastPager();
        PlayerManager.getInstance().release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Orientation tracking is turned off while paused and back on in onResume.
        if (orientationUtils != null)
            orientationUtils.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationUtils != null)
            orientationUtils.setEnabled(true);
    }

    @Override
    public void resItemClick(ResData resData) {
        if (resData.isDoc()) {
            // The current document's page is saved before docData is replaced, so the position
            // recorded belongs to the document being left.
            saveDocLastPager();
            this.docData = resData;
            loadDataFromServer(resData);
        } else {
            // Clicking the video that is already playing does nothing; any other item is opened
            // through ResourceLauncher, and its result resets the player, loads its video and
            // starts playback.
            if (resData.isPlaying()) return;
            ResourceLauncher.open(
                    getCompatActivity(), resData,
                    new ProgressSubscriber<ResData>(mActivity) {
                        @Override
                        public void onNext(ResData o) {
                            videoPlayer.resetPlayer();
                            videoPlayer.setUp(o.getVideo());
                            videoPlayer.setCanDownload(false);
                            videoPlayer.play();
                        }
                    }
            );
        }
    }

    @Override
    public void topicItemClick(TopicVO topicVO) {
        UnivTopicDetailActivity.start(mContext, topicVO);
    }

    @Override
    public void examItemClick(ExamInfo examInfo) {
        UnivExamActivity.start(mContext, examInfo);
    }

    @Override
    public void eBookItemClick(KnowVO knowVO) {
        // E-books cannot be opened from this screen; the user only gets a toast.
        ToastUtils.show(mContext, "该入口暂不支持查看电子书,请从资源列表进入查看", ToastUtils.TIP);
    }

    private void saveDocLastPager() {
        // Needs both an open document and its pager; otherwise there is no page to save.
        if (docData == null || docPagerView == null) return;
        docData.setLastPage(docPagerView.getPageIndex());
        // The modification time is the current time in seconds, narrowed to an int.
        docData.setModTime(new Long(DateUtils.getCurrentTimeSeconds()).intValue());
        NoteService.save(docData);
        // Other screens subscribed to "update_res" receive the updated document.
        EventCenter.getInstance().post("update_res", docData);
    }

    private void handleDocData(List<DocPage> data) {
        // The document pager is created once and reused for every later document.
        if (docPagerView == null) {
            docPagerView = new DocPagerView(this)
                    .showAutoScollIcon(false)
                    .showFullScreenIcon(true);
            docPagerView.setOrientationUtils(orientationUtils);
        }
        docPagerView.setData(docData, data)
                .setPageIndex(docData.getLastPage());
        videoPlayer.enterTinyWindow();// 切换成小窗口
        addToContainer(docPagerView);
    }

    private void loadDataFromServer(ResData resData) {
        ApiClient.getInstance().loadDocPages(resData)
                .observeOn(MainThreadSchedulers.mainThread())
                .as(this.<List<DocPage>>bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DocPage>>(mContext) {
                    @Override
                    public void onNext(List<DocPage> data) {
                        handleDocData(data);
                    }
                });
    }

    @Override
    protected void processExtraData(@NonNull Bundle extra) {
        resData = extra.getParcelable("resData");
        videoAllReslist = extra.getParcelableArrayList("videoAllReslist");
        enterType = extra.getString("enterType");
        // isTrial defaults to false if the extra is absent.
        isTrial = extra.getBoolean("isTrial", false);
        univKnow = extra.getParcelable("univKnow");
    }

    @Override
    protected void doBusiness() {
        // Needs univKnow and resData from the extras to be non-null, and videoPlayer to have been
        // created in initView.
        UnivApi.getInstance().recordResourceVisit(this, univKnow.getPlanclassesId(), univKnow.getClassesId(), resData.getId());
        videoPlayer.play();
    }

    public long getLastTime(String path) {
        // An empty path returns -1; otherwise the saved position under the user id plus path key
        // is returned.
        if (TextUtils.isEmpty(path))
            return -1L;
        return PrefUtils.getLong(App.me().getUserId() + path);
    }

}
