/*
 * Shows the share-link page for a distribution course, with its prices, commission, view and sale
 * counts and total earnings, and shares the course to WeChat. Pull-to-refresh asks the presenter
 * for the data again. The presenter answers through setShareLinkData and stops the spinner through
 * setRefreshing. Tapping a share icon opens an editable dialog filled from the presenter's course.
 * On confirm, the dialog checks the WeChat setup, reports the share to the presenter and passes
 * the built share parameters to ShareHelper for the chosen channel.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.share.ShareHelper;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionLinkContract;
import com.zaldaza.cloudclass.mvp.presenter.DistributionLinkPresentImpl;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.ShowEditShareDialog;

import java.util.Locale;

@PresenterImpl(value = DistributionLinkPresentImpl.class)
public class DistributionLinkActivity extends AbsMvpActivity<DistributionLinkContract.Presenter>
        implements DistributionLinkContract.DistributionLinkView {

    @BindView(R.id.text_classes_name)
    TextView textClassesName;
    @BindView(R.id.text_discount_money)
    TextView textDiscountMoney;
    @BindView(R.id.text_original_money)
    TextView textOriginalMoney;
    @BindView(R.id.text_commission_money)
    TextView textCommissionMoney;
    @BindView(R.id.text_watch_num)
    TextView textWatchNum;
    @BindView(R.id.text_sale_num)
    TextView textSaleNum;
    @BindView(R.id.text_account_commissions)
    TextView textAccountCommissions;
    @BindView(R.id.view_divide)
    View viewDivide;
    @BindView(R.id.image_share_wechat)
    ImageView imageShareWechat;
    @BindView(R.id.image_share_wechat_friends)
    ImageView imageShareWechatFriends;
    @BindView(R.id.text_share_earn)
    TextView textShareEarn;
    @BindView(R.id.text_earn_mess)
    TextView textEarnMess;
    @BindView(R.id.image_classes_cover)
    ImageView imageClassesCover;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_distribution_link;
    }

    @Override
    protected String getViewTitle() {
        return "分享链接";
    }

    @Override
    protected String getPageTag() {
        return "分销-分享链接";
    }


    @Override
    protected void initView() {
        // Refreshing only asks the presenter to reload; the spinner is turned off only by
        // setRefreshing.
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getShareMess();
            }
        });
    }


    /**
     * The share id travels as the "share_distribution" extra, and the page is started without
     * asking for a result.
     */
    public static void start(Context mContext, String shareId) {
        Intent intent = new Intent(mContext, DistributionLinkActivity.class);
        intent.putExtra("share_distribution", shareId);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.image_share_wechat, R.id.image_share_wechat_friends})
    public void onClick(View view) {
        // The app id is read on every tap, not once when the page opens.
        String APP_ID = AppConfig.getWechatAppId();
        switch (view.getId()) {
            case R.id.image_share_wechat:
                showEditShareDialog("微信好友", APP_ID);
                break;
            case R.id.image_share_wechat_friends:
                showEditShareDialog("朋友圈", APP_ID);
                break;
        }
    }

    /**
     * The channel string is used both as the dialog heading and as the switch key in onShare, so
     * it must match the case labels exactly.
     */
    private void showEditShareDialog(final String channel, final String appId) {
        ShowEditShareDialog dialog = new ShowEditShareDialog(mContext);
        dialog.setHint(presenter.getDistributionVO().getShareTitle(), presenter.getDistributionVO().getShareDesc())
                .setLogoDta(presenter.getDistributionVO().getCover())
                .setShareHead(channel)
                .setOnClickListener(new ShowEditShareDialog.ShareCallback() {
                    @Override
                    public void onShare(String title, String desc) {
                        // judgeWechat only shows a toast and returns nothing, so the steps below
                        // run whatever it finds.
                        judgeWechat(appId);
                        presenter.shareSaleSuccess();//分销统计
                        switch (channel) {
                            case "微信好友":
                                // Both channels build their parameters the same way, from the
                                // title and description edited in the dialog.
                                ShareHelper.shareToWechatFriend(mActivity, appId, presenter.createLinkShareParam(title, desc,false));
                                break;
                            case "朋友圈":
                                ShareHelper.shareToWechatMoments(mActivity, appId, presenter.createLinkShareParam(title, desc,false));
                                break;
                        }
                    }
                }).init().show();
    }

    /**
     * An empty app id is checked first and returns early, so in that case the install check is
     * skipped.
     */
    private void judgeWechat(String APP_ID) {
        //判断wechat
        if (TextUtils.isEmpty(APP_ID)) {
            Toast.makeText(mContext, "未配置微信授权id", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ShareHelper.isWechatInstalled(mContext)) {
            Toast.makeText(mContext, "未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setShareLinkData(DistributionVO vo) {
        ImageLoader.getInstance().loadImage(imageClassesCover, vo.getCover());
        // The full commission label and the amount on its own are both passed; for example, 12.5
        // gives "佣金：¥ 12.50" and "¥ 12.50".
        SpannableString spanString = StringUtils.getColorSpan(ContextCompat.getColor(mContext, R.color.distribution_yellow_1),
                String.format(Locale.getDefault(), "佣金：¥ %.2f", vo.getShareMoney()),
                String.format(Locale.getDefault(), "¥ %.2f", vo.getShareMoney()));
        textCommissionMoney.setText(spanString);
        textClassesName.setText(vo.getName());
        // The strike-through flag is added to the existing paint flags with OR, so the other flags
        // are kept.
        textOriginalMoney.getPaint().setAntiAlias(true);
        textOriginalMoney.getPaint().setFlags(textOriginalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textOriginalMoney.setText(String.format(Locale.getDefault(), "¥ %.2f", vo.getOrginalMoney()));
        textDiscountMoney.setText(String.format(Locale.getDefault(), "价格：¥ %.2f", vo.getDiscountMoney()));
        // Joining with an empty string turns the value into text, so a number is never passed to
        // the setText(int) overload, which looks up a string resource.
        textWatchNum.setText("" + vo.getWatchNum());
        textSaleNum.setText("" + vo.getSaleNum());
        // The total is joined as it is, without the two-decimal format used for the other amounts.
        textAccountCommissions.setText("¥ " + vo.getTotalShareMoney());
        textShareEarn.setText(vo.getShareMessTitle());
        textEarnMess.setText(vo.getShareMess());
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // The presenter calls this to start or stop the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(refresh);
    }
}
