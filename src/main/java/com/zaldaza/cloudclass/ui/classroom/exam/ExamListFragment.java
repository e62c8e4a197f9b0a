/*
 * Loads the exams for the current schedule and hands the growing list to the base fragment as each
 * exam arrives. loadData cancels any running load, clears exampleList and asks the server for URL
 * data. It then fetches each exam URL, tags the result with class and schedule ids, and appends it
 * on the main thread. For types other than 0 it also keeps the student's exam URLs so
 * handleExampleVO can mark exams already taken. View creation, the refresh action, registered
 * notifications and a restart after an interrupted load all start a fresh loadData.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.model.GetUrl;
import com.zaldaza.cloudclass.model.GetUrlData;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.zaldaza.cloudclass.ui.base.BaseExampleFragment;
import com.zaldaza.cloudclass.util.RxHttp;
import com.zaldaza.cloudclass.util.RxUtil;
import com.zaldaza.cloudclass.util.Toolkit;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 试卷测评列表
 *
 */

public class ExamListFragment extends BaseExampleFragment {


    private static final int GET_URLS = 21;
    private static final int GET_FILE_LIST = 22;
    private static final int GET_EXAM = 23;
    private MaterialDialog progressDialog;

    private Subscription getExamSub;
    /**
     * Set by onStop only when a load was still running, and cleared by onStart when it reloads.
     */
    private boolean reloadOnStart;
    /**
     * Shared by every loading path; each new exam is appended and the whole list is passed to
     * handlerNewExam again.
     */
    private List<ExamData> exampleList = new ArrayList<>();
    /**
     * Assigned only when type is not 0, so otherwise it keeps whatever an earlier load left.
     */
    private List<ExampleVO> stuExamUrl;

    @Override
    protected void processMessage(Message msg) {
        // Only what -1 is handled: its obj is the error text shown as a slide message, so download
        // and request callbacks report failures by posting here.
        switch (msg.what) {
            case -1:
                Toolkit.showSlideMessage(rootView, (String) msg.obj);
                break;
        }
    }

    private void getExamFromUrl(String url) {
        OSSUtils.downloadJson(mContext, url, new CBWithParam() {
            @Override
            public void callBack(Object obj1) {
                Toolkit.debug(TAG, "getExamFromUrl:" + obj1.toString());
                ExamData exam = JSON.parseObject((String) obj1, ExamData.class);
                // Unlike loadData, the ids always come from the fragment's own classId and
                // scheduleId, whatever the type.
                exam.setClassesId(classId);
                exam.setScheduleId(scheduleId);
                handleExampleVO(exam);
                exampleList.add(exam);
                handlerNewExam(exampleList);
            }
        }, new CB() {
            @Override
            public void callBack() {
                handler().obtainMessage(-1, "加载出错，请重试").sendToTarget();
            }
        });
    }


    /**
     * 处理学生考试状态
     *
     * @param examData
     */
    private void handleExampleVO(ExamData examData) {
        // The type check comes first so stuExamUrl is not read when type is 0; the first exam-id
        // match sets status "2" and ends the loop.
        if (type != 0 && stuExamUrl.size() > 0) {
            for (ExampleVO ex : stuExamUrl) {
                if (ex.getExamId().equals(examData.getId())) {
                    examData.setStatus("2");
                    return;
                }
            }
        }
    }

