/*
 * Collects the last registration details (real name, password, sex and avatar), then registers the
 * account and opens the home screen. The account, wxId, license code and inviter URL arrive as
 * extras. The avatar URL in url is filled in one of two ways: by uploading a picked file through
 * the presenter, which calls back setIconUrl, or by choosing from a server photo list, which goes
 * through setPhotoList and then the popup's pick. Tapping register, or pressing Done on the
 * password field, runs checkData, which validates and then calls register. The request carries url
 * and sex as they stand at that moment, so both must be set before it.
 */
package com.zaldaza.login.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.RxTextView;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.login.PhotoListPopupWindow;
import com.zaldaza.main.MainActivity;
import com.zaldaza.widget.listener.PasswordStrengthWatcher;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@PresenterImpl(RegisterConfigPresenterImpl.class)
public class RegisterConfigActivity extends AbsMvpActivity<RegisterConfigContract.Presenter> implements RegisterConfigContract.RegisterConfigView {

    @BindView(R.id.edit_realName)
    EditText editRealName;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.image_see_pass)
    ImageView imageSeePass;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_select)
    TextView sexSelect;
    @BindView(R.id.pull_down)
    ImageView pullDown;
    @BindView(R.id.progress_strength)
    ProgressBar progressStrength;
    @BindView(R.id.text_strength)
    TextView textStrength;

    private String account;
    private String stuId;
    private String wxId;
    private PasswordStrengthWatcher textWatcher;
    /**
     * Server code for sex: "0" when onSexSelected sees the one label it checks for, "1" for any
     * other label. The default "1" matches the ic_woman_circle drawable loaded in initView.
     */
    private String sex = "1";
    private String licenseCode;
    private String inviterInfoUrl;
    /**
     * Avatar URL, null until an upload or a gallery pick sets it. It is shown on screen, sent with
     * the register request and stored on the returned user.
     */
    private String url = null;//头像地址


    /**
     * Cached server gallery. Once it is non-empty, later gallery choices reuse it without another
     * request.
     */
    private List<BaseUrl> photoList = new ArrayList<>();//图库列表


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView() {
        // The watcher owns the password rules; checkData reads the password and any error message
        // from it rather than from the EditText.
        textWatcher = PasswordStrengthWatcher.with(editPassword)
                .progressBar(progressStrength).strengthText(textStrength).toggleView(imageSeePass);
        // Pressing Done on the keyboard submits the form as if register were tapped. Every other
        // editor action is filtered out.
        RxTextView.editorActions(editPassword).filter(integer -> integer == EditorInfo.IME_ACTION_DONE).as(bindLifecycle())
                .subscribe(this::onPasswordLengthReached);
        ImageLoader.getInstance().loadAvatar(imageIcon, url, R.drawable.ic_woman_circle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a non-empty picker result is handled. The first item is used and the rest are
            // ignored.
            if (requestCode == ImagePicker.REQUEST_CODE) {
                ArrayList<BaseMedia> imgList = Boxing.getResult(data);
                if (imgList != null && imgList.size() != 0) {
                    String path = imgList.get(0).getPath();
                    File file = new File(path);
                    String name = file.getName();
                    // Takes the text after the last dot, so "IMG_01.jpg" gives "jpg". A name with
                    // no dot makes lastIndexOf return -1, so the whole name, such as "photo",
                    // becomes the suffix.
                    String suffix = name.substring(name.lastIndexOf(".") + 1);
                    File parentFile = getCacheDir();
                    // The picked file is copied into the app cache under a generated name that
                    // keeps the old suffix, and the copy is what gets uploaded.
                    String newName = StringUtils.generateFileName();
                    File photoFile = new File(parentFile.getAbsolutePath() + "/" + newName + "." + suffix);
                    // If the copy fails, the user is asked to choose again and nothing is
                    // uploaded.
                    if (!copyFile(file, photoFile)) {
                        ToastUtils.show(mContext, "头像读取失败，请重新选择", ToastUtils.ERROR);
                        return;
                    }
                    // The uploaded URL comes back through setIconUrl.
                    presenter.uploadFace(photoFile);
                }
            }
        }
    }

    @OnClick({R.id.image_icon, R.id.pull_down, R.id.text_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_icon:
                // The first option uses the server gallery and the second the device album.
                // onPhotoSourceSelected matches on these exact labels, so a change to the text
                // here needs the same change there.
                OptionsDialog.newInstance(this::onPhotoSourceSelected,
                        new OptionsDialog.OptionItem(mContext, "从图库选择", true, 17, "#047BFE", 50),
                        new OptionsDialog.OptionItem(mContext, "从相册选择", false, 17, "#047BFE", 50))
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.pull_down:
                // A new popup is built on every tap and anchored at sexSelect; its pick goes to
                // onSexSelected.
                SexSelectPopupWindow sexSelectPopupWindow = new SexSelectPopupWindow(this);
                sexSelectPopupWindow.showAsDropDown(sexSelect);
                sexSelectPopupWindow.setListener(this::onSexSelected);
                break;
            case R.id.text_register:
                checkData();
                break;
        }
    }


    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Bundle.getString gives null for an absent key, and each value is passed unchanged to the
        // register call.
        account = bundle.getString("account");
        stuId = bundle.getString("stuId");
        wxId = bundle.getString("wxId");
        licenseCode = bundle.getString("licenseCode");
        inviterInfoUrl = bundle.getString("inviterInfoUrl");
    }

    /**
     * 性别选择回调
     *
     * @param sexStr 性别
     */
    private void onSexSelected(String sexStr) {
        // An empty label leaves both sex and the avatar unchanged.
        if (TextUtils.isEmpty(sexStr)) return;
        if (sexStr.equals("男")) {
            sex = "0";
            // The avatar is reloaded with the current url and a drawable that matches the chosen
            // sex.
            ImageLoader.getInstance().loadAvatar(imageIcon, url, R.mipmap.ic_man_circle);
        } else {
            sex = "1";
            ImageLoader.getInstance().loadAvatar(imageIcon, url, R.drawable.ic_woman_circle);
        }
        sexText.setText(sexStr);
    }

    /**
     * 头像来源选择回调
     *
     * @param iconSource 头像来源
     */
    private void onPhotoSourceSelected(String iconSource) {
        // With a cached list the popup opens at once. Otherwise the presenter fetches the list,
        // and setPhotoList opens the popup.
        if ("从图库选择".equals(iconSource)) {
            if (photoList.size() > 0) {
                openPopupWindow();
            } else {
                presenter.getPhotoUrl();
            }
        } else if ("从相册选择".equals(iconSource)) {
            ImagePicker.openAlbum(mActivity);
        }
    }

    /**
     * 设置头像地址并更新界面
     *
     * @param url 头像地址
     */
    @Override
    public void setIconUrl(String url) {
        // The URL is stored here so that register later sends the uploaded URL.
        this.url = url;
        ImageLoader.getInstance().loadAvatar(imageIcon, url, R.drawable.ic_woman_circle);
    }

    private void openPopupWindow() {
        // The popup gets the cached list and the current url, and its selection goes to
        // applyIconUrl.
        PhotoListPopupWindow photoListPopupWindow = new PhotoListPopupWindow(this, photoList, url);
        photoListPopupWindow.showAsDropDown(imageIcon);
        photoListPopupWindow.setListener(this::applyIconUrl);
    }

    private void applyIconUrl(String url) {
        // An empty pick keeps the current avatar.
        if (TextUtils.isEmpty(url)) return;
        // Besides being stored locally, the picked URL is also handed to ApiClient.
        ApiClient.getInstance().setPhotoUrl(url);
        ImageLoader.getInstance().loadImage(imageIcon, url);
        this.url = url;
    }


    @Override
    public void setPhotoList(List<BaseUrl> photos) {
        // This runs only after getPhotoUrl, which is called only when the cache is empty. An empty
        // result therefore leaves the cache empty, and the next gallery choice fetches again.
        if (photos.size() > 0) {
            photoList = photos;
            openPopupWindow();
        } else {
            ToastUtils.show(mContext, "图库加载失败，请重新加载", ToastUtils.ERROR);
        }
    }

    /**
     * 精简个人信息逻辑检测
     */
    private void checkData() {
        // After trim, a name made only of spaces counts as empty.
        String realName = editRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(mContext, "姓名不能为空", ToastUtils.ERROR);
            return;
        }
        String password = textWatcher.getPassword();
        // A non-empty message from the watcher means the password breaks its rules, and that
        // message is what the user sees.
        if (!textWatcher.getErrorMessage().isEmpty()) {
            ToastUtils.show(mContext, textWatcher.getErrorMessage(), ToastUtils.ERROR);
            return;
        }
        if (sex == null) {
            return;
        }
        // stuId here is the field read from the extras.
        register(realName, password, stuId, sex);
    }

    /**
     * 直接注册并进入首页
     */
    private void register(String realName, String password, String stuId, String sex) {
        // For a successful result, onNext stores the user and onComplete then moves on to the home
        // screen.
        ProgressSubscriber<UserVO> subscriberRegister = new ProgressSubscriber<UserVO>(mContext) {
            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.show(mContext, "注册成功，正在进入首页", ToastUtils.SUCCESS);
                // Starts the home screen after 1000 ms. enterHome then finishes this activity, so
                // back navigation does not return here.
                handler().postDelayed(() -> {
                    enterHome();
                }, 1000);
            }

            @Override
            public void onNext(UserVO user) {
                // The server's user object gets the avatar URL chosen on this screen before it is
                // stored app-wide.
                user.setPhoto(url);
                App.me().setUser(user);
                // The password is saved only in its ThemeColors.encode form, alongside the
                // account.
                App.me().saveLoginInfo(account, ThemeColors.encode(password));
            }

            private void enterHome() {
                MainActivity.start(mActivity);
                mActivity.finish();
            }
        };
        // Progress shows as soon as the request is subscribed. The call carries the extras plus
        // the current sex and url.
        ApiClient.getInstance().register(realName, account, password, sex, stuId, wxId, licenseCode, inviterInfoUrl, url)
                .doOnSubscribe(disposable -> subscriberRegister.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriberRegister);
    }


    @Override
    protected String getViewTitle() {
        return "注册";
    }

    @Override
    protected String getPageTag() {
        return "注册-学员信息";
    }

    /**
     * Puts four of the extras that processExtraData reads back.
     */
    public static void start(Context context, String account, String wxId, String licenseCode, String inviterInfoUrl) {
        Intent intent = new Intent(context, RegisterConfigActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("wxId", wxId);
        intent.putExtra("licenseCode", licenseCode);
        intent.putExtra("inviterInfoUrl", inviterInfoUrl);
        context.startActivity(intent);
    }

    /**
     * The editor action id is ignored, and any Done press runs the same validation as the register
     * button.
     */
    private void onPasswordLengthReached(Integer length) throws Exception {
        checkData();
    }

    /**
     * Copies in 8192-byte chunks and returns true only when the whole stream was written. On any
     * IOException, including a missing source, it deletes the partly written destination and
     * returns false.
     */
    private static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            dst.delete();
            return false;
        }
    }
}
