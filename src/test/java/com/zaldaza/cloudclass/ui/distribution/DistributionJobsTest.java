/*
 * Checks the share-and-earn screens through Robolectric against the backend that the static
 * initializer starts. There is no @Before sign-in: each test signs in itself, as student2 or
 * student6, because the tests need different seeded accounts. A test builds a screen, follows each
 * tap through launchNext to the activity it starts, and waits until the texts appear. Two tests
 * write to the server as student6: one shares a course and one withdraws money and then unbinds
 * WeChat.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.zaldaza.cloudclass.R;

import com.zaldaza.cloudclass.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 分享赚钱 (cloudclass/ui/distribution) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DistributionJobsTest {

    static {
        // Runs once when the class loads, so the backend is up before any test signs in.
        TestBackend.start();
    }

    /** The commission screen shows the total earned and what is left to withdraw (seeded: 88.00 + 40.50 withdrawn). */
    @Test
    public void commissionIsShown() throws Exception {
        // Each test signs in on its own because the tests use different accounts.
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Activity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        // The total earned, 128.50, is the 88.00 still withdrawable plus the 40.50 already
        // withdrawn; both figures must be shown at the same time.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("128.50")
                && texts(activity.getWindow().getDecorView()).contains("88.00"));
    }

    /** 分享记录: a shared course opens its share page with the commission a sale earns. */
    @Test
    public void shareRecordOpensItsLink() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Activity records = Robolectric.buildActivity(DistributionRecordActivity.class).setup().get();
        // Records load asynchronously, so the course row must appear before it can be clicked.
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("会计初级全程班"));
        clickText(records, "会计初级全程班");
        Activity link = launchNext(DistributionLinkActivity.class);
        // 30.00 is what one sale of this course earns; the course list shows the same figure
        // beside its 299.00 price.
        waitFor(() -> texts(link.getWindow().getDecorView()).contains("佣金：¥ 30.00"));
    }

    /** 佣金明细: each paid sale through the user's links, with the commission it earned. */
    @Test
    public void commissionListShowsEachSale() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        Activity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        clickText(activity, "佣金明细");
        // The wait ends only when the signed amount and the sale's time are both on screen.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("+68.50")
                && texts(activity.getWindow().getDecorView()).contains("2024-03-03 15:20"));
    }

    /** 分享课程: a course opens its introduction, then its link; sharing it adds it to the share records. */
    @Test
    public void sharedCourseJoinsTheRecords() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        Activity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        // The row text joins the price and the commission with two spaces, and the whole string
        // must match exactly.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("价格：¥ 299.00  佣金：¥ 30.00"));
        clickText(activity, "会计初级全程班");
        Activity intro = launchNext(DistributionIntroduceActivity.class);
        waitFor(() -> texts(intro.getWindow().getDecorView()).contains("会计实务练习"));
        // The share action is an options menu item, so it is clicked through the activity's shadow
        // rather than through a view.
        shadowOf(intro).clickMenuItem(R.id.action_share);
        Activity link = launchNext(DistributionLinkActivity.class);
        waitFor(() -> texts(link.getWindow().getDecorView()).contains("佣金：¥ 30.00"));
        link.findViewById(R.id.image_share_wechat).performClick();
        // The WeChat image opens a dialog, and its send view confirms the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_send_share).performClick();
        // The looper runs for 500 ms so the share request can reach the server before a new
        // records screen reads it back.
        com.zy.lss.JobsSupport.runLooperFor(500);
        // A new records screen is built instead of reusing the earlier one, so it loads the
        // records after the share.
        Activity records = Robolectric.buildActivity(DistributionRecordActivity.class).setup().get();
        waitFor(() -> texts(records.getWindow().getDecorView()).contains("会计初级全程班"));
    }

    /** 收益中心: a withdrawal moves money from withdrawable to unsettled; unbinding WeChat then blocks withdrawal. */
    @Test
    public void withdrawThenUnbindWechat() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        Activity center = Robolectric.buildActivity(ReturnsCenterActivity.class).setup().get();
        // Before the withdrawal, 68.50 is withdrawable and the bound WeChat account's name is
        // shown.
        waitFor(() -> texts(center.getWindow().getDecorView()).contains("周八的微信")
                && texts(center.getWindow().getDecorView()).contains("68.50"));
        center.findViewById(R.id.text_withdrawals).performClick();
        Activity withdraw = launchNext(WithdrawalAmountActivity.class);
        ((EditText) withdraw.findViewById(R.id.edit_amount_money)).setText("20");
        withdraw.findViewById(R.id.text_ready_withdrawa).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 68.50 less 20 leaves 48.50 withdrawable, and the 20.00 appears as unsettled; the center
        // screen must show the new figures once the withdrawal is done.
        waitFor(() -> texts(center.getWindow().getDecorView()).contains("48.50")
                && texts(center.getWindow().getDecorView()).contains("20.00"));
        com.zy.lss.JobsSupport.clicksOn();
        center.findViewById(R.id.text_change_account).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the unbind is confirmed, the account line reads that no account is bound.
        waitFor(() -> texts(center.getWindow().getDecorView()).contains("暂未绑定账号"));
    }

    /** 我要报名: the order is made and shown; without WeChat it is not paid. */
    @Test
    public void enrollingShowsAnUnpaidOrder() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        Activity activity = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("经济法冲刺班"));
        clickText(activity, "经济法冲刺班");
        Activity intro = launchNext(DistributionIntroduceActivity.class);
        waitFor(() -> texts(intro.getWindow().getDecorView()).contains("机    构：示例财经学校"));
        clickText(intro, "我要报名");
        Activity order = launchNext(PaymentOrderActivity.class);
        // 599.00 is the course price the order screen shows.
        waitFor(() -> texts(order.getWindow().getDecorView()).contains("¥ 599.00"));
        clickText(order, "立即支付");
        // Robolectric has no WeChat client installed, so pressing pay only raises this toast and
        // the order stays unpaid.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
