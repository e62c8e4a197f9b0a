// Stand-in for Aliyun Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Put on a static nested class of the SophixApplication subclass; names the app's real Application. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
