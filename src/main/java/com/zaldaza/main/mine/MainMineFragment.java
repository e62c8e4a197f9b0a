/*
 * Shows the user header and the settings list of the "mine" tab, and leaves all data work to the
 * presenter named by the PresenterImpl annotation. initView sets up the adapter, lazyLoad starts
 * the presenter's first load, and each resume refreshes cache size, user info and the social
 * badge. Taps on settings rows come back through onValue, chosen by the row title, and clearing
 * data or cache or logging out waits for a confirm dialog. The presenter pushes results back
 * through the MineView methods, and refreshes are posted to the RecyclerView.
 */
package com.zaldaza.main.mine;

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
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.adapter.ExitItemViewBinder;
import com.zaldaza.cloudclass.adapter.SettingItemViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.vo.SettingItem;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.ui.classroom.AddCourseActivity;
import com.zaldaza.cloudclass.ui.distribution.DistributionActivity;
import com.zaldaza.cloudclass.ui.download.LeDownloadClassesActivity;
import com.zaldaza.cloudclass.ui.main.ClassesTypeActivity;
import com.zaldaza.cloudclass.ui.main.NotifySettingActivity;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;
import com.zaldaza.cloudclass.ui.user.InfoSettingActivity;
import com.zaldaza.cloudclass.ui.user.MyResourcesActivity;
import com.zaldaza.cloudclass.ui.user.SysSettingActivity;
import com.zaldaza.cloudclass.util.DividerFactory;
import com.zaldaza.login.login.LoginView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(MinePresenterImpl.class)
public class MainMineFragment extends AbsMvpFragment<MineContract.Presenter> implements
        MineContract.MineView, ValueCallback<SettingItem> {

    /**
     * Bound fields are filled by MainMineFragment_ViewBinding, so they must stay non-private.
     */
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
     * Created in initView; setItems and both refresh helpers depend on initView having run first.
     */
    private MultiTypeAdapter adapter;

    private void clearCache() {
        presenter.cleanCache();
    }

    private void clearData() {
        presenter.cleanData();
    }

    private void confirmLogout() {
        // Logout runs only when the user confirms.
        DialogUtils.showConfirmDialog(context, "是否退出登录?", () -> {
            logout();
        });
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    //退出登录
    private void logout() {
        // The session is cleared before the login screen starts; downloads are paused afterwards.
        App.me().clearSession();
        LoginView.start(activity, null);
        DownloadManager.getInstance().pauseAll();
    }

    public static MainMineFragment newInstance() {
        return new MainMineFragment();
    }

    @Override
    public void showClassTypes(List<ClassesType> classesTypes) {
        // The list is copied into a new ArrayList before it is passed on.
        ClassesTypeActivity.start(context, new ArrayList<>(classesTypes), true);
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.doBusiness();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected String getPageTag() {
        return "首页-我的";
    }

    @Override
    protected void initView(Context context) {
        DensityUtils.adjustStatusBarHeight(layoutTop);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new MultiTypeAdapter();
        // SettingItem rows use two binders; the linker returns 1 for exit rows, picking
        // ExitItemViewBinder, and 0 otherwise, picking SettingItemViewBinder, by their order in
        // the to call.
        adapter.register(SettingItem.class)
                .to(new SettingItemViewBinder(this), new ExitItemViewBinder(() -> {
                    confirmLogout();
                }))
                .withLinker((position, item) -> item.isExit ? 1 : 0);
        recycleView.setAdapter(adapter);
        recycleView.addItemDecoration(DividerFactory.createDivider(activity, adapter));
        // A zero change duration makes notifyItemChanged redraw a row without the default change
        // animation.
        recycleView.getItemAnimator().setChangeDuration(0);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every qualifying resume, so cache size, user info and badge reflect changes made
        // on other screens.
        presenter.updateCache();
        presenter.updateUserInfo();
        presenter.updateSocialBadge();
    }

    @Override
    public void onValue(SettingItem item) {
        // item.title must not be null, because a switch on a null String throws
        // NullPointerException; titles with no case, such as ITEM_TITLE_6, ITEM_TITLE_7 and
        // ITEM_TITLE_13, do nothing.
        switch (item.title) {
            case ITEM_TITLE_1://我感兴趣的
                presenter.changeLikeItem();
                break;
            case ITEM_TITLE_2://我的资源
                MyResourcesActivity.start(activity);
                break;
            case ITEM_TITLE_3://课程码激活
                AddCourseActivity.start(activity);
                break;
            case ITEM_TITLE_4://离线视频
                LeDownloadClassesActivity.start(context);
                break;
            case ITEM_TITLE_5://分享赚钱
                DistributionActivity.start(activity);
                break;
            case ITEM_TITLE_8://清除数据
                DialogUtils.showConfirmDialog(context, "是否确认清空所有数据?", () -> {
                    clearData();
                });
                break;
            case ITEM_TITLE_9://清除缓存
                DialogUtils.showConfirmDialog(context, "是否确认清除缓存?", () -> {
                    clearCache();
                });
                break;
            case ITEM_TITLE_10://消息提醒
                NotifySettingActivity.start(getActivity());
                break;
            case ITEM_TITLE_11://反馈与建议
                FeedbackActivity.start(activity);
                break;
            case ITEM_TITLE_12://关于我们
                SysSettingActivity.start(activity, item.appInfo);
                break;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Posting defers the refresh to the view's message queue, so it runs after the current
        // pass and not inside it.
        recycleView.post(() -> refreshAdapter());
    }

    @Override
    public void notifyItemChanged(int position) {
        // Negative positions such as -1 are dropped before anything is posted.
        if (position < 0) return;
        recycleView.post(() -> refreshItem(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFragmentResume runs only when the base class reports that it is needed.
        if (needsFragmentResume()) {
            onFragmentResume();
        }
    }

    @Override
    public void setItems(Items items) {
        // The list is only swapped here; the presenter still has to call a notify method for it to
        // redraw.
        adapter.setItems(items);
    }

    @Override
    public void updateUserInfo(UserItem item) {
        textViewStuName.setText(item.name);
        textViewNickName.setText("昵称: " + item.nickName);
        // The circular placeholder is shown when the icon is missing or still loading.
        ImageLoader.getInstance().loadCircleImage(userIcon, item.icon,
                R.drawable.ic_woman_circle);
    }

    @OnClick(R.id.info_setting)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.info_setting) {
            InfoSettingActivity.start(context);
        }
    }
}
