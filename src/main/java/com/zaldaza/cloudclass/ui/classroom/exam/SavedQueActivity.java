/*
 * Shows a saved set of questions, either favourites or errors as chosen by the type extra, in a
 * horizontal pager where each one can be answered or reviewed. doBusiness starts two independent
 * requests. One loads the set's entries, fetches each question's JSON, turns it into a Quiz with
 * any saved answer bound, and hands the list to initQuesView. The other gets temporary storage
 * credentials so note audio and photos can be uploaded. Page changes update curQueId, and the
 * more-action menu's comment, favourite, note and help actions act on it, while favIds, favIdsMap
 * and collectQueMap are filled during loading and kept in step as favourites change.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.CalcQuiz;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.android.exam.view.QuizConfirmDialog;
import com.zaldaza.android.exam.view.QuizPagerAdapter;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.widget.dialog.ResActionDialog;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.OssPutRequest;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.OssPutResult;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.OssCredentials;
import com.zaldaza.cloudclass.ClientConfiguration;
import com.zaldaza.cloudclass.ClientException;
import com.zaldaza.cloudclass.OssClient;
import com.zaldaza.cloudclass.OssClientImpl;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.OssServiceException;
import com.zaldaza.cloudclass.OssCallback;
import com.zaldaza.cloudclass.Optional;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.OssData;
import com.zaldaza.cloudclass.model.OssVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.widget.dialog.NoteDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with the pager in initQuesView so OnPageChanged keeps the current question id,
 * favourite flag, comment count and title in step with the visible page.
 */
public class SavedQueActivity extends BaseActivity implements RecyclerViewPager.OnPageChangedListener {

    @BindView(R.id.view_pager)
    RecyclerViewPager viewPager;
    @BindView(R.id.more_action)
    ImageView moreAction;
    @BindView(R.id.llLeft)
    LinearLayout llLeft;
    @BindView(R.id.answerInfo)
    TextView answerInfo;
    @BindView(R.id.reAnswerInfo)
    RelativeLayout reAnswerInfo;

    /**
     * Stays null until getPolicy's response reaches startOss; the note save path checks it before
     * uploading audio or photos.
     */
    private OssClient oss;

    private QuizPagerAdapter adapter;
    /**
     * Questions in display order, filled once by initQuesView; the pager adapter and the overview
     * dialog both read this same list.
     */
    List<Quiz> quizList = new ArrayList<>();
    private KnowVO knowVO;
    private String collectId;//错题集或收藏集合

    /**
     * Created in initQuesView with the total set to the question count; onSolved raises its
     * completed count.
     */
    private ExamAnswerInfo info;

    private ResActionDialog actionDialog;
    /**
     * Whether the current question is a favourite; set only through updateFavIcon and passed to
     * the action dialog each time it opens.
     */
    private boolean isCollect;
    private MenuItem favMenu;
    private ResCommentPopupwindow popupWindow;
    /**
     * Question id the cached comment popup was built for, compared with curQueId to decide whether
     * to rebuild it.
     */
    private String popupQueId;
    /**
     * Id of the question on the current page, set by initQuesView for the first page and by
     * OnPageChanged afterwards; most actions read it.
     */
    private String curQueId;
    private NoteDialog noteDialog;
    private int type;//1：收藏 0：错题
    private boolean showAnalysis;//是否显示全部解析

    /**
     * Question ids currently treated as favourites; membership is what the favourite toggle and
     * icon checks test.
     */
    private List<String> favIds = new ArrayList<>();
    /**
     * Maps a question id to its favourite record id, used by removeCollectQue when removing a
     * favourite outside the favourites screen.
     */
    private Map<String, String> favIdsMap = new HashMap<>();
    /**
     * Local paths of photos picked for the note being written; appended by onActivityResult and
     * cleared on a new photo request or after a save.
     */
    private List<String> imageItems = new ArrayList<>();
    /**
     * Maps a question id to its entry id in the loaded set, or to the entry created by
     * addCollectQues; removeCollectQue deletes by this id.
     */
    private Map<String, String> collectQueMap = new HashMap<>();

