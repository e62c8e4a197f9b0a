/*
 * Shows a pattern-lock dialog for signing in to a class session, and for session type 12 also a
 * star rating and comment box for the teacher. A drawn pattern is compared with the password held
 * in signVO. A match calls BSToolkit.sign, whose success or failure callback posts a message to
 * the handler, and the handler updates the hint and closes the dialog on success. Until a signed
 * row exists in the local class_sign table, the back key is kept from closing the dialog. While
 * open, the dialog is published as ME.signDialog, and "updateSignPassword" notifications replace
 * its signVO.
 */
package com.zaldaza.cloudclass.ui.lock;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.SignVO;
import com.zaldaza.cloudclass.observer.IObserver;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.Toolkit;
import com.bigkoo.svprogresshud.SVProgressHUD;

public class LockDialog extends AlertDialog implements LockPatternView.OnPatternChangeListener,IObserver,View.OnClickListener {

    private LockPatternView mLockPatternView;
    private TextView mLockPatternHint;
    private SignVO signVO;
    private RelativeLayout commentLayout;
    private EditText commentView;
    private Button starBtn1;
    private Button starBtn2;
    private Button starBtn3;
    private Button starBtn4;
    private Button starBtn5;
    /**
     * Current rating from 1 to 5; 0 means no star has been tapped yet, and the sign button refuses
     * to submit while it is 0.
     */
    private int starRank = 0;
    private Context context;
    private Button signBtn;
    private String teacher;
    private String className;
    private String scheduleName;
    private View view;

