/*
 * Shows an about page with the app version, an optional custom logo and a short list of entries.
 * The AppInfo passed to start() arrives in processExtraData. doBusiness compares its version with
 * the installed one to flag the update entry. Taps are dispatched on each entry's title, so the
 * titles built in doBusiness must match the switch cases in onItemClick.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.adapter.AboutUsAdapter;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.AboutUsVO;
import com.zaldaza.cloudclass.VersionUtils;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class SysSettingActivity extends BaseActivity {

    @BindView(R.id.imageView_logo)
    ImageView imageViewLogo;
    @BindView(R.id.textView_version)
    TextView textViewVersion;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AboutUsAdapter adapter;
    private AppInfo appInfo;

    private List<AboutUsVO> list;

    /**
     * Stores appInfo under the "appInfo" key that processExtraData reads back.
     */
    public static void start(Context from, AppInfo appInfo) {
        from.startActivity(new Intent(from, SysSettingActivity.class).putExtra("appInfo", appInfo));
    }

    @Override
    protected String getPageTag() {
        return getViewTitle();
    }

    @Override
    protected String getViewTitle() {
        return "关于我们";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setTitle(getViewTitle());
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        appInfo = extraData.getParcelable("appInfo");
    }

    @Override
    protected void initView() {
        // The isEmpty check keeps equals() from being called on a null customizeOrg. Other brands
        // keep the layout's default logo.
        if (AppConfig.customized && !TextUtils.isEmpty(AppConfig.customizeOrg) && AppConfig.customizeOrg.equals("hzjys")) {
            imageViewLogo.setImageResource(R.drawable.hzjys_ic_logo);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 1dp light-grey divider between entries.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                        .size(DensityUtils.dp2px(mContext, 1.0F))
                        .color(Color.parseColor("#e6e6e6"))
                        .build());
        recyclerView.setHasFixedSize(true);
        adapter = new AboutUsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClick(adapter1, view, i));
    }

    @Override
    protected void doBusiness() {
        String versionName = ThemeColors.getVersionName(ZYBaseApp.getContext());
        textViewVersion.setText(AppConfig.appName + ": " + "V" + versionName);
        // False when appInfo or its version is missing. Otherwise it is true only when
        // compareVersion, given both versions and a regex that splits on dots, returns a positive
        // result.
        boolean b = appInfo != null && !TextUtils.isEmpty(appInfo.getVersion())
                && VersionUtils.compareVersion(appInfo.getVersion(), versionName, "\\.") > 0;
        list = Arrays.asList(
                new AboutUsVO("版本更新", b),
                new AboutUsVO("协议与声明", false)
        );
        // Customized builds replace the list with just the update entry, so the agreement entry is
        // not shown.
        if (AppConfig.customized) {
            list = Arrays.asList(
                    new AboutUsVO("版本更新", b)
            );
        }
        adapter.setNewData(list);
    }

    /**
     * Looks up the tapped entry's title. A title that matches neither case does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String title = ((AboutUsVO) adapter.getItem(position)).getTitle();
        switch (title) {
            case "协议与声明":
                // Opens the agreement page built from AppConfig.agreementPath, with sharing turned
                // off.
                new CommonTXHtmlActivity.WebPageParams()
                        .setRichText(UrlUtils.getFullUrl(AppConfig.agreementPath))
                        .setUrl("协议与声明")
                        .setShare(false)
                        .launch(mContext);
                break;
            case "版本更新":
                // When no download address is present, the tap does nothing. Otherwise the address
                // is opened with an ACTION_VIEW intent, and the system chooses the app that
                // handles it.
                if (appInfo != null && !TextUtils.isEmpty(appInfo.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appInfo.getUrl()));
                    startActivity(intent);
                }
                break;
        }
    }

}
