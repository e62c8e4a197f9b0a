/*
 * Bottom-sheet dialog that edits and applies auto-scroll settings for an AutoScrollViewPager.
 * Three values are stored in SharedPrefsUtils: the auto flag under AUTO ("MARKFlag"), the loop
 * flag under CIRCULATE ("MARKNewFlag"), and the interval in seconds under NUM. initView loads them
 * when the dialog is built. onClick saves toggles at once, but keeps interval edits in the num
 * field until confirm. Confirm saves the interval and starts or stops scrolling on the pager, and
 * later opens reuse the stored values.
 */
package com.zaldaza.android.docView.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.android.widget.autoScrollViewPager.AutoScrollViewPager;
import com.zaldaza.cloudclass.R;

public class DocSettingDialog extends Dialog implements View.OnClickListener {
    private static final String MARK = "Flag";
    private static final String NEWMARK = "NewFlag";
    private static final String TAG = "MARK";
    public static final String AUTO = TAG + MARK;
    public static final String CIRCULATE = TAG + NEWMARK;
    public static final String NUM = "Num";

    private ImageView circulate;
    private ImageView auto;
    private AutoScrollViewPager viewPage;

    //更多图片轮播速度
    private TextView tvAdd, tvSub, tvTime, btnReady;
    /**
     * Interval in seconds, kept between 1 and 120 by the add and subtract buttons, and saved to
     * NUM only on confirm.
     */
    private long num = 2;

    private OnSettingDialogListener listener;

    private Context context;

    SharedPrefsUtils spUtils;

    public DocSettingDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * The only constructor that builds the UI: the layout must be set before init looks up views,
     * and spUtils must exist before initView reads the stored values.
     */
    public DocSettingDialog(Context context, int themeResId,AutoScrollViewPager viewPage) {
        super(context, themeResId);
        this.context=context;
        this.viewPage=viewPage;
        setContentView(R.layout.zy_docview_auto_setting);
        spUtils = new SharedPrefsUtils();
        init();
        bind();
    }

    public interface OnSettingDialogListener {
    }

    public void setOnclickListener(OnSettingDialogListener listener) {
        this.listener = listener;
    }

    private void init() {
        circulate = (ImageView) findViewById(R.id.image_circulate);
        auto = (ImageView) findViewById(R.id.image_auto);
        btnReady = (TextView) findViewById(R.id.btn_ready);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvSub = (TextView) findViewById(R.id.tv_sub);
        tvTime = (TextView) findViewById(R.id.tv_time);
        initView();
    }

    /**
     * 初始化 设置界面
     */
    private void initView() {
        // A missing interval defaults to 2 seconds, and both switches default to off.
        num = spUtils.getLong(NUM, 2L);
        tvTime.setText(num+"s");
        if (spUtils.getBoolean(AUTO,false)) {
            auto.setImageResource(R.drawable.zy_switch_open);
        } else {
            auto.setImageResource(R.drawable.zy_switch_close);
        }
        if (spUtils.getBoolean(CIRCULATE, false)) {
            circulate.setImageResource(R.drawable.zy_switch_open);
        } else {
            circulate.setImageResource(R.drawable.zy_switch_close);
        }

    }

    private void bind() {
        circulate.setOnClickListener(this);
        auto.setOnClickListener(this);
        btnReady.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i=v.getId();
        // The auto flag is read once per click, so a branch sees the value from before this click
        // changes it.
        boolean isAuto=spUtils.getBoolean(AUTO);
        if (i== R.id.image_auto) {
            // Switching auto off stops scrolling immediately and releases screen-on; switching it
            // on only records the flag, and scrolling starts on confirm.
            if (isAuto) {
                spUtils.put(AUTO, false);
                auto.setImageResource(R.drawable.zy_switch_close);
                viewPage.stopAutoScroll();
                viewPage.setKeepScreenOn(false);
                viewPage.setStopScrollWhenTouch(false);
            } else {
                spUtils.put(AUTO, true);
                auto.setImageResource(R.drawable.zy_switch_open);
            }
        } else if (i== R.id.image_circulate) {
            // Loop and interval changes are refused while auto is off, with a message shown
            // instead.
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }
            if (spUtils.getBoolean(CIRCULATE)) {
                spUtils.put(CIRCULATE, false);
                circulate.setImageResource(R.drawable.zy_switch_close);
            } else {
                spUtils.put(CIRCULATE, true);
                circulate.setImageResource(R.drawable.zy_switch_open);
            }
        } else if (i == R.id.tv_add) {
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }

            // num values above 119 are refused, so the largest reachable value is 120; at 120 add
            // shows a message and num stays 120.
            if (num > 119) {
                showMessage("最多120秒");
                return;
            }
            num++;
            tvTime.setText(num+"s");
        } else if (i== R.id.tv_sub) {
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }

            // num values below 2 are refused, so the smallest reachable value is 1.
            if (num < 2) {
                showMessage("至少1秒以上");
                return;
            }
            num--;
            tvTime.setText(num+"s");
        } else if (i== R.id.btn_ready) {
            // The interval is saved even when auto is off. With auto on, the pager gets num * 1000
            // ms, so 5 becomes 5000, with looping taken from CIRCULATE.
            spUtils.put(NUM, num);
            if (isAuto) {
                if (spUtils.getBoolean(CIRCULATE)) {
                    viewPage.setInterval(num * 1000);
                    viewPage.setCycle(true);
                    viewPage.startAutoScroll();
                    viewPage.setKeepScreenOn(true);
                    // Both branches keep the screen on and let a touch stop scrolling; they differ
                    // only in setCycle.
                    viewPage.setStopScrollWhenTouch(true);
                } else {
                    viewPage.setInterval(num * 1000);
                    viewPage.setCycle(false);
                    viewPage.startAutoScroll();
                    viewPage.setKeepScreenOn(true);
                    viewPage.setStopScrollWhenTouch(true);
                }
            }else{
                viewPage.stopAutoScroll();
                viewPage.setKeepScreenOn(false);
                viewPage.setStopScrollWhenTouch(false);
            }
            dismiss();
        }
    }


    //提示信息框
    public void showMessage(String message) {
        // Each call builds a new small centered dialog with no background dim, separate from this
        // sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.docview_dialog_tag, null);
        Dialog dialog = new Dialog(context, R.style.DocViewDialog);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setAttributes(params);
        dialog.show();
    }
}
