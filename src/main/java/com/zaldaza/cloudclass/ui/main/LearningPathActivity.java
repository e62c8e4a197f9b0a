package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;

import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

/**
 * 学习路径: the learning-state page of a plan class (its address comes from the caller).
 */
public class LearningPathActivity extends CommonTXHtmlActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LearningPathActivity.class);
        intent.putExtra(EXTRA_URL, UrlUtils.getFullUrl(url));
        intent.putExtra(EXTRA_TITLE, "学习路径");
        context.startActivity(intent);
    }
}
