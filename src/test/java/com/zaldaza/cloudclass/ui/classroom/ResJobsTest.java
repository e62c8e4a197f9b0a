package com.zaldaza.cloudclass.ui.classroom;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.DocActivity;
import com.zaldaza.cloudclass.util.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The class resource screens of cloudclass/ui/classroom/res (document reader, video player) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
    }

    /** A document of a lesson's resource list opens with its pages; 收藏 marks it on the server. */
    @Test
    public void documentOfAClassOpensWithItsPagesAndIsCollected() {
        ResData doc = (ResData) lessonResources().stream().filter(o -> o instanceof ResData && ((ResData) o).isDoc()).findFirst().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DocActivity.start(host, doc, "kj");
        Activity screen = Robolectric.buildActivity(DocActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        ImageView collect = screen.findViewById(R.id.action_collect);
        waitFor(() -> collect.getDrawable() != null && shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_new_res_collection);
        collect.performClick();
        waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_new_res_already_collected);
        assertEquals("1", resInfo(doc.getId(), "0").getIsZan());
    }

    // region helpers

    /** The resources of the class's first lesson, as the class's resource list loads them. */
    private static List<?> lessonResources() {
        AtomicReference<List<?>> items = new AtomicReference<>();
        ApiClient.getInstance().getResources("p1", "c1", "l1", "会计基础").subscribe(items::set);
        waitFor(() -> items.get() != null);
        return items.get();
    }

    private static ThemeVO resInfo(String resId, String type) {
        AtomicReference<ThemeVO> info = new AtomicReference<>();
        ApiClient.getInstance().findResInfo(resId, type).subscribe(info::set);
        waitFor(() -> info.get() != null);
        return info.get();
    }

    // endregion
}
