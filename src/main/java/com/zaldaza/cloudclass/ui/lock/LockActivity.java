/*
 * Holds the screen until the student draws the pattern that matches the sign-in password in the
 * SignVO from the "sign" extra. A correct pattern records the sign through SQLiteDB and shows a
 * success notice, and dismissing that notice finishes the activity. While no matching class_sign
 * row exists, the back key cannot close the screen. "updateSignPassword" notifications replace the
 * whole SignVO, and they are received whenever the screen is visible.
 */
package com.zaldaza.cloudclass.ui.lock;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.SignVO;
import com.zaldaza.cloudclass.observer.IObserver;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.bigkoo.svprogresshud.SVProgressHUD;

public class LockActivity extends BaseActivity implements LockPatternView.OnPatternChangeListener, IObserver {

    private TextView mLockPatternHint;
    private LockPatternView mLockPatternView;
    private RelativeLayout commentLayout ;
    private RatingBar ratingBar ;
    private SignVO signVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        mLockPatternHint = (TextView) findViewById(R.id.lock_pattern_hint);
        mLockPatternView = (LockPatternView) findViewById(R.id.lock_pattern_view);
        commentLayout = (RelativeLayout) findViewById(R.id.commentlayout);
        mLockPatternView.setOnPatternChangeListener(this);
        signVO = (SignVO) getIntent().getSerializableExtra("sign");
        if(signVO.getMsgAction()==12){
            commentLayout.setVisibility(View.VISIBLE);
        }
        // Unregistered in onStop() and registered again in onRestart(), so password updates
        // are received whenever the screen is visible.
        Notification.getInstance().register("updateSignPassword", this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Looks for the newest class_sign row for this student, class, schedule and a status equal
        // to msgAction; the limit "1" means the count is 0 or 1.
        Cursor cursor = SQLiteDB.getDB().query("class_sign", null, " account = ? and classId = ? and scheduleId = ? and status = ? ", new String[]{ME.getStuId(), signVO.getClassId(), signVO.getScheduleId(), signVO.getMsgAction() + ""}, null, null, " signDate desc", "1");
        cursor.moveToFirst();
        boolean alreadySign = cursor.getCount() > 0;
        cursor.close();
        if (!alreadySign && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Returning false without calling super leaves the back key unhandled, so the screen
            // stays until a sign row exists; other keys go through as usual.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Notification.getInstance().register("updateSignPassword", this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Notification.getInstance().unRegister("updateSignPassword", this);
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onPatternChange(String patternPassword) {
        // A null pattern is shown the same message as a wrong one.
        if(patternPassword == null){
            mLockPatternHint.setText("密码错误.");
        }else{
            if(!patternPassword.equals(signVO.getPassword())){
                mLockPatternHint.setText("密码错误.");
                return ;
            }
            // On a match the sign is recorded first, then the notice is shown; only its dismissal
            // closes the screen.
            SQLiteDB.getInstance().sign(signVO);
            mLockPatternHint.setText("解锁成功.");
            new SVProgressHUD(ME.curActivity()){
                @Override
                public void dismissImmediately() {
                    super.dismissImmediately();
                    LockActivity.this.finish();
                }
            }.showInfoWithStatus("打卡成功", SVProgressHUD.SVProgressHUDMaskType.Clear);
        }
    }

    @Override
    public void onPatternStarted(boolean isStarted) {
        if(isStarted){
            mLockPatternHint.setText("请绘制图案");
        }
    }

    @Override
    public void notification(String msg, Object obj) {
        // Swaps in the posted object, so later pattern checks use its password and onKeyDown
        // queries with its ids.
        signVO = (SignVO) obj;
    }

}
