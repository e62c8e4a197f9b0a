package com.zy.lss.base;

import android.app.Activity;
import android.webkit.WebView;

import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.zdl.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WebViewNavigator;

import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The newer part's shared screens, reached as the modules reach them. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    @Test
    public void inAppWebPageOpensItsAddress() throws Exception {
        FreshStart.before();
        String url = TestBackend.start() + "index.html";
        new WebViewNavigator().goToWebViewActivity(url, "Course rules", null);
        Activity web = launchNext("com.zy.lss.base.web.WebViewActivity");
        WebView view = web.findViewById(R.id.webView);
        waitFor(() -> url.equals(shadowOf(view).getLastLoadedUrl()));
        assertNotNull(viewWithText(web.getWindow().getDecorView(), "Course rules"));
    }
}
