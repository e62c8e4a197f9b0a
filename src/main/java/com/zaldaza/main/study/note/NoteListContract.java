/*
 * Pairs the notes list presenter with its view. The presenter loads pages, deletes notes and
 * fetches the courses for a class. The view is told to show or hide the empty state, to replace or
 * append rows, to drop a deleted note and to take a course list for the filter popup.
 */
package com.zaldaza.main.study.note;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.cloudclass.model.NoteInfo;

import java.util.List;

public interface NoteListContract {

    abstract class Presenter extends AbsBasePresenter<NoteListView> {

        public abstract void deleteNote(String id);

        /**
         * id is the resource id sent with the request; onRefresh always sends "".
         */
        public abstract void loadData(int resType, String courseId, String content, String id);

        public abstract void loadNextPage(int resType, String courseId, String content, String id);

        /**
         * Resets paging to the first page before loading.
         */
        public abstract void onRefresh(int resType, String courseId, String content);

        public abstract boolean isHasMore();

        public abstract boolean isLoading();

        public abstract void getCourseList(String classId);

        public abstract void setCourseType(String courseType);
    }

    interface NoteListView extends BaseView {

        void setEmptyDes(List<NoteInfo> items);

        void setCourseListData(List<CourseInfoVO> object);

        void clearaddNoteList(List<NoteInfo> items);

        void addNoteList(List<NoteInfo> items);

        void notifyItemRemoved(String id);
    }
}
