package com.zaldaza.cloudclass.ui.distribution;

import android.app.Activity;

import com.zaldaza.cloudclass.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;

/** 分享赚钱 (cloudclass/ui/distribution) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DistributionJobsTest {

    static {
        TestBackend.start();
    }

    /** The commission screen shows the total earned and what is left to withdraw (seeded: 88.00 + 40.50 withdrawn). */
    @Test
    public void commissionIsShown() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Activity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("128.50")
                && texts(activity.getWindow().getDecorView()).contains("88.00"));
    }

    /** 分享记录: a shared course opens its share page with the commission a sale earns. */
    @Test
    public void shareRecordOpensItsLink() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Activity records = Robolectric.buildActivity(DistributionRecordActivity.class).setup().get();
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("会计初级全程班"));
        clickText(records, "会计初级全程班");
        Activity link = launchNext(DistributionLinkActivity.class);
        waitFor(() -> texts(link.getWindow().getDecorView()).contains("佣金：¥ 30.00"));
    }
}