    /**
     * Packs the arguments as extras under keys that processExtraData reads back, so the key
     * strings in both places must match.
     */
    public static void start(Activity activity, KnowVO knowVO, String collectId, String courseType, boolean showAnalysis, int type) {
        Intent starter = new Intent(activity, SavedQueActivity.class);
        starter.putExtra("knowVO", knowVO);
        starter.putExtra("collectId", collectId);
        starter.putExtra("showAnalysis", showAnalysis);
        starter.putExtra("type", type);
        starter.putExtra("courseType", courseType);
        activity.startActivity(starter);
    }

    private String courseType;

    @Override
    protected void initView() {
        // Integer arithmetic gives 255 * 75 / 100 = 191, about three quarters opacity for the
        // button background.
        moreAction.getBackground().setAlpha(255 * 75 / 100);
        // A horizontal linear layout turns the pager into one question per page, swiped sideways.
        viewPager.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        // Tapping the summary bar opens the overview dialog in its non-commit form.
        reAnswerInfo.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        showConfirmDialog(false);
    }

    /**
     * Does nothing before questions load. Title and remark depend on the mode: in analysis mode
     * both are fixed, otherwise the remark depends on isCommit, so showAnalysis false and isCommit
     * false gives the third text.
     */
    private void showConfirmDialog(boolean isCommit) {
        if (quizList.size() == 0) return;
        new QuizConfirmDialog(mContext)
                .setTitle(showAnalysis ? "题目定位" : "答题情况")
                .setRemarkText(showAnalysis ? "*点击题号可回到该题" : (isCommit ? "*以上灰色背景题目未作答" : "*蓝色代表已作答，点击题号可回到该题"))
                .setData(quizList, showAnalysis)
                .setShowCommit(isCommit)
                .setOnConfirmClick(new QuizConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onSubmit() {
                    }

                    @Override
                    public void onItemSelected(int position) {
                        // Positions are zero-based indexes into quizList, the same list the pager
                        // shows, so the pager jumps straight to the chosen question.
                        viewPager.scrollToPosition(position);
                    }
                }).show();
    }

    @Override
    protected void doBusiness() {
        // The two requests are independent; questions load and display without waiting for storage
        // credentials.
        getCollectQues();
        getPolicy();
    }

    /**
     * Requests credentials for the same key prefix that saveNote uses for its object keys; it is
     * also called again when a media note is saved before a client exists.
     */
    private void getPolicy() {
        ApiClient.getInstance().getOssSts("data/resNote/img/exam")
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<OssVO>(mContext) {
                    @Override
                    public void onNext(OssVO ossVO) {
                        startOss(ossVO.getSts());
                    }
                });
    }

    /**
     * Fetches the entries, fetches each entry's question, parses it and drops entries that give an
     * empty Optional, binds saved answers, then gathers everything into one list. The loading view
     * shows when the chain is subscribed and is dismissed on both success and error.
     */
    private void getCollectQues() {
        ApiClient.getInstance().getCollectList(collectId)
                .flatMap(RxObservable::fromIterable)
                .flatMap(this::fetchCollectQuiz)
                .map(this::parseCollectItem)
                .filter(item -> !item.isEmpty())
                .map(this::fillQuizAnswer)
                .toList().toObservable()
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::onRequestStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Quiz>>(mContext) {
                    @Override
                    public void onNext(List<Quiz> quizs) {
                        // An empty set only shows a warning; the pager gets no adapter, so
                        // onActionSelected later returns early because adapter is null.
                        if (quizs.size() == 0) {
                            ToastUtils.showWithStyle(mContext, "错题或收藏数量为0。", ToastUtils.STYLE_WARNING);
                            dismissLoadingView();
                            return;
                        }
                        // On the favourites screen every loaded question is a favourite, so each
                        // non-blank id not already present is added to favIds.
                        if (1 == type) {
                            for (Quiz quiz : quizs) {
                                if (!TextUtils.isEmpty(quiz.getQueId()) && !favIds.contains(quiz.getQueId())) {
                                    favIds.add(quiz.getQueId());
                                }
                            }
                        }
                        // Builds the pager before the loading view is hidden.
                        initQuesView(quizs);
                        dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingView();
                    }
                });
    }

    /**
     * Wired through doOnSubscribe so the loading view appears as soon as the request chain starts.
     */
    private void onRequestStart(Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * Question id to the saved answer string taken from each entry; filled in fetchCollectQuiz and
     * read in fillQuizAnswer.
     */
    private Map<String,String> answerMap=new HashMap<>();

    /**
     * Records the entry's ids, favourite id and saved answer in the maps before returning the
     * request for the question JSON, which gets both the main and the backup URL. This way the
     * maps hold each entry's data before its quiz reaches fillQuizAnswer.
     */
    private RxObservable<JSONObject> fetchCollectQuiz(CollectErrorClassVO quizVO) throws Exception {
        collectQueMap.put(quizVO.getQueId(),quizVO.getCollectQueId());
        if(!TextUtils.isEmpty(quizVO.getFavId())){
            favIdsMap.put(quizVO.getQueId(),quizVO.getFavId());
            favIds.add(quizVO.getQueId());
        }
        if(!TextUtils.isEmpty(quizVO.getUserAnswer()))
            answerMap.put(quizVO.getQueId(),quizVO.getUserAnswer());
        return ApiClient.getInstance().getQuizResource(quizVO.getUrl(), quizVO.getBackUpUrl());
    }

    /**
     * Parses the question JSON for this set into an Optional; empty results are filtered out by
     * the caller's chain.
     */
    private Optional parseCollectItem(JSONObject quizJson) throws Exception {
        return QuizViewFactory.createCollectItem(collectId, quizJson);
    }

    /**
     * Collects answers across all questions, keyed by question or sub-question id, and is passed
     * whole to bindAnswer for each quiz.
     */
    private Map<String, UserAnswer> userAnswerMap = new HashMap<>();

    private Quiz fillQuizAnswer(Optional<Quiz> item) throws Exception {
        Quiz quiz = item.getValue();
        // Saved answers are restored only in analysis mode and only when the entry carried one for
        // this question.
        if (answerMap != null && answerMap.size() > 0 && showAnalysis && answerMap.get(quiz.getQueId()) != null) {
            // A calc question's saved answer is a JSON array of sub-answers. They are indexed by
            // id, and each sub-question with a match gets a UserAnswer holding the string form of
            // its answer. For example, saved ids a and b with sub-questions a, b and c give
            // entries for a and b only.
            if (quiz.isCalc()) {
                List<UserAnswer> userAnswers = JSON
                        .parseArray(answerMap.get(quiz.getQueId()), UserAnswer.class);
                Map<String, UserAnswer> stringUserAnswerMap = new HashMap<>();
                for (UserAnswer userAnswer : userAnswers) {
                    stringUserAnswerMap.put(userAnswer.getId(), userAnswer);
                }
                for (Quiz q : ((CalcQuiz) quiz).getSubQuizList()) {
                    if (stringUserAnswerMap.containsKey(q.getQueId())) {
                        UserAnswer answer = new UserAnswer();
                        answer.setId(q.getQueId());
                        answer.setAnswer(stringUserAnswerMap.get(q.getQueId()).getUserAnswer().toString());
                        userAnswerMap.put(q.getQueId(), answer);
                    }
                }
            } else {
                // A plain question uses the saved string directly as its answer.
                UserAnswer answer = new UserAnswer();
                answer.setId(quiz.getQueId());
                answer.setAnswer(answerMap.get(quiz.getQueId()));
                userAnswerMap.put(quiz.getQueId(), answer);
            }
        }
        // Runs for every quiz, including those with no saved answer.
        QuizViewFactory.bindAnswer(quiz, userAnswerMap);
        quiz.setSave(true);
        return quiz;
    }

    /**
     * Numbers the questions, fills quizList, sets the first question as current, then wires the
     * adapter and the answer summary.
     */
    private void initQuesView(List<Quiz> quizs) {
        if (quizs == null || quizs.size() == 0) return;
        int index = 0;
        HashMap<String, UserAnswer> quesAnswerMap = new HashMap<>();

        for (Quiz quiz : quizs) {
            // Pre-increment makes indexes start at 1, so the first quiz is number 1.
            quiz.setIndex(++index);
            if (showAnalysis) {
                quiz.setTeacher(true);
                // In analysis mode each question is switched to the teacher view and bound against
                // a fresh local map.
                QuizViewFactory.bindAnswer(quiz, quesAnswerMap);
            }
            quizList.add(quiz);
        }
        // The first page is made current here, fetching its comment count and favourite flag
        // before the pager is shown.
        if (quizList.size() > 0) {
            curQueId = quizList.get(0).getQueId();
            findResInfo();
            updateFavIcon(favIds.contains(curQueId));
        }
        adapter = new QuizPagerAdapter(quizList, new OnQuizSolvedListener() {
            @Override
            public void onSolved() {
                // Each solve adds one to the completed count and refreshes the summary text.
                info.setCompleteNum(info.getCompleteNum() + 1);
                updateAnswerInfo();
            }

            @Override
            public void onViewAnswer(AbsQuizView quizView) {
                quizView.getQuiz().setShowAnswer(true);
                quizView.updateAnswerView();
                // Viewing the answer of a correctly answered question on a non-favourites screen
                // deletes it from the error set when type is 0. It lowers the section's question
                // count by one and posts an event so listeners see the change.
                if (quizView.getQuiz().isRight() && 1 != type) {
                    if (type == 0) removeCollectQue(true);
                    knowVO.setQuesNum(knowVO.getQuesNum() - 1);
                    EventCenter.getInstance().post("remove_error_que", knowVO);
                }
            }

            @Override
            public void onQuizChange(Quiz oldQuiz) {
            }
        });
        // The adapter is set before updatePager, which reads adapter.getItemCount for the title.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangedListener(this);
        updatePager();
        // The total equals the number of loaded questions; onSolved increments info, which is only
        // created here.
        info = new ExamAnswerInfo();
        info.setTotalNum(quizs.size());
        updateAnswerInfo();
    }

    /**
     * Outside analysis mode this shows completed over total, so 2 solved of 10 gives a count of
     * 2/10. In analysis mode it hides the left section and centres a fixed label in the bar.
     */
    private void updateAnswerInfo() {
        if (!showAnalysis) {
            String content = "已完成:" + info.getCompleteNum() + "/" + info.getTotalNum();
            answerInfo.setText(content);
        } else {
            llLeft.setVisibility(View.GONE);
            answerInfo.setText("题目定位");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) answerInfo.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            answerInfo.setLayoutParams(layoutParams);
        }
    }

    /**
     * Scratch state for the comment and help actions, overwritten from the current page each time
     * one runs.
     */
    private Quiz quiz;
    private String content;
    /**
     * Comment count of the current question as last returned by findResInfo; read when the comment
     * popup is built.
     */
    private int commentNum;
    private ReferenceVO reference;

    /**
     * The second argument is the new position; the new page's question id is set first because the
     * favourite check and the comment request both read curQueId.
     */
    @Override
    public void OnPageChanged(int i, int i1) {
        curQueId = quizList.get(i1).getQueId();
        updateFavIcon(favIds.contains(curQueId));
        findResInfo();
        updatePager();
    }

    private void updatePager() {
        // The pager position is zero-based, so position 0 of 12 shows as question 1 of 12.
        toolbar.setTitle("第" + (viewPager.getCurrentPosition() + 1) + "题，共" + adapter.getItemCount() + "题");
    }

    @OnClick({R.id.more_action})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_action) {
            {
                // The dialog and its listener are created once and reused; setCollect runs on
                // every open so the favourite label matches the current question.
                if (actionDialog == null) {
                    actionDialog = new ResActionDialog(mActivity)
                            .setCommonListener(item -> onActionSelected(item));
                }
                actionDialog.setCollect(isCollect)
                        .init()
                        .show();
            }
        }
    }

    /**
     * Builds the note dialog on first use with the question id current at that moment and reuses
     * it after that; the save parameters read curQueId at save time.
     */
    private void note() {
        if (noteDialog == null) {
            noteDialog = new NoteDialog(mActivity, courseType, 1, curQueId, knowVO.getClassesName());
            noteDialog.setListener(new NoteDialog.NoteListener() {
                @Override
                public void onSave(String content, String audio, int time) {
                    // There are three outcomes. With nothing to save it shows an info toast. With
                    // audio or photos but no storage client it shows an error toast and requests
                    // credentials again, so a later try can upload. Otherwise it saves; a
                    // text-only note saves even without a client.
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(audio) && imageItems.size() <= 0) {
                        ToastUtils.showWithStyle(mContext, "保存内容为空", ToastUtils.STYLE_INFO);
                    } else if (oss == null && (!TextUtils.isEmpty(audio) || imageItems.size() > 0)) {
                        ToastUtils.showWithStyle(mContext, "操作失败", ToastUtils.STYLE_ERROR);
                        getPolicy();
                    } else {
                        Map<String, String> params = new ParamMap<>();
                        params.put("content", content);
                        params.put("duration", String.valueOf(time));
                        params.put("resId", curQueId);
                        params.put("resName", knowVO.getKnowName());
                        params.put("resType", "1");
                        params.put("classesId", knowVO.getClassesId());
                        params.put("classesName", knowVO.getClassesName());
                        params.put("courseType", courseType);
                        saveNote(params, audio, imageItems);
                        // saveNote walks imageItems before returning, so clearing the list
                        // afterwards does not affect the uploads it started.
                        noteDialog.clear();
                        imageItems.clear();
                    }
                }

                @Override
                public void onPhotoRequested() {
                    // Starting a new photo selection resets the list and the shown count; picked
                    // paths are appended later by onActivityResult.
                    imageItems.clear();
                    noteDialog.setPhotoNum(0);
                }

                @Override
                public void onRecordRequested() {
                    // A record request goes through the options prompt about the existing
                    // recording before the dialog reopens.
                    selects();
                }
            });
        }
        noteDialog.show();
    }


    private String photos;

    /**
     * Builds a unique storage key for each readable file, starts its upload and sends the note
     * with the keys. Uploads run asynchronously and saveDiary does not wait for them. Photo keys
     * are joined with commas, so two photos give "k1,k2" and none gives null.
     */
    public void saveNote(Map<String, String> params, String audio, List<String> imageItems) {
        photos = null;
        // Audio is attached only when the file can be read; its key uses the same prefix as the
        // credential request, a unique id and an .mp3 extension.
        if (!TextUtils.isEmpty(audio) && File2Bytes(audio) != null) {
            String voiceKey = "data/resNote/img/exam/" + StringUtils.uniqueId() + ".mp3";
            params.put("audio", voiceKey);
            uploadPictures(voiceKey, audio);
        }
        if (imageItems.size() > 0) {
            for (String photo : imageItems) {
                // Unreadable photos are skipped, so the key list names only files whose upload was
                // started.
                if (File2Bytes(photo) == null) continue;
                String photoKey = "data/resNote/img/exam/" + StringUtils.uniqueId() + ".jpeg";
                if (photos == null) {
                    photos = photoKey;
                } else {
                    photos += ("," + photoKey);
                }
                uploadPictures(photoKey, photo);
            }
        }
        // Stays null when there were no readable photos.
        params.put("photos", photos);
        ApiClient.getInstance().saveDiary(params)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseResponse) {
                        ToastUtils.show(mContext, "保存日记成功");
                    }
                });
    }


    /**
     * Hides the note dialog while the options sheet is shown; onOptionSelected reopens it after a
     * choice.
     */
    private void selects() {
        noteDialog.dismiss();
        OptionsDialog
                .newInstance(option -> onOptionSelected(option),
                        new OptionsDialog.OptionItem(mContext, "您有录音尚未保存，重新开始录制将会丢失", true, 13, "#999999", 50),
                        new OptionsDialog.OptionItem(mContext, "保存", true, 17, "#047BFE", 50),
                        new OptionsDialog.OptionItem(mContext, "重新录制", false, 17, "#047BFE", 50))
                .show(getSupportFragmentManager(), "dialog");
    }

    private void onOptionSelected(String option) {
        // Choosing save keeps the recording as is and choosing re-record deletes it; both then
        // reopen the note dialog.
        if ("保存".equals(option)) {

        } else if ("重新录制".equals(option)) {
            noteDialog.deleteVoice();
        }
        noteDialog.show();
    }


    private void onActionSelected(@NonNull ShareItem item) {
        // The cases match the display titles, and both favourite labels toggle the same state.
        // Nothing is done before questions load.
        if (adapter == null) return;
        switch (item.title) {
            case "评论":
                quiz = adapter.getItem(viewPager.getCurrentPosition());
                if (quiz == null) return;
                content = quiz.getExamTypeName();
                if (!quiz.isCalc())
                    content += "：" + quiz.getContent();
                reference = ReferenceVO.createQuizRefe(quiz.getQueId(), content);
                // The popup is created for the current question, with the comment count and
                // reference from that moment, and is reused while that question stays current.
                if (null == popupWindow || !TextUtils.equals(curQueId, popupQueId)) {
                    popupQueId = curQueId;
                    popupWindow = new ResCommentPopupwindow(
                            mContext, curQueId, "0", commentNum, reference,
                            null);
                }
                popupWindow.showAsDropDown(moreAction);
                break;
            case "收藏":
            case "已收藏":
                toggleFavQue();
                break;
            case "笔记":
                note();
                break;
            case "求助":
                quiz = adapter.getItem(viewPager.getCurrentPosition());
                if (quiz == null) return;
                content = quiz.getExamTypeName();
                if (!quiz.isCalc())
                    content += "：" + quiz.getContent();
                reference = ReferenceVO.createQuizRefe(quiz.getQueId(), content);
                AddThemeActivity.startHelp(mContext, reference, quiz, true, null);
                break;
        }
    }

    /**
     * Converts the current answer for the request: a String is used as is, any other object
     * becomes JSON through Gson, and null or empty leaves the answer null. queId is captured so
     * the callback records the entry for the question that was favourited, even if the page has
     * changed since.
     */
    private void addCollectQues() {
        Quiz curQuiz = adapter.getItem(viewPager.getCurrentPosition());
        Map<String, Object> dataMap = QuizViewFactory.getHelper().buildAnswerMap(curQuiz, false);
        Object userAnswer = dataMap.get("userAnswer");
        String answer = null;
        final String queId = curQueId;
        if (null != userAnswer && !"".equals(userAnswer)) {
            if (userAnswer instanceof String) {
                answer = (String) userAnswer;
            } else {
                answer = new Gson().toJson(userAnswer);
            }
        }
        ApiClient.getInstance().collectQuestion(knowVO.getClassesId(),
                knowVO.getKnowId(), curQueId, answer, 1)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<CollectErrorClassVO>(mContext) {
                    @Override
                    public void onNext(CollectErrorClassVO collect) {
                        // The new entry id goes into both maps, so a later removal finds it
                        // whichever map removeCollectQue consults.
                        collectQueMap.put(queId, collect.getCollectQueId());
                        favIdsMap.put(queId, collect.getCollectQueId());
                        favIds.add(queId);
                        updateFavIcon(favIds.contains(curQueId));
                        ToastUtils.show(mContext, "收藏成功");
                    }
                });
    }

    /**
     * Picks the id to delete. The favourites screen, or a removal from the error set, uses
     * collectQueMap; otherwise favIdsMap is used. For example, un-favouriting on the error screen
     * reads favIdsMap, while a correct answer there reads collectQueMap.
     */
    private void removeCollectQue(boolean isError) {
        String id = (1 == type || isError) ? collectQueMap.get(curQueId) : favIdsMap.get(curQueId);
        ApiClient.getInstance().deleteCollect(id).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(mContext) {
            @Override
            public void onNext(BaseVO s) {
                // This runs only after the server confirms; toggleFavQue has already updated the
                // same state right away. A removal from the error set leaves the favourite state.
                if (!isError) {
                    favIds.remove(curQueId);
                    updateFavIcon(false);
                }
            }
        });
    }

    /**
     * Asynchronously fetches the comment count for curQueId; commentNum holds the previous
     * question's count until the response arrives.
     */
    private void findResInfo() {
        ApiClient.getInstance().getCommentInfo(curQueId, "0")
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
                    @Override
                    public void onNext(ThemeVO themeVO) {
                        commentNum = themeVO.getCommentNum();
                    }
                });
    }


    /**
     * Only records the flag; the action dialog reads it the next time it opens.
     */
    private void updateFavIcon(boolean collectResId) {
        isCollect = collectResId;
    }

    /**
     * Local favourite state changes right after the request starts, not after it succeeds. On the
     * favourites screen the section's question count is also adjusted and an event posted; the
     * error screen leaves the count alone.
     */
    private void toggleFavQue() {
        if (TextUtils.isEmpty(curQueId)) {
            ToastUtils.showWithStyle(mContext, "操作失败", ToastUtils.STYLE_ERROR);
            return;
        }
        if (!favIds.contains(curQueId)) {
            addCollectQues();
            favIds.add(curQueId);
            updateFavIcon(true);
            if (1 == type) {
                knowVO.setQuesNum(knowVO.getQuesNum() + 1);
                EventCenter.getInstance().post("add_fav_que", knowVO);
            }
        } else {
            removeCollectQue(false);
            favIds.remove(curQueId);
            updateFavIcon(favIds.contains(curQueId));
            if (1 == type) {
                knowVO.setQuesNum(knowVO.getQuesNum() - 1);
                EventCenter.getInstance().post("remove_fav_que", knowVO);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-derives the flag from favIds on return to this screen, for example after the help
        // screen.
        updateFavIcon(favIds.contains(curQueId));
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected String getPageTag() {
        return "错题收藏-答题";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // Missing extras default to the favourites type with analysis off.
        type = extras.getInt("type", 1);
        showAnalysis = extras.getBoolean("showAnalysis", false);
        knowVO = extras.getParcelable("knowVO");
        collectId = extras.getString("collectId");
        courseType = extras.getString("courseType");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_saved_que;
    }


    /**
     * Builds the storage client from the temporary credentials with 15000 ms connect and socket
     * timeouts, up to 5 retries and 2 concurrent requests; its presence enables media notes.
     */
    private void startOss(OssData sts) {
        //获取阿里oss服务器地址
        String endpoint = AppConfig.endpoint;
        OssCredentials credentialProvider = new OssCredentials(sts.getAccessKeyId(), sts.getAccessKeySecret(),
                sts.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxErrorRetry(5); // 失败后最大重试次数
        conf.setMaxConcurrentRequests(2); // 最大并发请求数
        oss = new OssClientImpl(mContext, endpoint, credentialProvider, conf);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and returns null on any IOException,
     * such as a missing file. Callers use this both as a readability check and for upload data, so
     * each file is read twice.
     */
    private static byte[] File2Bytes(String filePath) {
        int byteSize = 1024;
        byte[] bt = new byte[byteSize];
        File file = new File(filePath);
        try {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            int size = 0;
            while ((size = in.read(bt)) != -1) {
                out.write(bt, 0, size);
            }
            in.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used for both audio and photos. The bytes are read when the request is built and the upload
     * runs asynchronously; success is ignored, and a failure prints a client exception if there is
     * one.
     */
    private void uploadPictures(String fileName, String path) {
        // 构造上传请求
        OssPutRequest put = new OssPutRequest(UrlUtils.getBucketName(), fileName, File2Bytes(path));
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
        });
        oss.asyncPutObject(put, new OssCallback<OssPutRequest, OssPutResult>() {
            @Override
            public void onSuccess(OssPutRequest request, OssPutResult result) {
            }

            @Override
            public void onFailure(OssPutRequest request, ClientException clientExcepion,
                                  OssServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
            }
        });


    }

    /**
     * Subscribes to the two topics handled in notification; unRegisterNotification removes the
     * same pair.
     */
    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("close_interface", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("close_interface", this);
    }

    @Override
    public void notification(String topic, Object data) {
        super.notification(topic, data);
        switch (topic) {
            // Theme updates and close requests reach the comment popup only if one has been
            // created.
            case "update_theme":
                ThemeVO themeVO = (ThemeVO) data;
                if (null != popupWindow) {
                    popupWindow.setThemeVO(themeVO);
                }
                break;
            case "close_interface":
                if (null != popupWindow) {
                    popupWindow.onDismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's results are handled. Picked paths are appended and the new count is
        // shown on the note dialog.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            // Boxing.getResult gives the picked media; only their paths are kept.
            java.util.ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                List<String> imgs = new ArrayList<>();
                for (BaseMedia item : medias) {
                    imgs.add(item.getPath());
                }
                imageItems.addAll(imgs);

                if (imageItems.size() > 0 && noteDialog != null)
                    noteDialog.setPhotoNum(imageItems.size());

            }
        }
    }
}
