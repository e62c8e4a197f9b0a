/*
 * Builds the list of rows for a user's personal page, hands them to the view, and then fills in
 * row subtitles and badges from network calls, cache scans and the download manager. doBusiness
 * has to run first: it creates the rows and the items list, and every later refresh finds its row
 * with items.indexOf before telling the view which position changed. likeItems holds the user's
 * liked course types; updateLikeItems and markLikedItems read it, and the like_item_change
 * notification replaces it. fileLength carries the summed download size from
 * calculateVideoCacheSize to updateCacheSubTitle within one updateCache run.
 */
package com.zaldaza.main.mine;

import io.reactivex.ObservableEmitter;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.utilcode.util.SizeUtils;
import com.zaldaza.cloudclass.BadgeManager;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ExamCacheManager;
import com.zaldaza.cloudclass.Optional;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.VersionUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.ThemeInfo;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.SettingItem;
import com.zaldaza.cloudclass.model.vo.SocialItem;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StorageUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.Items;

/**
 * These keys are the ones notification handles; each one triggers a refresh of the matching row.
 */
@ObserverKey({"update_reply_me", "like_item_change"})
public class MinePresenterImpl extends StuBasePresenter<MineContract.MineView> implements MineContract.Presenter {
    UserItem userItem;
    private SocialItem socialItem;
    private SettingItem aboutUs;
    private SettingItem feedBack;
    private SettingItem clearCache;
    private SettingItem exit;
    private SettingItem notifSetting;
    private SettingItem shareMoney;
    private SettingItem clearData;
    private SettingItem courseCode;
    private SettingItem myLiveItem;
    private SettingItem videoCache;
    private SettingItem myResources;
    // Rows in display order. The view receives this same list, so a row's index here is the
    // position passed to notifyItemChanged.
    private Items items;
    // Sum of getFileLength over all download tasks. It is reset at the start of each scan, and a
    // negative value produces an empty subtitle.
    private int fileLength;
    // Stays null until the first fetch or notification. After that, updateLikeItems reuses it
    // instead of calling the API.
    private List<ClassesType> likeItems;

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {
        String name = userVO.getStuName();
        String nickname = userVO.getNickName();
        String photo = userVO.getPhoto();
        userItem = new UserItem(name, nickname, photo);
        userItem.isTrial = userVO.isTrial();
        userItem.telphone=userVO.getTelphone();

        items = new Items();

        // The social and share-money features depend on this user record. A null user hides both,
        // and so does a university or fuwu account.
        UserVO user = App.me().getUserVO();
        boolean showShareMoney = false;
        if (user != null) {
            boolean showSocial = !user.isUnivOrg() && !user.isFuwu();
            if (showSocial) {
                socialItem = new SocialItem();
                updateSocialBadge();
            }
            // Share-money needs the social condition and an allow flag equal to "1". A flag of "0"
            // or null leaves showShareMoney false, so shareMoney stays null and its row is never
            // added.
            showShareMoney = showSocial && "1".equals(user.getAllowShareSale());
        }
        myLiveItem = new SettingItem("我感兴趣的", "", R.drawable.ic_my_like);
        items.add(myLiveItem);
        courseCode = new SettingItem("课程码激活", "", R.drawable.ic_course_code);
        items.add(courseCode);

        myResources = new SettingItem("我的资源", "", R.drawable.ic_my_resources);
        myResources.divSize = 12;
        items.add(myResources);

        videoCache = new SettingItem("离线视频", "", R.drawable.ic_video_cache);
        items.add(videoCache);

        if (showShareMoney) {
            shareMoney = new SettingItem("分享赚钱", "轻松4步,边学边赚", R.drawable.ic_share_money);
            shareMoney.divSize = 12;
            items.add(shareMoney);
        }

        // "0 k" is only a placeholder; updateCache replaces it once the cache size is computed.
        clearCache = new SettingItem("清除缓存", "0 k", R.drawable.ic_clear_data);
        items.add(clearCache);

        notifSetting = new SettingItem("消息提醒", "更改提醒设置", R.drawable.ic_message_alert);
        notifSetting.divSize = 12;
        items.add(notifSetting);

        feedBack = new SettingItem("反馈与建议", "", R.drawable.ic_feedback_advice);
        items.add(feedBack);

        aboutUs = new SettingItem("关于我们", "", R.drawable.ic_about_us);
        aboutUs.divSize = 12;
        items.add(aboutUs);

        exit = new SettingItem("退出登录", "", 0);
        exit.isExit = true;
        exit.divSize = 0;
        items.add(exit);

        // The view gets the list before the asynchronous updates below start, so their
        // notifyItemChanged positions refer to rows the view already has.
        view.updateUserInfo(userItem);
        view.setItems(items);
        updateCache();
        updateAboutUsBadge();

        updateLikeItems();
    }

