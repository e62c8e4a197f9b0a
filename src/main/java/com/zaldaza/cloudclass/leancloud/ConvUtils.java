/*
 * Turns incoming instant-messaging text messages into in-app effects for a class session. Each
 * public handler reads string attributes such as classesId, scheduleId and knowId from the
 * message's attribute map, wraps them in a MessVO or SignVO, and posts it through Notification
 * under an event name, often after appending lesson badges and posting "updateBadge". The two
 * exam-start handlers share startExam, which differs only by the event name passed in and also
 * downloads linked resources into the local database through nested callbacks. startExam and sign
 * both branch on whether a current activity exists: with one they show a dialog in place, without
 * one they attach the payload to an Intent for MainActivity carried by a system notification.
 */
package com.zaldaza.cloudclass.leancloud;

import android.app.Dialog;
import android.content.Intent;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.model.GetResData;
import com.zaldaza.cloudclass.model.GetUrl;
import com.zaldaza.cloudclass.model.MessVO;
import com.zaldaza.cloudclass.model.ResVO;
import com.zaldaza.cloudclass.model.SignVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.observer.NotificationCenter;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.ui.lock.LockDialog;
import com.zaldaza.main.MainActivity;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.List;
import java.util.Map;

public class ConvUtils {
    private final static String TAG = "ConvUtils";

    //会话开始的回调
    public static void openChar(AVIMTextMessage msg){
        Map<String,Object> attrs = msg.getAttrs();
        // The cast throws ClassCastException if the attribute holds a non-String; a missing key
        // just yields null, which is passed along unchecked.
        String classId = (String) attrs.get("classesId");
        MessVO messVO = new MessVO();
        messVO.setClassId(classId);
        // Listeners of "startchar" receive only the class id; the schedule and knowledge ids stay
        // unset.
        Notification.getInstance().post("startchar", messVO);
    }

    public static void openHomeWork(AVIMTextMessage msg){
        Map<String,Object> attrs = msg.getAttrs();
        String classId = (String) attrs.get("classesId");
        String scheduleId = (String) attrs.get("scheduleId");
        //save flag
        SQLiteDB.getInstance().openAfterClass(classId,scheduleId);
        MessVO messVO = new MessVO();
        messVO.setClassId(classId);
        messVO.setScheduleId(scheduleId);
        Notification.getInstance().post("startAfterClassExam", messVO);
        // Badges "2" and "3" are both appended, and the single "updateBadge" post after them
        // covers both.
        Badges.getInstance().appendLessonBadges(classId,"2");
        Badges.getInstance().appendLessonBadges(classId,"3");
        Notification.getInstance().post("updateBadge", null);
        SQLiteDB.getInstance().showExamAnswerAnalyse(classId,scheduleId);
        Notification.getInstance().post("refreshClassExams", messVO);
    }

    //课堂测试开始的回调
    public static void startClasExam(AVIMTextMessage msg){
        // This event name also selects badge "1" inside startExam.
        startExam(msg,"startClassExam");
    }
    public static void startAfterClasExam(AVIMTextMessage msg){
        startExam(msg,"startAfterClassExam");
    }

    /**
     * userObject serves both as the event name posted and as the badge selector: "startClassExam"
     * appends badge "1", any other value appends badge "2".
     */
    public static void startExam(AVIMTextMessage msg,String userObject){
        Map<String,Object> attrs = msg.getAttrs();


        Toolkit.debug(TAG,"attrs :"+ JSON.toJSONString(attrs));

        // These are final so the anonymous callbacks below can capture them.
        final String classId = (String) attrs.get("classesId");
        final String scheduleId = (String) attrs.get("scheduleId");
        final String knowId = (String) attrs.get("knowId");

        // The attribute value is re-serialized to JSON and parsed back as a GetUrl list; the
        // result may be null, hence the null checks further down.
        final List<GetUrl> examUrl = JSON.parseArray(JSON.toJSONString(attrs.get("examUrl")),GetUrl.class);
        final List<GetUrl> resUrl = JSON.parseArray(JSON.toJSONString(attrs.get("resUrl")),GetUrl.class);



        MessVO messVO = new MessVO();
        messVO.setClassId(classId);
        messVO.setScheduleId(scheduleId);
        messVO.setKnowId(knowId);
        messVO.setUserObj(userObject);


        // The badge, dialog and notification steps run only when at least one exam link is
        // present; the resource download below runs independently of this check.
        if (examUrl!=null&&!examUrl.isEmpty()){
            if("startClassExam".equals(userObject)){
                Badges.getInstance().appendLessonBadges(classId,"1");
            }else{
                Badges.getInstance().appendLessonBadges(classId,"2");
            }

            Notification.getInstance().post("updateBadge", null);
            Notification.getInstance().post(userObject,messVO);

            //通知页面启动答题
            final String msg_text = msg.getText();
            // With a current activity, it is cast to BaseActivity to show the exam dialog, so a
            // different activity type throws ClassCastException; otherwise the MessVO travels as
            // JSON under "ExamMessVo" in the notification's Intent.
            if(ME.curActivity()!=null){
                ((BaseActivity)ME.curActivity()).showExamDialog(messVO);
                NotificationCenter.showSystemNotification(msg_text);
            }else{
                Intent intent = new Intent(App.getContext(), MainActivity.class);
                intent.putExtra("ExamMessVo",JSON.toJSONString(messVO));
                NotificationCenter.showSystemNotification(msg_text,intent);
            }

        }

        // For each resource link, the file list is fetched first, then each listed JSON file is
        // downloaded, parsed as GetResData and stored as a ResVO tagged with this class and
        // schedule.
        if (resUrl!=null&&!resUrl.isEmpty()){
            for (GetUrl getUrl:resUrl){
                OSSUtils.getFileListFromUrl(App.getContext(), getUrl.getUrl(), new CBWithParam() {
                    @Override
                    public void callBack(Object result) {
                        // Unchecked cast: the list callback is expected to deliver a List of
                        // String URLs.
                        List<String> urls = (List<String>) result;
                        for (String s:urls){
                            OSSUtils.downloadJson(App.getContext(), s, new CBWithParam() {
                                @Override
                                public void callBack(final Object result2) {
                                    GetResData getResData = JSON.parseObject((String) result2,GetResData.class);
                                    ResVO resVO = new ResVO(getResData,classId,scheduleId);
                                    SQLiteDB.getInstance().saveLocalRes(resVO);
                                }
                            }, null);
                        }
                    }
                }, new CB() {
                    @Override
                    public void callBack() {

                    }
                });
            }

        }


    }