    private void getFileList(GetUrl url) {
        OSSUtils.getFileListFromUrl(mContext, url.getUrl(), new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                Toolkit.debug(TAG, "getFileList: " + JSON.toJSONString(obj));
                List<String> urlList = (List<String>) obj;
                for (String url : urlList) {
                    // Entries ending in a slash are skipped; every other entry is downloaded on
                    // its own, so exams join the list in the order their downloads finish.
                    if (url.endsWith("/")) {
                        continue;
                    }
                    getExamFromUrl(url);
                }
            }
        }, new CB() {
            @Override
            public void callBack() {
                handler().obtainMessage(-1, "加载出错，请重试").sendToTarget();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    protected void handleAction(int itemId) {
        switch (itemId) {
            case R.id.action_refresh:
                loadData();
                break;
        }
    }


    private void showProgressDialog(int max) {
        // Builds a determinate progress dialog with max steps that cannot be cancelled, and keeps
        // it in progressDialog.
        progressDialog = new MaterialDialog.Builder(mContext)
                .content("试卷加载中...")
                .progress(false, max, true)
                .cancelable(false)
                .show();
    }

    @Override
    protected void loadData() {
        // Cancelling the previous subscription before clearing the list keeps a stale load from
        // appending into the new one.
        RxUtil.unsubscribe(getExamSub);
        exampleList.clear();
        // The request uses the current type and scheduleId; subscribing on the main thread lets
        // doOnSubscribe show the loading dialog on the UI thread, and a failure anywhere in the
        // chain ends the load, leaving exams already added in the list.
        getExamSub = RxHttp.getInstance().getUrlData(type, scheduleId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoadingDialog("数据加载中，请稍候。");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetUrlData, Observable<GetUrl>>() {
                    @Override
                    public Observable<GetUrl> call(GetUrlData getUrlData) {
                        if (type != 0) {
                            // Kept for handleExampleVO, which runs for each exam in onNext.
                            stuExamUrl = getUrlData.getStuExamUrl();
                        }
                        // Each exam URL becomes its own item; flatMap merges the fetches, so
                        // results need not keep the URL order.
                        return Observable.from(getUrlData.getExamUrl());
                    }
                })
                .flatMap(new Func1<GetUrl, Observable<ExamData>>() {
                    @Override
                    public Observable<ExamData> call(GetUrl getUrl) {
                        // Zipping with Observable.just pairs the fetched exam with the GetUrl it
                        // came from, and emits once since just emits one item.
                        return Observable.zip(Observable.just(getUrl), RxUtil.createExamObservable(getUrl.getUrl()), new Func2<GetUrl, ExamData, ExamData>() {
                            @Override
                            public ExamData call(GetUrl getUrl, ExamData examData) {
                                // Type 0 takes class and schedule ids from each URL entry; other
                                // types use the fragment's own ids.
                                if (type == 0) {
                                    examData.setClassesId(getUrl.getClassesId());
                                    examData.setScheduleId(getUrl.getScheduleId());
                                } else {
                                    examData.setClassesId(classId);
                                    examData.setScheduleId(scheduleId);
                                }

                                return examData;
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExamData>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toolkit.debug(TAG, "Throwable: " + throwable.toString());
                        dismissLoadingDialog();
                        // The message reaches processMessage as what -1.
                        handler().obtainMessage(-1, "加载出错，请重试").sendToTarget();
                    }

                    @Override
                    public void onNext(ExamData examData) {
                        handleExampleVO(examData);
                        exampleList.add(examData);
                        // The whole list is passed after each item, so the view is refreshed once
                        // per exam.
                        handlerNewExam(exampleList);
                    }
                });
    }

    @Override
    protected List<ExamData> getEmptyData() {
        // Returns one placeholder exam whose type is "2" for type 2 and "1" for any other type.
        List<ExamData> emptyData = new ArrayList<>();

        ExamData vo = new ExamData();

        if (type == 2) {
            vo.setType("2");
        } else {
            vo.setType("1");
        }

        emptyData.add(vo);

        return emptyData;
    }

    private void handleGetUrls(List<GetUrl> examUrl) {
        // Unlike loadData, exams added here skip handleExampleVO and always take their ids from
        // the URL entry; failures post a different message.
        if (examUrl.size() > 0) {
            for (int i = 0; i < examUrl.size(); i++) {
                final GetUrl url = examUrl.get(i);
                OSSUtils.downloadJson(mContext, url.getUrl(), new CBWithParam() {
                    @Override
                    public void callBack(Object object) {
                        final ExamData examData = JSON.parseObject((String) object, ExamData.class);
                        examData.setScheduleId(url.getScheduleId());
                        examData.setClassesId(url.getClassesId());
                        exampleList.add(examData);
                        handlerNewExam(exampleList);
                    }
                }, new CB() {
                    @Override
                    public void callBack() {
                        handler().obtainMessage(-1, "数据加载失败").sendToTarget();
                    }
                });
            }
        }
    }

    @Override
    public void notification(String key, Object object) {
        // Any registered key reloads the list; the key and object are ignored.
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (reloadOnStart) {
            // The flag is cleared before loading so one interrupted load leads to one reload.
            reloadOnStart = false;
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops an in-flight load so its callbacks no longer touch the list after the fragment
        // stops; onStart loads again.
        if (getExamSub != null && !getExamSub.isUnsubscribed()) {
            reloadOnStart = true;
            dismissLoadingDialog();
        }
        RxUtil.unsubscribe(getExamSub);
    }


    @Override
    protected void registerNotifications() {
        super.registerNotifications();
        // Each of these eight keys is removed again in onDestroy.
        Notification.getInstance().register("startAfterClassExam", this);
        Notification.getInstance().register("stopAfterClassExam", this);
        Notification.getInstance().register("reloadAfterClassExamList", this);
        Notification.getInstance().register("scheduleChange", this);
        Notification.getInstance().register("startClassExam", this);
        Notification.getInstance().register("stopClassExam", this);
        Notification.getInstance().register("refreshClassExams", this);
        Notification.getInstance().register("reloadClassExamList", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Notification.getInstance().unRegister("startAfterClassExam", this);
        Notification.getInstance().unRegister("stopAfterClassExam", this);
        Notification.getInstance().unRegister("reloadAfterClassExamList", this);
        Notification.getInstance().unRegister("scheduleChange", this);
        Notification.getInstance().unRegister("startClassExam", this);
        Notification.getInstance().unRegister("stopClassExam", this);
        Notification.getInstance().unRegister("refreshClassExams", this);
        Notification.getInstance().unRegister("reloadClassExamList", this);
    }
}
