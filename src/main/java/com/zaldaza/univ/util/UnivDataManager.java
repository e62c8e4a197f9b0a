package com.zaldaza.univ.util;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;

import java.io.File;
import java.util.List;

import static com.zaldaza.univ.util.UnivApi.baseList;
import static com.zaldaza.univ.util.UnivApi.file;
import static com.zaldaza.univ.util.UnivApi.form;
import static com.zaldaza.univ.util.UnivApi.ok;

/**
 * The account and "mine" requests of the university edition (version, semesters and classes, own
 * posts and comments, profile). They go through the same service as {@link UnivApi}; the answers
 * come checked and unwrapped, except where the caller is handed the service itself.
 */
public class UnivDataManager {

    private static UnivDataManager instance;

    public static synchronized UnivDataManager getInstance() {
        if (instance == null) {
            instance = new UnivDataManager();
        }
        return instance;
    }

    /** The service itself; the caller checks the reply (RxHelper.handleResponse). */
    public static RxUnivService getApi() {
        return UnivApi.getApiService();
    }

    /** The newest version of the app for this platform. */
    public RxObservable<AppInfo> getAppInfo(boolean android) {
        return getApi().getAppInfo(form("type", android ? "android" : "ios")).map(RxTransformers::check);
    }

    /** The student's classes of a semester. */
    public RxObservable<List<UnivClassVO>> getSemesterClasses(String semesterId) {
        return baseList(getApi().getPlanclasses(form("semesterId", semesterId)));
    }

    public RxObservable<List<DiscussVO>> getMyDiscussList(String userId, int page, int limit) {
        return baseList(getApi().findUserThemes(form("userId", userId, "page", page, "limit", limit)));
    }

    /** The comments the student wrote. */
    public RxObservable<List<DiscussComment>> getMyComments(int page, int limit) {
        return baseList(getApi().findMyComments(form("page", page, "limit", limit)));
    }

    /** The comments others wrote on the student's posts or comments. */
    public RxObservable<List<DiscussComment>> getReplyMyComments(int page, int limit) {
        return baseList(getApi().findReplyMyComments(form("page", page, "limit", limit)));
    }

    public RxObservable<BaseExUrl> uploadAvatar(File file) {
        return ok(getApi().changeFace(file(file.getPath())));
    }

    /** Sets a new password (given already encrypted). */
    public RxObservable<BaseVO> modifyPassword(String pass) {
        return ok(getApi().resetPass(form("pass", pass)));
    }

    /** Sets one field of the profile, e.g. "nickName". */
    public RxObservable<BaseVO> modifyUserInfo(String field, String value) {
        return ok(getApi().modifyUserInfo(form(field, value)));
    }
}
