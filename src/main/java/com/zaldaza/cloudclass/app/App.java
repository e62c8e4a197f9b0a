/*
 * Holds process-wide state as a lazily built singleton. The first me() call finds the running
 * Application by reflection and passes it to init. init runs the ZYBaseApp start-up on it, sets up
 * the file downloader, posts the IM handler registrations to the main thread, restores the cached
 * user into ME and ApiClient, and starts counting started activities. State lives in three places:
 * fields in memory, the "app" preferences file (objects saved as Gson JSON through read and
 * write), and PreferenceUtils' user cache. Many getters are aliases returning the same field or
 * map.
 */
package com.zaldaza.cloudclass.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.cloudclass.SessionExpiredException;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.bas.LoginInfo;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.leancloud.ConvEventHandler;
import com.zaldaza.cloudclass.leancloud.NetstateEventHandler;
import com.zaldaza.cloudclass.leancloud.RichMsgHandle;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.Home;
import com.zaldaza.cloudclass.model.MainTitle;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SignMsg;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.IconVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.CrashLogHandler;
import com.zaldaza.cloudclass.util.PreferenceUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the older part of the app: the signed-in user and session, the organisation and its
 * settings, the current class, and a small data store. The running application is the newer
 * part's; on first use App runs the older part's start-up (ZYBaseApp) on it and keeps its state
 * in the app's preferences.
 */
public class App {

    /**
     * The preferences file for App's own keys. The user itself is cached through PreferenceUtils,
     * not here.
     */
    private static final String PREFS = "app";
    private static final String KEY_LOGIN_INFO = "loginInfo";
    private static final String KEY_PROTOCOL = "protocolAgreed";
    private static final String KEY_HEADLINE = "adPage";
    private static final String KEY_IGNORED_VERSION = "ignoredVersion";
    private static final String KEY_SIGN_SCHEDULE = "signSchedule";
    private static final String KEY_CURRENT_SCHEDULE = "currentSchedule";
    private static final String KEY_COURSE_TYPE = "courseType";
    private static final String KEY_PLANCLASSES_ID = "planclassesId";
    private static final String KEY_SUIT_ID = "suitId";

    /**
     * instance is set once, by init, near its end. startedActivities changes only in the lifecycle
     * callbacks that init registers.
     */
    private static App instance;
    private static int startedActivities;

    /**
     * Turns stored objects into JSON strings and back for read and write.
     */
    private final Gson gson = new Gson();
    /** The small data store: configuration, titles, icons and values screens hand on. */
    private final Map<String, Object> data = new HashMap<>();
    /**
     * Maps class id to class name, in memory only; getClassName can read an entry once and remove
     * it.
     */
    private final Map<String, String> planclassesNames = new HashMap<>();
    /**
     * The field is final, so every caller of getModules or getFavoriteModules holds this same
     * list; setModules refills it instead of replacing it.
     */
    private final List<Module> favoriteModules = new ArrayList<>();
    private UserVO user;
    private String planclassesIds;
    private String currentResId;

    /**
     * Synchronized on the class, as init is, so two threads cannot both run the start-up. init is
     * re-entered here under the same lock.
     */
    public static synchronized App me() {
        if (instance == null) {
            init(runningApplication());
        }
        return instance;
    }

    public static App getInstance() {
        return me();
    }

