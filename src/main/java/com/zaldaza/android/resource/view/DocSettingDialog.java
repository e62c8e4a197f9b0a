/*
 * Bottom-sheet dialog that sets up auto play for the given AutoScrollViewPager: an auto-play
 * switch, a loop switch and an interval in seconds. The switch states and the interval are stored
 * in shared preferences under AUTO, CIRCULATE and NUM, and initView reads them back whenever a
 * dialog is built. The switches are saved as soon as they are tapped, but the interval is saved
 * only by the ready button, which also applies the settings to the pager and closes the dialog.
 * While auto play is off, the loop and interval controls refuse changes and show a message
 * instead.
 */
package com.zaldaza.android.resource.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.android.widget.autoScrollViewPager.AutoScrollViewPager;
import com.zaldaza.zybaseandroid.R;

public class DocSettingDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "MARK";
    private ImageView circulate, auto;
    private TextView btnReady, tvAdd, tvSub, tvTime;
    private Context context;
    private AutoScrollViewPager viewPage;
    private static final String MARK = "Flag";
    private static final String NEWMARK = "NewFlag";
    /**
     * Preference keys; AUTO and CIRCULATE are built by joining TAG with a suffix, so changing TAG
     * changes the stored keys.
     */
    public static final String AUTO = TAG + MARK;
    public static final String CIRCULATE = TAG + NEWMARK;
    public static final String NUM = "Num";
    SharedPrefsUtils spUtils;
    /**
     * Interval in seconds, 2 by default; the + and - buttons keep it between 1 and 120.
     */
    private long num = 2;
    private OnSettingItemClickListener listener;

    public interface OnSettingItemClickListener {
        void onClick(View v);
    }

    /**
     * This constructor is the one that builds the content, reads the preferences and binds the
     * clicks; the context-only constructor leaves every view and the pager null.
     */
    public DocSettingDialog(Context context, int defStyle, AutoScrollViewPager viewPage) {
        super(context, defStyle);
        this.context = context;
        this.viewPage = viewPage;
        setContentView(R.layout.zy_docview_auto_setting);
        spUtils = new SharedPrefsUtils();
        init();
        bind();
    }

    public DocSettingDialog(Context context) {
        super(context);
        this.context = context;

    }

    private void bind() {
        circulate.setOnClickListener(this);
        auto.setOnClickListener(this);
        btnReady.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvTime.setOnClickListener(this);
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

    private void initView() {
        // Restores the last saved interval, or 2 s when none has been saved.
        num = spUtils.getLong(NUM, 2L);
        tvTime.setText(num + "s");
        if (spUtils.getBoolean(AUTO, false)) {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The auto-play flag is read once before the branch, and the loop and interval controls
        // use it to refuse changes while auto play is off.
        boolean isAuto = spUtils.getBoolean(AUTO);
        if (id == R.id.image_auto) {
            // Switching off also stops the pager at once. Switching on only saves the flag;
            // scrolling starts only from the ready button.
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
        } else if (id == R.id.image_circulate) {
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }
            boolean circulateFlag = spUtils.getBoolean(CIRCULATE);
            if (circulateFlag) {
                spUtils.put(CIRCULATE, false);
                circulate.setImageResource(R.drawable.zy_switch_close);
            } else {
                spUtils.put(CIRCULATE, true);
                circulate.setImageResource(R.drawable.zy_switch_open);
            }
        } else if (id == R.id.tv_add) {
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }
            // Upper bound: at 120 the count stops rising, so 120 s is the most.
            if (num > 119) {
                showMessage("最多120秒");
                return;
            } else {
                num++;
                tvTime.setText(num + "s");
            }
        } else if (id == R.id.tv_sub) {
            if (!isAuto) {
                showMessage("请先开启自动播放");
                return;
            }
            // Lower bound: at 1 the count stops falling.
            if (num < 2) {
                showMessage("至少1秒以上");
                return;
            } else {
                num--;
                tvTime.setText(num + "s");
            }
        } else if (id == R.id.btn_ready) {
            // The interval is saved even when auto play is off. With auto play on, the pager gets
            // num × 1000 ms (5 s becomes 5000 ms) and loops according to the CIRCULATE flag.
            spUtils.put(NUM, num);
            if (isAuto) {
                if (spUtils.getBoolean(CIRCULATE)) {
                    viewPage.setInterval(num * 1000);//设置轮播间隔时间
                    viewPage.setCycle(true);//循环轮播
                    viewPage.startAutoScroll();//开始轮播
                    viewPage.setKeepScreenOn(true);
                    viewPage.setStopScrollWhenTouch(true);
                } else {
                    viewPage.setInterval(num * 1000);//设置轮播间隔时间
                    viewPage.setCycle(false);//不循环轮播
                    viewPage.startAutoScroll();//开始轮播
                    viewPage.setKeepScreenOn(true);
                    viewPage.setStopScrollWhenTouch(true);
                }
            } else {
                viewPage.stopAutoScroll();
                viewPage.setKeepScreenOn(false);
                viewPage.setStopScrollWhenTouch(false);
            }
            dismiss();
        }
    }

    public void setOnclickListener(OnSettingItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 该方法为dialog显示对应的信息
     *
     * @param message 需要显示的文字
     */
    public void showMessage(String message) {
        // A separate dialog, centred, sized to its text and with no dim behind it, is used to show
        // the message.
        View view = LayoutInflater.from(context).inflate(R.layout.docview_dialog_tag, null);
        final Dialog toast = new Dialog(context, R.style.DocViewDialog);
        TextView text = (TextView) view.findViewById(R.id.tv_message);
        text.setText(message);
        toast.setContentView(view);
        toast.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toast.getWindow().setGravity(Gravity.CENTER);
        Window dialogWindow = toast.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.0f; // 透明度
        dialogWindow.setAttributes(lp);
        toast.show();
    }
}
