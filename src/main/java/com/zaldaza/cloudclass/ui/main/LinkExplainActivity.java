/*
 * Shows the signed-in user's organisation host in one text view, read once in initView.
 * processExtraData and doBusiness do nothing.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;

/**
 * 详情 of the organisation's link on the course and service tabs: the address and what it is for.
 */
public class LinkExplainActivity extends BaseActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, unlike the class-type screen, so callers pass an
     * activity context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LinkExplainActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_link_explain;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void initView() {
        UserVO user = App.me().getUser();
        TextView address = findViewById(R.id.text_details_address);
        // When there is no user or the host is empty, a fixed placeholder text is shown instead of
        // an address.
        address.setText(user != null && !TextUtils.isEmpty(user.getOrgHost()) ? user.getOrgHost() : "暂无机构信息");
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected String getViewTitle() {
        return "机构链接";
    }
}
