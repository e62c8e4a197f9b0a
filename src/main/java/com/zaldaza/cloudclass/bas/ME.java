package com.zaldaza.cloudclass.bas;

import android.app.Activity;
import android.app.AlertDialog;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.UserVO;

import java.lang.ref.WeakReference;

/**
 * Session values of the first generation of screens: the student id and token sent with every
 * request, the class and screen in use, and the open sign dialog.
 */
public class ME {

    private static String stuId;
    private static String token;
    private static WeakReference<Activity> activity = new WeakReference<>(null);
    public static ClassVO curClass;
    public static AlertDialog signDialog;

    public static String getStuId() {
        return stuId;
    }

    public static void setStuId(String stuId) {
        ME.stuId = stuId;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        ME.token = token;
    }

    public static UserVO getUserVO() {
        return App.me().getUser();
    }

    public static Activity curActivity() {
        return activity.get();
    }

    public static void setCurActivity(Activity current) {
        activity = new WeakReference<>(current);
    }
}
