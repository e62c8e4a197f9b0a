package com.zy.lss;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaldaza.cloudclass.TestBackend;
import com.zy.lss.base.entity.UserInfo;
import com.zy.lss.dokit.custom.env.HostSwitcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import unnamed.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the newer part's job tests: sign-in on the backend stand-in, waiting, screens. */
public final class JobsSupport {
    private JobsSupport() {
    }

    /** Signs in as the account sign-in does (LoginApi.accountLogin), storing token and user in AppSession. */
    public static UserInfo signIn(String phone, String password) throws Exception {
        // The application may have been created before the test set the host property: apply it as the
        // DoKit environment switch does.
        TestBackend.start();
        HostSwitcher.changeHostConfig();
        // Robolectric gives each test its own application; ARouter, set up once, keeps the first one.
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
        JsonObject body = new JsonObject();
        body.addProperty("phoneNumber", phone);
        body.addProperty("password", password);
        JsonObject r = call("POST", "user/biz/student/user/login", body.toString(), null);
        UserInfo info = new Gson().fromJson(r.get("data"), UserInfo.class);
        AppSession.INSTANCE.setToken(info.getToken().getAccessToken());
        AppSession.INSTANCE.setUserInfo(info);
        return info;
    }

    /** A call to the backend stand-in with the stored token, for checking what the server holds. */
    public static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Network calls run on other threads: idles the main looper until the condition holds (max 10 s). */
    /** The older part: a fresh application state, signed in through the app's own account sign-in call. */
    public static void signInOlderApp(String account, String password) throws Exception {
        signInOlderApp(account, password, null);
    }

    /** The same, into one organisation (by its licence code) of a student of several. */
    public static void signInOlderApp(String account, String password, String licenseCode) throws Exception {
        clicksOn();
        java.lang.reflect.Field f = com.zaldaza.cloudclass.app.App.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        java.util.concurrent.atomic.AtomicReference<com.zaldaza.cloudclass.model.UserVO> user = new java.util.concurrent.atomic.AtomicReference<>();
        com.zaldaza.cloudclass.util.ApiClient.getInstance().loginByAccount(account, password, licenseCode).subscribe(user::set);
        waitFor(() -> user.get() != null);
        com.zaldaza.cloudclass.app.App.me().saveUser(user.get());
    }

    /**
     * ButterKnife turns clicks back on by a runnable posted to the main looper; a test that ended before its looper ran
     * it would leave the next test's clicks off (each test has a new looper).
     */
    public static void clicksOn() throws Exception {
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "timed out");
    }

    public static void waitFor(BooleanSupplier condition, Supplier<String> message) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue(message.get(), System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Puts the device at a place, as its GPS fix would: location granted and on, the last fix there. */
    public static void deviceAt(double latitude, double longitude) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Binds the download library's service (on a device in its own ":filedownloader" process) as the system would. In one
     * JVM the two processes share the library's message flow: each service's create takes its receiver, which the app's
     * side (MessageSnapshotGate) sets once per JVM, so from the second test on no download's progress or end would reach
     * its listener. The app's side gets the flow back. Returns the service, the one the library's starts should reach.
     */
    public static android.app.Service downloadServiceBound() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
        android.app.Service service = Robolectric.buildService(
                com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        return service;
    }

    /** The live screens left open poll the chat and the live on RxJava's timers, which outlive a test's app: stopped after their tests. */
    public static void liveTimersStopped() {
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for {@code millis} of wall-clock time, while background work answers. */
    public static void runLooperFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            idle(50);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The picture {@code name} (a one-pixel PNG, written to the screen's cache) chosen in the picker that {@code screen}
     * started for a result; its bytes.
     */
    public static byte[] pictureChosen(Activity screen, String name) throws java.io.IOException {
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        java.io.File picked = new java.io.File(screen.getCacheDir(), name);
        java.nio.file.Files.write(picked.toPath(), png);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        return png;
    }

    /** The user's answer to the permissions that {@code screen} asked for last: Allow, or Deny with "don't ask again". */
    public static void permissionsAnswered(Activity screen, boolean allow) {
        waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (allow) {
            shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
    }

    /** Asserts that the very next activity started (once the screen's calls have answered) is {@code className}. */
    public static Intent assertNextStarted(String className) {
        runLooperFor(100);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                () -> "no screen started, expected " + className);
        assertEquals(className, next[0].getComponent().getClassName());
        return next[0];
    }

    /** Checks that the very next activity started is {@code cls} and runs it. */
    public static <T extends Activity> T launchNext(Class<T> cls) {
        return Robolectric.buildActivity(cls, assertNextStarted(cls.getName())).setup().get();
    }

    /** Waits for the next activity started (by any context) and asserts its class. */
    public static Intent nextStarted(String className) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && className.equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchNext(String className) throws Exception {
        Intent i = nextStarted(className);
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(className), i).setup().get();
    }

    /** The first shown view whose text is {@code text}. */
    public static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = viewWithText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The texts of all shown text views under {@code root}. */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the view showing {@code text}, or its nearest clickable parent. */
    public static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View v = viewWithText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        idle(50);
    }

    public static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    public static void assertText(String expected, TextView v) {
        assertEquals(expected, v.getText().toString());
    }

    /** WeChat's answer to what the app asked (command), as WeChat's SDK hands it to the app's callback screen. */
    public static Intent weChatAnswer(com.tencent.mm.opensdk.modelbase.BaseResp resp, int command) {
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), com.zaldaza.cloudclass.wxapi.WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000d00).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000d00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", command);
    }
}
