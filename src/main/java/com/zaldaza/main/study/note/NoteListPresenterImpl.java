/*
 * Keeps the paging state for the notes list and issues the network calls. onRefresh resets to page
 * 0 and loadNextPage moves one page ahead; both go through loadData. loadData sends the stored
 * courseType and reports back only if its page number still matches. A failed request steps the
 * page back so that the same page is asked for again. Deletes and course lookups pass their
 * results straight to the view.
 */
package com.zaldaza.main.study.note;

import android.os.Bundle;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.cloudclass.model.NoteInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

public class NoteListPresenterImpl extends NoteListContract.Presenter {

    /**
     * The page size: a reply shorter than this is taken as the last page.
     */
    public static final int LIMIT = 20;
    /**
     * Zero-based; moved forward before a next-page request and reset by onRefresh.
     */
    private int page = 0;
    private boolean isLoading = false;
    private boolean isHasMore = true;
    private String resType;
    private String courseType;


    @Override
    public void deleteNote(String id) {
        ApiClient.getInstance()
                .deleteNote(id)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view.getContext()) {
                    @Override
                    public void onNext(BaseVO responseBody) {
                        ToastUtils.showSuccess(view.getContext(), "删除日记成功");
                        view.notifyItemRemoved(id);
                    }
                });
    }

    @Override
    public void getCourseList(String code) {
        ApiClient.getInstance()
                .getCourseList(code)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<CourseInfoVO>>(view.getContext()) {
                    @Override
                    public void onNext(List<CourseInfoVO> object) {
                        view.setCourseListData(object);
                    }
                });
    }

    @Override
    public boolean isHasMore() {
        return isHasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Requests the current page. isLoading is set on subscribe and cleared when a reply or an
     * error arrives.
     */
    @Override
    public void loadData(int resType, String courseId, String content, String id) {
        // The page is captured so that stale replies can be spotted. If a page 2 request is still
        // running when onRefresh sets page to 0, its reply and its error are both ignored.
        final int requestPage = page;
        ApiClient.getInstance()
                .getNoteList(resType, page, LIMIT, content, courseId, courseType, id)
                .doOnSubscribe((disposable -> markLoading(disposable)))
                .doOnError(e -> {
                    // Stepping back lets the next load-more retry the same page. For example, page
                    // 2 fails and becomes 1, and loadNextPage asks for 2 again.
                    if (requestPage == page) {
                        isLoading = false;
                        if (page > 0) {
                            page--;
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<NoteInfo>>(view) {
                    @Override
                    public void onNext(List<NoteInfo> object) {
                        if (requestPage != page) {
                            return;
                        }
                        isLoading = false;
                        if (page == 0) {
                            view.setEmptyDes(object);
                        }
                        // An empty page ends paging, and addNoteList only removes the footer.
                        if (object.isEmpty()) {
                            isHasMore = false;
                            view.addNoteList(object);
                            return;
                        }
                        // For example, 15 notes from a limit of 20 mark the last page, so no
                        // footer is added after them.
                        if (object.size() < LIMIT) {
                            isHasMore = false;
                        }
                        if (page == 0) {
                            view.clearaddNoteList(object);
                        } else {
                            view.addNoteList(object);
                        }
                    }
                });
    }

    private void markLoading(final Disposable disposable) throws Exception {
        isLoading = true;
    }

    @Override
    public void loadNextPage(int resType, String courseId, String content, String id) {
        // The page moves forward before the request, so loadData's error handler can undo it.
        page++;
        loadData(resType, courseId, content, id);
    }

    @Override
    public void onRefresh(int resType, String courseId, String content) {
        page = 0;
        isHasMore = true;
        loadData(resType, courseId, content, "");
    }

    @Override
    public void processExtraData(Bundle extras) {
        courseType = extras.getString("courseType");
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {
        // Subscribes to three named events, which arrive in notification.
        EventCenter.getInstance().register("add_fav_que", this);
        EventCenter.getInstance().register("remove_fav_que", this);
        EventCenter.getInstance().register("remove_error_que", this);
    }

    @Override
    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    @Override
    public void notification(final String what, final Object obj) {
        // Events that carry no object are dropped before the switch.
        if (null == obj) {
            return;
        }
        switch (what) {
            case "add_fav_que":
            case "remove_fav_que":
            case "remove_error_que":
            default:
                break;
        }
    }
}
