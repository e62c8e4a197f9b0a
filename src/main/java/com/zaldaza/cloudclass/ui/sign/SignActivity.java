/*
 * Location sign-in screen for either a class schedule or a live session. processExtraData reads a
 * ScheduleVO or a LiveVo, and initView turns a LiveVo into the schedule to display. doBusiness
 * subscribes to GpsUtil location updates that fill the coordinates and address. The confirm button
 * or menu action then sends them with a persisted device identifier to signIn. On success, a live
 * sign picks a player by push type, and a schedule sign shows a confirm dialog before opening the
 * preview or in-class screen.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SignMsg;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.classroom.PreviewActivity;
import com.zaldaza.cloudclass.ui.live.LiveVideoActivity;
import com.zaldaza.cloudclass.util.GpsUtil;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.easefun.polyv.cloudclass.live.PolyvLiveActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到界面
 */
public class SignActivity extends BaseActivity {

    @BindView(R.id.tv_scheduleName)
    TextView tvScheduleName;
    @BindView(R.id.tv_classesName)
    TextView tvClassesName;
    @BindView(R.id.tv_refreshLocation)
    TextView tvRefreshLocation;
    @BindView(R.id.tv_signTime)
    TextView tvSignTime;
    @BindView(R.id.tv_name)
    TextView tvStuName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_comfirm)
    TextView btComfirm;
    /**
     * The schedule being signed; it stays null after extras for a live launch, and initView
     * replaces it from liveVo.
     */
    private ScheduleVO signMsg;
    private GpsUtil gpsUtil;

    /**
     * Address and coordinates are written together by each location update; an empty address makes
     * signSchedule refuse to send.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Device identifier, loaded lazily in signSchedule and then reused for the rest of this
     * screen's life.
     */
    private String identifier;
    /**
     * The schedule status from the sign response, read by navigateAfterSign.
     */
    private String state;
    /**
     * Set to 3 when the server answers state "3" and never reset here, so later confirm taps only
     * show the stored tip.
     */
    private int resultCode;
    private String tip;

    private LiveVo liveVo;
    /**
     * True only when initView had to build signMsg from liveVo; it adds signType to the request
     * and selects the live branch on success.
     */
    private boolean isLive;

    private int playMode;//播放直播或者回放类型

    /**
     * A null SignMsg is ignored. Otherwise its six id and name fields are copied into a new
     * ScheduleVO, and the schedule overload starts the screen.
     */
    public static void start(Context context, SignMsg signMsg) {
        if (signMsg != null) {
            ScheduleVO schedule = new ScheduleVO();
            schedule.setPlanclassesId(signMsg.getPlanclassesId());
            schedule.setPlanclassesName(signMsg.getPlanclassesName());
            schedule.setClassesId(signMsg.getClassesId());
            schedule.setClassesName(signMsg.getClassesName());
            schedule.setScheduleId(signMsg.getScheduleId());
            schedule.setScheduleName(signMsg.getScheduleName());
            start(context, schedule);
        }
    }

    public static void start(Context context, ScheduleVO signMsg) {
        Intent intent = new Intent(context, SignActivity.class);
        // Read back in processExtraData with getParcelable under the same "signIn" key.
        intent.putExtra("signIn", signMsg);
        context.startActivity(intent);
    }


    public static void startLiveSign(Context context, LiveVo liveVo) {
        // No playType is put here, so processExtraData falls back to 1001, the same value
        // startPolyvPlayBackSign sets.
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("liveVo", liveVo);
        context.startActivity(intent);
    }

    public static void startPolyvLiveSign(Context context, LiveVo liveVo) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("playType", 1002);
        intent.putExtra("liveVo", liveVo);
        context.startActivity(intent);
    }

    public static void startPolyvPlayBackSign(Context context, LiveVo liveVo) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("playType", 1001);
        intent.putExtra("liveVo", liveVo);
        context.startActivity(intent);
    }

    /**
     * Each location emission, passed through RxTransformers.ioToMainThread, overwrites the
     * coordinates and address, enables confirm, and stamps the current time. tv_refreshLocation
     * requests a new fix that arrives through this same subscription.
     */
    @Override
    protected void doBusiness() {
        gpsUtil = new GpsUtil(this);
        gpsUtil.getLocationSubject()
                .compose(RxTransformers.ioToMainThread())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<AMapLocation>(this) {
                    @Override
                    public void onNext(AMapLocation aMapLocation) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        address = aMapLocation.getAddress();
                        tvRefreshLocation.setText("重新获取");
                        // Confirm becomes clickable once at least one location result has arrived.
                        btComfirm.setClickable(true);
                        String currentTime = DateUtils.currentTimeString();
                        tvSignTime.setText("签到时间：" + currentTime);
                        tvAddress.setText(address);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sign;
    }

    @Override
    protected String getPageTag() {
        return "定位签到";
    }

    @Override
    protected String getViewTitle() {
        return "签到";
    }

    @Override
    protected void initView() {
        // Without a "signIn" extra this reads liveVo, so processExtraData must have found one of
        // the two extras.
        if (signMsg == null) {
            signMsg = new ScheduleVO();
            signMsg.setPlanclassesId(liveVo.getPlanclassesId());
            signMsg.setPlanclassesName(liveVo.getPlanclassesName());
            signMsg.setClassesId(liveVo.getClassesId());
            signMsg.setClassesName(liveVo.getClassesName());
            signMsg.setScheduleId(liveVo.getScheduleId());
            signMsg.setScheduleName(liveVo.getScheduleName());
            isLive = true;
        }
        // With no plan-class name, the course name and schedule name are shown; otherwise the
        // class name and getShowName are shown.
        if (TextUtils.isEmpty(signMsg.getPlanclassesName())) {
            tvClassesName.setText("课程：" + signMsg.getClassesName());
            tvScheduleName.setText("课次：" + signMsg.getScheduleName());
        } else {
            tvClassesName.setText("班级：" + signMsg.getPlanclassesName());
            tvScheduleName.setText("课次：" + signMsg.getShowName());
        }

        tvAddress.setText("正在获取您的位置...");

        UserVO user = App.me().getCurrentUser();

        // With no current user, the avatar and name keep their layout defaults.
        if (user != null) {
            ImageLoader.getInstance().load(ivAvatar, user.getPhoto(), R.mipmap.ic_man_circle);
            tvStuName.setText(user.getStuName());
        }
    }

    @OnClick({R.id.btn_comfirm, R.id.tv_refreshLocation, R.id.text_locate_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comfirm:
                // After a blocked result, confirm repeats the server's last message instead of
                // sending again.
                if (resultCode == 3) {
                    Snackbar.make(tvClassesName, tip, Snackbar.LENGTH_SHORT).show();
                } else {
                    signSchedule();
                }
                break;
            case R.id.tv_refreshLocation:
                gpsUtil.startLocating();
                break;
            case R.id.text_locate_tip:
                showLocateTip();
                break;
            default:
        }
    }

    private MaterialDialog dialog;

    private void showLocateTip() {
        // The dialog is built once and reused, and its close image dismisses it.
        if (dialog == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_locate_tip, null);
            contentView.findViewById(R.id.imageClose).setOnClickListener(this::dismissLocateTip);
            dialog = new MaterialDialog.Builder(mContext)
                    .customView(contentView, false)
                    .canceledOnTouchOutside(true)
                    .build();
        }
        dialog.show();
    }

    private void dismissLocateTip(View view) {
        dialog.dismiss();
    }


    private void signSchedule() {
        // Lookup order is memory, then the "identifier" preference, then a newly generated value
        // that is saved, so later launches send the same identifier.
        if (TextUtils.isEmpty(identifier)) {
            identifier = PrefUtils.getString("identifier", "");
            if (TextUtils.isEmpty(identifier)) {
                identifier = StringUtils.generateIdentifier();
                PrefUtils.putString("identifier", identifier);
            }
        }

        // This check comes after the identifier is settled; with no address from a location fix,
        // nothing is sent.
        if (TextUtils.isEmpty(address)) {
            DialogUtils.showMessage(this, "提示", "位置获取出错，请重新获取。");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("identifier", identifier);
        params.put("planclassesId", signMsg.getPlanclassesId());
        params.put("classesId", signMsg.getClassesId());
        params.put("scheduleId", signMsg.getScheduleId());
        params.put("address", address);
        // String.valueOf gives plain decimal text, for example 39.9 becomes "39.9".
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        if (isLive) {
            //签到类型 1=直播签到
            params.put("signType", "1");
        }
        ApiClient.getService()
                .signIn(params)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ScheduleVO>(this) {
                    @Override
                    public void onNext(ScheduleVO scheduleVO) {
                        state = scheduleVO.getScheduleStatus();
                        tip = scheduleVO.getMess();
                        // Server state "3" marks a sign that may not be retried; any other state
                        // goes down the success path. The tip comes from getMess in both cases.
                        if ("3".equals(scheduleVO.getState())) {
                            resultCode = 3;//标记不让再签到
                            Snackbar.make(tvClassesName, tip, Snackbar.LENGTH_SHORT).show();
                        } else {
                            handleSignSuccess();
                        }
                    }
                });
    }

    private void handleSignSuccess() {
        // Only schedule signs are saved through App; both kinds broadcast "scheduleChange" when a
        // scheduleId is present.
        if (!isLive) {
            App.me().saveSignSchedule(new SignMsg(signMsg));
        }
        if (!TextUtils.isEmpty(signMsg.getScheduleId())) {
            EventCenter.getInstance().post("scheduleChange", signMsg);
        }
        // Push type "1" always opens LiveVideoActivity. For "2": not started opens
        // LiveVideoActivity; started with a channel id opens the Polyv live player; otherwise an
        // empty PPT vid opens LiveVideoActivity, and a non-empty one opens Polyv playback. For
        // example, started, no channel id and a PPT vid gives playback. Any other push type opens
        // nothing, but the screen still finishes.
        if (isLive) {
            liveVo.setIsSignUp("1");
            if (!TextUtils.isEmpty(liveVo.getPushType())) {
                if ("1".equals(liveVo.getPushType())) {
                    LiveVideoActivity.start(mContext, liveVo);
                } else if ("2".equals(liveVo.getPushType())) {//保利威
                    if (liveVo.isUnStart()) {//直播未开始
                        LiveVideoActivity.start(mContext, liveVo);
                    } else if (liveVo.isStarting() && !TextUtils.isEmpty(liveVo.getPlChannelId())) {//直播进行时
                        PolyvLiveActivity.startForLive(mContext, liveVo);
                    } else if (TextUtils.isEmpty(liveVo.getPlPPTVid())) {
                        LiveVideoActivity.start(mContext, liveVo);
                    } else {
                        PolyvLiveActivity.startForPlayBack(mContext, liveVo);
                    }
                }
            }
        } else {
            // Schedule signs go through a confirm dialog, and navigation runs from its callback.
            // The screen finishes once the dialog is answered, or as soon as a player is started.
            DialogUtils.showConfirmOrCancel(mContext, tip, () -> {
                navigateAfterSign();
                finish();
            }, this::finish);
            // Returning skips the finish below, which would otherwise close the screen while the
            // dialog is still showing.
            return;
        }
        finish();
    }

    private void navigateAfterSign() {
        // Status "0" opens preview, and "1" or "2" opens the in-class screen. Any other value,
        // null included, opens nothing, and the dialog callback still finishes.
        if ("0".equals(state)) {//未上课去课程预览
            PreviewActivity.start(mContext, "1");
        } else if ("1".equals(state) || "2".equals(state)) {//正在上课或者已下课，去上课界面
            InClassActivity.start(mContext, signMsg, false, "1");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // Sends the same request the confirm button sends when resultCode is not 3.
            case R.id.action_sign:
                signSchedule();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void processExtraData(@NonNull Bundle argments) {
        // Missing keys give null, and playType defaults to 1001 when absent.
        signMsg = argments.getParcelable("signIn");
        liveVo = argments.getParcelable("liveVo");
        playMode = argments.getInt("playType", 1001);
    }
}
