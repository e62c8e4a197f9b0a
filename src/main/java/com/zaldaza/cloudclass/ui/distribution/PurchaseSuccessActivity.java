/*
 * Shows a receipt for a purchase described by a DistributionVO passed in the launching intent.
 * processExtraData reads the record, and initView then writes its price, phone, order name and
 * prepay id into the views. initView needs the extra to be present. Tapping the contacts row opens
 * TeacherPhoneDialog with the record's linkers, and picking one opens the dialer with that
 * linker's number.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DistributionVO;

import java.util.Locale;

public class PurchaseSuccessActivity extends BaseActivity {
    @BindView(R.id.text_order_mess)
    TextView textOrderMess;
    @BindView(R.id.layout_head_mess)
    LinearLayout layoutHeadMess;
    @BindView(R.id.text_order_name)
    TextView textOrderName;
    @BindView(R.id.text_payment_price)
    TextView textPaymentPrice;
    @BindView(R.id.text_order_num)
    TextView textOrderNum;
    @BindView(R.id.text_distribution_contacts)
    TextView textDistributionContacts;
    @BindView(R.id.layout_distribution_contacts)
    LinearLayout layoutDistributionContacts;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    /**
     * Set from the intent extras; initView and onClick read it without a null check.
     */
    private DistributionVO distributionVO;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_purchase_success;
    }

    @Override
    protected String getPageTag() {
        return "分销-购买成功";
    }

    @Override
    protected String getViewTitle() {
        return "购买成功";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // The key must match the one start uses.
        distributionVO = extras.getParcelable("distributionVO");
    }

    @Override
    protected void initView() {
        // Formatted to two decimals, for example 30 becomes "¥ 30.00".
        textPaymentPrice.setText(String.format(Locale.getDefault(),"¥ %.2f",distributionVO.getOrderMoney()));
        textOrderMess.setText("您已为" + distributionVO.getTelphone() + "购买成功");
        textOrderName.setText(distributionVO.getOrderName());
        // The time shown is the device's current time when the screen opens, not a value taken
        // from the order.
        textCreateTime.setText(DateUtils.getNow());
        // The order number view shows the prepay id, as on the payment screen.
        textOrderNum.setText(distributionVO.getPrepayId());
    }

    /**
     * Left empty because everything shown comes from the extra and no data is loaded.
     */
    @Override
    protected void doBusiness() {

    }


    @OnClick({R.id.layout_distribution_contacts})
    public void onClick(View view) {
        if (view.getId() == R.id.layout_distribution_contacts) {
            // A new dialog is built on each tap, listing the record's notice linkers.
            new TeacherPhoneDialog.Builder(mContext)
                    .setLinkers(distributionVO.getNoticeList())
                    .setOnItemClickListener(new TeacherPhoneDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, DistributionVO.Linker linker) {
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + linker.getTelphone());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }).build();
        }
    }

    /**
     * The record is passed whole under "distributionVO", the key processExtraData reads.
     */
    public static void start(Context context, DistributionVO distributionVO) {
        Intent intent = new Intent(context, PurchaseSuccessActivity.class);
        intent.putExtra("distributionVO", distributionVO);
        context.startActivity(intent);
    }
}
