/*
 * Builds the "mine" page: a user header plus an ordered list of setting rows, some of them shown
 * only for certain organization or license types. `doBusiness` creates every item and must run
 * before the other methods, which read those fields. Later asynchronous results change fields on
 * an existing item and then ask the view to redraw that row by its index through `showCacheSize`.
 * The two observed keys in `@Observe` arrive in `notification` and refresh the social badge or the
 * liked-category row.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.Observe;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.utilcode.util.ConvertUtils;
import com.zaldaza.cloudclass.BadgeCache;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ResultWrapper;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassesType;
import com.zaldaza.cloudclass.model.ThemeInfo;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.SettingItem;
import com.zaldaza.cloudclass.model.vo.SocialItem;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.mvp.contract.MineContract;
import com.zaldaza.cloudclass.ui.main.MainActivity;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.CacheUtil;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.util.VersionCompare;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * These keys must match the cases handled in `notification`.
 */
@Observe(keys = {
    "update_reply_me",
    "like_item_change"
})
public class MinePresenterImpl extends StuBasePresenter<MineContract.View2>
    implements MineContract.Presenter {

  // Package-private, unlike the other fields.
  UserItem userItem;
  private SocialItem socialItem;
  private SettingItem myLiveItem;
  private SettingItem videoCache;
  private SettingItem aboutUs;
  private SettingItem clearCache;
  private SettingItem clearData;
  private SettingItem exit;
  private SettingItem shareMoney;
  private SettingItem feedBack;
  private SettingItem financialtools;
  private SettingItem notifSetting;
  // Cached liked categories. While it is non-null, `updateLikeItems` reuses it instead of calling
  // the server.
  private List<ClassesType> likeItems;
  private ItemList items;
  // Total byte length of the download tasks, reset and summed again on each `updateCache`.
  private int fileLength;


  @Override
  public void doBusiness() {

    String nickname = userVO.getStuName();
    String cnName = userVO.getNickName();
    String photo = userVO.getPhoto();
    userItem = new UserItem(nickname, cnName, photo);
    userItem.isTrial = userVO.isTrial();
    userItem.telphone = userVO.getTelphone();
    items = new ItemList();

    // If no `UserVO` is set, all three flags stay false and the social and share rows are left
    // out.
    UserVO uservo = App.me().getUserVO();
    boolean isHomeSchool = false;
    boolean isFuwu = false;
    boolean isAllowShare = false;
    
    if (uservo != null) {
      isHomeSchool = !uservo.isUnivOrg();
      isFuwu = "fuwu".equals(uservo.getLicenseCode());
      isAllowShare = "1".equals(uservo.getAllowShareSale());
    }
    
    // The social row exists only for non-university organizations whose license code is not
    // "fuwu". Otherwise `socialItem` stays null, and later code checks for that.
    if (isHomeSchool && !isFuwu) {
      socialItem = new SocialItem();
      updateSocialBadge();
      items.add(socialItem);
    }
    // 收藏
    myLiveItem = new SettingItem("我感兴趣的", "", R.drawable.ic_my_like);
    // A `divSize` of 12 marks the first row of each group; the exit row uses 0.
    myLiveItem.divSize = 12;
    items.add(myLiveItem);
    videoCache = new SettingItem("离线视频", "",
        R.drawable.ic_video_cache);
    items.add(videoCache);
    
    if (isHomeSchool && !isFuwu && isAllowShare) {
      // 分享赚钱
      shareMoney = new SettingItem("分享赚钱", "轻松4步,边学边赚", R.drawable.ic_share_money);
      items.add(shareMoney);
    }
    
    // 财务工具
    financialtools = new SettingItem("财务工具", "", R.drawable.ic_financial_tools);
    financialtools.divSize = 12;
    items.add(financialtools);

    // The "0 k" text is a placeholder until `updateCache` measures the real size.
    clearCache = new SettingItem("清除缓存", "0 k",
        R.drawable.ic_clear_data);
    items.add(clearCache);
    // 消息提醒
    notifSetting = new SettingItem("消息提醒", "更改提醒设置", R.drawable.ic_message_alert);
    notifSetting.divSize = 12;
    items.add(notifSetting);
    
    feedBack = new SettingItem("反馈与建议", "", R.drawable.ic_feedback_advice);
    items.add(feedBack);
    // 关于我们
    aboutUs = new SettingItem("关于我们", "", R.drawable.ic_about_us);
    aboutUs.divSize = 12;
    items.add(aboutUs);
    exit = new SettingItem("退出登录", "", 0);
    exit.isExit = true;
    exit.divSize = 0;
    items.add(exit);
    view.showUserInfo(userItem);
    view.showBadge(items);
    updateCache();
    updateAboutUsBadge();
    updateLikeItems();
  }
  
  // Calls the server only when `likeItems` is null. Otherwise it re-emits the cached list, as
  // happens after a "like_item_change" notification.
  private void updateLikeItems() {
    
    RxObservable<List<ClassesType>> observable = likeItems == null? ApiManager.userService().getLikeItems() : RxObservable.just(likeItems);
    observable
    .compose(RxTransformers.schedulers())
    .as(bindLifecycle())
    .subscribe(new ResponseObserver<List<ClassesType>>(view) {
      @Override
      public void onData(List<ClassesType> data) {
        
        StringBuilder builder = new StringBuilder();
        // The loop shows at most two names and then an ellipsis. For names A, B, C: i=0 appends A,
        // i=1 appends " | B", i=2 appends " | ..." and stops, giving "A | B | ...". Two names give
        // "A | B", and an empty list gives "".
        for (int i = 0; i < data.size(); i++) {
          ClassesType classesType = data.get(i);
          if (i != 0) {
            builder.append(" | ");
          }
          if (i == 2) {
            builder.append("...");
            break;
          }
          else if (i <= 2){
            builder.append(classesType.getName());
          }
        }
        myLiveItem.subTitle = builder.toString();
        likeItems = data;
        // `showCacheSize` redraws the row at the given index; `indexOf` finds where the row sits
        // in the list.
        view.showCacheSize(items.indexOf(myLiveItem));
      }
    });
    
  }

  @Override
  public void updateSocialBadge() {
    ApiManager.courseService().countThemeInfo(App.me().getUserId())
        .compose(RxTransformers.<ThemeInfo>schedulers())
        .as(bindLifecycle())
        .subscribe(new ResponseObserver<ThemeInfo>(view) {
          @Override
          public void onData(ThemeInfo data) {

            int replyNum = data.getReplyMeNum();
            
            // Counts go into `BadgeCache` even when there is no social row.
            BadgeCache.getInstance().setThemeNum(data.getThemeNum());
            BadgeCache.getInstance().setReplyMeNum(data.getReplyMeNum());
            if (socialItem != null) {
              socialItem.replyNum = replyNum;
              socialItem.themeNum = data.getThemeNum();
              view.showCacheSize(items.indexOf(socialItem));
            }
            
            Context ctx = view.getContext();
            // The bottom-bar badge is updated only when the view's context is a `MainActivity`.
            if (ctx instanceof MainActivity) {
              MainActivity act = (MainActivity) ctx;
              act.updateBottomBadge(replyNum);
            }
          }
        });
  }


  @Override
  public void cleanCache() {
    CacheUtil.clearCache(view.getContext());
    // The text is reset to "0 k" right after clearing, without measuring the cache again.
    clearCache.subTitle = "0 k";
    view.showCacheSize(items.indexOf(clearCache));
  }


  @Override
  public void cleanData() {
    BookDatabase.getInstance().clear();
  }


  @Override
  public void updateCache() {
    // Reloads the download tasks, refreshes each one and adds up its length into `fileLength`,
    // emitting each task. `toList` waits for all of them before the `map` step measures the
    // general cache size.
    RxObservable<TaskInfo> cacheObservable = RxObservable.create(emitter -> {
      com.zaldaza.android.player.videodownload.VideoDownloadManager
          finalHttp = com.zaldaza.android.player.videodownload.VideoDownloadManager.getInstance();
      finalHttp.loadTasks();
      List<TaskInfo> taskList = finalHttp.getTaskList();
      fileLength = 0;
      for (TaskInfo info : taskList) {
        finalHttp.updateTaskInfo(info);
        fileLength += info.getFileLength();
        emitter.emit(info);
      }
      emitter.finish();
    });

    RxObservable<String> observable = cacheObservable.toList()
        .toObservable()
        .map(taskInfos -> CacheUtil.getCacheSize(App.getContext()));

    observable
        .compose(RxTransformers.schedulers())
        .as(bindLifecycle())
        .subscribe(data -> {
          
          if (videoCache != null) {
            // A negative total shows empty text; otherwise the byte count is formatted for
            // display.
            videoCache.subTitle = fileLength < 0 ? "" : ConvertUtils.formatByteSize(fileLength);
            view.showCacheSize(items.indexOf(videoCache));
          }

          if (clearCache != null) {
            clearCache.subTitle = data;
            view.showCacheSize(items.indexOf(clearCache));
          }

        });
    
  }


  @Override
  public void modifyUserInfo(String newName, final String nickname) {
    // On success only `nickname` is written to the local user data and the header item; `newName`
    // is only sent to the server.
    ApiManager.userService().modifyInfo(newName, nickname)
        .compose(RxTransformers.<BaseVO>schedulers())
        .as(bindLifecycle())
        .subscribe(new ResponseObserver<BaseVO>(view.getContext()) {
          @Override
          public void onData(BaseVO data) {
            ToastUtils.show(view.getContext(), "修改成功",
                ToastUtils.TYPE_SUCCESS);
            userVO.setNickName(nickname);
            userItem.nickName = nickname;
            view.showUserInfo(userItem);
          }
        });
    
  }


  @Override
  public void updateAboutUsDot() {
    // Hides the red dot that `updateAboutUsBadge` may have set.
    aboutUs.showRedBadge = false;
    view.showCacheSize(items.indexOf(aboutUs));
  }


  @Override
  public void notification(String key, Object entry) {
    switch (key) {
      case "update_reply_me":
        updateSocialBadge();
        break;
      case "like_item_change":
        // The entry is cast without a check, so a "like_item_change" sender must pass a
        // `List<ClassesType>`. Storing it first makes `updateLikeItems` use it without a network
        // call.
        likeItems = (List<ClassesType>) entry;
        updateLikeItems();
        break;
      default:
        break;
    }
  }

  /**
   * 更新关于我们badge
   */
  private void updateAboutUsBadge() {
    // Guard for calls made before `doBusiness` has created the row.
    if (aboutUs != null) {
      ApiManager.userService().getAppVersion(true)
          .compose(RxTransformers.<AppInfo>wrapResult())
          .as(bindLifecycle())
          .subscribe(new ResponseObserver<ResultWrapper<AppInfo>>(view.getContext()) {
            @Override
            public void onData(ResultWrapper<AppInfo> data) {

              // A failed result leaves the badge state unchanged.
              if (data.isFailed()) {
                return;
              }

              AppInfo newAppInfo = data.getData();
              String currentVN = ThemeUtils.getVersionName(App.getContext());
              aboutUs.appInfo = newAppInfo;
              if(!TextUtils.isEmpty(newAppInfo.getVersion())) {
                // Versions are split on dots and compared. The badge turns on only when the server
                // version is newer; an equal or older version leaves the current state, and only
                // an empty version clears it.
                if (VersionCompare.compare(newAppInfo.getVersion(), currentVN,
                    "\\.") > 0) {
                  aboutUs.showRedBadge = true;
                }
              } else {
                aboutUs.showRedBadge = false;
              }
              view.showCacheSize(items.indexOf(aboutUs));
            }
          });

    }
  }


  @Override
  public void updateUserInfo() {
    // Returns early if `doBusiness` has not built the header item yet.
    if (userItem == null || userVO == null) {
      return;
    }
    userItem.isTrial = userVO.isTrial();
    userItem.telphone = userVO.getTelphone();
    userItem.nickName = userVO.getNickName();
    userItem.icon = userVO.getPhoto();
    view.showUserInfo(userItem);
    
  }


  @Override
  public void processExtraData(Bundle data) {

  }


  @Override
  public void changeLikeItem() {
    
    
    // Marks each open course as selected when its code appears in the cached liked list; if
    // `likeItems` is null, none is selected. The loading view is shown when the request is
    // subscribed.
    ApiManager.courseService().getAllOpenCourses()
    .compose(RxTransformers.<ClassesType>unwrapList())
    .map(data -> {
      
      Set<String> codes = new HashSet<>();
      if (likeItems != null) {
        for (ClassesType classesType : likeItems) {
          codes.add(classesType.getCode());
        }
      }
      
      for (ClassesType classesType : data) {
        classesType.setSelected(codes.contains(classesType.getCode()));
      }
      
      return data;
    })
    .compose(RxTransformers.<List<ClassesType>>schedulers())
    .doOnSubscribe(action -> view.showLoadingView())
    .as(bindLifecycle())
    .subscribe(new ResponseObserver<List<ClassesType>>(view) {

      @Override
      public void onData(List<ClassesType> data) {
        
        view.showClassesTypes(data);
        
      }
    });
    
  }
}
