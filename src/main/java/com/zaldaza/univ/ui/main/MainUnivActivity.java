/*
 * Runs the main student screen: a navigation drawer with a settings menu, a teaching-classes
 * fragment in the content area, and an app-update dialog. initView prepares the status bar and
 * drawer menu, adds the fragment, then asks the presenter for user info and version info. Results
 * come back through the view-interface methods: setUserInfo fills the drawer header and toolbar
 * avatar, setAboutUsAppInfo keeps info for the About screen, and showAppInfo may show the update
 * dialog. User info is requested again on every resume so edits made in other screens appear on
 * return.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.login.login.LoginView;
import com.zaldaza.univ.adapter.NavMenuAdapter;
import com.zaldaza.univ.model.SettingItem;
import com.zaldaza.univ.mvp.contract.MainUnivContract;
import com.zaldaza.univ.mvp.presenter.MainUnivPresentImpl;
import com.zaldaza.univ.ui.discuss.MyDiscussActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The annotation names the presenter class that the base AbsMvpActivity supplies as the presenter
 * field used throughout.
 */
@PresenterImpl(MainUnivPresentImpl.class)
public class MainUnivActivity extends AbsMvpActivity<MainUnivContract.Presenter> implements MainUnivContract.MainUnivView {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.image_user_logo)
    ImageView imageUserLogo;
    @BindView(R.id.image_right_arrow)
    ImageView imageRightArrow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_nav_avatar)
    ImageView imageNavAvatar;
    @BindView(R.id.text_nick_name)
    TextView textNickName;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.recyclerView_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.layout_exit)
    LinearLayout layoutExit;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.image_notice)
    ImageView imageNotice;
    @BindView(R.id.univ_badge)
    TextView univBadge;
    @BindView(R.id.layout_notice)
    FrameLayout layoutNotice;


    /**
     * Kept as a field because the clear-cache callback must refresh the list after changing an
     * item's summary.
     */
    private NavMenuAdapter mainNavMenuAdapter;
    /**
     * Stays null until setAboutUsAppInfo is called, and the About menu entry passes whatever is
     * held at the time of the click.
     */
    private AppInfo appInfo;

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_univ_main;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainUnivActivity.class);
        // NEW_TASK with CLEAR_TASK removes any activities already in the task, so this screen
        // becomes the root and back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        DensityUtils.applyStatusBar(this);
        // On KitKat and below the toolbar gets an extra fit adjustment after the status bar is
        // applied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            DensityUtils.fitToolbar(toolbar);

        initNavMenu();

        switchToTeachFragment();

        presenter.updateUserInfo();
        presenter.getVersionInfo();


    }

    private void initNavMenu() {
        drawerLayout.setFitsSystemWindows(true);
        drawerLayout.setClipToPadding(false);
        mainNavMenuAdapter = new NavMenuAdapter();
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMenu.setAdapter(mainNavMenuAdapter);
        //设置导航栏item数据
        mainNavMenuAdapter.setNewData(presenter.getSettingItem());
        mainNavMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettingItem item = (SettingItem) mainNavMenuAdapter.getItem(position);
                // Dispatch is by exact title text, so a row whose title matches none of these
                // cases does nothing, and renaming a title in the presenter silently breaks its
                // action.
                switch (item.getTitle()) {
                    case "个人设置":
                        UnivInfoSettingActivity.start(mContext);
                        break;
                    case "清除缓存":
                        DialogUtils.showConfirmDialog(mContext, "是否确认清除缓存?", new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                StorageUtils.clearCache(mContext);
                                // The summary is set to "0 KB" directly instead of measuring the
                                // cache again, and notifyDataSetChanged redraws the row.
                                item.setSummary("0 KB");
                                mainNavMenuAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case "反馈与建议":
                        FeedbackActivity.start(mContext);
                        break;
                    case "关于我们":
                        AboutUsActivity.start(mContext, appInfo);
                        break;
                    case "我的讨论":
                        MyDiscussActivity.start(mContext);
                        break;
                }
            }
        });
    }

    @Override
    public void setAboutUsAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 切换到教学活动fragment,默认显示
     */
    private void switchToTeachFragment() {
        TeachClassesFragment fragment = TeachClassesFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added and hidden, then shown in the same transaction, so after the
        // single commit it ends up visible.
        transaction.add(R.id.fragment_container, fragment).hide(fragment);
        transaction.show(fragment).commit();
    }

    /**
     * 打开drawer
     */
    private void switchDrawer() {
        // Only opens the drawer, so a click on the logo while the drawer is open does nothing.
        if (!drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        // With the drawer closed, back sends the whole task to the background instead of finishing
        // this root activity. With the drawer open, back only closes it.
        if (!drawerLayout.isDrawerOpen(Gravity.START))
            moveTaskToBack(false);
        else drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * image_nav_avatar is bound to this method but has no case below, so clicks on it fall through
     * and do nothing.
     */
    @OnClick({R.id.image_user_logo, R.id.layout_exit, R.id.image_nav_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_exit:
                DialogUtils.showConfirmDialog(mContext, "是否退出登录?", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Logs out, opens the login screen, then finishes this activity.
                        App.me().logout();
                        LoginView.start(mActivity, null);
                        finish();
                    }
                });
                break;
            case R.id.image_user_logo:
                switchDrawer();
                break;

        }
    }


    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        DensityUtils.applyStatusBar(this);
        // The navigation icon is removed, so the user logo is the way to open the drawer.
        toolbar.setNavigationIcon(null);
    }

    @Override
    public void showAppInfo(AppInfo info) {
        if (info == null)
            return;
        // Only the exact string "Y" makes the update forced; null or any other value gives the
        // optional dialog.
        boolean forceUpdate = "Y".equals(info.getForceUpdate());
        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        };
        // The dialog cannot be cancelled with back or an outside touch, so only its buttons close
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("发现更新").setCancelable(false)
                .setMessage(info.getContent()).setOnDismissListener(onDismissListener);
        if (forceUpdate) {
            // The positive button is created with no listener and rewired after show. The
            // replacement click listener bypasses the dialog's automatic dismiss, so a forced
            // update keeps the dialog open after the browser is launched.
            AlertDialog dialog = builder.setPositiveButton("立刻马上", null).create();
            // getButton returns null until the dialog is shown, which is why the button is bound
            // in the show callback.
            dialog.setOnShowListener(di -> bindForceUpdateButton(dialog, info, di));//需要在dialog show后获取到button才能调用button的setOnClickListener
            dialog.show();
        } else {
            // For an optional update the standard listener opens the URL and the dialog then
            // dismisses itself, and the negative button only dismisses.
            builder.setPositiveButton("立刻马上", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getUrl()));
                    mContext.startActivity(intent);
                }
            }).setNegativeButton("暂不更新", null).show();
        }
    }

    private void bindForceUpdateButton(AlertDialog dialog, AppInfo info, DialogInterface di) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(view -> openUrl(info, view));

    }


    /**
     * Opens the update URL with ACTION_VIEW, so the system picks an app such as a browser to
     * handle it.
     */
    private void openUrl(AppInfo info, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(info.getUrl()));
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer header and avatar each time the screen returns to the foreground.
        presenter.updateUserInfo();
    }

    @Override
    public void setUserInfo(UserVO vo) {
        textNickName.setText(vo.getStuName());
        textAccount.setText(vo.getNickName());
        // The same photo fills both the drawer avatar and the toolbar logo, with the round default
        // image used when loading gives nothing.
        ImageLoader.getInstance().loadImage(imageNavAvatar, vo.getPhoto(), R.mipmap.ic_man_circle);
        ImageLoader.getInstance().loadImage(imageUserLogo, vo.getPhoto(), R.mipmap.ic_man_circle);
    }
}