    /**
     * Only the keys "1" and "2" are read; any other key is ignored. Each inner list is saved
     * separately under the same class and schedule, for example two lists under "1" mean two
     * saveExam calls.
     */
    private static void processExam(String classId,String scheduleId,Map<String,Map<String,List<ExampleVO>>> map){
        if (!map.isEmpty()){
            if (map.containsKey("1")){
                Map<String,List<ExampleVO>> value1 = map.get("1");
                for (List<ExampleVO> exampleVOS:value1.values()){
                    SQLiteDB.getInstance().saveExam(classId,scheduleId,exampleVOS);
                }

            }
            if (map.containsKey("2")){
                Map<String,List<ExampleVO>> value1 = map.get("2");
                for (List<ExampleVO> exampleVOS:value1.values()){
                    SQLiteDB.getInstance().saveExam(classId,scheduleId,exampleVOS);
                }
            }
        }
    }

    //课堂测试结束的回调
    public static void stopClassExam(AVIMTextMessage msg){
        Map<String,Object> attrs = msg.getAttrs();
        String classId = (String) attrs.get("classesId");
        String scheduleId = (String) attrs.get("scheduleId");
        String knowId = (String) attrs.get("knowId");
        // Ending a class exam appends badge "1", the same badge startExam appends when it starts
        // one.
        Badges.getInstance().appendLessonBadges(classId,"1");
        Notification.getInstance().post("updateBadge", null);
        MessVO messVO = new MessVO();
        messVO.setClassId(classId);
        messVO.setScheduleId(scheduleId);
        messVO.setKnowId(knowId);
        Notification.getInstance().post("stopClassExam", messVO);
    }

    //练习结束回调
    public static void stopAfterClassExam(AVIMTextMessage msg){
        Map<String,Object> attrs = msg.getAttrs();
        String classId = (String) attrs.get("classesId");
        String scheduleId = (String) attrs.get("scheduleId");
        String knowId = (String) attrs.get("knowId");
        // Ending an after-class exam appends badge "2", matching the badge startExam uses for that
        // event.
        Badges.getInstance().appendLessonBadges(classId,"2");
        Notification.getInstance().post("updateBadge", null);
        MessVO messVO = new MessVO();
        messVO.setClassId(classId);
        messVO.setScheduleId(scheduleId);
        messVO.setKnowId(knowId);
        Notification.getInstance().post("stopAfterClassExam", messVO);
    }



    //签到的回调
    public static void sign(AVIMTextMessage msg){
        Map<String,Object> attrs = msg.getAttrs();
        SignVO signVO = new SignVO();
        signVO.setClassId((String) attrs.get("classesId"));
        signVO.setPassword((String) attrs.get("gesture"));
        // The cast requires msgAction to arrive as an Integer; any other numeric type throws
        // ClassCastException.
        signVO.setMsgAction((Integer) attrs.get("msgAction"));
        signVO.setScheduleId((String) attrs.get("scheduleId"));


        // Nothing is shown unless updateSignInfo returns true; on false the message is dropped
        // silently.
        if (SQLiteDB.getInstance().updateSignInfo(signVO)){
            Toolkit.debug(ConvUtils.class.getName(),"通知弹出签到框");
            if(ME.curActivity()==null){
                Intent intent = new Intent(App.getContext(), MainActivity.class);
                intent.putExtra("SignVO",JSON.toJSONString(signVO));
                NotificationCenter.showSystemNotification(msg.getText(),intent);
            }else{

                // When signDialog is already set, the new password is posted to the open dialog
                // instead of stacking a second LockDialog.
                if(ME.signDialog!=null){
                    Notification.getInstance().post("updateSignPassword",signVO);
                }else{
                    Dialog signDialog = new LockDialog(ME.curActivity(), signVO);
                    signDialog.show();
                }

                NotificationCenter.showSystemNotification(msg.getText());
            }

        }
    }

}
