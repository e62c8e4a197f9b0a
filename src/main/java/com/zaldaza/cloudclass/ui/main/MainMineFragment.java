/*
 * Shows the user's profile and a list of setting rows, driven by MinePresenterImpl through
 * MineContract. initData builds the RecyclerView adapter with binders for social items, ordinary
 * setting rows and the exit row; loadData hands the initial work to the presenter, which reports
 * back through showUserInfo, showBadge, showCacheSize and showClassesTypes. Each time the fragment
 * becomes visible it asks the presenter to refresh cache size, user info and the social badge. Row
 * taps reach onItemClick and are routed by row title to other screens or to presenter actions.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.CreatePresenter;
import com.zaldaza.android.player.videodownload.VideoDownloadManager;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.SettingItemClickListener;
import com.zaldaza.cloudclass.adapter.ConfirmActionViewBinder;
import com.zaldaza.cloudclass.adapter.SettingItemViewBinder;
import com.zaldaza.cloudclass.adapter.SocialItemViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.vo.SettingItem;
import com.zaldaza.cloudclass.model.vo.SocialItem;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.mvp.contract.MineContract;
import com.zaldaza.cloudclass.mvp.presenter.MinePresenterImpl;
import com.zaldaza.cloudclass.ui.distribution.DistributionActivity;
import com.zaldaza.cloudclass.ui.download.LeDownloadClassesActivity;
import com.zaldaza.cloudclass.ui.financetools.MainToolsActivity;
import com.zaldaza.cloudclass.ui.login.LoginView;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;
import com.zaldaza.cloudclass.ui.user.InfoSettingActivity;
import com.zaldaza.cloudclass.ui.user.SysSettingActivity;
import com.zaldaza.cloudclass.util.ItemDecorationFactory;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(value = MinePresenterImpl.class)
public class MainMineFragment extends AbsMvpFragment<MineContract.Presenter> implements
    SettingItemClickListener<SettingItem>, MineContract.MineView {

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.textView_stuName)
    TextView textViewStuName;
    @BindView(R.id.textView_nickName)
    TextView textViewNickName;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.info_setting)
    TextView infoSetting;
    /**
     * Created in initData; showBadge and showCacheSize use it, so they rely on initData having run
     * first.
     */
    private MultiTypeAdapter adapter;

    public static MainMineFragment newInstance() {
        return new MainMineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected String getTitle() {
        return "首页-我的";
    }

    @Override
    protected void initData(Context context) {
        ScreenUtils.fitStatusBar(activity, layoutTop);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new MultiTypeAdapter();
        // The social item binder is registered only when an organisation is set and it is not a
        // university organisation.
        if (App.me().getOrg() != null && !App.me().getOrg().isUnivOrg()) {
            adapter.a(SocialItem.class, new SocialItemViewBinder());
        }
        // Ordinary setting rows get a binder given this fragment as its click listener, while the
        // exit row's binder runs the logout confirmation below.
        adapter.a(SettingItem.class).a(new SettingItemViewBinder(this), new ConfirmActionViewBinder(() -> {
                DialogUtils.showConfirmDialog(this.context, "是否退出登录?", () -> {
                // Runs only after the user confirms: App logout happens first, then the login
                // screen is started, then the video download manager is reset.
                App.me().logout();
                LoginView.start(activity, null);
                VideoDownloadManager.getInstance().reset();
            });
        })).a(item -> {
            // the exit item uses the confirm binder, all others the setting binder
            return item.isExit ? 1 : 0;
        });
        recycleView.setAdapter(adapter);
        recycleView.a(ItemDecorationFactory.create(activity, adapter));
        recycleView.getItemAnimator().a(0L);
    }

    @Override
    protected void loadData(Context context) {
        // All fetching is left to the presenter; its results return through the view callbacks
        // below.
        presenter.doBusiness();
    }

    @Override
    public void showUserInfo(UserItem item) {
        // Assumes item is non-null; a null item throws NullPointerException here.
        textViewStuName.setText(item.name);
        // The nickname gets a fixed label prefix, e.g. nickName "abc" displays as "昵称: abc".
        textViewNickName.setText("昵称: " + item.nickName);
        ImageLoader.getInstance().loadImage(userIcon, item.icon, R.mipmap.ic_man_circle);
    }

    @Override
    public void showBadge(ItemList itemList) {
        adapter.a(itemList);
    }

    @Override
    public void showCacheSize(int chcheSize) {
        // A negative size is treated as no value and leaves the current display unchanged.
        if (chcheSize < 0) {
            return;
        }
        // Posting to the RecyclerView queues the update on the main thread behind work already
        // pending there instead of running it immediately.
        recycleView.post(() -> adapter.c(chcheSize));
    }

    @OnClick({R.id.info_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_setting:
                InfoSettingActivity.start(context);
                break;
        }
    }

    @Override
    protected void onFragmentVisible() {
        // These refreshes run on every change to visible, not only once.
        super.onFragmentVisible();
        presenter.updateCache();
        presenter.updateUserInfo();
        presenter.updateSocialBadge();
    }

    @Override
    public void v() {
        super.v();
        // Repeats the visible-time refresh when this callback fires while the fragment is already
        // visible.
        if (isFragmentVisible()) {
            onFragmentVisible();
        }
    }

    @Override
    public void onItemClick(SettingItem data) {
        // Rows are matched by exact title text; a title matching no case does nothing, so renaming
        // a row without updating this switch silently disables its action, and a null title
        // throws.
        switch (data.title) {
            case "清除缓存":
                // Both clearing actions reach the presenter only after the user accepts the
                // confirmation dialog.
                DialogUtils.showConfirmDialog(context, "是否确认清除缓存?", () -> {
                    presenter.cleanCache();
                });
                break;
            case "清除数据":
                DialogUtils.showConfirmDialog(context, "是否确认清空所有数据?", () -> {
                    presenter.cleanData();
                });
                break;
            case "消息提醒":
                NotifySettingActivity.start(l());
                break;
            case "分享赚钱":
                DistributionActivity.start(activity);
                break;
            case "离线视频":
                LeDownloadClassesActivity.start(context);
                break;
            case "我感兴趣的":
                presenter.changeLikeItem();
                break;
            case "反馈与建议":
                FeedbackActivity.start(activity);
                break;
            case "关于我们":
                SysSettingActivity.start(activity, data.appInfo);
                // Called after the screen is started, so updateAboutUsDot runs on every tap of
                // this row.
                presenter.updateAboutUsDot();
                break;
            case "财务工具":
                MainToolsActivity.start(activity);
                break;
        }
    }

    @Override
    public void showClassesTypes(List<ClassesType> classesTypes) {
        // Copying into a new ArrayList hands the activity an ArrayList whatever List type the
        // presenter passed; a null list throws here.
        ClassesTypeActivity.start(context, new ArrayList<>(classesTypes), true);
    }


}
