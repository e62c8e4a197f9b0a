/*
 * Loads an interview's detail, turns it into a flat list of row objects for the screen, then
 * appends replies page by page. doBusiness fetches the detail, builds the rows in buildItems,
 * hands them to the view and then requests the first reply page. loadNextPage and findReplyByPage
 * append later pages to that same list and report the inserted range. The list, page counter,
 * loading and has-more flags and the answer button index are shared by these calls and reset on
 * each reload; observed notifications edit the list in place and then reload.
 */
package com.zaldaza.interview.detail;

import android.os.Bundle;

import com.zaldaza.android.model.Interview;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.AnswerButtonItem;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.SectionTitleItem;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;

import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

/**
 * notification() handles these three categories. A new reply changes the list in place and then
 * reloads everything, as does a score change or a deletion.
 */
@ObserverKey({"my_replay_success", "put_score_success", "delete_interview"})
public class DetailPresenterImpl extends StuBasePresenter<DetailContract.DetailView> implements DetailContract.Presenter {

    // Page size for reply requests; a shorter page is taken as the last one, so 13 replies on page
    // 1 clears isHasMore and stops further loading.
    public static final int LIMIT = 20;

    // Set from the launch extras in processExtraData; doBusiness and findReplyByPage read its ids,
    // so it must be filled before either runs.
    private Interview interview;
    private InterviewDetail interviewDetail;
    private Items items;

    private int page = 1;
    // Position in items of the answer button that a successful reply replaces or is inserted
    // before; 0 means no button was placed, since the detail itself always sits at 0.
    private int answerIndex = 0;

    // Raised when a detail or reply request is subscribed and lowered in the matching onNext, so
    // the load-more callback does not start another page while one is in flight.
    private boolean isLoading = false;
    private boolean isHasMore = true;

    // Copies planclassesId, classesId, interviewId and schInterviewId from the launch Interview
    // onto the fetched detail, so the object later passed to openAnswerView carries them, then
    // builds the rows.
    private Items bindDetail(final InterviewDetail interviewDetail) throws Exception {
        this.interviewDetail = interviewDetail;
        this.interviewDetail.setPlanclassesId(interview.getPlanclassesId());
        this.interviewDetail.setClassesId(interview.getClassesId());
        this.interviewDetail.setInterviewId(interview.getInterviewId());
        this.interviewDetail.setSchInterviewId(interview.getSchInterviewId());
        return buildItems(interviewDetail);
    }

    // Rebuilds the rows from scratch into the items field, so later appends and notification edits
    // act on the list the view was given. Example: role "1" with two reviews gives detail, title,
    // review, review, button, so answerIndex is 4; any other role with no reviews and no own
    // replies gives detail, title, button, so answerIndex is 2.
    private Items buildItems(InterviewDetail detail) {
        List<InterviewComment> myReplys = detail.getMyReplyList();
        List<InterviewComment> reviews = detail.getReviewList();
        items = new Items();
        items.add(detail);
        // Without reviews the section title appears only for role "1", which also gets a button;
        // other roles get no review section at all.
        if (reviews == null || reviews.isEmpty()) {
            if ("1".equals(detail.getUserRole())) {
                items.add(new SectionTitleItem("教师补充："));
                items.add(new AnswerButtonItem("补充"));
                answerIndex = items.size() - 1;
            }
        } else {
            items.add(new SectionTitleItem("教师补充："));
            items.addAll(reviews);
            if ("1".equals(detail.getUserRole())) {
                items.add(new AnswerButtonItem("补充"));
                answerIndex = items.size() - 1;
            }
        }
        // Roles other than "1" get their own-answer section; the button appears only while they
        // have no replies, otherwise answerIndex keeps the 0 set by doBusiness.
        if (!"1".equals(detail.getUserRole())) {
            items.add(new SectionTitleItem("我的回答："));
            if (myReplys == null || myReplys.isEmpty()) {
                items.add(new AnswerButtonItem("答题"));
                answerIndex = items.size() - 1;
            } else {
                items.addAll(myReplys);
            }
        }
        return items;
    }

