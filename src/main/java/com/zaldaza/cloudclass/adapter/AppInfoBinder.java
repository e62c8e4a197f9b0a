package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

/**
 * A newer version of the app: its number and notes; a tap opens its download page.
 */
public class AppInfoBinder extends TextRowBinder<AppInfo> {

    @Override
    protected void bind(TextView view, AppInfo item) {
        view.setText("发现新版本 " + item.getVersion() + (item.getContent() == null ? "" : "\n" + item.getContent()));
        view.setOnClickListener(v -> CommonTXHtmlActivity.start(v.getContext(), item.getUrl(), "版本更新"));
    }
}
