/*
 * Drives the community screens through Robolectric against the backend that the static initializer
 * starts when the class loads. Each test builds an activity or fragment, waits until the views
 * show an expected text, and then checks screen text, toasts or the server's own replies. The
 * @Before step signs in as student2 for every test, but communityHomeListsThemesAndAsksForAModule
 * then logs in as student1 and saves that user over it. One test swaps ApiClient's private service
 * for a recording proxy and puts the real service back in a finally block, so later tests still
 * reach the server.
 */
package com.zaldaza.cloudclass.ui.community;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.RxService;
import com.zaldaza.main.MainActivity;
import com.zaldaza.main.community.MainCommunityFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.nextStarted;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The community modules (版块) of the older part on the backend stand-in, signed in as a seeded student. */
@RunWith(RobolectricTestRunner.class)
public class ModuleJobsTest {

    static {
        // Starting the backend in a static initializer means it is up before any @Before or test
        // method runs.
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Every test begins signed in with these credentials; the community home test replaces
        // this user with a login of its own.
        signInOlderApp("student2", "pass2234");
    }

    /** The org's modules are listed; a tapped module opens its theme list, newest first. */
    @Test
    public void modulesAreListedAndATappedModuleListsThemes() throws Exception {
        Activity modules = Robolectric.buildActivity(ModuleSelectActivity.class).setup().get();
        // The module list loads asynchronously, so the test waits for one module name before it
        // checks the others together.
        waitFor(() -> texts(modules.getWindow().getDecorView()).contains("会计基础"));
        assertTrue(texts(modules.getWindow().getDecorView()).containsAll(List.of("会计实务练习", "经济法", "请选择版块")));
        clickText(modules, "会计基础");
        // The tap on a module row must start ThemeListActivity; launchNext takes its class name
        // and returns the started screen.
        ThemeListActivity themes = launchNext(ThemeListActivity.class.getName());
        View root = themes.getWindow().getDecorView();
        // the newest posts of the module come first (other tests post too): a classmate's post row shows
        waitFor(() -> texts(root).contains("李四") || texts(root).contains("小张"), () -> texts(root).toString());
        // The module title and both sort tabs are checked only after rows have loaded; the message
        // argument prints every text found if one is missing.
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("会计基础", "最新", "最热")));
    }

    /** Leaving the module choice needs a followed module; a followed module is kept by the server. */
    @Test
    public void aModuleIsFollowedBeforeLeaving() {
        ModuleSelectActivity activity = Robolectric.buildActivity(ModuleSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("会计实务练习"));
        // No module is followed yet, so back must be refused: the toast is checked and the
        // activity must not be finishing.
        activity.onBackPressed();
        assertEquals("请至少关注一个版块", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // rowShowing searches only the rows attached as children of the RecyclerView, so the
        // module's row must be laid out on screen.
        rowShowing(list, "会计实务练习").findViewById(R.id.imageAdd).performClick();
        waitFor(() -> !App.me().getFavoriteModules().isEmpty());
        AtomicReference<List<Module>> mine = new AtomicReference<>();
        // The server's followed-module list is fetched on its own, so the check does not rest only
        // on the app's cached App.me() state.
        ApiClient.getInstance().getMyModules().subscribe(mine::set);
        waitFor(() -> mine.get() != null);
        // contains depends on Module equality: the module followed locally must also be among the
        // modules the server returns.
        assertTrue(mine.get().contains(App.me().getFavoriteModules().get(0)));
        assertEquals("会计实务练习", App.me().getFavoriteModules().get(0).getName());
        // With a module now followed, the same back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The community home (快问快答) lists the newest themes; a student following no module yet is sent to choose one. */
    @Test
    public void communityHomeListsThemesAndAsksForAModule() throws Exception {
        AtomicReference<UserVO> user = new AtomicReference<>(); // a student of two orgs signs in to one of them
        // The third argument chooses which of the student's two orgs the login is for; the
        // returned user is saved so the fragment reads it.
        ApiClient.getInstance().loginByAccount("student1", "pass1234", "DEMO01").subscribe(user::set);
        waitFor(() -> user.get() != null);
        App.me().saveUser(user.get());
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainCommunityFragment home = MainCommunityFragment.newInstance();
        // commitNow attaches the fragment synchronously, so home.getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Becoming visible makes the fragment load; this student follows no module, so the next
        // started activity must be ModuleSelectActivity.
        home.setUserVisibleHint(true);
        nextStarted(ModuleSelectActivity.class.getName());
        View root = home.getView();
        waitFor(() -> {
            // Robolectric does no layout pass by itself, so each poll measures the view at 1080 by
            // 5000 and lays it out, letting the list bind rows before its texts are read.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            return texts(root).contains("借贷记账法里，资产增加记在哪一方？");
        });
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("热帖", "第2讲讲义里的账户分类表很有用。")));
    }

    /** 快问快答 pulled down: its first page is asked for from the time of the pull, as the pages after it are. */
    @Test
    public void aPulledCommunityHomeAsksFromThePull() throws Exception {
        // CopyOnWriteArrayList, because the proxy may add times on another thread while the test
        // thread polls the size.
        List<Long> times = new CopyOnWriteArrayList<>();
        // ApiClient's private service field is replaced by reflection with a dynamic proxy over
        // RxService that forwards every call to the real service.
        Field service = ApiClient.class.getDeclaredField("service");
        service.setAccessible(true);
        Object real = service.get(ApiClient.getInstance());
        service.set(ApiClient.getInstance(), Proxy.newProxyInstance(RxService.class.getClassLoader(), new Class<?>[]{RxService.class}, (p, m, a) -> {
            // Only findThemesByHot is recorded: its first argument must be a Map whose time entry
            // parses as a long, or the call throws.
            if (m.getName().equals("findThemesByHot")) times.add(Long.parseLong(((Map<?, ?>) a[0]).get("time").toString()));
            return m.invoke(real, a);
        }));
        try {
            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainCommunityFragment home = MainCommunityFragment.newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            home.setUserVisibleHint(true);
            // The first query comes from becoming visible; the idle call keeps the pull apart from
            // it, so the strict comparison below can separate the two timestamps.
            waitFor(() -> times.size() == 1);
            idle(1000);
            // No swipe gesture is simulated: the private mListener of the SwipeRefreshLayout, the
            // first child of the pull-load view, is read and called directly, as a finished pull
            // would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(((ViewGroup) home.getView().findViewById(R.id.pull_load_recycler_view)).getChildAt(0))).onRefresh();
            waitFor(() -> times.size() == 2);
            // The check is strictly greater: a refresh that reused the first page's time would
            // leave two equal entries and fail.
            assertTrue(times.toString(), times.get(1) > times.get(0));
        } finally {
            // Restoring the real service in finally stops a failed assertion from leaving the
            // proxy inside the shared ApiClient instance for later tests.
            service.set(ApiClient.getInstance(), real);
        }
    }

    /** 我的评论: the student's own comments, each with the theme it was left on. */
    @Test
    public void myCommentsAreListed() {
        // The bare Activity only calls MyCommReplyActivity.start; the intent that call fires is
        // then used to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCommReplyActivity.start(host, "0");
        View root = Robolectric.buildActivity(MyCommReplyActivity.class, org.robolectric.Shadows.shadowOf(host).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        waitFor(() -> texts(root).contains("同问，谢谢老师！"));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("我的评论", "借贷记账法里，资产增加记在哪一方？")));
    }

    /**
     * Returns the first attached row whose texts include the given text; a row scrolled out of
     * view is not a child, so it fails with an AssertionError naming the text.
     */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
