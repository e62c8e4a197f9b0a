package com.zaldaza.cloudclass;

/**
 * The app's name and, for a customised build, its name and organisation (set by the start
 * screen from {@link AppConfig}).
 */
public class AppConfig4 {

    public static final String APP_NAME = "CloudClass";
    public static final String NAME = APP_NAME;
    public static final String PLATFORM_NAME = APP_NAME;
    public static final String DEFAULT_HEADLINE_NAME = AppConfig.DEFAULT_HEADLINE_NAME;

    public static String appName = APP_NAME;
    /** Whether this is a customised build. */
    public static boolean customized;
    public static String customizeName;
    /** Organisation code of the customised build. */
    public static String customizeOrg;
}
