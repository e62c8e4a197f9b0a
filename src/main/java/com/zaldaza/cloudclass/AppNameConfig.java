package com.zaldaza.cloudclass;

/**
 * The app's name as shown in the about and version texts.
 */
public class AppNameConfig {

    public static String appName = AppConfig.APP_NAME;
}