    // Both subscribe hooks only raise isLoading; it is lowered again in the matching onNext.
    private void onLoadStart(Disposable disposable) throws Exception {
        isLoading = true;
    }

    private void onReplyLoadStart(Disposable disposable) throws Exception {
        isLoading = true;
    }

    @Override
    public void doBusiness() {
        // Resets paging so a refresh or notification reload starts again from page 1 with a fresh
        // list.
        answerIndex = 0;
        page = 1;
        isLoading = false;
        isHasMore = true;
        ApiClient.getInstance()
                .getInterviewDetail(interview.getPlanclassesId(), interview.getClassesId(), interview.getInterviewId())
                .compose(RxTransformers.handleResult())
                .map(this::bindDetail)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::onLoadStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(view) {
                    @Override
                    public void onNext(Items newItems) {
                        isLoading = false;
                        view.setItems(newItems);
                        // Replies are requested only after the detail rows are in place, because
                        // findReplyByPage appends to items and reports positions relative to it.
                        findReplyByPage();
                    }
                });
    }

    // Example: with 6 rows and a full page of 20 replies, a section title lands at 6 and the
    // replies at 7 to 26, and the view is told 21 items were inserted at 6.
    public void findReplyByPage() {
        Map<String, Object> params = new ParamMap<>();
        params.put("interviewId", interview.getInterviewId());
        params.put("planclassesId", interview.getPlanclassesId());
        params.put("classesId", interview.getClassesId());
        params.put("page", page);
        params.put("limit", LIMIT);

        ApiClient.getInstance()
                .interviewReplyList(params)
                .compose(RxTransformers.handleResultAndSchedulers())
                .doOnSubscribe(this::onReplyLoadStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<InterviewComment>>(view) {
                    @Override
                    public void onNext(List<InterviewComment> replyList) {
                        isLoading = false;
                        // An empty page adds nothing, not even its section title, and ends paging.
                        if (replyList.isEmpty()) {
                            isHasMore = false;
                            return;
                        } else if (replyList.size() < LIMIT) {
                            isHasMore = false;
                        }
                        // Each non-empty page adds its own section title before its replies.
                        int startIndex = items.size();
                        items.add(new SectionTitleItem("同学回答："));
                        items.addAll(replyList);
                        // header plus the replies
                        view.notifyItemInsert(startIndex, replyList.size() + 1);
                    }
                });
    }

    @Override
    public Items getItems() {
        return items;
    }

    @Override
    public boolean isHasMore() {
        return isHasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void loadNextPage() {
        // The page number is advanced before the request, so the first call after doBusiness asks
        // for page 2.
        page++;
        findReplyByPage();
    }

    @Override
    public void notification(String category, Object data) {
        if (category.equals("my_replay_success")) { //回答成功
            // The list is edited only when a button was placed; with answerIndex at 0 this
            // category is ignored and nothing reloads.
            if (answerIndex > 0) {
                // In teacher role the reply goes in before the button and answerIndex moves with
                // it, so the button stays after the replies; otherwise the reply takes the
                // button's place.
                if (interviewDetail.isTeacherRole()) {
                    items.add(answerIndex, data);
                    view.notifyItemInsert(answerIndex, 1);
                    answerIndex++;
                } else {
                    items.remove(answerIndex);
                    view.notifyItemRemove(answerIndex);
                    items.add(answerIndex, data);
                    view.notifyItemInsert(answerIndex, 1);
                }
                // After the in-place edit the whole detail is fetched again, which resets
                // answerIndex and replaces the list through setItems.
                doBusiness();
            }
        } else if (category.equals("put_score_success") || category.equals("delete_interview")) {
            doBusiness();
        }
    }

    @Override
    public void openAnswerView() {
        // Passes the detail carrying the ids copied in bindDetail; until the first load succeeds,
        // interviewDetail is still null.
        view.openAnswerView(interviewDetail);
    }

    @Override
    public void processExtraData(Bundle bundle) {
        // The key matches the one InterviewDetailActivity.start uses for the extra.
        interview = bundle.getParcelable(view.INTERVIEW_KEY);
    }
}
