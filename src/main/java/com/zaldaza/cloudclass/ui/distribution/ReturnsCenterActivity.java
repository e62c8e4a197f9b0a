/*
 * Shows a distributor's earnings page: four money totals, the WeChat withdrawal account binding,
 * and actions to bind, unbind or withdraw. It implements the contract's view, so its setters
 * receive DistributionVO data and copy selected fields into one held distributionVO. That held
 * object later feeds the QR dialog, the unbind prompt and the withdrawal screen. Pull-to-refresh
 * calls loadData, which hands the work to the presenter, and setRefreshing lets the presenter
 * drive the spinner. The isAccountBind flag is set by setWxBindInfo and cleared by
 * setUnWxBindSucess, and it decides what each button does.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.ReturnsCenterContract;
import com.zaldaza.cloudclass.mvp.presenter.ReturnsCenterPresentImpl;
import com.zaldaza.cloudclass.util.BitmapUtils;
import com.zaldaza.cloudclass.widget.CommonDialog;

import java.util.Locale;

/**
 * @methods      ReturnsCenterActivity
 * @description  分销-收益中心
 */
@PresenterImpl(ReturnsCenterPresentImpl.class)
public class ReturnsCenterActivity extends AbsMvpActivity<ReturnsCenterContract.Presenter>
        implements ReturnsCenterContract.ReturnsCenterView {

    /**
     * The views below are filled in by the generated ReturnsCenterActivity_ViewBinding; they are
     * null until binding runs and again after unbind.
     */
    @BindView(R.id.text_binding_accout)
    TextView textBindingAccout;
    @BindView(R.id.image_wechat)
    ImageView imageWechat;
    @BindView(R.id.text_wechat_userName)
    TextView textWechatUserName;
    @BindView(R.id.text_change_account)
    TextView textChangeAccount;
    @BindView(R.id.text_available_amount)
    TextView textAvailableAmount;
    @BindView(R.id.text_withdrawals)
    TextView textWithdrawals;
    @BindView(R.id.text_unsettled_amount)
    TextView textUnsettledAmount;
    @BindView(R.id.text_can_amount)
    TextView textCanAmount;
    @BindView(R.id.text_total_income)
    TextView textTotalIncome;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bind-account QR dialog, created lazily on the first bind click and reused by every later
     * click.
     */
    private CommonDialog dialog;

    /**
     * Merged copy of server data: the money fields come from setCommisionData and the bind fields
     * from setWxBindInfo, so either may arrive first without overwriting the other; it starts as
     * an empty instance so it is non-null before any data arrives.
     */
    private DistributionVO distributionVO = new DistributionVO();

    /**
     * Mirrors the last bind state shown on screen; it stays false until setWxBindInfo reports a
     * bound account.
     */
    private boolean isAccountBind = false;

    /**
     * @param bitmap
     * @methods saveBitmap
     * @description 图片保存
     */
    private void saveBitmap(Bitmap bitmap) {
        BitmapUtils.saveImage(mContext, bitmap);
    }

    /**
     * @methods checkPermissionAndSave
     * @description 权限校验
     */
    private void checkPermissionAndSave(Bitmap bitmap, View view) {
        // Saving runs only once WRITE_EXTERNAL_STORAGE is granted; the lambda captures the bitmap
        // that was already generated, so the saved image matches the one on screen.
        PermissionUtils.requestPermission(mActivity, () -> saveBitmap(bitmap), false, Manifest.permission
                .WRITE_EXTERNAL_STORAGE);
    }

    /**
     * @param dialog dialog
     * @param view   view
     * @methods initCodeDialogView
     * @description 绑定账号dialog
     */
    private void initCodeDialogView(final Dialog dialog, final View view) {
        ImageView imageClose = view.findViewById(R.id.image_close);
        ImageView imageAccountCode = view.findViewById(R.id.image_account_code);
        TextView textSaveCode = view.findViewById(R.id.text_save_code);
        // Builds a square QR code of the held url, 220 dp on both sides, passing the logo
        // drawable, a scan-with-WeChat caption and 2 to BitmapUtils.createQrCode.
        Bitmap bitmap = BitmapUtils.createQrCode(distributionVO.getUrl(), DensityUtils.dp2px(mContext, 220), DensityUtils.dp2px(mContext, 220), BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo_code), "请使用微信扫描二维码以绑定提现账号", 2);
        imageAccountCode.setImageBitmap(bitmap);
        imageClose.setOnClickListener(v -> dialog.dismiss());
        // The save button reuses the same bitmap instead of generating a new one.
        textSaveCode.setOnClickListener(v -> checkPermissionAndSave(bitmap, v));
    }

    /**
     * @methods loadData
     * @description 加载数据
     */
    private void loadData() {
        presenter.doBusiness();
    }

    /**
     * @param context
     * @methods start
     * @description 打开收益中心
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReturnsCenterActivity.class));
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Each pull calls loadData; the spinner stops only through setRefreshing.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
    }

    @OnClick({R.id.text_change_account, R.id.text_withdrawals})
    public void onClick(final View view) {
        int i = view.getId();
        switch (i) {
            case R.id.text_change_account:
                // Bound: ask for confirmation naming the held authName, then let the presenter
                // unbind; the screen changes only when setUnWxBindSucess is called.
                if (isAccountBind) {
                    DialogUtils.showConfirmDialog(mContext, "是否对" + distributionVO.getAuthName() + "解除绑定",
                            presenter::unWxBindInfo);
                } else {
                    if (dialog == null) {
                        // The url check runs only before the first creation; once the dialog
                        // exists, it is shown without checking again.
                        if (TextUtils.isEmpty(distributionVO.getUrl())) {
                            ToastUtils.show(mContext, "数据有误,无法进行操作", ToastUtils.ERROR);
                            return;
                        }
                        dialog = new CommonDialog.Builder(mContext)
                                .setLayout(R.layout.view_bind_account_code,
                                        (dialog, view1) -> initCodeDialogView(dialog, view1))
                                .create();
                    }
                    dialog.show();
                }
                break;
            case R.id.text_withdrawals:
                // Withdrawal needs a bound account and passes on the held distributionVO, whose
                // money fields come from setCommisionData.
                if (isAccountBind) {
                    WithdrawalAmountActivity.start(mContext, distributionVO);
                } else
                    ToastUtils.show(mContext, "请先绑定微信提现账号", ToastUtils.WARNING);
                break;
        }
    }

    @Override
    public void setCommisionData(final DistributionVO distributionVO) {
        // Each amount is shown with two decimals in the device locale, so 12.5 becomes 12.50, or
        // 12,50 in a locale that uses a decimal comma.
        textAvailableAmount.setText(String.format(Locale.getDefault(), "%.2f", distributionVO.getMoney()));
        textUnsettledAmount.setText(String.format(Locale.getDefault(), "%.2f", distributionVO.getInadmissibilityMoney()));
        textCanAmount.setText(String.format(Locale.getDefault(), "%.2f", distributionVO.getWithdrawalsMoney()));
        textTotalIncome.setText(String.format(Locale.getDefault(), "%.2f", distributionVO.getTotalMoney()));
        // Only the four amounts are copied, leaving the bind fields set by setWxBindInfo
        // untouched.
        this.distributionVO.setMoney(distributionVO.getMoney());
        this.distributionVO.setInadmissibilityMoney(distributionVO.getInadmissibilityMoney());
        this.distributionVO.setWithdrawalsMoney(distributionVO.getWithdrawalsMoney());
        this.distributionVO.setTotalMoney(distributionVO.getTotalMoney());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_returns_center;
    }

    @Override
    protected String getViewTitle() {
        return "收益中心";
    }

    @Override
    protected String getPageTag() {
        return "分销-收益中心";
    }

    @Override
    public void setRefreshing(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void setUnWxBindSucess() {
        // Resets the label, the name and the flag only; the held url and authName stay, so a later
        // bind click reuses the cached dialog.
        textChangeAccount.setText("立即绑定");
        isAccountBind = false;
        textWechatUserName.setText("暂未绑定账号");
    }

    @Override
    public void setWxBindInfo(final DistributionVO distributionVO) {
        this.distributionVO.setIsBindWx(distributionVO.getIsBindWx());
        this.distributionVO.setUrl(distributionVO.getUrl());
        this.distributionVO.setAuthName(distributionVO.getAuthName());
        // The branch depends on isBind() of the merged object, checked after the three bind fields
        // have been copied in.
        if (this.distributionVO.isBind()) {
            textChangeAccount.setText("解除绑定");
            textWechatUserName.setText(this.distributionVO.getAuthName());
            isAccountBind = true;
        } else {
            textChangeAccount.setText("立即绑定");
            textWechatUserName.setText("暂未绑定账号");
            isAccountBind = false;
        }
    }
}
