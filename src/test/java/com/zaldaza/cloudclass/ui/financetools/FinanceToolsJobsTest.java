package com.zaldaza.cloudclass.ui.financetools;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.zaldaza.cloudclass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part's finance tools (cloudclass/ui/financetools). */
@RunWith(RobolectricTestRunner.class)
public class FinanceToolsJobsTest {

    @Before
    public void clicksOn() throws Exception {
        com.zy.lss.JobsSupport.clicksOn();
    }

    /** 财务工具 → 人民币大小写: an amount in figures is written in capital numerals. */
    @Test
    public void amountIsWrittenInCapitals() {
        Activity tools = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
        clickText(tools, "人民币大小写");
        MoneyCapsLookActivity activity = launchNext(MoneyCapsLookActivity.class);
        ((EditText) activity.findViewById(R.id.edit_lowercase_amount)).setText("1024.5");
        activity.findViewById(R.id.text_lowercase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("壹仟零贰拾肆元伍角整",
                ((EditText) activity.findViewById(R.id.edit_capitalization_amount)).getText().toString());
    }
}
