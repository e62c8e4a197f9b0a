/*
 * Opens a web page in the shared html screen and can add a share action. Callers fill a
 * WebPageParams and call launch, which puts the full address, title, subtitle and share flag into
 * the Intent. processExtraData first runs the base handling, then reads the subtitle and share
 * flag back. When sharing is on, the menu gets one item, and selecting it sends title, subtitle
 * and address as plain text.
 */
package com.zaldaza.cloudclass.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.cloudclass.UrlUtils;

/**
 * A web page of the older screens, opened through {@link WebPageParams}: its address, title,
 * subtitle and whether it can be shared.
 */
public class CommonTXHtmlActivity extends CommonHtmlActivity {

    public static final String EXTRA_SUBTITLE = "subTitle";
    public static final String EXTRA_SHARE = "share";

    private String subTitle;
    private boolean share;

    public static void start(Context context, String url, String title) {
        // Sharing stays off and the subtitle null on this path.
        new WebPageParams().setRichText(url).setTitle(title).launch(context);
    }

    /**
     * What the page shows. Callers give the address by setRichText, the title by setUrl or
     * setTitle, and the subtitle (the shared description) by setSandId.
     */
    public static class WebPageParams {
        private String url;
        private String title;
        private String subTitle;
        private boolean share;

        public WebPageParams setRichText(String url) {
            this.url = url;
            return this;
        }

        public WebPageParams setUrl(String title) {
            this.title = title;
            return this;
        }

        public WebPageParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public WebPageParams setSandId(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public WebPageParams setShare(boolean share) {
            this.share = share;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public void launch(Context context) {
            // A null or empty address starts nothing, silently.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(context, CommonTXHtmlActivity.class);
            // The address goes through UrlUtils.getFullUrl here, while the params object keeps the
            // value as it was given.
            intent.putExtra(EXTRA_URL, UrlUtils.getFullUrl(url));
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_SUBTITLE, subTitle);
            intent.putExtra(EXTRA_SHARE, share);
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        super.processExtraData(bundle);
        subTitle = bundle.getString(EXTRA_SUBTITLE);
        // Defaults to false when the extra is missing, so pages opened without it show no share
        // item.
        share = bundle.getBoolean(EXTRA_SHARE, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (share) {
            // Item id 1 is the id onOptionsItemSelected matches, so the two must change together.
            menu.add(0, 1, 0, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** Shares the page's title, subtitle and address through the system's share sheet. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            StringBuilder text = new StringBuilder();
            // Each non-empty part gets its own line and the address always comes last. With title
            // "Lesson", no subtitle and address "u", the text is "Lesson\nu".
            if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
            if (!TextUtils.isEmpty(subTitle)) text.append(subTitle).append('\n');
            text.append(url);
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
            // Wrapped in a chooser, so the user picks the receiving app each time.
            startActivity(Intent.createChooser(send, "分享"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
