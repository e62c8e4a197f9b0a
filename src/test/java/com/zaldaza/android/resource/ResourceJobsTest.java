/*
 * Tests the document page browser under Robolectric: a page grid, and a gallery fed a ResData and
 * a list of DocPage built here. Each screen is started from a bare host activity, and launchNext
 * builds the activity from the intent that was started. The first test goes from a grid tap to the
 * gallery at that index and then back, catching the ResData the gallery posts under ResData.UPDATE
 * through EventCenter. The second turns on auto-play in the settings dialog and moves the clock
 * with idle to check when pages turn.
 */
package com.zaldaza.android.resource;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.ui.DocGalleryActivity;
import com.zaldaza.android.resource.ui.DocGridViewActivity;
import com.zaldaza.android.utilcode.util.ContextHolder;
import com.zaldaza.zybaseandroid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.zy.lss.JobsSupport.idle;
import static com.zy.lss.JobsSupport.launchNext;
import static org.junit.Assert.assertEquals;

/** Browsing a document's pages: the page grid, the gallery it opens, and the gallery's auto-play. */
@RunWith(RobolectricTestRunner.class)
public class ResourceJobsTest {

    /** What the older part's start (ZYBaseApp.onCreate) does for this test's application: its settings live there. */
    @Before
    public void olderPartContext() {
        // Screens read their settings through ContextHolder, so it is set before each test on that
        // test's application.
        ContextHolder.init(RuntimeEnvironment.getApplication());
    }

    private static ResData document() {
        ResData res = new ResData();
        res.setId("res-1");
        res.setTitle("讲义");
        return res;
    }

    private static List<DocPage> pages(int count) {
        List<DocPage> pages = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            DocPage page = new DocPage();
            page.setUrl("http://127.0.0.1:9/page" + i + ".png");
            // Seq counts from 1, so the page at index i is labelled i+1; index 1 shows "2".
            page.setSeq(String.valueOf(i));
            pages.add(page);
        }
        return pages;
    }

    /** The screen the document is opened from. */
    private static Activity host() {
        // A plain Activity serves only as the context that starts the screen under test.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static DocGalleryActivity openGallery(int pageCount, int index) {
        DocGalleryActivity.start(host(), document(), pages(pageCount), index);
        return launchNext(DocGalleryActivity.class);
    }

    @Test
    public void gridOpensTheTappedPageAndLeavingTheGalleryRecordsThePageReached() {
        DocGridViewActivity.start(host(), document(), pages(3));
        Activity grid = launchNext(DocGridViewActivity.class);
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // Exact 720 by 1280 specs give the grid a real size; without measure and layout the
        // RecyclerView has no children and the count would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(3, list.getChildCount());
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.text_page)).getText().toString());

        // Child 1 is the page labelled "2", so the gallery opens at index 1.
        list.getChildAt(1).performClick();
        DocGalleryActivity gallery = launchNext(DocGalleryActivity.class);
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        // A one-element array lets the lambda hand the posted value back to the test.
        ResData[] saved = new ResData[1];
        IObserver observer = (key, value) -> saved[0] = (ResData) value;
        // The observer is registered only around onBackPressed, so it catches just the event sent
        // on leaving and is gone afterwards.
        EventCenter.getInstance().register(ResData.UPDATE, observer);
        gallery.onBackPressed();
        EventCenter.getInstance().unregister(ResData.UPDATE, observer);
        assertEquals("res-1", saved[0].getId());
        // 2 is the index set on the pager above, the third page.
        assertEquals(2, saved[0].getLastPage());
    }

    @Test
    public void autoPlayTurnsThePagesAtTheChosenIntervalAndStopsAtTheLastPage() {
        DocGalleryActivity gallery = openGallery(3, 0);
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        gallery.findViewById(R.id.image_auto_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();

        // Interval changes are refused until auto-play is switched on.
        settings.findViewById(R.id.tv_add).performClick();
        // The label keeps its starting 2s because the add tap was ignored.
        assertEquals("2s", ((TextView) settings.findViewById(R.id.tv_time)).getText().toString());

        settings.findViewById(R.id.image_auto).performClick();
        settings.findViewById(R.id.tv_add).performClick();
        // With auto-play on, one add moves the interval from 2s to 3s.
        assertEquals("3s", ((TextView) settings.findViewById(R.id.tv_time)).getText().toString());
        settings.findViewById(R.id.btn_ready).performClick();

        // At 2900 ms no turn has happened; 200 ms more crosses 3000 ms and the first turn comes.
        // The next 3000 ms reaches the last index, 2, and a further 6000 ms leaves it there.
        idle(2900);
        assertEquals(0, pager.getCurrentItem());
        idle(200);
        assertEquals(1, pager.getCurrentItem());
        idle(3000);
        assertEquals(2, pager.getCurrentItem());
        idle(6000);
        assertEquals("without the loop switch it stays on the last page", 2, pager.getCurrentItem());
    }
}
