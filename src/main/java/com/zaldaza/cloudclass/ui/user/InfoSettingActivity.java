/*
 * Profile settings screen driven by an MVP presenter. The presenter supplies the rows as InfoItem
 * objects, and a tap on a row is dispatched by its infoName to an avatar chooser, a nickname
 * dialog or another screen. The avatar can come from a server photo list or from the device
 * gallery. The photo list is fetched through the presenter and cached in photoList. A gallery pick
 * arrives in onActivityResult and goes to presenter.changeFace. The current icon URL is shared
 * state, set both by the presenter and by a pick from the popup. User info is refreshed on every
 * resume.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.InfoItemViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.vo.InfoItem;
import com.zaldaza.cloudclass.mvp.contract.InfoSettingContract;
import com.zaldaza.cloudclass.mvp.presenter.InfoSettingPresenterImpl;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.login.PhotoListPopupWindow;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(InfoSettingPresenterImpl.class)
public class InfoSettingActivity extends AbsMvpActivity<InfoSettingContract.Presenter> implements InfoSettingContract.InfoSettingView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String useId;
    private MultiTypeAdapter adapter;

    /**
     * Holds the current icon URL, set by the presenter through setIconUrl and by applyIconUrl.
     * Each new popup window receives it.
     */
    private String url = null;
    /**
     * Caches the server photo list. It stays empty until setPhotoList receives a non-empty list.
     */
    private List<BaseUrl> photoList = new ArrayList<>();

    private void handleInfoItemClick(InfoItem infoItem) {
        // Dispatches on the row's name. A row whose name matches no case does nothing when tapped.
        switch (infoItem.infoName) {
            case "\u5934\u50cf":
                // The two option labels are the same strings that handleAvatarChoice compares
                // against, so the two places must stay identical.
                OptionsDialog.newInstance(this::handleAvatarChoice,
                        new OptionsDialog.OptionItem(mContext, "\u4ece\u56fe\u5e93\u9009\u62e9", true, 17F, "#047BFE", 50F),
                        new OptionsDialog.OptionItem(mContext, "\u4ece\u76f8\u518c\u9009\u62e9", false, 17F, "#047BFE", 50F)
                ).show(getSupportFragmentManager(), "dialog");
                break;
            case "\u6635\u79f0":
                showNickNameEditDialog();
                break;
            case "\u4fee\u6539\u5bc6\u7801":
                PassChangeActivity.start(getContext());
                break;
            case "\u4e8c\u7ef4\u7801":
                LookQrCodeActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    private void handleAvatarChoice(String s) {
        if ("\u4ece\u56fe\u5e93\u9009\u62e9".equals(s)) {
            // If the cache is filled, the popup opens right away. Otherwise the presenter fetches
            // the list and answers through setPhotoList, which opens the popup itself.
            if (photoList.size() > 0) {
                openPopupWindow();
            } else {
                presenter.getPhotoUrl();
            }
        } else if ("\u4ece\u76f8\u518c\u9009\u62e9".equals(s)) {
            ImagePicker.openGallery(mActivity);
        }
    }

    private void applyIconUrl(String url) {
        // Null or empty URLs from the popup are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The URL is saved locally through ApiClient, sent to the presenter and remembered for the
        // next popup.
        ApiClient.getInstance().saveIconUrl(url);
        presenter.changeIcon(url);
        this.url = url;
    }

    private void openPopupWindow() {
        PhotoListPopupWindow window = new PhotoListPopupWindow(this, photoList, url);
        window.showAsDropDown(recyclerView);
        // The listener is set after the window is shown. Each pick goes through applyIconUrl.
        window.setListener(this::applyIconUrl);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InfoSettingActivity.class));
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getItemSpacing sets the divider height for each position, and the divider is drawn in a
        // light grey.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeProvider((position, parent) -> getItemSpacing(position,parent))
                .color(Color.parseColor("#f1f1f1")).build());
        // Reads the user from App during view setup, so a user must be present by then.
        useId = App.me().getUser().getUserId();

        adapter = new MultiTypeAdapter();
        // Every InfoItem row is bound with a click callback into handleInfoItemClick.
        adapter.register(InfoItem.class, new InfoItemViewBinder(this::handleInfoItemClick));
        recyclerView.setAdapter(adapter);

    }

    private int getItemSpacing(int position, RecyclerView parent) {
        // NO_POSITION, and every row except the one whose name matches the string below, gets a 1
        // dp divider. That one row gets 12 dp instead.
        if (position != RecyclerView.NO_POSITION) {
            final Object obj = adapter.getItems().get(position);
            if (obj instanceof InfoItem && ((InfoItem) obj).infoName.equals("\u624b\u673a\u53f7\u7801")) {
                return DensityUtils.dp2px(12f);
            }
        }
        return DensityUtils.dp2px(1f);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with RESULT_OK is handled. Any other result goes only to super.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            //Image resource
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Only the first picked item is used. A null or empty result is ignored.
            if (medias != null && medias.size() != 0) {
                String imagePath = medias.get(0).getPath();
                File imageFile = new File(imagePath);
                String oldName = imageFile.getName();
                // The suffix is everything after the last dot, so "IMG_01.jpg" gives "jpg". A name
                // with no dot gives the whole name.
                String suffix = oldName.substring(oldName.lastIndexOf(".") + 1);
                File parentFile = imageFile.getParentFile();
                String fileBaseName = StringUtils.createFileName();
                // The new file stays in the same folder, under a generated base name with the
                // original suffix.
                File newImageFile = new File(parentFile.getAbsolutePath() + "/" + fileBaseName + "." + suffix);
                // If the rename fails, the original file is passed to changeFace unchanged.
                presenter.changeFace(imageFile.renameTo(newImageFile) ? newImageFile : imageFile);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the rows are refreshed each time the screen comes back to the
        // foreground.
        presenter.updateUserInfo();
    }

    private void showNickNameEditDialog() {
        // The dialog is prefilled with the current nickname. The false argument disallows empty
        // input, and inputRange limits it to 1 to 10 characters.
        new MaterialDialog.Builder(mContext)
                .title("\u4fee\u6539\u6635\u79f0")
                .cancelable(true)
                .input("\u8f93\u5165\u6635\u79f0", App.me().getUser().getNickName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The presenter receives the field key "nickName" as a plain string.
                        presenter.modifyUserInfo("nickName", input.toString());
                    }
                }).inputRange(1, 10).show();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_info_setting;
    }

    @Override
    protected String getViewTitle() {
        return "\u4e2a\u4eba\u4fe1\u606f";
    }

    @Override
    protected String getPageTag() {
        return getViewTitle();
    }

    @Override
    public void setIconUrl(String url) {
        this.url = url;
    }

    @Override
    public void setItems(Items items) {
        adapter.setItems(items);
    }

    @Override
    public void setPhotoList(List<BaseUrl> baseUrlList) {
        // A non-empty list replaces the cache and opens the popup. An empty list leaves the cache
        // as it was, so the next library choice asks the presenter again.
        if (baseUrlList.size() > 0) {
            photoList = baseUrlList;
            openPopupWindow();
        } else {
            ToastUtils.showToast(mContext, "\u56fe\u5e93\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u52a0\u8f7d", ToastUtils.DURATION_LONG);
        }
    }
}
