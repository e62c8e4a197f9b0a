/*
 * Keeps login data, user settings and per-item flags in one private SharedPreferences file,
 * "configPreference", behind a single shared instance. Every write uses commit(), which writes to
 * disk synchronously on the calling thread. cacheUserInfo also copies token and stuId into ME, and
 * clearLoginInfo blanks the credentials but leaves stuNo and telphone in place. The on/off
 * settings are stored as "1"/"0" strings, while the first-use and notification flags are stored as
 * booleans.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.UserVO;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences封装
 */
public class PreferenceUtils {

    /**
     * Created eagerly at class load; getInstance only returns this one object.
     */
    private static PreferenceUtils instance = new PreferenceUtils();

    private PreferenceUtils() {
    }

    public static synchronized PreferenceUtils getInstance() {
        return instance;
    }

    private static SharedPreferences sharedPreferences;

    /**
     * Loaded lazily from App.getContext() on first use, so the App context must exist before any
     * accessor runs.
     */
    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null)
            sharedPreferences = App.getContext().getSharedPreferences("configPreference", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * 缓存用户信息. The password is kept only as its MD5, the form getLocalUserPassword's readers
     * compare with.
     */
    public void cacheUserInfo(String stuNo, String password, String stuId, String token, String telephone) {
        // Keys are read back by getLocalUserInfo, including the key spelled "telphone". ME is
        // updated only after commit() returns.
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("stuNo", stuNo);
        editor.putString("pass", Toolkit.MD5(password));
        editor.putString("stuId", stuId);
        editor.putString("token", token);
        editor.putString("telphone", telephone);
        editor.commit();
        ME.setToken(token);
        ME.setStuId(stuId);
    }

    /**
     * 清除登陆信息
     */
    public void clearLoginInfo(){
        // Writes empty strings rather than removing keys. getLocalUserVo treats "" as no user and
        // returns null. stuNo and telphone are kept, and ME is not touched.
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("pass", "");
        editor.putString("stuId", "");
        editor.putString("token", "");
        editor.putString("userVo","");
        editor.commit();
    }

    /**
     * 从偏好设置里面获取用户相关信息
     */
    public Map<String, String> getLocalUserInfo() {
        // Any key never written comes back as "", so callers check for empty rather than null.
        SharedPreferences preferences = getSharedPreferences();
        Map<String, String> infos = new HashMap<>();
        infos.put("stuNo", preferences.getString("stuNo", ""));
        infos.put("pass", preferences.getString("pass", ""));
        infos.put("stuId", preferences.getString("stuId", ""));
        infos.put("token", preferences.getString("token", ""));
        infos.put("telphone",preferences.getString("telphone",""));
        return infos;
    }

    /**
     * 获取缓存密码
     */
    public String getLocalUserPassword() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getString("pass", "");
    }

    /**
     * Stores pass unchanged, whereas cacheUserInfo stores the MD5 of the password it is given.
     */
    public void saveLocalUserPassword(String pass) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("pass", pass);
        editor.commit();
    }

    /**
     * 缓存课堂id
     */
    public void cacheSchedule(String scheduleId) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("scheduleId", scheduleId);
        editor.commit();
    }

    /**
     * 清除课堂id
     */
    public void clearSchedule() {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        // Removes the key outright, so later reads of "scheduleId" get their default value.
        editor.remove("scheduleId");
        editor.commit();
    }

    /**
     * 获取（获取不到，默认是true）是否提示有声音
     */
    public boolean isSoundAlert() {
        // Defaults to "1", so a fresh install has sound on; any stored value other than "1" means
        // off.
        return getSharedPreferences().getString("isSoundAlert", "1").equals("1");
    }

    /**
     * 更新是否提示有声音
     */
    public void updateSoundAlert(boolean isAlert) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("isSoundAlert", isAlert ? "1" : "0");
        editor.commit();
    }


    /**
     * 缓存已忽略版本
     */
    public void cacheAppIgnoreVersion(String version) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("ignoreVer", version);
        editor.commit();
    }

    /**
     * 获取已忽略版本
     */
    public static String getAppIgnoreVersion() {
        // Static, unlike its setter cacheAppIgnoreVersion, so it can be called without
        // getInstance().
        return getSharedPreferences().getString("ignoreVer", "");
    }


    /**
     * 获取是否提示有震动
     */
    public boolean isVibrateAlert() {
        // Same "1"/"0" scheme as isSoundAlert, defaulting to on.
        return getSharedPreferences().getString("isVibrateAlert", "1").equals("1");
    }

    /**
     * 更新是否提示有震动
     */
    public void updateVibrateAlert(boolean isAlert) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putString("isVibrateAlert", isAlert ? "1" : "0");
        editor.commit();
    }

    /**
     * 判断一个界面是否是首次被使用
     */
    public boolean isFirstUse(String name) {
        // The screen name itself is the key, in the same namespace as putBoolean keys. It reads
        // true until updateFirstUse writes false.
        return getSharedPreferences().getBoolean(name, true);
    }

    /**
     * 更新使用状态
     */
    public void updateFirstUse(String name) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putBoolean(name, false);
        editor.commit();
    }

    /**
     * 直接保存一个布尔值
     */
    public void putBoolean(String key, boolean value) {
        // Opens the same "configPreference" file directly instead of going through
        // getSharedPreferences, so values written here are visible to the other accessors.
        SharedPreferences preferences = App.getContext().getSharedPreferences("configPreference", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean value) {
        SharedPreferences preferences = App.getContext().getSharedPreferences("configPreference", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, value);
    }

    /**
     * 获取聊天栏的状态
     */
    public int getChatInputType() {
        // Returns 1 until updateChatInputType has stored a value.
        return getSharedPreferences().getInt("chat_input_type", 1);
    }

    /**
     * 更新当前的输入栏状态
     */
    public void updateChatInputType(int type) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putInt("chat_input_type", type);
        editor.commit();
    }


    public UserVO getLocalUserVo() {
        SharedPreferences preferences = getSharedPreferences();
        String json = preferences.getString("userVo", "");
        // "" covers both the never-cached case and the value clearLoginInfo writes.
        if ("".equals(json)) {
            return null;
        }
        return JSONObject.parseObject(json,UserVO.class);
    }

    /**
     * 保存用户的资源
     */
    public void cacheUserVo(UserVO vo) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        // Stored as a JSON string so getLocalUserVo can parse it back into a UserVO.
        editor.putString("userVo", JSON.toJSON(vo).toString());
        editor.commit();
    }

    /**
     * cacheUseMethod sets this flag to true, and getUserMethod reads it with a default of false.
     */
    public static String USER_FIRST = "user_first";

    public void cacheUseMethod() {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        editor.putBoolean(USER_FIRST,true);
        editor.commit();
    }

    public boolean getUserMethod() {
        SharedPreferences preferences = getSharedPreferences();
       return preferences.getBoolean(USER_FIRST,false);
    }

    public static String NOTIFY_DISTURB = "notify_disturb";

    /**
     * @param id 会话id
     * @param flag 是否被免打扰
     *
     */
    public void cacheIsNotNotifyDisturb(String id,boolean flag) {
        SharedPreferences preferences = getSharedPreferences();
        Editor editor = preferences.edit();
        // The key is the conversation id with the suffix appended; for example, id "conv1" uses
        // key "conv1notify_disturb".
        editor.putBoolean(id+NOTIFY_DISTURB,flag);
        editor.commit();
    }

    public boolean isNotNotifyDisturb(String id) {
        SharedPreferences preferences = getSharedPreferences();
        // Conversations never flagged read as false.
        return preferences.getBoolean(id+NOTIFY_DISTURB,false);
    }
}
