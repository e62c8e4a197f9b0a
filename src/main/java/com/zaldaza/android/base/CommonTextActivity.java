package com.zaldaza.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

/**
 * A text under a title (e.g. a scanned code that is no address).
 */
public class CommonTextActivity extends BaseActivity {

    private String title;
    private String text;

    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, CommonTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_text;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        title = bundle.getString("title");
        text = bundle.getString("text");
    }

    @Override
    protected String getViewTitle() {
        return title;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.text_content)).setText(text);
    }

    @Override
    protected void doBusiness() {
    }
}
