package com.zaldaza.cloudclass.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.util.DataSource;

import com.zaldaza.book.service.MusicService;
import com.zy.lss.JobsSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app under Robolectric as Android would — the manifest's
 * application, then the launcher activity or the activity named by -Dscreen with -Dextras — prints
 * what each screen shows and saves it as a PNG under target/screens, then runs -Dsteps one by one,
 * printing the screen after each.
 * <pre>
 * -Dscreen=com.zaldaza.login.StartActivity       (default: the launcher)
 * -Dextras=key=value,flag=true,count=int:3
 * -Dsteps="click:login_btn;type:et_phone=13800000000;click:text=Sign in;wait:2000;back"
 * -Dlocation=30.28,120.15                         (the device's GPS and network fix; this is the default)
 * -Dsteps="click:avatar;pick:/tmp/me.png;menu:Submit;touch:rating_bar@1;hold:button_record=2000;scroll:recyclerView;ime"
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final List<Activity> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Set<Activity> paused = new HashSet<>();
    /** What was asked for a result (a screen or another app), and by which screen; the screens so started. */
    private final Map<Intent, Activity> askedBy = new LinkedHashMap<>();
    private final Map<Activity, Intent> startedFor = new HashMap<>();
    private int shots;
    private int toasts;
    /** The height the soft keyboard takes from the display while it is up (0: down). */
    private int keyboard;
    /** The screen whose window the keyboard last resized. */
    private Activity typedIn;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, screen);
        }
        for (String e : System.getProperty("extras", "").split(",")) {
            if (e.contains("=")) {
                String k = e.substring(0, e.indexOf('=')), v = e.substring(e.indexOf('=') + 1);
                if (v.startsWith("int:")) intent.putExtra(k, Integer.parseInt(v.substring(4)));
                else if (v.startsWith("long:")) intent.putExtra(k, Long.parseLong(v.substring(5)));
                else if (v.equals("true") || v.equals("false")) intent.putExtra(k, Boolean.parseBoolean(v));
                else intent.putExtra(k, v);
            }
        }
        servicesBound(app);
        ShadowServiceStarts.held(JobsSupport.downloadServiceBound());
        DeviceCalendar.installed();
        deviceAt(app, System.getProperty("location", "30.28,120.15"));
        // Each frame the seek bar's animation asks for would move the clock on by itself, playing every clip to its end at
        // once: paused, the clock moves only as the start command waits.
        ShadowChoreographer.setPaused(true);
        statusBarShown();
        keyboardFollowed(app);
        launch(intent);
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            show(step);
        }
    }

    /**
     * The system binds the app's services that its screens bind: each is created and its onBind answer handed to the
     * connection (Robolectric's real bound services). It runs the services the app starts (ShadowServiceStarts): one
     * instance per service, shared with its bindings, onCreate once and onStartCommand with each start's intent, until
     * stopService or stopSelf ends it once nothing is bound. The media browser service (MusicService), which keeps playing
     * once its players let go, is bound as the audio tests bind it, the one instance for the whole run, and each clip
     * plays 90 s (Robolectric's player decodes nothing).
     */
    private static void servicesBound(Application app) {
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE).setClass(app, MusicService.class);
        MusicService music = Robolectric.buildService(MusicService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), music.onBind(bind));
        ShadowServiceStarts.held(music);
    }

    /**
     * The device's status bar above each window, as the keyboard listeners that compare the window with the screen expect
     * (Robolectric's SystemUi, not public, has none by default).
     */
    private static void statusBarShown() throws Exception {
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        java.lang.reflect.Method set = systemUi.getMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
        set.setAccessible(true);
        set.invoke(ReflectionHelpers.callStaticMethod(systemUi, "systemUiForDefaultDisplay"), (Object) ReflectionHelpers.getStaticField(systemUi, "STANDARD_STATUS_BAR"));
    }

    /** The device's location, on for the GPS and network providers, the last fix of both at "lat,lng". */
    private static void deviceAt(Application app, String latLng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        String[] at = latLng.split(",");
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(Double.parseDouble(at[0].trim()));
            here.setLongitude(Double.parseDouble(at[1].trim()));
            here.setTime(System.currentTimeMillis());
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).setLastKnownLocation(provider, here);
        }
    }

    /**
     * The system's permission request, answered as a user tapping "Allow": a permission the manifest declares is granted,
     * one it does not declare is refused, as a device refuses it; the screen that asked gets the answer.
     */
    private void permissionsAnswered(Intent request) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean allowed = declared != null && Arrays.asList(declared).contains(names[i]);
            if (allowed) shadowOf(app).grantPermissions(names[i]);
            results[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            System.out.println("== permission " + names[i] + (allowed ? " granted" : " refused (not in the manifest)"));
        }
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private Activity launch(Intent intent) throws Exception {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            permissionsAnswered(intent);
            return null;
        }
        Class<? extends Activity> cls = activityClass(intent);
        if (cls == null) {
            System.out.println("== started outside the app: " + intent);
            return null;
        }
        Activity open = opened(cls);
        if (open != null) {
            // As the system: the screens above it close and it gets the intent (onNewIntent) paused, then resumes.
            boolean under = paused.remove(open);
            List<Activity> above = new ArrayList<>(started.subList(started.indexOf(open) + 1, started.size()));
            above.removeIf(Activity::isDestroyed);
            for (Activity a : above) a.finish();
            for (int i = above.size() - 1; i >= 0; i--) finished(above.get(i));
            ActivityController<? extends Activity> c = controllers.get(started.indexOf(open));
            (under ? c : c.pause()).newIntent(intent).resume();
            settle(200);
            return open;
        }
        if (!started.isEmpty() && paused.add(top())) controllers.get(started.indexOf(top())).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        focusFollowed(c.get());
        controllers.add(c);
        started.add(c.get());
        settle(200);
        return c.get();
    }

    /** The screen's current focus (getCurrentFocus) is its window's focused view, as on a device. */
    private static void focusFollowed(Activity a) {
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
        a.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(a).setCurrentFocus(now));
    }

    /** The open screen that takes the intent instead of a new one, as the manifest says: singleTask's, singleTop's on top. */
    private Activity opened(Class<? extends Activity> cls) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent().setClass(RuntimeEnvironment.getApplication(), cls), 0);
        int mode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.activityInfo.launchMode;
        if (mode == ActivityInfo.LAUNCH_SINGLE_TOP && !started.isEmpty() && top().getClass() == cls && !top().isFinishing()) return top();
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        for (Activity a : started) if (a.getClass() == cls && !a.isFinishing()) return a;
        return null;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) return null;
            name = info.activityInfo.name;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void run(String step) throws Exception {
        String verb = step.substring(0, step.indexOf(':') < 0 ? step.length() : step.indexOf(':'));
        String arg = step.substring(Math.min(step.length(), verb.length() + 1));
        switch (verb) {
            case "click": {
                View v = visible(arg);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.isEnabled()) v.performClick();
                break;
            }
            case "type": {
                View v = find(arg.substring(0, arg.indexOf('=')));
                if (!(v instanceof EditText)) throw new AssertionError("no field " + arg);
                ((EditText) v).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            }
            case "wait":
                settle(Long.parseLong(arg));
                return;
            case "back":
                top().onBackPressed();
                break;
            case "pick":
                pick(arg);
                break;
            case "menu":
                menu(arg);
                break;
            case "touch": {
                View v = visible(arg.substring(0, arg.indexOf('@')));
                float x = Math.min(Float.parseFloat(arg.substring(arg.indexOf('@') + 1)) * v.getWidth(), v.getWidth() - 1);
                touch(v, MotionEvent.ACTION_DOWN, x);
                touch(v, MotionEvent.ACTION_UP, x);
                break;
            }
            case "hold": {
                View v = visible(arg.substring(0, arg.indexOf('=')));
                touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f);
                settle(Long.parseLong(arg.substring(arg.indexOf('=') + 1)));
                touch(v, MotionEvent.ACTION_UP, v.getWidth() / 2f);
                break;
            }
            case "scroll": {
                View v = visible(arg);
                if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight());
                else v.scrollBy(0, v.getHeight());
                break;
            }
            case "ime": {
                View field = top().getCurrentFocus();
                top().getSystemService(InputMethodManager.class).showSoftInput(field != null ? field : top().getWindow().getDecorView(), 0);
                break;
            }
            default:
                throw new AssertionError("unknown step " + step);
        }
        settle(300);
    }

    /** Lets background work finish and the main looper run, then starts what was started meanwhile. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowServiceStarts.selfStopped();
            Intent next;
            // Robolectric hands them newest first; the system opens the screens started in one pass oldest first.
            List<Intent> pass = new ArrayList<>();
            List<ShadowActivity.IntentForResult> asks = new ArrayList<>();
            Activity by = top();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                pass.add(0, next);
                asks.add(0, shadowOf(by).getNextStartedActivityForResult());
            }
            for (int i = 0; i < pass.size(); i++) {
                next = pass.get(i);
                ShadowActivity.IntentForResult asked = asks.get(i);
                Activity a = launch(next);
                if (asked != null && asked.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    askedBy.put(next, by);
                    if (a != null) startedFor.put(a, next);
                }
            }
            for (Activity a : new ArrayList<>(started)) {
                if (a.isFinishing() && !a.isDestroyed()) finished(a);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** A screen that finished is stopped and destroyed; its result goes back to the screen that asked, which resumes. */
    private void finished(Activity a) {
        ActivityController<? extends Activity> c = controllers.get(started.indexOf(a));
        (paused.remove(a) ? c : c.pause()).stop().destroy();
        Intent asked = startedFor.remove(a);
        if (asked != null) answer(asked, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        Activity under = top();
        if (under != a && paused.remove(under)) controllers.get(started.indexOf(under)).resume();
    }

    private void answer(Intent asked, int resultCode, Intent result) {
        Activity by = askedBy.remove(asked);
        if (by != null && !by.isDestroyed()) shadowOf(by).receiveResult(asked, resultCode, result);
    }

    /**
     * Answers the other app asked last for a result (a picker, chooser or camera) with the file, as the user picking it:
     * its address comes back. A video is readable by the device's extractor as one track. Without a file the user
     * backs out (a refused screen capture, a cancelled chooser).
     */
    private void pick(String path) throws Exception {
        Intent asked = null;
        for (Intent i : askedBy.keySet()) if (!startedFor.containsValue(i)) asked = i;
        if (asked == null) throw new AssertionError("no picker open");
        if (path.isEmpty()) {
            answer(asked, Activity.RESULT_CANCELED, null);
            return;
        }
        File file = new File(path);
        if (!file.isFile()) throw new AssertionError("no file " + path);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type != null && type.startsWith("video/")) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), MediaFormat.createVideoFormat("video/avc", 320, 240),
                    Files.readAllBytes(file.toPath()));
        }
        answer(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Selects the item titled so in the screen's toolbar menu (shown or under ⋮), or its options menu. */
    private void menu(String title) throws Exception {
        List<View> all = new ArrayList<>();
        collect(top().getWindow().getDecorView(), all);
        List<Menu> menus = new ArrayList<>();
        for (View v : all) {
            for (Class<?> c = v.getClass(); c != View.class; c = c.getSuperclass()) {
                if (c.getSimpleName().equals("Toolbar")) menus.add((Menu) c.getMethod("getMenu").invoke(v));
            }
        }
        if (shadowOf(top()).getOptionsMenu() != null) menus.add(shadowOf(top()).getOptionsMenu());
        for (Menu m : menus) {
            for (int i = 0; i < m.size(); i++) {
                if (m.getItem(i).isVisible() && title.contentEquals(m.getItem(i).getTitle())) {
                    m.performIdentifierAction(m.getItem(i).getItemId(), 0);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private View visible(String what) {
        View v = find(what);
        if (v == null) throw new AssertionError("no visible view " + what);
        return v;
    }

    /** A finger on the view at x, halfway down. */
    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * The soft keyboard comes and goes as the input method manager is told, by the app (showSoftInput,
     * hideSoftInputFromWindow, toggleSoftInput) or by the user tapping a field (`ime`), as on a device. The window hears
     * of it after the call that asked for it has returned.
     */
    private void keyboardFollowed(Application app) {
        shadowOf(app.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(shown ->
                new Handler(Looper.getMainLooper()).post(shown ? this::keyboardShown : this::keyboardHidden));
    }

    /**
     * The soft keyboard shows as on a device: the lower 40% of the window is no longer visible (Robolectric's visible frame
     * is the display's app area, which shrinks), a window that resizes for it lays its content out above it, and the
     * window lays out again, twice, as the keyboard slides in.
     */
    private void keyboardShown() {
        View decor = top().getWindow().getDecorView();
        android.view.Display d = ShadowDisplay.getDefaultDisplay();
        keyboard = decor.getHeight() * 2 / 5;
        shadowOf(d).setHeight(d.getHeight() - keyboard);
        resized(typedIn = top(), keyboard);
        laidOut(decor);
        decor.postDelayed(decor::requestLayout, 100);
    }

    /** The soft keyboard hides: the window's visible frame is the whole display again, and the window lays out again. */
    private void keyboardHidden() {
        android.view.Display d = ShadowDisplay.getDefaultDisplay();
        shadowOf(d).setHeight(d.getHeight() + keyboard);
        keyboard = 0;
        if (typedIn != null) resized(typedIn, 0);
        laidOut(top().getWindow().getDecorView());
    }

    /**
     * The window's content ends where the keyboard begins when the window resizes for it (adjustResize, or unspecified as the
     * system resizes a window with scrolling content); one that pans or does nothing keeps its size.
     */
    private static void resized(Activity a, int keyboard) {
        int adjust = a.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN || adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) return;
        View content = a.findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), keyboard);
    }

    private static void laidOut(View decor) {
        List<View> all = new ArrayList<>();
        collect(decor, all);
        for (View v : all) v.forceLayout();
        decor.requestLayout();
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return started.get(started.size() - 1);
    }

    private View root() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w != null && w.isShowing()) return w.getContentView().getRootView();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** A visible view by id name ("login_btn") or by its text ("text=Sign in"). */
    private View find(String what) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) {
            if (what.startsWith("text=") ? v instanceof TextView && what.substring(5).contentEquals(((TextView) v).getText())
                    : what.equals(idName(v))) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String after) throws Exception {
        Activity a = top();
        View root = root();
        System.out.println("== " + after + " -> " + a.getClass().getName()
                + (root != a.getWindow().getDecorView() ? " (dialog shown)" : "") + (a.isFinishing() ? " (finishing)" : ""));
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            String text = ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text");
            List<View> in = new ArrayList<>();
            if (text == null && shown.get(toasts).getView() != null) collect(shown.get(toasts).getView(), in); // a toast of its own view
            for (View v : in) text = v instanceof TextView ? ((TextView) v).getText().toString() : text;
            System.out.println("  [toast] " + text);
        }
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            String hint = v instanceof EditText && ((EditText) v).getHint() != null ? ((EditText) v).getHint().toString() : "";
            if (id == null && text.isEmpty() && hint.isEmpty()) continue;
            System.out.println("  " + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\"")
                    + (hint.isEmpty() ? "" : " hint=\"" + hint + "\""));
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            File f = new File(dir, String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + f.getPath() + ")");
        }
    }
}