    public LockDialog(Context context, int themeResId,SignVO signVO) {
        super(context, themeResId);
        this.context = context;
        this.signVO = signVO;
    }
    public LockDialog(Context context ,SignVO signVO) {
        super(context);
        this.context = context;
        this.signVO = signVO;
    }
    protected LockDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,SignVO signVO) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.signVO = signVO;
    }


    /**
     * Builds a new array on each call; its entries are null until onCreate has looked up the
     * buttons.
     */
    private Button[] getStarBtns(){
        return new Button[]{starBtn1,starBtn2,starBtn3,starBtn4,starBtn5};
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        // Clearing these flags lets the comment EditText take focus and bring up the soft keyboard
        // inside the AlertDialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog cannot be dismissed by tapping outside it.
        setCanceledOnTouchOutside(false);
        mLockPatternHint = (TextView) findViewById(R.id.lock_pattern_hint);
        mLockPatternView = (LockPatternView) findViewById(R.id.lock_pattern_view);
        commentLayout = (RelativeLayout) findViewById(R.id.commentlayout);

        // Tapping the panel background hides the soft keyboard, so the comment field can be left
        // without pressing back.
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

            }
        });




        // Sizes and positions the window before the star buttons and the sign button are wired.
        init();
                starBtn1 = (Button) findViewById(R.id.star1);
                // Each tag holds the star's 0-based index, which onClick reads to set the rank and
                // colour the stars.
                starBtn1.setTag(0);
                starBtn1.setOnClickListener(this);
                starBtn2 = (Button)findViewById(R.id.star2);
                starBtn2.setTag(1);
                starBtn2.setOnClickListener(this);
                starBtn3 = (Button)findViewById(R.id.star3);
                starBtn3.setTag(2);
                starBtn3.setOnClickListener(this);
                starBtn4 = (Button)findViewById(R.id.star4);
                starBtn4.setTag(3);
                starBtn4.setOnClickListener(this);
                starBtn5 = (Button)findViewById(R.id.star5);
                starBtn5.setTag(4);
                starBtn5.setOnClickListener(this);
                commentView = (EditText)findViewById(R.id.comment);
                Button signBtn = (Button)findViewById(R.id.signBtn);
                signBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A comment cannot be sent without a rating; the text itself may be empty.
                        if(starRank == 0){
                            Toolkit.showWarning(context,"请先评价");
                        }else{
                            // Hides the panel, then sends the class and schedule IDs from signVO
                            // with the rank from 1 to 5 and the typed text.
                            commentLayout.setVisibility(View.INVISIBLE);
                            BSToolkit.commentTeacher(signVO.getClassId(),signVO.getScheduleId(),starRank,commentView.getText().toString());
                        }
                    }
                });



        mLockPatternView.setOnPatternChangeListener(this);

        // Only session type 12 shows the rating panel; for any other type it keeps the visibility
        // set by the layout.
        if (signVO.getMsgAction() == 12) {//评教
            commentLayout.setVisibility(View.VISIBLE); // 展示输入框
        }

        // The matching unregister happens only on a successful sign, in the handler.
        Notification.getInstance().register("updateSignPassword", this);

    }



    public void init() {

        // Sizes the window from the screen. In landscape, 1920x1080 gives height 972, width 1166
        // (972 times 1.2), x 376 to centre it and y 54. In portrait, 1080x1920 gives width 972,
        // height 1360 (972 times 1.4), x 54 and y 280, a third of the spare height.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With top-left gravity, lp.x and lp.y are offsets from the screen's top-left corner.
        dialogWindow.setGravity(Gravity.TOP|Gravity.LEFT);        //设置对话框左上角显示
        // 设置长宽 为全屏的0.9
        if(width > height){
            lp.x = (int) ((width - (height * 0.9 * 1.2))/2); // 新位置X坐标
            lp.y = (int) (height * 0.05); // 新位置Y坐标
            lp.height = (int) (height*0.9); // 高度
            lp.width = (int) (height * 0.9 * 1.2); // 宽度
        }else{
            lp.x = (int) (width * 0.05); // 新位置X坐标
            lp.y = (height - width) / 3; // 新位置Y坐标
            lp.height = (int) (width*0.9*1.4); // 高度
            lp.width = (int) (width * 0.9);
        }
        lp.alpha = 0.9f; // 透明度

        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Shows other code that a sign dialog is open; the handler clears this on success.
        ME.signDialog = this;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button)v;
        int tag = (int)btn.getTag();
        // A tapped tag of 2 gives rank 3, so stars 0 to 2 turn yellow and stars 3 and 4 turn gray.
        starRank = tag + 1;
        context.getResources();
        for(Button each:getStarBtns()){
            int t = (int)each.getTag();
            if(t <= tag){
                each.setBackgroundResource(R.mipmap.ic_star_yellow);
            }else{
                each.setBackgroundResource(R.mipmap.ic_star_gray);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs the query on every key event: it looks for one signed row for this student, class,
        // schedule and status (msgAction as text), newest signDate first.
        boolean alreadySign = true;
        Cursor cursor = SQLiteDB.getDB().query("class_sign", null, "account = ? and classId = ? and scheduleId = ? and status = ? and isSign = '1' ",
                new String[]{
                        ME.getStuId(), signVO.getClassId(), signVO.getScheduleId(), signVO.getMsgAction() + ""
                }, null, null, "signDate desc", "1");
        cursor.moveToFirst();
        if (cursor.getCount() <= 0) {
            alreadySign = false;
        }
        cursor.close();
        // Returning false skips the base dialog's back-key handling, so back cannot cancel the
        // dialog until that signed row exists. Other keys still reach super.
        if(!alreadySign && keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPatternChange(String patternPassword) {
        // A null pattern is treated the same as a wrong one.
        if (null == patternPassword) {
            mLockPatternHint.setText("密码错误.");
        } else {
            if (!patternPassword.equals(signVO.getPassword())) {
                mLockPatternHint.setText("密码错误.");
            } else {
                // The success callback posts message 0 and the failure callback posts message 1.
                // The handler then updates the views on its own thread, whatever thread the
                // callbacks run on.
                BSToolkit.sign(signVO, patternPassword, "1", new CBWithParam() {
                    @Override
                    public void callBack(Object obj) {
                        handler.obtainMessage(0, "").sendToTarget();
                    }
                }, new CBWithParam() {
                    @Override
                    public void callBack(Object obj) {
                        handler.obtainMessage(1, "").sendToTarget();
                    }
                });
            }
        }

    }

    @Override
    public void onPatternStarted(boolean isStarted) {

        // Replaces any earlier error text with the drawing prompt when a new stroke begins.
        if (isStarted) {
            mLockPatternHint.setText("请绘制图案");
        }
    }



    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Records the sign locally before updating the hint.
                SQLiteDB.getInstance().sign(signVO);
                mLockPatternHint.setText("解锁成功.");
                // With no current activity the HUD cannot be shown, so the dialog clears its
                // global reference, unregisters and closes at once.
                if (ME.curActivity() == null) {
                    ME.signDialog = null;
                    Notification.getInstance().unRegister("updateSignPassword", LockDialog.this);
                    LockDialog.this.dismiss();
                } else {
                    // Otherwise closing waits for the HUD: its dismissImmediately override does
                    // the same cleanup and then dismisses this dialog.
                    new SVProgressHUD(ME.curActivity()) {
                        @Override
                        public void dismissImmediately() {
                            ME.signDialog = null;
                            Notification.getInstance().unRegister("updateSignPassword", LockDialog.this);
                            super.dismissImmediately();
                            LockDialog.this.dismiss();
                        }
                    }.showInfoWithStatus("打卡成功", SVProgressHUD.SVProgressHUDMaskType.Clear);
                }
            } else {
                // Any message other than 0 shows the network failure text, and the dialog stays
                // open for another attempt.
                mLockPatternHint.setText("网络异常,打卡失败.请检查网络.");
            }
        }
    };

    @Override
    public void notification(String key, Object obj) {
        // Swaps in the new SignVO, so later pattern checks, sign calls and ratings use its
        // password and IDs. A payload that is not a SignVO throws ClassCastException.
        this.signVO = (SignVO) obj;
    }

}