    /**
     * Attaches the older part's state to the running application and runs its start-up.
     */
    public static synchronized void init(Application application) {
        // A second call does nothing. instance is set only after the start-up steps, so if one of
        // them throws, the next me() runs the whole start-up again.
        if (instance != null) {
            return;
        }
        // Runs the ZYBaseApp start-up against the running application, through OlderPartStart.
        new OlderPartStart().start(application);
        FileDownloader.setup(application);
        // The IM handlers serve the whole process; ConvEventHandler's handler is the main looper's.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The block is posted, so when init runs on the main thread these registrations happen
            // only after init has returned.
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, RichMsgHandle.getInstance());
            AVIMMessageManager.setConversationEventHandler(new ConvEventHandler());
            AVIMClient.setClientEventHandler(NetstateEventHandler.getInstance());
        });
        new CrashLogHandler(application);
        App app = new App();
        // instance is set before the user is applied. Anything during applyUser that calls
        // App.me() then gets this object instead of entering init again.
        instance = app;
        // Loads the user cached by the last run, or null; this is how a signed-in user survives a
        // restart.
        app.user = PreferenceUtils.getInstance().getLocalUserVo();
        app.applyUser(app.user);
        // Only activity starts that happen after this registration are counted.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start is paired with a stop, so the count is the number of started
                // activities: 0 when all are stopped.
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // ME keeps the most recently resumed activity.
                ME.setCurActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Reads ActivityThread.currentApplication by reflection; any reflection failure becomes an
     * IllegalStateException.
     */
    private static Application runningApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    /** The older part's start-up (logging, image picker, players, statistics) on the running app. */
    private static class OlderPartStart extends ZYBaseApp {

        /**
         * Attaches the application as base context before onCreate, so the ContextWrapper calls
         * made in onCreate reach the running application. In the reverse order there would be no
         * base context yet.
         */
        void start(Application application) {
            attachBaseContext(application);
            onCreate();
        }

        /**
         * ZYBaseApp gets fixed answers here: not a debug build, and a product build.
         */
        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public boolean isProduct() {
            return true;
        }
    }

    /**
     * Forces the start-up when ZYBaseApp has no context yet, then returns ZYBaseApp's context.
     */
    public static Context getContext() {
        if (ZYBaseApp.getContext() == null) {
            me();
        }
        return ZYBaseApp.getContext();
    }

    /**
     * This holds only if that context is an Application; otherwise the cast throws
     * ClassCastException.
     */
    public static Application getApplication() {
        return (Application) getContext();
    }

    /**
     * True while at least one activity is between onStart and onStop.
     */
    public static boolean isForeground() {
        return startedActivities > 0;
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives null; any other value is parsed by Gson into the given type.
     */
    private <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * A null value is put as a null string, which removes the key from SharedPreferences. apply
     * writes in the background.
     */
    private void write(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    // region user and session

    public UserVO getUser() {
        return user;
    }

    public UserVO getUserVO() {
        return user;
    }

    public UserVO getCurrentUser() {
        return user;
    }

    public UserVO getUserInfo() {
        return user;
    }

    /**
     * This and the next two getters return null when no user is signed in.
     */
    public String getUserId() {
        return user == null ? null : user.getUserId();
    }

    public String getStuId() {
        return user == null ? null : user.getStuId();
    }

    public String getToken() {
        return user == null ? null : user.getToken();
    }

    /**
     * Copies stuId and token to ME and passes the user to ApiClient; with null, both ME values are
     * set to null.
     */
    private void applyUser(UserVO user) {
        ME.setStuId(user == null ? null : user.getStuId());
        ME.setToken(user == null ? null : user.getToken());
        ApiClient.getInstance().setUser(user);
    }

    /** Keeps the user for this run and for the next start (auto sign-in by its token). */
    public void setUser(UserVO user) {
        // The order is memory first, then ME and ApiClient, then the persistent cache. Null
        // removes the "userVo" entry from PreferenceUtils' preferences, so the next start has no
        // user.
        this.user = user;
        applyUser(user);
        if (user == null) {
            PreferenceUtils.getSharedPreferences().edit().remove("userVo").apply();
        } else {
            PreferenceUtils.getInstance().cacheUserVo(user);
        }
    }

    public void saveUser(UserVO user) {
        setUser(user);
    }

    public void clearUser() {
        setUser(null);
    }

    /** Signs out: the user and its token are forgotten, the sign-in form keeps the account. */
    public void logout() {
        // The login info stored under KEY_LOGIN_INFO is left in place.
        clearUser();
    }

    public void clearSession() {
        logout();
    }

    public boolean isLogin() {
        return user != null;
    }

    public boolean isLoggedOut() {
        return user == null;
    }

    public boolean isLoadDisabled() {
        return isLoggedOut();
    }

    /**
     * A trial user counts as signed in for isLogin but as a visitor for isVisitor. The next four
     * methods are aliases of this one.
     */
    public boolean isTrialUser() {
        return user != null && user.isTrial();
    }

    public boolean isIntentionStudent() {
        return isTrialUser();
    }

    public boolean isUnofficialStudent() {
        return isTrialUser();
    }

    public boolean isNotFormalStudent() {
        return isTrialUser();
    }

    public boolean isInformalStudent() {
        return isTrialUser();
    }

    public boolean isVisitor() {
        return user == null || user.isTrial();
    }

    public LoginInfo getLoginInfo() {
        // Never null: an empty LoginInfo is returned when nothing has been saved yet.
        LoginInfo info = read(KEY_LOGIN_INFO, LoginInfo.class);
        return info == null ? new LoginInfo() : info;
    }

    public void saveLoginInfo(LoginInfo loginInfo) {
        write(KEY_LOGIN_INFO, loginInfo);
    }

    /** Stores the account and its encrypted password for the sign-in form. */
    public void saveLoginInfo(String account, String password) {
        // Null arguments keep the stored values; the password goes into the token field.
        LoginInfo info = getLoginInfo();
        if (account != null) {
            info.setAccount(account);
        }
        if (password != null) {
            info.setToken(password);
        }
        saveLoginInfo(info);
    }

    public void saveAccount(String account, String password) {
        saveLoginInfo(account, password);
    }

    public void updateAccount(String account, String password) {
        saveLoginInfo(account, password);
    }

    public String getAccount() {
        return getLoginInfo().getAccount();
    }

    public void saveTelphone(String telphone) {
        // Without a user this does nothing; otherwise the changed user is cached again through
        // setUser.
        if (user != null) {
            user.setTelphone(telphone);
            setUser(user);
        }
    }

    /**
     * A new map on each call; both values are null without a user.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("stuId", getStuId());
        headers.put("token", getToken());
        return headers;
    }

    public Map<String, String> getHttpHeaders(Map<String, String> headers) {
        return addAuthHeaders(headers == null ? new HashMap<>() : headers);
    }

    /** Adds the session to the headers of a web page; without a session it cannot be opened. */
    public Map<String, String> addAuthHeaders(Map<String, String> headers) {
        // Adds to and returns the caller's map. Without a user it throws SessionExpiredException
        // before touching the map.
        if (user == null) {
            throw new SessionExpiredException();
        }
        headers.putAll(getHeaders());
        return headers;
    }

    public String getUserPrefix() {
        // A userId of "42" gives "42_"; without a user the prefix is "null_".
        return getUserId() + "_";
    }

    public String getKeyPrefix() {
        return getUserPrefix();
    }

    /**
     * False until setProtocolAgreed has run once; nothing in App resets it.
     */
    public boolean isProtocolAgreed() {
        return prefs().getBoolean(KEY_PROTOCOL, false);
    }

    public void setProtocolAgreed() {
        prefs().edit().putBoolean(KEY_PROTOCOL, true).apply();
    }

    // endregion

    // region organisation and settings

    public OrgInfoVO getOrgInfo() {
        return user == null ? null : user.getOrgInfoVO();
    }

    public OrgInfoVO getOrg() {
        return getOrgInfo();
    }

    public OrgInfoVO getOrgInfoVO() {
        return getOrgInfo();
    }

    public OrgInfoVO getOrganization() {
        return getOrgInfo();
    }

    public UserVO getOrgSetting() {
        return user;
    }

    /**
     * This and getServerUrl both read UrlUtils.getBaseUrl.
     */
    public String getBaseUrl() {
        return UrlUtils.getBaseUrl();
    }

    public String getServerUrl() {
        return UrlUtils.getBaseUrl();
    }

    /**
     * Returns an empty string if the package manager cannot find this package.
     */
    public String getVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void saveIgnoredVersion(String version) {
        prefs().edit().putString(KEY_IGNORED_VERSION, version).apply();
    }

    public Headline getHeadline() {
        // Null when no advert has been saved.
        return read(KEY_HEADLINE, Headline.class);
    }

    /** The advert shown on the splash screen of the next start. */
    public void setAdPage(Headline adPage) {
        write(KEY_HEADLINE, adPage);
    }

    /** Titles of the home, study, community and open-class sections. */
    public void setMainTitle(MainTitle mainTitle) {
        // mainTitle must not be null. A null section is skipped, and its keys keep the values of
        // an earlier call.
        Home home = mainTitle.getHome();
        if (home != null) {
            data.put("course", home.getCourse());
        }
        if (mainTitle.getCommunity() != null) {
            data.put("moreCourse", mainTitle.getCommunity().getMoreCourse());
        }
        if (mainTitle.getStudy() != null) {
            data.put("task", mainTitle.getStudy().getTask());
            data.put("mycourse", mainTitle.getStudy().getMycourse());
            data.put("social", mainTitle.getStudy().getSocial());
        }
        if (mainTitle.getOpenClasses() != null) {
            data.put("advice", mainTitle.getOpenClasses().getAdvice());
            data.put("openclasses_course", mainTitle.getOpenClasses().getCourse());
        }
    }

    /** Icon images of the resource kinds, stored as "<kind>Big" and "<kind>Small". */
    public void setIconInfo(IconVO icon) {
        // Walks IconVO's declared fields by reflection and takes only those of type IconImage; a
        // field named doc would give the keys docBig and docSmall. Null images are skipped and
        // keep older keys, and access failures are ignored.
        for (Field field : IconVO.class.getDeclaredFields()) {
            if (field.getType() != com.zaldaza.cloudclass.model.IconImage.class) {
                continue;
            }
            try {
                field.setAccessible(true);
                com.zaldaza.cloudclass.model.IconImage image = (com.zaldaza.cloudclass.model.IconImage) field.get(icon);
                if (image != null) {
                    data.put(field.getName() + "Big", image.getBig());
                    data.put(field.getName() + "Small", image.getSmall());
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Each map getter from here on returns the same live data map, so a put through one is seen
     * through all of them.
     */
    public Map<String, Object> getConfig() {
        return data;
    }

    public Map<String, Object> getConfigMap() {
        return data;
    }

    public Map<String, Object> getConfigs() {
        return data;
    }

    public Map<String, Object> getAppConfig() {
        return data;
    }

    public Map<String, Object> getUserConfig() {
        return data;
    }

    public Map<String, Object> getSettings() {
        return data;
    }

    public Map<String, Object> getHomeConfig() {
        return data;
    }

    public Map<String, Object> getHomeTitleMap() {
        return data;
    }

    public Map<String, Object> getExtras() {
        return data;
    }

    public Map<String, Object> getGlobalData() {
        return data;
    }

    public Map<String, Object> getClassInfo() {
        return data;
    }

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public void putValue(String key, Object value) {
        data.put(key, value);
    }

    /**
     * With remove true the value is taken out, so a value handed between screens can be read only
     * once.
     */
    public Object getConfigValue(boolean remove, String key) {
        return remove ? data.remove(key) : data.get(key);
    }

    public Object readObject(boolean remove, String key) {
        return getConfigValue(remove, key);
    }

    /** The followed modules: one list with getFavoriteModules, so follows changed on other screens show here. */
    public List<Module> getModules() {
        return favoriteModules;
    }

    public void setModules(List<Module> modules) {
        // The list is copied first because modules may be this very list from getModules; clearing
        // it would otherwise empty the source before addAll runs.
        List<Module> copy = new ArrayList<>(modules);
        favoriteModules.clear();
        favoriteModules.addAll(copy);
    }

    public void saveModules(List<Module> modules) {
        setModules(modules);
    }

    public List<Module> getFavoriteModules() {
        return favoriteModules;
    }

    public BaseShareParam getShareInfo(String url) {
        // The share title is the organisation's short name, or an empty string when there is no
        // organisation.
        OrgInfoVO org = getOrgInfo();
        ShareParamWebPage param = new ShareParamWebPage(org == null ? "" : org.getShortName(), url);
        param.setTargetUrl(url);
        return param;
    }

    public BaseShareParam buildShareInfo(String url) {
        return getShareInfo(url);
    }

    public String buildShareUrl(String url) {
        // The "http" prefix covers https too; "/course/1" becomes the base URL followed by
        // "/course/1".
        return url.startsWith("http") ? url : getBaseUrl() + url;
    }

    // endregion

    // region current class and learning state

    public void saveCurrentClass(String courseType, String planclassesId, String suitId) {
        // The class is kept both in data and in the preferences. getClassId reads data first and
        // falls back to the preferences after a restart.
        data.put(KEY_COURSE_TYPE, courseType);
        data.put(KEY_PLANCLASSES_ID, planclassesId);
        data.put(KEY_SUIT_ID, suitId);
        prefs().edit().putString(KEY_COURSE_TYPE, courseType).putString(KEY_PLANCLASSES_ID, planclassesId)
                .putString(KEY_SUIT_ID, suitId).apply();
    }

    public String getClassId() {
        Object id = data.get(KEY_PLANCLASSES_ID);
        return id != null ? (String) id : prefs().getString(KEY_PLANCLASSES_ID, null);
    }

    public String getClassName(boolean remove, String planclassesId) {
        // Returns null when the id has no name, or after the name was read once with remove true.
        return remove ? planclassesNames.remove(planclassesId) : planclassesNames.get(planclassesId);
    }

    public String getPlanclassName(boolean remove, String planclassesId) {
        return getClassName(remove, planclassesId);
    }

    public void putPlanclassesName(String planclassesId, String name) {
        planclassesNames.put(planclassesId, name);
    }

    public String getPlanclassesIds() {
        return planclassesIds;
    }

    public void setPlanclassesIds(String planclassesIds) {
        this.planclassesIds = planclassesIds;
    }

    public void saveSignSchedule(SignMsg signMsg) {
        // Saved as JSON; null removes it, which makes hasSignedCourse false. getCurrentClass and
        // hasCurrentClass are aliases of the signed-course methods.
        write(KEY_SIGN_SCHEDULE, signMsg);
    }

    public SignMsg getSignedCourse() {
        return read(KEY_SIGN_SCHEDULE, SignMsg.class);
    }

    public boolean hasSignedCourse() {
        return getSignedCourse() != null;
    }

    public SignMsg getCurrentClass() {
        return getSignedCourse();
    }

    public boolean hasCurrentClass() {
        return hasSignedCourse();
    }

    public ScheduleVO getCurrentSchedule() {
        return read(KEY_CURRENT_SCHEDULE, ScheduleVO.class);
    }

    /**
     * Null removes the stored schedule, so hasCurrentSchedule and isInClass become false.
     */
    public void setCurrentSchedule(ScheduleVO schedule) {
        write(KEY_CURRENT_SCHEDULE, schedule);
    }

    public boolean hasCurrentSchedule() {
        return getCurrentSchedule() != null;
    }

    public boolean isInClass() {
        return hasCurrentSchedule();
    }

    /**
     * One field is shared by the media, book and playing ids: whichever setter ran last wins, and
     * the value is not saved.
     */
    public String getCurrentResId() {
        return currentResId;
    }

    public void setCurrentMediaId(String id) {
        currentResId = id;
    }

    public void setCurrentBookId(String id) {
        currentResId = id;
    }

    public void setLastBookId(String id) {
        currentResId = id;
    }

    public void saveLastReadBookId(String id) {
        currentResId = id;
    }

    public void setPlayingId(String id) {
        currentResId = id;
    }

    // endregion
}
