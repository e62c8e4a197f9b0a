/*
 * Tests the three ways a student reaches the sign screen: today's lesson list, the make-up list
 * and a scanned class code, each against the test backend. Before every test the student is signed
 * in, the device location is set and camera permission is granted, so SignActivity can show
 * coordinates and the scanner can open the camera. The two list tests click a lesson and pass the
 * started SignActivity to assertSigned. assertSigned waits for the located coordinates, confirms,
 * waits for the result dialog, and checks that the screen closes only after the dialog's positive
 * button. The scan test builds a QR frame by hand and feeds it to the scanner view.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zaldaza.android.barcodescanner.ZXingScannerView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.zy.lss.JobsSupport.clickText;
import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.texts;
import static com.zy.lss.JobsSupport.viewWithText;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 签到 (cloudclass/ui/sign) on the backend stand-in, as the seeded student6 of the plan class p1, at a known place. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signInAtAPlace() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student6", "pass6234");
        // assertSigned later expects these coordinates, formatted to six decimals as
        // 30.280000,120.150000.
        com.zy.lss.JobsSupport.deviceAt(30.28, 120.15);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** 选择课程进行签到: today's unsigned lesson opens the sign screen, which signs it at the located place. */
    @Test
    public void todaysLessonIsSignedWhereTheStudentIs() throws Exception {
        Activity list = Robolectric.buildActivity(ClassesSignActivity.class).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("去签到"));
        // The wait above ensures the list has loaded before the lesson title is clicked to open
        // its sign screen.
        clickText(list, "第3讲 借贷记账法");
        assertSigned(launchNext(SignActivity.class.getName()), "签到成功");
    }

    /** 补签到: a lesson over and not signed is listed, and signed late. */
    @Test
    public void missedLessonIsSignedLate() throws Exception {
        Activity list = Robolectric.buildActivity(MakeUpSignActivity.class).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("第2讲 会计科目与账户"));
        // The row is two parents up from the title text, so this row's own text_sign view is
        // clicked rather than another row's.
        View row = (View) viewWithText(list.getWindow().getDecorView(), "第2讲 会计科目与账户").getParent().getParent();
        row.findViewById(R.id.text_sign).performClick();
        assertSigned(launchNext(SignActivity.class.getName()), "补签到成功");
    }

    /** 扫码: a class code in the camera's frame opens the sign screen of its lesson. */
    @Test
    public void scannedClassCodeOpensItsSign() throws Exception {
        Activity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        Camera camera = Camera.open();
        // The QR matrix uses the camera's preview size, so each matrix cell maps one-to-one onto a
        // frame byte.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("{\"planclassesId\":\"p1\",\"planclassesName\":\"2024 会计基础精讲班\",\"classesId\":\"c1\","
                + "\"scheduleId\":\"l3\"}", BarcodeFormat.QR_CODE, size.width, size.height, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // NV21 holds width×height luminance bytes followed by half as many chroma bytes, hence 3/2
        // of the pixel count; for example, 640×480 gives 460800 bytes. The chroma bytes stay zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: the luminance plane first
        for (int y = 0; y < size.height; y++) {
            // Dark modules become 0 and light ones 255 in the luminance plane; code.get takes x
            // before y.
            for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        runLooperFor(200); // the camera starts once the permission check answers
        ((ZXingScannerView) scanner.findViewById(R.id.scanner_view)).onPreviewFrame(frame, camera);
        Activity sign = launchNext(SignActivity.class.getName());
        // The scanner must have finished once it has handed off to SignActivity.
        assertTrue(scanner.isFinishing());
        assertTrue(texts(sign.getWindow().getDecorView()).contains("班级：2024 会计基础精讲班"));
    }

    private static void assertSigned(Activity sign, String message) {
        View screen = sign.getWindow().getDecorView();
        // The located place must show before confirming, since the sign request uses it.
        waitFor(() -> texts(screen).contains("30.280000,120.150000"), () -> texts(screen).toString());
        sign.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        // The screen stays open while the result dialog is up; only the dialog's positive button
        // closes it.
        assertFalse(sign.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(sign::isFinishing);
    }
}
