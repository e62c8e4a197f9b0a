/*
 * Checks the reordering of a student's plan classes end to end. MainActivity hosts
 * ApplyPlanClassFragment, whose toolbar order action starts PlanOrderActivity. A drag is simulated
 * on that screen's adapter and saved with the done action. The fragment's list and the list stored
 * on the server are then both checked for the new order. planNames builds on shown, which flushes
 * the main looper and lays the tree out at a fixed size before reading texts. The final check
 * queries the backend through ApiClient, apart from the UI.
 */
package com.zaldaza.cloudclass.ui.main;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.main.MainActivity;
import com.zaldaza.main.course.ApplyPlanClassFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.signInOlderApp;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 班级管理 (the order of the student's plan classes) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlanOrderJobsTest {

    static {
        TestBackend.start();
    }

    /** The second plan class dragged above the first and saved: the plan list follows, and the server keeps the order. */
    @Test
    public void planClassesAreReorderedAndKept() throws Exception {
        signInOlderApp("student1", "pass1234", "DEMO01");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApplyPlanClassFragment plans = ApplyPlanClassFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        plans.setUserVisibleHint(true); // as its tab's pager shows it
        View root = plans.getView();
        waitFor(() -> shown(root).containsAll(List.of("2024 会计基础精讲班", "2023 会计基础班（往期）")), () -> texts(root).toString());
        // After both names have appeared, their exact order is asserted; planNames drops every
        // other text, so the list holds just these two.
        assertEquals(List.of("2024 会计基础精讲班", "2023 会计基础班（往期）"), planNames(root));

        ((Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_order, 0);
        PlanOrderActivity order = launchNext(PlanOrderActivity.class);
        RecyclerView rows = order.findViewById(R.id.recyclerView);
        // what the touch helper calls while the second row's handle is dragged onto the first
        ((BaseItemDraggableAdapter<?, ?>) rows.getAdapter()).onItemDragMoving(rows.findViewHolderForAdapterPosition(1), rows.findViewHolderForAdapterPosition(0));
        shadowOf(order).clickMenuItem(R.id.action_done);
        waitFor(order::isFinishing);
        // Polls because the plan list refreshes asynchronously after the order screen closes.
        waitFor(() -> planNames(root).equals(List.of("2023 会计基础班（往期）", "2024 会计基础精讲班")), () -> texts(root).toString());

        AtomicReference<MainClassesList> kept = new AtomicReference<>();
        // subscribe stores the response in the reference, and the wait below blocks until the
        // asynchronous call delivers it.
        ApiClient.getInstance().getStuPlanClasses().subscribe(kept::set);
        waitFor(() -> kept.get() != null);
        // p3 must come first: before the drag it was the second class, so it moved to the top.
        assertEquals("p3", kept.get().getList().get(0).getPlanclassesId());
    }

    private static List<String> shown(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return texts(root);
    }

    private static List<String> planNames(View root) {
        // Keeps only texts ending in 班 or 班（往期）, the endings the class names have here; labels
        // such as 学习路径 are filtered out.
        return shown(root).stream().filter(t -> t.endsWith("班") || t.endsWith("班（往期）")).toList();
    }
}
