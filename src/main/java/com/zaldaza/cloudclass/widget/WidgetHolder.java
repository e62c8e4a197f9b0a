package com.zaldaza.cloudclass.widget;

/**
 * Holds the screen element an action waits for (e.g. a page to open after signing in); the
 * sign-in screen clears it once the user is in.
 */
public class WidgetHolder {

    private static final WidgetHolder INSTANCE = new WidgetHolder();
    private Object target;

    public static WidgetHolder getInstance() {
        return INSTANCE;
    }

    public void setTarget(Object target) {
        this.target = target;
    }
}
