/*
 * Shows an "about" screen with the app name and installed version, a logo that customized builds
 * may swap, and a short list of rows. The AppInfo passed to start arrives through processExtraData
 * and decides both whether the version row is flagged and where tapping it leads. initView has to
 * run before doBusiness, because doBusiness fills the adapter that initView creates. Taps are
 * routed by each row's title text, so the titles built in doBusiness and the case labels in
 * handleItemClick must stay exactly the same.
 */
package com.zaldaza.univ.ui.main;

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
import com.zaldaza.cloudclass.AppNameConfig;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.VersionUtils;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.univ.adapter.AboutUsAdapter;
import com.zaldaza.univ.model.UnivAboutUsVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class AboutUsActivity extends BaseActivity {
    /**
     * Fixed-size list from Arrays.asList, so rows cannot be added to it later; doBusiness assigns
     * a whole new list instead.
     */
    private List<UnivAboutUsVO> list;
    private AboutUsAdapter adapter;
    /**
     * Latest-release info taken from the launching intent; it is null when the extra was not
     * supplied, and every use checks for that.
     */
    private AppInfo appInfo;
    @BindView(R.id.imageView_logo)
    ImageView imageViewLogo;
    @BindView(R.id.textView_version)
    TextView textViewVersion;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The AppInfo goes under the "appInfo" key, which processExtraData reads back, so the two keys
     * must match.
     */
    public static void start(final Context context, final AppInfo appInfo) {
        final Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra("appInfo", appInfo);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {
        final String version = ThemeColors.getVersionName(ZYBaseApp.getContext());
        textViewVersion.setText(AppNameConfig.appName + ": V" + version);
        boolean b = false;
        // The flag is set only when the remote version string is non-empty and compareVersion
        // returns a positive result for it against the installed version, with both split on a
        // literal dot (the "\\." argument is a regex).
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getVersion()) && VersionUtils.compareVersion(appInfo.getVersion(), version, "\\.") > 0) {
            b = true;
        }
        list = Arrays.asList(
                new UnivAboutUsVO("版本更新", b),
                new UnivAboutUsVO("协议与声明", false));
        // Customized builds keep only the version row, so the agreement row and its click case are
        // never reached there.
        if (AppConfig.customized) {
            list = Arrays.asList(
                    new UnivAboutUsVO("版本更新", b)
            );
        }
        adapter.setNewData(list);
    }

    @Override
    protected void initView() {
        // The logo changes only for customized builds whose org key matches exactly; otherwise the
        // layout's default image stays, and the isEmpty check keeps a null key away from equals.
        if (AppConfig.customized) {
            if (!TextUtils.isEmpty(AppConfig.customizeOrg) && AppConfig.customizeOrg.equals("hzjys")) {
                imageViewLogo.setImageResource(R.drawable.hzjys_ic_logo);
            }
            if (!TextUtils.isEmpty(AppConfig.customizeOrg) && AppConfig.customizeOrg.equals("jky")) {
                imageViewLogo.setImageResource(R.drawable.hzjys_ic_logo);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 1dp light-grey divider between rows; dp2px converts the density-independent size
        // to pixels for this screen.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(DensityUtils.dp2px(mContext, 1)).color(Color.parseColor("#e6e6e6")).build());
        recyclerView.setHasFixedSize(true);
        //创建并设置Adapter
        adapter = new AboutUsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> handleItemClick(baseQuickAdapter, view, position));
    }

    /**
     * Looks up the tapped row and dispatches on its title; a title with no matching case does
     * nothing.
     */
    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        UnivAboutUsVO bean = (UnivAboutUsVO) baseQuickAdapter.getItem(position);
        String title = bean.getTitle();
        switch (title) {
            case "版本更新":
                // 更新应用版本
                if (appInfo != null && !TextUtils.isEmpty(appInfo.getUrl())) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appInfo.getUrl()));
                    startActivity(intent);
                }
                break;
            case "协议与声明":
                // 打开协议与声明页面
                CommonTXHtmlActivity.WebPageParams params = new CommonTXHtmlActivity.WebPageParams();
                // The agreement page is shown as rich text built from the configured URL, with
                // sharing turned off.
                params.setRichText(UrlUtils.buildRichText(AppConfig.agreementUrl)).setTitle("协议与声明").setShare(false);
                params.launch(mContext);
                break;
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setTitle(getViewTitle());
    }

    @Override
    protected void processExtraData(@NonNull final Bundle extras) {
        // Reads back the extra put by start; the result is null if it was not supplied.
        appInfo = extras.getParcelable("appInfo");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected String getViewTitle() {
        return "关于我们";
    }
}