    private void updateLikeItems() {
        (likeItems == null ? ApiClient.getApi().getLikeItems() : RxObservable.just(likeItems)).compose(RxTransformers.applyMain()).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<List<ClassesType>>(view) {
            @Override
            public void onNext(List<ClassesType> items) {
                StringBuilder stringBuilder = new StringBuilder();
                // Shows the first two names and then an ellipsis. For names A, B, C, D: i=0
                // appends A, i=1 appends " | B", i=2 appends " | ...", and i=3 adds nothing,
                // giving "A | B | ...". Two names give "A | B", and an empty list gives an empty
                // subtitle.
                for (int i = 0; i < items.size(); i++) {
                    ClassesType classesType = items.get(i);
                    if (i != 0 && i <= 2) {
                        stringBuilder.append(" | ");
                    }
                    if (i == 2) {
                        stringBuilder.append("...");
                    } else if (i <= 2) {
                        stringBuilder.append(classesType.getName());
                    }
                }
                String subTitle = stringBuilder.toString();
                myLiveItem.subTitle = subTitle;
                likeItems = items;
                // The qualified field is needed because the parameter named items hides the field
                // of the same name.
                view.notifyItemChanged(MinePresenterImpl.this.items.indexOf(myLiveItem));
            }
        });
    }

    // Passed to doOnSubscribe, so the loading view appears as soon as the course request is
    // subscribed.
    private void showLoadingState(Disposable d) throws Exception {
        view.showLoadingView();
    }

    @Override
    public void changeLikeItem() {
        // Loads every open course type, marks the ones already liked, and then shows them on the
        // main thread.
        ApiClient.getCourseApi().getAllOpenCourses().compose(RxTransformers.applyDefault()).map(list -> markLikedItems(list)).compose(RxTransformers.applyMain()).doOnSubscribe(this::showLoadingState).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<List<ClassesType>>(view) {
            @Override
            public void onNext(List<ClassesType> classesTypes) {
                view.showClassTypes(classesTypes);
            }
        });
    }

    // Marks every course type the user already likes as selected.
    private List<ClassesType> markLikedItems(List<ClassesType> items) throws Exception {
        // Built from the cached likes. With likeItems still null the set stays empty, so every
        // course is marked unselected.
        Set<String> codeSet = new HashSet<>();
        if (likeItems != null) {
            for (ClassesType classesType : likeItems) {
                codeSet.add(classesType.getCode());
            }
        }
        for (ClassesType classesType : items) {
            // Assigns true or false on every item, which also clears any selection flag left from
            // an earlier call.
            classesType.setSelected(codeSet.contains(classesType.getCode()));
        }
        return items;
    }

    private void calculateVideoCacheSize(ObservableEmitter<Object> el) throws Exception {
        DownloadManager downloadManager = DownloadManager.getInstance();
        // Each task's length is added to fileLength, which starts again from 0 on every run.
        downloadManager.reset();
        fileLength = 0;
        for (TaskInfo info : downloadManager.getAllTasks()) {
            fileLength += info.getFileLength();
            // Each task is emitted only so that toList has elements; the map step in updateCache
            // ignores them.
            el.onNext(info);
        }
        // toList emits nothing until completion, so without onComplete the cache subtitles would
        // never update.
        el.onComplete();
    }

    // size is the formatted cache size from StorageUtils; the video size comes from the fileLength
    // field instead.
    private void updateCacheSubTitle(String size) throws Exception {
        if (videoCache != null) {
            videoCache.subTitle = fileLength < 0 ? "" : SizeUtils.formatSize(fileLength);
            view.notifyItemChanged(items.indexOf(videoCache));
        }
        if (clearCache != null) {
            clearCache.subTitle = size;
            view.notifyItemChanged(items.indexOf(clearCache));
        }
    }

    @Override
    public void updateCache() {
        // The download scan runs first so that fileLength is set before the subscriber reads it.
        // Its collected list is then replaced by the cache size string, and both subtitles are
        // written on the main thread.
        RxObservable.create(el -> {
            calculateVideoCacheSize(el);
        }).toList().toSingle().map(aLong -> {
            return StorageUtils.getCacheSize(ZYBaseApp.getContext());
        }).compose(RxTransformers.applyMain()).as(this.bindLifecycle()).subscribe(aLong -> {
            updateCacheSubTitle(aLong);
        });
    }

    @Override
    public void cleanCache() {
        // Clears the cache synchronously and then shows the same "0 k" text used as the initial
        // placeholder. clearCache must already exist, so doBusiness has to have run.
        StorageUtils.clearCache(view.getContext());
        clearCache.subTitle = "0 k";
        view.notifyItemChanged(items.indexOf(clearCache));
    }

    @Override
    public void cleanData() {
        // Only the exam cache is cleared, and no row is refreshed afterwards.
        ExamCacheManager.getInstance().clear();
    }

    @Override
    public void modifyUserInfo(String name, String nickname) {
        ApiClient.getApi().updateUserInfo(name, nickname).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view.getContext()) {
            @Override
            public void onNext(BaseVO o) {
                ToastUtils.show(view.getContext(), "修改成功", ToastUtils.DURATION);
                userVO.setNickName(nickname);
                userItem.nickName = nickname;
                view.updateUserInfo(userItem);
            }
        });
    }

    @Override
    public void updateSocialBadge() {
        ApiClient.getCourseApi().countThemeInfo(App.me().getUserId()).compose(RxTransformers.applyMain()).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<ThemeInfo>(view) {
            @Override
            public void onNext(ThemeInfo themeInfo) {
                // The counts go to BadgeManager even when this page has no social row. The row
                // itself is updated only when socialItem was created in doBusiness.
                int replyMeNum = themeInfo.getReplyMeNum();
                BadgeManager.getInstance().setThemeNum(themeInfo.getThemeNum());
                BadgeManager.getInstance().setReplyMeNum(themeInfo.getReplyMeNum());
                if (socialItem != null) {
                    socialItem.replyNum = replyMeNum;
                    socialItem.themeNum = themeInfo.getThemeNum();
                    view.notifyItemChanged(items.indexOf(socialItem));
                }
            }
        });
    }

    @Override
    public void updateUserInfo() {
        // Does nothing before doBusiness has created userItem. Otherwise it copies the current
        // userVO fields into the header and redraws it.
        if (userItem != null && userVO != null) {
            userItem.isTrial = userVO.isTrial();
            userItem.telphone=userVO.getTelphone();
            userItem.nickName = userVO.getNickName();
            userItem.icon = userVO.getPhoto();
            view.updateUserInfo(userItem);
        }
    }

    private void updateAboutUsBadge() {
        if (aboutUs != null) {
            ApiClient.getApi().getAppInfo(true, userVO.getLicenseCode()).compose(RxTransformers.applySingle()).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<Optional<AppInfo>>(view.getContext()) {
                @Override
                public void onNext(Optional<AppInfo> appInfoOptional) {
                    // An empty result leaves the row and its badge as they are.
                    if (appInfoOptional.isEmpty()) {
                        return;
                    }
                    AppInfo appInfo = appInfoOptional.get();
                    String versionName = ThemeColors.getVersionName(ZYBaseApp.getContext());
                    aboutUs.appInfo = appInfo;
                    if (!TextUtils.isEmpty(appInfo.getVersion())) {
                        // Compares the server version with the installed version, using "." as the
                        // separator regex.
                        int i = VersionUtils.compareVersion(appInfo.getVersion(), versionName, "\\.");
                        // The badge is only switched on here. A result that is not newer leaves
                        // any earlier value unchanged.
                        if (i > 0) {
                            aboutUs.showRedBadge = true;
                        }
                    } else {
                        // A server record with no version clears the badge.
                        aboutUs.showRedBadge = false;
                    }
                    view.notifyItemChanged(items.indexOf(aboutUs));
                }
            });
        }
    }

    @Override
    public void notification(String key, Object value) {
        // Keys other than the two below are ignored.
        switch (key) {
            case "update_reply_me":
                updateSocialBadge();
                break;
            case "like_item_change":
                // Replacing the cache first lets updateLikeItems rebuild the subtitle from this
                // list without a network call.
                likeItems = (List<ClassesType>) value;
                updateLikeItems();
                break;
        }
    }

    @Override
    public void updateAboutUsDot() {
        // Clears the badge without checking the server again; aboutUs must have been created by
        // doBusiness.
        aboutUs.showRedBadge = false;
        view.notifyItemChanged(items.indexOf(aboutUs));
    }
}
