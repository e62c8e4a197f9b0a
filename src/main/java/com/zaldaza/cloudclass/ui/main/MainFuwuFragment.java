/*
 * Shows the service home tab: the organisation's login address with copy and explanation buttons,
 * plus an embedded audition list. initData fills the address from the current user's org host, or
 * a placeholder, and hands an AuditionClassFragment to a fragment transaction on
 * fragmentContainer. Copying puts the address on the clipboard and, after the user confirms, opens
 * a share dialog that is created once and then reused.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.q;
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
import com.zaldaza.android.share.ShareMedia;
import com.zaldaza.cloudclass.CommonShareListener;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.ThirdPartyAppIds;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;

/**
 * 主页/服务
 */

public class MainFuwuFragment extends BaseFragment {

	@BindView(R.id.layout_top) LinearLayout layoutTop;

	@BindView(R.id.text_address) TextView textAddress;

	@BindView(R.id.text_details_address) TextView textDetailsAddress;

	@BindView(R.id.text_details) TextView textDetails;

	@BindView(R.id.text_copy) TextView textCopy;

	@BindView(R.id.fragmentContainer) FrameLayout fragmentContainer;

	@BindView(R.id.layout_link_explain) RelativeLayout layoutLinkExplain;

	/**
	 * Created lazily on the first share and reused afterwards.
	 */
	private ShareDialog shareDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_fuwu_class;
	}

	public static MainFuwuFragment newInstance() {
		return new MainFuwuFragment();
	}

	@Override
	protected void initBundle(Bundle bundle) {

	}

	@Override
	protected void initData(Context context) {
		UserVO user = App.me().getUser();
		// Without a user or org host, the placeholder text is shown, and the copy button then
		// copies nothing.
		if (user != null && !TextUtils.isEmpty(user.getOrgHost())) {
			textDetailsAddress.setText(user.getOrgHost());
		} else {
			textDetailsAddress.setText("暂无机构信息");
		}
		// Built with "2", the same argument the recommend tab uses on the audition page.
		AuditionClassFragment myClassFragment = AuditionClassFragment.newInstance("2");
		q fragmentTransaction = o().a();
		fragmentTransaction
			.a(R.id.fragmentContainer, myClassFragment)
			.b(myClassFragment)
			.c();
		fragmentTransaction.c(myClassFragment);
	}

	@Override
	public void initToolbar() {
		super.initToolbar();
		toolbar.setVisibility(View.VISIBLE);
		ScreenUtils.adaptToolbar(l(), toolbar);
		toolbar.setNavigationIcon(null);
		toolbar.setTitle("星知书苑");
	}

	@OnClick({R.id.text_copy, R.id.text_details})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.text_copy:
				// Copies the address field, trimmed, only when the user has an org host.
				UserVO user = App.me().getUser();
				if (user == null || TextUtils.isEmpty(user.getOrgHost())) {
					break;
				}
				// The text is read back from the view, which here holds the org host set in
				// initData.
				String address = textDetailsAddress.getText().toString().trim();
				copyAddressAndShare(address);
				break;
			case R.id.text_details:
				LinkExplainActivity.start(mContext);
				break;
		}
	}

	private void copyAddressAndShare(final String address) {
		ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip is labelled "textDetailsAddress", and the share prompt appears only after the
		// copy.
		mClipboardManager.setPrimaryClip(ClipData.newPlainText("textDetailsAddress", address));
		DialogUtils.showConfirmDialog(mContext, "登录地址复制成功,是否马上发给好友？", new ConfirmCallback() {
			@Override
			public void onConfirm() {
				share(address);
			}
		});
	}


	public void share(final String url) {
		// The dialog is built only once, and its share listener keeps the url from that first
		// call. Each chosen medium gets the final link from App.me().buildShareUrl.
		if (shareDialog == null) {
			// The QQ listener comes from the hosting MainActivity; any other host passes null.
			com.tencent.tauth.IUiListener qqListener = mActivity instanceof MainActivity
				? (((MainActivity) mActivity).qqShareListener) : null;
			shareDialog = new ShareDialog(mActivity)
				.setType(0)
				.setWeixinAppId(ThirdPartyAppIds.getWeixinAppId())
				.setQqShare(ThirdPartyAppIds.getQqAppId(), qqListener)
				.setCommonShareListener(new CommonShareListener() {
					@Override
					public void onShare(ShareMedia media) {
						shareDialog.startShare(App.me().buildShareUrl(url), media);
					}
				}).init();
		}
		shareDialog.show();
	}

	@Override
	protected String getTitle() {
		return "首页-商学院";
	}

	@Override
	protected void loadData(Context context) {

	}

}
