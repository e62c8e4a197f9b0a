/*
 * Shows the signed-in user's photo, name and student number above a list of setting rows, and acts
 * on taps on those rows. onCreateView inflates and binds the layout once and caches it in
 * rootView, so later calls reuse it. Row taps are dispatched by title: sound and vibration write
 * the inverted switch state to PreferenceUtils and flip the row, while other rows open
 * confirmation dialogs, other screens or the password dialog. A new password goes from
 * showPasswordDialog to modifyPass, which sends its MD5 hash to the server and stores it locally
 * only after the call completes.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.leancloud.ConvManager;
import com.zaldaza.cloudclass.model.BaseVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.ui.login.LoginView;
import com.zaldaza.cloudclass.ui.user.FeedbackActivity;
import com.zaldaza.cloudclass.ui.user.SysSettingActivity;
import com.zaldaza.cloudclass.util.FileUtils;
import com.zaldaza.cloudclass.util.ImageLoader;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.cloudclass.util.RxHttp;
import com.zaldaza.cloudclass.util.Toolkit;
import com.zaldaza.cloudclass.widget.DividerItemDecoration;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MainMyFragment extends BaseFragment {
    /**
     * User snapshot read once, when the view is first built; later onCreateView calls do not
     * refresh it.
     */
    private UserVO userVO;

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.textView_stuName)
    TextView textViewStuName;
    @BindView(R.id.textView_stuNo)
    TextView textViewStuNo;
    @BindView(R.id.recycleView_my_setting)
    RecyclerView recycleView;
    private SettingAdapter settingAdapter;
    /**
     * Non-null means the views are already bound and the listeners set, so onCreateView returns
     * this view unchanged.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, so the view is not attached to the container here.
            rootView = inflater.inflate(R.layout.fragment_main_my, null);
            // Binding must come before any use of userIcon, the two text views and recycleView
            // below.
            ButterKnife.bind(this, rootView);
            userVO = ME.getUserVO();
            ImageLoader.setOssCircleImage(userIcon, userVO.getPhoto(),R.mipmap.ic_man_circle);
            textViewStuName.setText(userVO.getStuName());
            textViewStuNo.setText(userVO.getStuNo());
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            settingAdapter = new SettingAdapter(mContext);
            recycleView.setAdapter(settingAdapter);
            // Turned off so the list does not take part in nested scrolling with a scrolling
            // parent.
            recycleView.setNestedScrollingEnabled(false);
            recycleView.addItemDecoration(new DividerItemDecoration(mContext, null));
            // Rows are told apart by their title text, so these case labels must match the titles
            // in getSettingItem exactly. A title with no case does nothing.
            settingAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    SettingItem item = settingAdapter.getItem(i);
                    switch (item.getTitle()) {
                        case "声音":
                            // The preference gets the inverted value first, then the row flips to
                            // match. For example, if switchOpen is true, false is written and the
                            // row becomes false; notifyDataSetChanged then redraws the switch from
                            // the row.
                            PreferenceUtils.getInstance().updateSoundAlert(!item.isSwitchOpen());
                            item.setSwitchOpen(!item.isSwitchOpen() ? true : false);
                            settingAdapter.notifyDataSetChanged();
                            break;
                        case "震动":
                            PreferenceUtils.getInstance().updateVibrateAlert(!item.isSwitchOpen());
                            item.setSwitchOpen(!item.isSwitchOpen() ? true : false);
                            settingAdapter.notifyDataSetChanged();
                            break;
                        case "清除缓存":
                            // The cache is cleared only after the user confirms. The summary is
                            // then set straight to "0 k" rather than measuring the cache again.
                            Toolkit.confirmDialog("是否确认清除缓存?", new CB() {
                                @Override
                                public void callBack() {
                                    FileUtils.cleanApplicationData(getActivity());
                                    item.setSummary("0 k");
                                    settingAdapter.notifyDataSetChanged();
                                }
                            });
                            break;
                        case "清除数据":
                            // Only the database is cleared here; no row changes, so nothing is
                            // redrawn.
                            Toolkit.confirmDialog("是否确认清空所有数据?", new CB() {
                                @Override
                                public void callBack() {
                                    SQLiteDB.getInstance().clearDB();
                                }
                            });
                            break;
                        case "修改密码":
                            showPasswordDialog();
                            break;
                        case "反馈建议":
                            FeedbackActivity.start(mActivity);
                            break;
                        case "关于我们":
                            // Opens SysSettingActivity from the host activity rather than from the
                            // fragment.
                            Intent intent = new Intent(mActivity,
                                    SysSettingActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        case "退出登录":
                            // After confirmation this drops the current class, closes the IM
                            // channel, clears the stored login, posts "finishAll" to observers and
                            // opens the login screen.
                            Toolkit.confirmDialog("是否退出登录?", new CB() {
                                @Override
                                public void callBack() {
                                    ME.curClass = null;
                                    ConvManager.getInstance().closeIMChannel();
                                    PreferenceUtils.getInstance().clearLoginInfo();
                                    Notification.getInstance().post("finishAll",null);
                                    LoginView.start(mActivity, null);
                                }
                            });
                            break;

                    }
                }
            });

            // Handles taps on the switch widget itself, using the same invert-then-flip steps as
            // the row click. It checks both the view id and the title, so other child views and
            // other rows are ignored.
            settingAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    SettingItem item = settingAdapter.getItem(i);
                    if (view.getId() == R.id.setting_switch_button && item.getTitle().equals("声音")) {
                        PreferenceUtils.getInstance().updateSoundAlert(!item.isSwitchOpen());
                        item.setSwitchOpen(item.isSwitchOpen() ? false : true);
                        settingAdapter.notifyDataSetChanged();
                    } else if (view.getId() == R.id.setting_switch_button && item.getTitle().equals("震动")) {
                        PreferenceUtils.getInstance().updateVibrateAlert(!item.isSwitchOpen());
                        item.setSwitchOpen(item.isSwitchOpen() ? false : true);
                        settingAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * Asks for the current password and compares its MD5 hash with the stored hash. Only on a
     * match does it close this dialog and open showPasswordDialog. Because autoDismiss is off, a
     * wrong entry keeps the dialog open and shows a toast.
     */
    private void changePassword() {
        new MaterialDialog.Builder(mContext)
                .title("验证原密码")
                .content("为保证您的账号安全，修改密码前请填写原密码。")
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .autoDismiss(false)
                .input("原始密码", null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String oldPass = PreferenceUtils.getInstance().getLocalUserPassword();
                        // The stored password is kept as an MD5 hash, so the input is hashed
                        // before the comparison; the plain text is never compared.
                        if (Toolkit.MD5(input.toString()).equals(oldPass)) {
                            dialog.dismiss();
                            showPasswordDialog();
                        } else {
                            Toast.makeText(mContext, "密码错误，请重试。", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * These point into the dialog most recently built by showPasswordDialog. They are reassigned
     * on each call and read in its positive-button callback.
     */
    private EditText pass1;
    private EditText pass2;

    private void showPasswordDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title("修改密码")
                .autoDismiss(false)
                .customView(R.layout.item_password_dialog, true)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String passText1 = pass1.getText().toString();
                        String passText2 = pass2.getText().toString();
                        // Each entry needs at least 6 characters (length > 5): "abcde" fails and
                        // "abcdef" passes. Length is checked before equality, so short entries get
                        // the length message even when they differ.
                        if (passText1.length() > 5 && passText2.length() > 5) {
                            if (passText1.equals(passText2)) {
                                // The dialog is passed along so it closes only once the server
                                // accepts the change.
                                modifyPass(passText1, dialog);
                            } else {
                                Toast.makeText(mContext, "输入的密码不一致，请确认。", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "密码至少6位，请确认。", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        // These lookups happen after build() and before show(), so pass1 and pass2 are set before
        // the positive callback can read them.
        pass1 = (EditText) dialog.getCustomView().findViewById(R.id.password1);
        pass2 = (EditText) dialog.getCustomView().findViewById(R.id.password2);
        dialog.show();
    }

    private void modifyPass(String passText1, MaterialDialog dialog) {
        String md5Pass = Toolkit.MD5(passText1);
        // The result is delivered on the main thread, so the subscriber can show toasts and touch
        // views.
        RxHttp.getInstance().modifyPass(md5Pass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseVO>() {
                    @Override
                    public void onCompleted() {
                        Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                        // The local hash is updated only after the call completes without error,
                        // so it stays in line with the value changePassword checks.
                        PreferenceUtils.getInstance().saveLocalUserPassword(md5Pass);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog stays open with its input, and the error message
                        // is shown against the fragment's root view.
                        Toolkit.showSlideMessage(rootView,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseVO baseVO) {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 获取设置项列表
     */
    private List<SettingItem> getSettingItem() {
        // List order is display order. The sound and vibration rows show a switch whose start
        // state comes from stored preferences. The cache row's summary is the current cache size,
        // and the other rows have none.
        List<SettingItem> list = new ArrayList<>();
        list.add(new SettingItem(R.drawable.ic_setting_sound, "声音", true, PreferenceUtils.getInstance().isSoundAlert()));
        list.add(new SettingItem(R.drawable.ic_setting_vibration, "震动", true, PreferenceUtils.getInstance().isVibrateAlert()));
        list.add(new SettingItem(R.drawable.ic_setting_pass, "修改密码"));
        list.add(new SettingItem(R.drawable.ic_setting_delete_cache, "清除缓存", FileUtils.getCacheSize(App.getContext())));
        list.add(new SettingItem(R.drawable.ic_setting_delete_db, "清除数据"));
        list.add(new SettingItem(R.drawable.ic_setting_feedback, "反馈建议"));
        list.add(new SettingItem(R.drawable.ic_setting_info, "关于我们"));
        list.add(new SettingItem(R.drawable.ic_setting_logout, "退出登录"));
        return list;
    }

    /**
     * Its constructor calls getSettingItem, so preferences and cache size are read once, when
     * onCreateView creates the adapter.
     */
    private class SettingAdapter extends BaseQuickAdapter<SettingItem> {

        public SettingAdapter(Context context) {
            super(context, R.layout.item_main_my_setting, getSettingItem());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SettingItem item) {
            // Every row gets its title, summary and icon; rows without a summary pass null as the
            // text.
            baseViewHolder.setText(R.id.setting_title, item.getTitle())
                    .setText(R.id.setting_summary, item.getSummary())
                    .setImageResource(R.id.setting_icon, item.getIconResId());
            if (item.isShowSwitchButton()) {
                // Only rows with showSwitchButton reach here, so this visibility argument is
                // always true.
                baseViewHolder.setVisible(R.id.setting_switch_button, (item.isShowSwitchButton() ? true : false));
                baseViewHolder.setChecked(R.id.setting_switch_button, item.isSwitchOpen());
                // Registers the switch as a child view, so taps on it reach the child-click
                // listener set in onCreateView.
                baseViewHolder.setOnClickListener(R.id.setting_switch_button,new BaseQuickAdapter.OnItemChildClickListener());
            }
        }
    }

    /**
     * Mutable row model. The click handlers change switchOpen in place and cache clearing changes
     * summary, and the adapter redraws the rows from these fields.
     */
    private class SettingItem {
        private int iconResId;
        private String title;
        private String summary;
        private boolean showSwitchButton;
        private boolean switchOpen;

        public boolean isShowSwitchButton() {
            return showSwitchButton;
        }

        public void setShowSwitchButton(boolean showSwitchButton) {
            this.showSwitchButton = showSwitchButton;
        }

        public boolean isSwitchOpen() {
            return switchOpen;
        }

        public void setSwitchOpen(boolean switchOpen) {
            this.switchOpen = switchOpen;
        }

        public int getIconResId() {
            return iconResId;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Used for rows with a text summary; showSwitchButton stays false.
         */
        public SettingItem(int iconResId, String title, String summary) {
            this.iconResId = iconResId;
            this.title = title;
            this.summary = summary;
        }

        /**
         * Both summary and the switch flags keep their defaults: null and false.
         */
        public SettingItem(int iconResId, String title) {
            this.iconResId = iconResId;
            this.title = title;
        }

        /**
         * Used for switch rows; summary stays null.
         */
        public SettingItem(int iconResId, String title, boolean showSwitchButton, boolean switchOpen) {
            this.iconResId = iconResId;
            this.title = title;
            this.showSwitchButton = showSwitchButton;
            this.switchOpen = switchOpen;
        }
    }
}
