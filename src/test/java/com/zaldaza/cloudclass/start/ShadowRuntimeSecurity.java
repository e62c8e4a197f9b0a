package com.zaldaza.cloudclass.start;

import android.content.Context;

import com.zy.lss.zdl.security.RuntimeSecurity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric set-up only: tests and the start command begin behind the protection check, which
 * ends the process on this machine (it has no native part). Main code keeps the check as it is.
 */
@Implements(RuntimeSecurity.class)
public class ShadowRuntimeSecurity {

    @Implementation
    protected static void install(Context context) {
    }
}
