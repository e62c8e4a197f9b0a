/*
 * Robolectric tests reach the newer part's shared screens the way the modules do: an in-app web
 * page and its title, the token the web page bridge hands to pages, the environment screen
 * switching the request host, and an image preview closed by dragging. Each test calls
 * FreshStart.before() first, and those that need a session then sign in through JobsSupport, which
 * stores the token in AppSession. Screens started through the app's own navigation are picked up
 * with launchNext by class name, while the others are built directly with Robolectric.
 */
package com.zy.lss.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.base.web.WebViewBridge;
import com.zy.lss.base.widget.drag.image.ImagePreviewActivity;
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity;
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams;
import com.zy.lss.dokit.custom.env.EnvSwitchActivity;
import com.zy.lss.mine.ui.activity.MineEditProfileActivity;
import com.zy.lss.zdl.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiConstants;
import unnamed.AppSession;
import unnamed.WebViewNavigator;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signIn;
import static com.zy.lss.JobsSupport.string;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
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
        // The shadow records the last URL handed to loadUrl; waiting for it proves the screen
        // loaded the address it was given.
        waitFor(() -> url.equals(shadowOf(view).getLastLoadedUrl()));
        assertNotNull(viewWithText(web.getWindow().getDecorView(), "Course rules"));
    }

    /** The web page bridge hands the signed-in token to the app's own pages, not to a page of another site it goes on to. */
    @Test
    public void webBridgeGivesTheTokenToTheAppsOwnPagesOnly() throws Exception {
        FreshStart.before();
        signIn("13800000001", "pass1234");
        String own = TestBackend.start() + "index.html";
        new WebViewNavigator().goToWebViewActivity(own, "Course rules", null);
        Activity web = launchNext("com.zy.lss.base.web.WebViewActivity");
        WebView view = web.findViewById(R.id.webView);
        // The bridge is the object the screen registered for JavaScript under the name "user".
        WebViewBridge bridge = (WebViewBridge) shadowOf(view).getJavascriptInterface("user");
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        // Same scheme, host and path with a query added: after the page switch, the bridge must
        // give out the session token.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own + "?page=2");
        idle(100);
        assertEquals(AppSession.INSTANCE.getToken(), bridge.getToken());
        // A page on another host: the bridge must then give out an empty string instead of the
        // token.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page.html");
        idle(100);
        assertEquals("", bridge.getToken());
    }

    @Test
    public void customHostChosenInTheEnvironmentScreenTakesTheRequests() throws Exception {
        FreshStart.before();
        signIn("13800000001", "pass1234");
        Activity env = Robolectric.buildActivity(EnvSwitchActivity.class).setup().get();
        clickText(env, string(com.zy.lss.dokit.R.string.doKit_env_product));
        // Choosing the production item sets the base URL the requests use.
        assertEquals(ApiConstants.PRODUCTION_URL, ApiConstants.BASE_URL);
        clickText(env, string(com.zy.lss.dokit.R.string.doKit_env_custom));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String host = TestBackend.start();
        ((EditText) dialog.findViewById(com.zaldaza.cloudclass.R.id.mEditText)).setText(host.replace("http://", "").replace("/", ""));
        dialog.findViewById(com.zaldaza.cloudclass.R.id.mTvConfirm).performClick();
        // The toast shows the full address with its scheme and trailing slash, which must equal
        // the backend's base address.
        assertEquals(host, ShadowToast.getTextOfLatestToast());
        // the edit-profile screen asks the chosen host for the user's birthday
        AppSession.INSTANCE.setUserInfo(null);
        Activity profile = Robolectric.buildActivity(MineEditProfileActivity.class).setup().get();
        waitFor(() -> viewWithText(profile.getWindow().getDecorView(), "2000-05-01") != null);
    }

    @Test
    public void imagePreviewClosesWhenDraggedDown() throws Exception {
        FreshStart.before();
        ImagePreviewParams params = new ImagePreviewParams(java.util.Collections.singletonList(
                new ImagePreviewEntity(TestBackend.start() + "logo.png", null)), false, 0, false, false, R.color.color_transparency, 0);
        // The parameters travel as an extra under "preview_extra_params", the key the preview
        // screen reads them from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("preview_extra_params", params);
        Activity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        View root = preview.getWindow().getDecorView();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the press
        // starts at (300, 300).
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // Moves in 40 px steps from y 320 to 1100, which makes 20 moves, each with an event time
        // equal to its y in ms.
        for (int y = 320; y <= 1100; y += 40) root.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 300, y, 0));
        // Releasing at y 1100 ends an 800 px drag straight down from the press point, which should
        // close the preview.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 300, 1100, 0));
        waitFor(preview::isFinishing);
    }
}
