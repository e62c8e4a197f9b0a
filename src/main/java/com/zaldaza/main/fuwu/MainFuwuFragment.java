/*
 * Builds the service tab page. It shows the signed-in user's organization host as a login address,
 * embeds an audition class list as a child fragment, and titles the toolbar with the shortest of
 * the organization's names. Tapping copy puts the shown address on the clipboard and offers to
 * share it through a confirm dialog; tapping details opens LinkExplainActivity. Sharing goes
 * through one ShareDialog built on first use, which turns the address into a share URL through App
 * and sends it to the chosen target. User and organization data are fetched from App.me() each
 * time they are needed.
 */
package com.zaldaza.main.fuwu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.ui.main.LinkExplainActivity;
import com.zaldaza.main.MainActivity;
import com.zaldaza.main.audition.AuditionClassFragment;
import com.tencent.tauth.IUiListener;

public class MainFuwuFragment extends BaseFragment {
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_details_address)
    TextView textDetailsAddress;
    @BindView(R.id.text_copy)
    TextView textCopy;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.layout_link_explain)
    RelativeLayout layoutLinkExplain;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @BindView(R.id.layout_top)
    LinearLayout layoutTop;


    /**
     * Built lazily by showShareDialog and reused afterwards, so its share listener keeps the
     * address passed on the first call.
     */
    private ShareDialog shareDialog;


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_fuwu_class;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @Override
    protected void initView(Context context) {
        UserVO userVO = App.me().getUserVO();
        // A null user or an empty host shows a fixed placeholder text instead; onClick uses the
        // same test to decide whether copying is allowed.
        if (userVO != null && !TextUtils.isEmpty(userVO.getOrgHost())) {
            String address = userVO.getOrgHost();
            textDetailsAddress.setText(address);
        } else {
            textDetailsAddress.setText("暂无机构信息");
        }
        // The audition list is created with the argument "2" and added to fragmentContainer
        // through the child fragment manager, so its lifecycle follows this fragment's.
        AuditionClassFragment orderClassFragment = AuditionClassFragment.newInstance("2");


        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, orderClassFragment).hide(orderClassFragment).commit();
        transaction.show(orderClassFragment);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        toolbar.setVisibility(View.VISIBLE);
        DensityUtils.adaptToolbar(toolbar);
        toolbar.setNavigationIcon(null);
        OrgInfoVO orgInfoVO = App.me().getOrgInfoVO();
        if (orgInfoVO != null) {
            // show the shortest of the organization's names
            int lenShortName = orgInfoVO.getShortName().length();
            int lenName = orgInfoVO.getName().length();
            int lenHeadlineName = orgInfoVO.getHeadlineName().length();
            // Example: short name length 2, name 4 and headline 3 give a minimum of 2, so the
            // short name is shown. Ties go to the first match in the order short name, name,
            // headline.
            int minLength = Math.min(lenShortName, Math.min(lenName, lenHeadlineName));
            // If any of the three names is empty, the minimum is 0 and the short name is used even
            // when it is longer; lengths 5, 4 and 0 still show the 5-character short name.
            if (minLength <= 0) {
                toolbar.setTitle(orgInfoVO.getShortName());
            } else if (lenShortName == minLength) {
                toolbar.setTitle(orgInfoVO.getShortName());
            } else if (lenName == minLength) {
                toolbar.setTitle(orgInfoVO.getName());
            } else if (lenHeadlineName == minLength) {
                toolbar.setTitle(orgInfoVO.getHeadlineName());
            }
        } else {
            // Without organization info, a fixed default title is shown.
            toolbar.setTitle("示例课堂");
        }
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected String getPageTag() {
        // Tag string identifying this page, returned to the base class.
        return "首页-商学院";
    }

    @OnClick({R.id.text_copy, R.id.text_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_copy:
                // Copies what the view shows, only when the user has an org host.
                UserVO userVO = App.me().getUserVO();
                if (userVO == null || TextUtils.isEmpty(userVO.getOrgHost())) {
                    break;
                }
                String address = textDetailsAddress.getText().toString().trim();
                copyAddress(address);
                break;
            case R.id.text_details:
                LinkExplainActivity.start(context);
                break;
        }
    }

    private void copyAddress(String address) {
        // The clip is labelled with the view's name; only the address text is copied.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("textDetailsAddress", address);
        cmb.setPrimaryClip(mClipData);
        DialogUtils.showConfirmDialog(context, "登录地址复制成功,是否马上发给好友？",
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        showShareDialog(address);
                    }
                });

    }

    public static MainFuwuFragment newInstance() {
        return new MainFuwuFragment();
    }


    public void showShareDialog(String address) {
        if (shareDialog == null) {
            IUiListener qqShareListener = null;
            // The QQ share callback comes from MainActivity when that is the host; any other host
            // passes null.
            if (activity instanceof MainActivity) {
                qqShareListener = ((MainActivity) activity).qqShareListener;
            }
            shareDialog = new ShareDialog(activity).setType(0)
                    .setWeixinAppId(AppConfig.getWeixinAppId())
                    .setQqShare(AppConfig.getQqAppId(), qqShareListener)
                    .setCommonShareListener(shareItem -> {
                        shareAddress(address, shareItem);
                    })
                    .init();
        }
        shareDialog.show();
    }

    private void shareAddress(String address, ShareItem item) {
        // The address is expanded into a full share URL before App builds the share info for the
        // selected target.
        String fullShareAddress = App.me().buildShareUrl(address);
        shareDialog.startShare(App.me().getShareInfo(fullShareAddress), item);
    }
}
